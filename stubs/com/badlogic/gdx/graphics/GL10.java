/*
 * libGDX declares GL10 as an interface; this stub is a concrete class.
 */
package com.badlogic.gdx.graphics;

/**
 * Stand-in for the engine's GL: the renderer's calls are accepted and draw nothing, as there is
 * no renderer behind this stand-in.
 */
public class GL10 {
    public void glViewport(int x, int y, int width, int height) {
    }

    public void glClear(int mask) {
    }

    public void glMatrixMode(int mode) {
    }

    public void glLoadMatrixf(float[] matrix, int offset) {
    }

    public void glLoadIdentity() {
    }

    public void glEnable(int capability) {
    }

    public void glBlendFunc(int source, int destination) {
    }
}
