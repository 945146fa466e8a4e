package com.badlogic.gdx.math.collision;

import com.badlogic.gdx.math.g;

/** Stand-in for the engine's ray: origin a, direction b. */
public class a {
    public final g a;
    public final g b;

    public a(g origin, g direction) {
        a = origin;
        b = direction;
    }
}
