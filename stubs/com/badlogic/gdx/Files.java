package com.badlogic.gdx;

import android.content.Context;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for the engine's files: handles on the app's assets. */
public class Files {
    final Context context;

    public Files(Context context) {
        this.context = context;
    }

    public FileHandle internal(String path) {
        return new FileHandle(context, path);
    }
}
