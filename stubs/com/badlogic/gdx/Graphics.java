package com.badlogic.gdx;

import android.os.SystemClock;

import com.badlogic.gdx.graphics.GL10;

/**
 * Stand-in for the engine's graphics: the wallpaper surface's size, the seconds between frames
 * (from SystemClock) and a GL that draws nothing.
 */
public class Graphics {
    final GL10 gl = new GL10();
    int width;
    int height;
    long lastFrame = SystemClock.uptimeMillis();
    float delta;

    /** Records the surface size. */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Marks the start of a frame: getDeltaTime() then gives the seconds since the previous mark. */
    public void updateTime() {
        long now = SystemClock.uptimeMillis();
        delta = (now - lastFrame) / 1000f;
        lastFrame = now;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getDeltaTime() {
        return delta;
    }

    public GL10 getGL10() {
        return gl;
    }
}
