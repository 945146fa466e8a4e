package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the engine's pixmap: a decoded picture. */
public class m {
    final Bitmap bitmap;

    m(com.badlogic.gdx.files.a file) {
        try (InputStream in = file.a()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load file", e);
        }
        if (bitmap == null) {
            throw new RuntimeException("Couldn't decode file");
        }
    }

    /** Dispose. */
    public void e() {
        bitmap.recycle();
    }
}
