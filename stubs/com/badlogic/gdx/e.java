package com.badlogic.gdx;

/**
 * Stand-in for the graphics engine's globals, under the short names the renderer calls. The
 * wallpaper engine of backends.android.a fills them: b graphics, d input, e files, f the GL.
 */
public class e {
    public static c b;
    public static d d;
    public static h e;
    public static com.badlogic.gdx.graphics.c f;
}
