package com.a.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/** Stand-in name for universal-image-loader's MD5 disc cache file name generator. */
public class c extends Md5FileNameGenerator {
}
