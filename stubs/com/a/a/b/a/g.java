package com.a.a.b.a;

/** Stand-in name for universal-image-loader's task queue order; e_2.a maps it by name. */
public enum g {
    LIFO
}
