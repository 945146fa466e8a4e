package com.badlogic.gdx.utils;

/** Stand-in for the engine's time utility. */
public class TimeUtils {
    /** The current time in nanoseconds. */
    public static long nanoTime() {
        return System.nanoTime();
    }
}
