package com.badlogic.gdx;

import android.content.Context;

/** Stand-in for the engine's files: handles on the app's assets. */
public class h {
    final Context context;

    public h(Context context) {
        this.context = context;
    }

    public com.badlogic.gdx.files.a a(String path) {
        return new com.badlogic.gdx.files.a(context, path);
    }
}
