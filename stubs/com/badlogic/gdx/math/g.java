package com.badlogic.gdx.math;

/** Stand-in for the engine's 3D vector. */
public class g {
    public float a;
    public float b;
    public float c;

    public g() {
    }

    public g(float x, float y, float z) {
        a(x, y, z);
    }

    public g a(float x, float y, float z) {
        a = x;
        b = y;
        c = z;
        return this;
    }

    /** Squared distance to the point. */
    public float d(float x, float y, float z) {
        return (x - a) * (x - a) + (y - b) * (y - b) + (z - c) * (z - c);
    }
}
