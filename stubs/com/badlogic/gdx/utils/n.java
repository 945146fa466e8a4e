package com.badlogic.gdx.utils;

/** Stand-in for the engine's time utility. */
public class n {
    /** The current time in nanoseconds. */
    public static long a() {
        return System.nanoTime();
    }
}
