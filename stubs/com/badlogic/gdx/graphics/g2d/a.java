package com.badlogic.gdx.graphics.g2d;

/** Stand-in for the engine's sprite batch: begin b() and end d() draw nothing. */
public class a {
    public void b() {
    }

    public void d() {
    }
}
