/*
 * Stand-in for AppUpdater's AppUpdaterError (com.github.javiersantos.appupdater.enums, JitPack,
 * not served): why a check failed; here only that the installed version can't be read.
 */
package com.github.javiersantos.appupdater.enums;

/**
 * One value here; the real enum has several.
 */
public enum AppUpdaterError {
    UPDATE_VARIES_BY_DEVICE
}
