package com.badlogic.gdx.backends.android;

import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;

/**
 * Stand-in for the engine's live wallpaper service. Its engine fills the engine globals, creates
 * the application once the surface has a size, resizes it on each size change, resumes it and
 * runs a frame loop of about 60 frames a second while visible, pauses it when hidden and feeds
 * touches to the input. Nothing is drawn on the surface.
 */
public abstract class AndroidLiveWallpaperService extends WallpaperService {
    public ApplicationListener application;
    boolean created;

    /**
     * Hands over the application that the wallpaper runs. The GL version asked for makes no
     * difference here, as nothing is drawn.
     */
    public void initialize(ApplicationListener application, boolean useGL20) {
        this.application = application;
    }

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    class WallpaperEngine extends Engine implements Runnable {
        final Handler handler = new Handler();
        final Graphics graphics = new Graphics();
        final Input input = new Input();
        final Files files = new Files(AndroidLiveWallpaperService.this);
        boolean visible;

        void link() {
            Gdx.graphics = graphics;
            Gdx.input = input;
            Gdx.files = files;
            Gdx.gl10 = graphics.getGL10();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            setTouchEventsEnabled(true);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            graphics.setSize(width, height);
            link();
            boolean first = !created;
            if (first) {
                created = true;
                application.create();
            }
            application.resize(width, height);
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
                application.resume();
                graphics.updateTime();
                handler.post(this);
            } else {
                application.pause();
            }
        }

        /**
         * Frames here run on the main thread, reposted every 16 ms, while libGDX renders on its
         * own GL thread.
         */
        @Override
        public void run() {
            graphics.updateTime();
            application.render();
            handler.postDelayed(this, 16);
        }

        @Override
        public void onTouchEvent(MotionEvent event) {
            input.onTouch(event);
        }

        @Override
        public void onDestroy() {
            handler.removeCallbacks(this);
            super.onDestroy();
        }
    }
}
