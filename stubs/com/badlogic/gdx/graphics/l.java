package com.badlogic.gdx.graphics;

/**
 * Stand-in for the engine's texture: the decoded picture and its size; binding draws nothing, and
 * fails once the texture is disposed.
 */
public class l {
    public enum a {
        Linear
    }

    final m pixmap;
    final int width;
    final int height;
    boolean disposed;

    /** Decodes the file; a missing or unreadable file throws. */
    public l(com.badlogic.gdx.files.a file) {
        this(new m(file));
    }

    public l(m pixmap) {
        this.pixmap = pixmap;
        width = pixmap.bitmap.getWidth();
        height = pixmap.bitmap.getHeight();
    }

    /** Minification and magnification filters. */
    public void a(a min, a mag) {
    }

    /** Bind. */
    public void b() {
        if (disposed) {
            throw new IllegalStateException("Texture is disposed");
        }
    }

    /** Dispose. */
    public void e() {
        disposed = true;
    }

    public int k() {
        return width;
    }

    public int l() {
        return height;
    }

    public m m() {
        return pixmap;
    }
}
