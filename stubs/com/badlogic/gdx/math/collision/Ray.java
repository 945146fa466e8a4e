package com.badlogic.gdx.math.collision;

import com.badlogic.gdx.math.Vector3;

/** Stand-in for the engine's ray. */
public class Ray {
    public final Vector3 origin;
    public final Vector3 direction;

    public Ray(Vector3 origin, Vector3 direction) {
        // Direction is kept unnormalized; libGDX's Ray normalizes it.
        this.origin = origin;
        this.direction = direction;
    }
}
