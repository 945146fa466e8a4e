package com.badlogic.gdx;

import android.view.MotionEvent;

/**
 * Stand-in for the engine's input: the state of each pointer, fed from the wallpaper's touch
 * events, which are also handed to the input processor.
 */
public class Input {
    final boolean[] down = new boolean[10];
    final int[] x = new int[10];
    final int[] y = new int[10];
    InputProcessor processor;

    public void setInputProcessor(InputProcessor processor) {
        this.processor = processor;
    }

    public boolean isTouched(int pointer) {
        return down[pointer];
    }

    public int getX(int pointer) {
        return x[pointer];
    }

    public int getY(int pointer) {
        return y[pointer];
    }

    public boolean isTouched() {
        for (boolean pointerDown : down) {
            if (pointerDown) {
                return true;
            }
        }
        return false;
    }

    /**
     * Touches reach the processor at once here, while libGDX queues them and hands them over at
     * the start of the next frame on its render thread.
     */
    public void onTouch(MotionEvent event) {
        int action = event.getActionMasked();
        for (int k = 0; k < event.getPointerCount(); k++) {
            int p = event.getPointerId(k);
            if (p >= down.length) {
                continue;
            }
            x[p] = (int) event.getX(k);
            y[p] = (int) event.getY(k);
            boolean acting = k == event.getActionIndex();
            if (action == MotionEvent.ACTION_MOVE) {
                if (processor != null) processor.touchDragged(x[p], y[p], p);
            } else if (acting && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN)) {
                down[p] = true;
                if (processor != null) processor.touchDown(x[p], y[p], p, 0);
            } else if (action == MotionEvent.ACTION_CANCEL
                    || acting && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP)) {
                down[p] = false;
                if (processor != null) processor.touchUp(x[p], y[p], p, 0);
            }
        }
    }
}
