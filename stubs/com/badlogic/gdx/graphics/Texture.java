package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the engine's texture: the decoded picture and its size; binding draws nothing, and
 * fails once the texture is disposed.
 */
public class Texture {
    public enum TextureFilter {
        Linear
    }

    final TextureData data;
    final int width;
    final int height;
    boolean disposed;

    /** Decodes the file; a missing or unreadable file throws. */
    public Texture(FileHandle file) {
        this(new TextureData(file));
    }

    public Texture(TextureData data) {
        this.data = data;
        width = data.bitmap.getWidth();
        height = data.bitmap.getHeight();
    }

    /**
     * Both filters are ignored here.
     */
    public void setFilter(TextureFilter minFilter, TextureFilter magFilter) {
    }

    public void bind() {
        // libGDX binds without this check; only this stub throws after dispose.
        if (disposed) {
            throw new IllegalStateException("Texture is disposed");
        }
    }

    public void dispose() {
        disposed = true;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public TextureData getTextureData() {
        return data;
    }
}
