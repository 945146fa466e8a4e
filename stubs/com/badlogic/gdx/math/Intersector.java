package com.badlogic.gdx.math;

import com.badlogic.gdx.math.collision.Ray;

/** Stand-in for the engine's intersection helper. */
public class Intersector {
    /**
     * Sets intersection to where the ray meets the plane; false when it runs parallel or away from
     * it.
     */
    public static boolean intersectRayPlane(Ray ray, Plane plane, Vector3 intersection) {
        Vector3 origin = ray.origin, direction = ray.direction, normal = plane.normal;
        float denominator = direction.x * normal.x + direction.y * normal.y + direction.z * normal.z;
        // A ray lying in the plane gives false here, while libGDX returns true at its origin.
        if (denominator == 0) {
            return false;
        }
        float t = -(origin.x * normal.x + origin.y * normal.y + origin.z * normal.z + plane.d) / denominator;
        if (t < 0) {
            return false;
        }
        intersection.set(origin.x + direction.x * t, origin.y + direction.y * t, origin.z + direction.z * t);
        return true;
    }
}
