// Stand-in for the IJK player video view (com.android.ijk.player), which no registry here serves: only the members this app calls.
// It plays through the platform VideoView (MediaPlayer) instead of ijkplayer's native decoder.
package com.android.ijk.player.view;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import com.android.ijk.player.helper.Orientation;
import com.android.ijk.player.listener.OnIJKVideoSwitchScreenListener;

/**
 * A video area with a cover image and a centre play button over it. Tapping the play button
 * hides both and plays the data source; a source that is not live also gets seek controls.
 * The switch-screen listener hears the orientation whenever the configuration changes.
 */
public class IJKVideoView extends FrameLayout {
    private final VideoView mVideoView;
    private final ControlViewHolder mControlViewHolder;
    private OnIJKVideoSwitchScreenListener mSwitchScreenListener;
    private boolean mLiveSource;
    private String mDataSource;

    public IJKVideoView(Context context) {
        this(context, null);
    }

    public IJKVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cover.setVisibility(GONE);
        addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ImageView center = new ImageView(context);
        center.setImageResource(android.R.drawable.ic_media_play);
        center.setVisibility(GONE);
        center.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
        addView(center, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mControlViewHolder = new ControlViewHolder(cover, center);
    }

    public void setLiveSource(boolean liveSource) {
        mLiveSource = liveSource;
    }

    public void setDataSource(String url) {
        mDataSource = url;
    }

    public void setOnIJKVideoSwitchScreenListener(OnIJKVideoSwitchScreenListener listener) {
        mSwitchScreenListener = listener;
    }

    public ControlViewHolder getControlViewHolder() {
        return mControlViewHolder;
    }

    private void play() {
        if (mDataSource == null) {
            return;
        }
        mControlViewHolder.getCoverImageView().setVisibility(GONE);
        mControlViewHolder.getCenterImageView().setVisibility(GONE);
        mVideoView.setMediaController(mLiveSource ? null : new MediaController(getContext()));
        mVideoView.setVideoPath(mDataSource);
        mVideoView.start();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mSwitchScreenListener != null) {
            mSwitchScreenListener.onIJKVideoSwitchScreen(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                    ? Orientation.LANDSCAPE : Orientation.PORTRAIT);
        }
    }

    /** The views drawn over the video. */
    public static class ControlViewHolder {
        private final ImageView mCoverImageView;
        private final ImageView mCenterImageView;

        ControlViewHolder(ImageView coverImageView, ImageView centerImageView) {
            mCoverImageView = coverImageView;
            mCenterImageView = centerImageView;
        }

        public ImageView getCoverImageView() {
            return mCoverImageView;
        }

        public ImageView getCenterImageView() {
            return mCenterImageView;
        }
    }
}
