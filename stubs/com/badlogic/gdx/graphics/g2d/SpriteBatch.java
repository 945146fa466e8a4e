package com.badlogic.gdx.graphics.g2d;

/** Stand-in for the engine's sprite batch: begin and end draw nothing. */
public class SpriteBatch {
    /**
     * No begin/end pairing check, unlike libGDX, which throws IllegalStateException.
     */
    public void begin() {
    }

    public void end() {
    }
}
