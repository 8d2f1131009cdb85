/*
 * Stand-in for IndicatorSeekBar (com.warkiz.widget, not served): a plain seek bar (an
 * android.widget.SeekBar inside a FrameLayout) whose progress runs from its min to its max
 * (0 to 100 until set) and is reported to an OnSeekChangeListener.
 */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class IndicatorSeekBar extends FrameLayout {
    private static final int STEPS = 1000;
    private final SeekBar bar;
    private float min = 0f;
    private float max = 100f;
    private float progress;
    private OnSeekChangeListener listener;

    /**
     * Attributes from a layout reach only FrameLayout, so isb_min, isb_max and isb_progress are
     * ignored here, unlike the library, which reads them.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bar = new SeekBar(context);
        bar.setMax(STEPS);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int step, boolean fromUser) {
                if (fromUser) {
                    progress = max > min ? min + (max - min) * step / STEPS : min;
                    report();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
        setProgress(progress);
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
        setProgress(progress);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        setProgress(progress);
    }

    public int getProgress() {
        return Math.round(progress);
    }

    /** Keeps the progress between min and max. */
    public void setProgress(float value) {
        progress = Math.max(min, Math.min(max, value));
        bar.setProgress(max > min ? Math.round((progress - min) / (max - min) * STEPS) : 0);
        report();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void report() {
        if (listener != null) {
            // Only progress is set, unlike the library's SeekParams, which also carries fromUser
            // and progressFloat.
            SeekParams params = new SeekParams();
            params.progress = getProgress();
            listener.onSeeking(params);
        }
    }
}
