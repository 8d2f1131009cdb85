/*
 * Stand-in for IndicatorSeekBar's SeekParams (com.warkiz.widget, not served): one progress change.
 */
package com.warkiz.widget;

/**
 * Only progress is kept here; the library's SeekParams also carries seekBar, progressFloat,
 * fromUser, thumbPosition and tickText.
 */
public class SeekParams {
    public int progress;
}
