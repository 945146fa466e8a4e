package com.badlogic.gdx.files;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the engine's file handle on one asset. */
public class FileHandle {
    final Context context;
    final String path;

    public FileHandle(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    /** Opens the asset; a missing file throws. */
    public InputStream read() throws IOException {
        // Throws IOException, where libGDX's read throws GdxRuntimeException.
        return context.getAssets().open(path);
    }
}
