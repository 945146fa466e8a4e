package com.badlogic.gdx.graphics;

/**
 * Stand-in for the engine's mesh: it keeps the vertices and indices it is given in b and c, and
 * draws nothing.
 */
public class h {
    public final float[] b;
    public final short[] c;

    public h(boolean isStatic, int maxVertices, int maxIndices, n... attributes) {
        int size = 0;
        for (n attribute : attributes) {
            size += attribute.components;
        }
        b = new float[maxVertices * size];
        c = new short[maxIndices];
    }

    public void a(float[] vertices) {
        System.arraycopy(vertices, 0, b, 0, vertices.length);
    }

    public void a(short[] indices) {
        System.arraycopy(indices, 0, c, 0, indices.length);
    }

    /** Render with the given primitive type. */
    public void a(int primitiveType) {
    }
}
