/*
 * Extends the library's standard player with a ceiling on seeking. A one-second main-thread loop,
 * started each time playback enters the playing state, pushes currentPositionWhenMax up. Both ways
 * of seeking, releasing the seek bar and releasing a horizontal swipe, are clamped to that value
 * before the library carries out the seek. The lifecycle hooks let the library act first and then
 * call the optional listener.
 */
package com.example.totomohiro.hnstudy.ui.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

/**
 * The course player: a JzvdStd that tells its OnVideoListener when it starts, pauses, fails and
 * completes, keeps its back button in the normal screen, and keeps the furthest position watched
 * (currentPositionWhenMax, given by the screen from the stored progress): while playing, runnable
 * raises it every second, and dragging or swiping further than it stops there.
 */
public class MyJzvdStd extends JzvdStd {

    /**
     * 最大观看进度 (ms)
     */
    public long currentPositionWhenMax;
    /**
     * Bound to the main looper, so the loop reads the player state on the UI thread.
     */
    public Handler handle = new Handler(Looper.getMainLooper());
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The loop ends by itself once playback leaves STATE_PLAYING through a pause, an error
            // or completion; onStatePlaying starts it again.
            if (state == STATE_PLAYING) {
                long position = getCurrentPositionWhenPlaying();
                if (position > currentPositionWhenMax) {
                    currentPositionWhenMax = position;
                }
                // The position is sampled once a second, so up to about a second of play since the
                // last sample is not yet counted when the user seeks.
                handle.postDelayed(this, 1000);
            }
        }
    };
    private OnVideoListener onVideoListener;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnVideoListener {
        void startVideo();

        void onStatePause();

        void onStateError();

        void onStateAutoComplete();
    }

    public void setOnVideoListener(OnVideoListener onVideoListener) {
        this.onVideoListener = onVideoListener;
    }

    @Override
    public void startVideo() {
        // The listener hears of the start only after the library has begun it.
        super.startVideo();
        if (onVideoListener != null) {
            onVideoListener.startVideo();
        }
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        // Removing any pending run first keeps only one loop alive when playing is entered again,
        // e.g. after a resume.
        handle.removeCallbacks(runnable);
        handle.post(runnable);
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (onVideoListener != null) {
            onVideoListener.onStatePause();
        }
    }

    @Override
    public void onStateError() {
        super.onStateError();
        if (onVideoListener != null) {
            onVideoListener.onStateError();
        }
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (onVideoListener != null) {
            onVideoListener.onStateAutoComplete();
        }
    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
        // Set after super so this visibility is the one that stays.
        backButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        long duration = getDuration();
        // Progress is a percentage. With a duration of 600000 ms and a maximum of 120000 ms,
        // releasing at 50 means 300000 ms, so the bar is pulled back to 120000*100/600000 = 20.
        // The integer division rounds down, so the clamp lands at or just before the maximum.
        // Checking duration > 0 first avoids dividing by zero before the duration is known.
        if (duration > 0 && seekBar.getProgress() * duration / 100 > currentPositionWhenMax) {
            seekBar.setProgress((int) (currentPositionWhenMax * 100 / duration));
        }
        super.onStopTrackingTouch(seekBar);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the release of a horizontal seek swipe is clamped, and it happens before super
        // seeks to mSeekTimePosition.
        if (event.getAction() == MotionEvent.ACTION_UP && mChangePosition && mSeekTimePosition > currentPositionWhenMax) {
            mSeekTimePosition = currentPositionWhenMax;
        }
        return super.onTouch(v, event);
    }
}
