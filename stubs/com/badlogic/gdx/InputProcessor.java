package com.badlogic.gdx;

/** Stand-in for the engine's input listener, with the members the renderer implements. */
public interface InputProcessor {
    boolean keyDown(int keycode);

    boolean keyUp(int keycode);

    boolean touchDown(int screenX, int screenY, int pointer, int button);

    boolean touchUp(int screenX, int screenY, int pointer, int button);

    boolean touchDragged(int screenX, int screenY, int pointer);

    /**
     * libGDX's interface also declares mouseMoved and scrolled.
     */
    boolean keyTyped(char character);
}
