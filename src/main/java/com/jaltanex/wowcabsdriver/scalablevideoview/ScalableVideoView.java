/*
 * A TextureView that owns one MediaPlayer and shows a raw resource on its surface, optionally
 * scaled to fill the view. setRawData creates the player or resets it, then loads the data. The
 * other setters, prepareAsync and start all dereference that player, so they need setRawData first
 * and again after release. The surface is attached in setRawData if the texture exists, otherwise
 * in onSurfaceTextureAvailable. The crop is recomputed when the type, video size or view size
 * changes.
 */
package com.jaltanex.wowcabsdriver.scalablevideoview;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

/**
 * Plays a raw video resource on a TextureView through its own MediaPlayer, scaled as its
 * ScalableType says. The player lives from setRawData until release.
 */
public class ScalableVideoView extends TextureView implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnVideoSizeChangedListener {

    private MediaPlayer mMediaPlayer;
    private ScalableType mScalableType;

    public ScalableVideoView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setRawData(int id) throws IOException {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnVideoSizeChangedListener(this);
            // Until the texture is available there is no surface; onSurfaceTextureAvailable
            // attaches one later.
            if (isAvailable()) mMediaPlayer.setSurface(new Surface(getSurfaceTexture()));
        } else {
            mMediaPlayer.reset();
        }
        AssetFileDescriptor afd = getResources().openRawResourceFd(id);
        try {
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } finally {
            // MediaPlayer no longer needs the descriptor once setDataSource returns, so it is
            // closed even on failure.
            afd.close();
        }
    }

    public void setVolume(float leftVolume, float rightVolume) {
        mMediaPlayer.setVolume(leftVolume, rightVolume);
    }

    public void setLooping(boolean looping) {
        mMediaPlayer.setLooping(looping);
    }

    public void setScalableType(ScalableType scalableType) {
        mScalableType = scalableType;
        // Before the player is prepared the video size reads 0 and nothing changes;
        // onVideoSizeChanged applies the crop then.
        scaleVideoSize(mMediaPlayer.getVideoWidth(), mMediaPlayer.getVideoHeight());
    }

    public void prepareAsync(MediaPlayer.OnPreparedListener listener) {
        mMediaPlayer.setOnPreparedListener(listener);
        mMediaPlayer.prepareAsync();
    }

    public void start() {
        mMediaPlayer.start();
    }

    public void release() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            // Nulling the field lets setRawData build a fresh player and makes a second release do
            // nothing.
            mMediaPlayer = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (mMediaPlayer != null) mMediaPlayer.setSurface(new Surface(surfaceTexture));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        if (mMediaPlayer != null) scaleVideoSize(mMediaPlayer.getVideoWidth(), mMediaPlayer.getVideoHeight());
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // True lets the view release the SurfaceTexture itself after this returns.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        scaleVideoSize(width, height);
    }

    /**
     * The TextureView stretches the video over the whole view; the transform undoes the stretch
     * and applies the one scale that covers the view, about its centre.
     */
    private void scaleVideoSize(int videoWidth, int videoHeight) {
        if (mScalableType != ScalableType.CENTER_CROP || videoWidth == 0 || videoHeight == 0
                || getWidth() == 0 || getHeight() == 0) return;
        // For a 1080x1920 view and a 1920x1080 video, scale is max(0.5625, 1.778) = 1.778. The x
        // factor is then 1920·1.778/1080 ≈ 3.16 and the y factor 1.0, so the height fits and the
        // width overflows evenly about the centre.
        float scale = Math.max(getWidth() / (float) videoWidth, getHeight() / (float) videoHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(videoWidth * scale / getWidth(), videoHeight * scale / getHeight(),
                getWidth() / 2f, getHeight() / 2f);
        setTransform(matrix);
    }
}
