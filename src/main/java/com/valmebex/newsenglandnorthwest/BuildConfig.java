package com.valmebex.newsenglandnorthwest;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
