/*
 * Stand-in for AppUpdater's Display (com.github.javiersantos.appupdater.enums, JitPack, not
 * served): how AppUpdater shows an available update; a dialog here.
 */
package com.github.javiersantos.appupdater.enums;

/**
 * Only DIALOG here; the real enum has more.
 */
public enum Display {
    DIALOG
}
