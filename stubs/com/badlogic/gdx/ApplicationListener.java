package com.badlogic.gdx;

/**
 * Stand-in for the engine's application listener, with the members the wallpaper service calls.
 */
public interface ApplicationListener {
    void create();

    void resize(int width, int height);

    void render();

    void pause();

    /**
     * libGDX's interface also declares dispose(), which this stub leaves out.
     */
    void resume();
}
