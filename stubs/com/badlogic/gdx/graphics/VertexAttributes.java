package com.badlogic.gdx.graphics;

/** Stand-in for the engine's vertex attributes: the usage names the renderer gives its attributes. */
public class VertexAttributes {
    public static final class Usage {
        public static final int Position = 1;
        public static final int TextureCoordinates = 16;
    }
}
