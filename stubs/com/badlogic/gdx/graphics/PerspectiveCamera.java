package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.collision.Ray;

/**
 * Stand-in for the engine's perspective camera, looking down -z with y up; the field of view is
 * vertical, in degrees.
 */
public class PerspectiveCamera {
    public final Vector3 position = new Vector3();
    public final Matrix4 combined = new Matrix4();
    public float near = 1;
    public float far = 100;
    final float fieldOfView;
    final float aspect;

    public PerspectiveCamera(float fieldOfView, float viewportWidth, float viewportHeight) {
        this.fieldOfView = fieldOfView;
        aspect = viewportWidth / viewportHeight;
    }

    float tanHalfFov() {
        return (float) Math.tan(Math.toRadians(fieldOfView) / 2);
    }

    /** The combined matrix becomes the projection times the view's translation. */
    public void update() {
        // No direction or up vector: the view only translates.
        float[] m = combined.val;
        java.util.Arrays.fill(m, 0);
        float t = 1 / tanHalfFov();
        m[0] = t / aspect;
        m[5] = t;
        m[10] = (far + near) / (near - far);
        m[11] = -1;
        m[12] = -m[0] * position.x;
        m[13] = -t * position.y;
        m[14] = -m[10] * position.z + 2 * far * near / (near - far);
        m[15] = position.z;
    }

    /** The pick ray through a screen point, y down, over the whole surface of Gdx.graphics. */
    public Ray getPickRay(float screenX, float screenY) {
        float t = tanHalfFov();
        float x = 2f * screenX / Gdx.graphics.getWidth() - 1;
        float y = 1 - 2f * screenY / Gdx.graphics.getHeight();
        // Unlike libGDX, the ray starts at the camera rather than the near plane, and is a new,
        // unnormalized Ray each call.
        return new Ray(new Vector3(position.x, position.y, position.z), new Vector3(x * t * aspect, y * t, -1));
    }
}
