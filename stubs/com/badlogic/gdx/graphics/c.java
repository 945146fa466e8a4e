package com.badlogic.gdx.graphics;

/**
 * Stand-in for the engine's GL: the renderer's calls are accepted and draw nothing, as there is
 * no renderer behind this stand-in.
 */
public class c {
    public void glViewport(int x, int y, int width, int height) {
    }

    public void glClear(int mask) {
    }

    /** Matrix mode. */
    public void d(int mode) {
    }

    /** Load matrix. */
    public void a(float[] matrix, int offset) {
    }

    /** Load identity. */
    public void a() {
    }

    public void glEnable(int capability) {
    }

    public void glBlendFunc(int source, int destination) {
    }
}
