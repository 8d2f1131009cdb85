/*
 * Stand-in for AppUpdater's Update (com.github.javiersantos.appupdater.objects, JitPack, not
 * served): the store page to get the latest version from.
 */
package com.github.javiersantos.appupdater.objects;

import java.net.URL;

/**
 * Holds only the URL; the real Update also holds the latest version.
 */
public class Update {
    private final URL urlToDownload;

    public Update(URL urlToDownload) {
        this.urlToDownload = urlToDownload;
    }

    public URL getUrlToDownload() {
        return urlToDownload;
    }
}
