package com.badlogic.gdx.math;

/** Stand-in for the engine's plane: unit normal a and distance b, with a . p + b = 0 on it. */
public class d {
    final g a;
    final float b;

    public d(g p1, g p2, g p3) {
        float ux = p1.a - p2.a, uy = p1.b - p2.b, uz = p1.c - p2.c;
        float vx = p2.a - p3.a, vy = p2.b - p3.b, vz = p2.c - p3.c;
        a = new g(uy * vz - uz * vy, uz * vx - ux * vz, ux * vy - uy * vx);
        float length = (float) Math.sqrt(a.d(0, 0, 0));
        a.a(a.a / length, a.b / length, a.c / length);
        b = -(a.a * p1.a + a.b * p1.b + a.c * p1.c);
    }
}
