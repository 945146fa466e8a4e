package com.badlogic.gdx.math;

/** Stand-in for the engine's intersection helper. */
public class b {
    /** Sets out to where the ray meets the plane; false when it runs parallel or away from it. */
    public static boolean a(com.badlogic.gdx.math.collision.a ray, d plane, g out) {
        g origin = ray.a, direction = ray.b;
        float denominator = direction.a * plane.a.a + direction.b * plane.a.b + direction.c * plane.a.c;
        if (denominator == 0) {
            return false;
        }
        float t = -(origin.a * plane.a.a + origin.b * plane.a.b + origin.c * plane.a.c + plane.b) / denominator;
        if (t < 0) {
            return false;
        }
        out.a(origin.a + direction.a * t, origin.b + direction.b * t, origin.c + direction.c * t);
        return true;
    }
}
