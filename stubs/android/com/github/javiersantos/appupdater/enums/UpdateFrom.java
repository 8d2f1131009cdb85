/*
 * Stand-in for AppUpdater's UpdateFrom (com.github.javiersantos.appupdater.enums, JitPack, not
 * served): where the latest version is looked up; the Play Store here.
 */
package com.github.javiersantos.appupdater.enums;

/**
 * Only GOOGLE_PLAY here; the real enum has more.
 */
public enum UpdateFrom {
    GOOGLE_PLAY
}
