package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.b;
import com.badlogic.gdx.c;
import com.badlogic.gdx.d;
import com.badlogic.gdx.e;
import com.badlogic.gdx.h;

/**
 * Stand-in for the engine's live wallpaper service. Its engine fills the engine globals, creates
 * the application once the surface has a size, resizes it on each size change, resumes it and
 * runs a frame loop of about 60 frames a second while visible, pauses it when hidden and feeds
 * touches to the input. Nothing is drawn on the surface.
 */
public abstract class a extends WallpaperService {
    public b application;
    boolean created;

    /** Hands over the application that the wallpaper runs. */
    public void a(b application) {
        this.application = application;
    }

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    class WallpaperEngine extends Engine implements Runnable {
        final Handler handler = new Handler();
        final c graphics = new c();
        final d input = new d();
        final h files = new h(a.this);
        boolean visible;

        void link() {
            e.b = graphics;
            e.d = input;
            e.e = files;
            e.f = graphics.b();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            graphics.a(width, height);
            link();
            boolean first = !created;
            if (first) {
                created = true;
                application.a();
            }
            application.a(width, height);
            if (first && visible) {
                onVisibilityChanged(true);
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            handler.removeCallbacks(this);
            if (!created) {
                return;
            }
            if (visible) {
                link();
                application.d();
                graphics.a();
                handler.post(this);
            } else {
                application.c();
            }
        }

        @Override
        public void run() {
            graphics.a();
            application.b();
            handler.postDelayed(this, 16);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            input.a(event);
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacks(this);
            super.onDestroy();
        }
    }
}
