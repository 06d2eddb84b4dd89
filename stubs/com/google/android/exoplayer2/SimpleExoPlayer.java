// Stand-in for ExoPlayer 2.9's SimpleExoPlayer (exoplayer-core; the served releases lack the 2.9
// API the app calls). It decodes nothing: prepare() loads the media source's HLS playlist for its
// length (on a worker thread), then the player is READY and its position runs with the clock while
// it plays, until it reaches the end (ENDED). Listeners hear each change on the main looper, and a
// playlist that can't be loaded as an error.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Listeners are always called on the main looper, not on the player's own looper as in ExoPlayer,
 * and they get an empty Timeline with a null manifest.
 */
public class SimpleExoPlayer implements Player {

    private static final int TIMELINE_CHANGE_REASON_PREPARED = 0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long durationMs = C.TIME_UNSET;
    private long positionMs;
    private long positionSetAt;
    private int windowIndex;
    private boolean released;

    private final Runnable reachEnd = new Runnable() {
        @Override
        public void run() {
            setPosition(durationMs);
            setState(STATE_ENDED);
        }
    };

    SimpleExoPlayer() {
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(final MediaSource mediaSource) {
        setState(STATE_BUFFERING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final long loadedDurationMs = mediaSource.loadDurationMs();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (released) return;
                            durationMs = loadedDurationMs;
                            setPosition(Math.min(positionMs, durationMs));
                            for (EventListener listener : new ArrayList<>(listeners)) {
                                listener.onTimelineChanged(new Timeline(), null, TIMELINE_CHANGE_REASON_PREPARED);
                            }
                            setState(STATE_READY);
                        }
                    });
                } catch (final IOException e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (released) return;
                            state = STATE_IDLE;
                            for (EventListener listener : new ArrayList<>(listeners)) {
                                listener.onPlayerError(new ExoPlaybackException(e));
                            }
                        }
                    });
                }
            }
        }, "ExoPlayer:Playlist").start();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        setPosition(getCurrentPosition());
        this.playWhenReady = playWhenReady;
        setState(state);
    }

    /**
     * Unlike ExoPlayer, a seek fires no onPositionDiscontinuity or onSeekProcessed and keeps the
     * state; it only moves the position and reschedules the end.
     */
    @Override
    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        setPosition(durationMs == C.TIME_UNSET ? positionMs : Math.min(positionMs, durationMs));
        scheduleEnd();
    }

    @Override
    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    /**
     * The position is clock time since the last setPosition, capped at the duration, not decoded
     * progress: 5000 ms saved plus 2000 ms of playing gives 7000.
     */
    public long getCurrentPosition() {
        if (state != STATE_READY || !playWhenReady) return positionMs;
        return Math.min(durationMs, positionMs + SystemClock.elapsedRealtime() - positionSetAt);
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    public long getDuration() {
        return durationMs;
    }

    public int getPlaybackState() {
        return state;
    }

    @Override
    public void release() {
        released = true;
        handler.removeCallbacks(reachEnd);
        listeners.clear();
        state = STATE_IDLE;
    }

    private void setPosition(long positionMs) {
        this.positionMs = positionMs;
        positionSetAt = SystemClock.elapsedRealtime();
    }

    private void setState(int newState) {
        state = newState;
        scheduleEnd();
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private void scheduleEnd() {
        handler.removeCallbacks(reachEnd);
        if (state == STATE_READY && playWhenReady) {
            handler.postDelayed(reachEnd, durationMs - positionMs);
        }
    }
}
