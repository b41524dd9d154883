package com.zenlenix.coldjustice;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
