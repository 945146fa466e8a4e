package com.badlogic.gdx.math;

/** Stand-in for the engine's 4x4 matrix, column-major in val. */
public class Matrix4 {
    public final float[] val = new float[16];
}
