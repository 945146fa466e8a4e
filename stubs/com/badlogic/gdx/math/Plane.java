package com.badlogic.gdx.math;

/** Stand-in for the engine's plane: unit normal and distance d, with normal . p + d = 0 on it. */
public class Plane {
    final Vector3 normal;
    final float d;

    public Plane(Vector3 p1, Vector3 p2, Vector3 p3) {
        float ux = p1.x - p2.x, uy = p1.y - p2.y, uz = p1.z - p2.z;
        float vx = p2.x - p3.x, vy = p2.y - p3.y, vz = p2.z - p3.z;
        normal = new Vector3(uy * vz - uz * vy, uz * vx - ux * vz, ux * vy - uy * vx);
        float length = (float) Math.sqrt(normal.dst2(0, 0, 0));
        // Collinear points give NaN here; libGDX leaves a zero normal unscaled.
        normal.set(normal.x / length, normal.y / length, normal.z / length);
        d = -(normal.x * p1.x + normal.y * p1.y + normal.z * p1.z);
    }
}
