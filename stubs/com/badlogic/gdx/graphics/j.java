package com.badlogic.gdx.graphics;

/** Stand-in for an engine type that the renderer only declares fields of. */
public class j {
}
