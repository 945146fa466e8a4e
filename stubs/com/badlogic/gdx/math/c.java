package com.badlogic.gdx.math;

/** Stand-in for the engine's 4x4 matrix, column-major in b. */
public class c {
    public final float[] b = new float[16];
}
