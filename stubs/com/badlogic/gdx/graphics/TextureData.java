package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStream;

/** Stand-in for the engine's texture data: a picture decoded from a file. */
public class TextureData {
    final Bitmap bitmap;

    TextureData(FileHandle file) {
        try (InputStream in = file.read()) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            // libGDX reports load failures with GdxRuntimeException; this stub throws a plain
            // RuntimeException.
            throw new RuntimeException("Couldn't load file", e);
        }
        if (bitmap == null) {
            throw new RuntimeException("Couldn't decode file");
        }
    }

    /** Whether the user of the decoded picture is to dispose it: yes, as this data decoded it itself. */
    public boolean disposePixmap() {
        return true;
    }
}
