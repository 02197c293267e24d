package com.dorsavan.vivudigital.game.lovegoldspace;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
