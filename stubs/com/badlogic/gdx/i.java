package com.badlogic.gdx;

/**
 * Stand-in for the engine's input listener: a(int) key down, b(int) key up, a(int, int, int, int)
 * touch down, b(int, int, int, int) touch up, a(int, int, int) drag, a(char) key typed.
 */
public interface i {
    boolean a(int keycode);

    boolean b(int keycode);

    boolean a(int screenX, int screenY, int pointer, int button);

    boolean b(int screenX, int screenY, int pointer, int button);

    boolean a(int screenX, int screenY, int pointer);

    boolean a(char character);
}
