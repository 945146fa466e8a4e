package com.badlogic.gdx.graphics;

/**
 * Stand-in for the engine's mesh: it keeps the vertices and indices it is given, and
 * draws nothing.
 */
public class Mesh {
    /**
     * These public arrays exist only in this stub; libGDX keeps mesh data in buffers.
     */
    public final float[] vertices;
    public final short[] indices;

    public Mesh(boolean isStatic, int maxVertices, int maxIndices, VertexAttribute... attributes) {
        int size = 0;
        for (VertexAttribute attribute : attributes) {
            size += attribute.numComponents;
        }
        vertices = new float[maxVertices * size];
        indices = new short[maxIndices];
    }

    public void setVertices(float[] vertices) {
        System.arraycopy(vertices, 0, this.vertices, 0, vertices.length);
    }

    public void setIndices(short[] indices) {
        System.arraycopy(indices, 0, this.indices, 0, indices.length);
    }

    public void render(int primitiveType) {
    }
}
