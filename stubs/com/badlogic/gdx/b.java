package com.badlogic.gdx;

/**
 * Stand-in for the engine's application listener: a() create, a(int, int) resize, b() render,
 * c() pause, d() resume.
 */
public interface b {
    void a();

    void a(int width, int height);

    void b();

    void c();

    void d();
}
