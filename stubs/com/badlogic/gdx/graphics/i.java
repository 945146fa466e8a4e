package com.badlogic.gdx.graphics;

import com.badlogic.gdx.e;
import com.badlogic.gdx.math.g;

/**
 * Stand-in for the engine's perspective camera, looking down -z with y up: position a, combined
 * matrix f, near h, far i; the field of view is vertical, in degrees.
 */
public class i {
    public final g a = new g();
    public final com.badlogic.gdx.math.c f = new com.badlogic.gdx.math.c();
    public float h = 1;
    public float i = 100;
    final float fieldOfView;
    final float aspect;

    public i(float fieldOfView, float viewportWidth, float viewportHeight) {
        this.fieldOfView = fieldOfView;
        aspect = viewportWidth / viewportHeight;
    }

    float tanHalfFov() {
        return (float) Math.tan(Math.toRadians(fieldOfView) / 2);
    }

    /** Update: the combined matrix is the projection times the view's translation. */
    public void a() {
        float[] m = f.b;
        java.util.Arrays.fill(m, 0);
        float t = 1 / tanHalfFov();
        m[0] = t / aspect;
        m[5] = t;
        m[10] = (i + h) / (h - i);
        m[11] = -1;
        m[12] = -m[0] * a.a;
        m[13] = -t * a.b;
        m[14] = -m[10] * a.c + 2 * i * h / (h - i);
        m[15] = a.c;
    }

    /** The pick ray through a screen point, y down, over the whole surface of e.b. */
    public com.badlogic.gdx.math.collision.a a(int screenX, int screenY) {
        float t = tanHalfFov();
        float x = 2f * screenX / e.b.e() - 1;
        float y = 1 - 2f * screenY / e.b.f();
        return new com.badlogic.gdx.math.collision.a(new g(a.a, a.b, a.c), new g(x * t * aspect, y * t, -1));
    }
}
