package com.seltatec;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
