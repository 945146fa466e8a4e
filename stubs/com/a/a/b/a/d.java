package com.a.a.b.a;

/** Stand-in name for universal-image-loader's image scale type; c_2.a maps it by name. */
public enum d {
    EXACTLY_STRETCHED
}
