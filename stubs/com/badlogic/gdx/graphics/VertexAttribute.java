package com.badlogic.gdx.graphics;

/** Stand-in for the engine's vertex attribute. */
public class VertexAttribute {
    final int numComponents;

    /**
     * Usage and alias are discarded here.
     */
    public VertexAttribute(int usage, int numComponents, String alias) {
        this.numComponents = numComponents;
    }
}
