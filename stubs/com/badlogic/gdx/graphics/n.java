package com.badlogic.gdx.graphics;

/** Stand-in for the engine's vertex attribute. */
public class n {
    final int components;

    public n(int usage, int components, String alias) {
        this.components = components;
    }
}
