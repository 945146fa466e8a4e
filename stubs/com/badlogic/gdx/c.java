package com.badlogic.gdx;

import android.os.SystemClock;

/**
 * Stand-in for the engine's graphics: the wallpaper surface's size, the seconds between frames
 * (from SystemClock) and a GL that draws nothing.
 */
public class c {
    final com.badlogic.gdx.graphics.c gl = new com.badlogic.gdx.graphics.c();
    int width;
    int height;
    long lastFrame = SystemClock.uptimeMillis();
    float delta;

    /** Records the surface size. */
    public void a(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Marks the start of a frame: g() then gives the seconds since the previous mark. */
    public void a() {
        long now = SystemClock.uptimeMillis();
        delta = (now - lastFrame) / 1000f;
        lastFrame = now;
    }

    public int e() {
        return width;
    }

    public int f() {
        return height;
    }

    public float g() {
        return delta;
    }

    public com.badlogic.gdx.graphics.c b() {
        return gl;
    }
}
