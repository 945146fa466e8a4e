package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

/**
 * Stand-in for the graphics engine's globals. The wallpaper engine of AndroidLiveWallpaperService
 * fills them.
 */
public class Gdx {
    public static Graphics graphics;
    public static Input input;
    public static Files files;
    public static GL10 gl10;
}
