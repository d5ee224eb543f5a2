/*
 * Wraps a platform VideoView with play and pause icons, a seek bar, time labels and a fullscreen
 * toggle, all inflated and bound in onFinishInflate. start turns a relative path into a full one
 * using a stored base and begins playback. onPrepared creates the VideoPosition handler, which
 * refreshes the seek bar and current time once a second while isPlaying is true. The first
 * rendering-start event records portrait and landscape sizes, which screenSwitch later applies
 * when it rotates the host activity. On completion the player seeks to zero and starts again, so
 * the video loops.
 */
package com.quadara.hcpdm.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.icu.text.DecimalFormat;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;

/**
 * 视频播放控件
 */
public class VideoView extends FrameLayout implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {
    private final String TAG = VideoView.class.getSimpleName();
    @BindView(R.id.video_view)
    android.widget.VideoView videoView;
    @BindView(R.id.iv_pause)
    ImageView ivPause;
    @BindView(R.id.iv_operation)
    ImageView ivOperation;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    /**
     * Inflated child that holds every bound view; the bound fields stay null until onFinishInflate
     * runs.
     */
    private View videoLayout;
    private int videoWidth;
    private int videoHeight;
    private int duration;
    /**
     * Set true on rendering start and cleared by start, user seeks and completion; in this class
     * it is only read in the screenSwitch log line.
     */
    private boolean isPrepared;
    private VideoPosition videoPosition;
    /**
     * The user-facing play state, flipped by the buttons; it also decides whether the refresh loop
     * reschedules and whether playback resumes after a seek drag.
     */
    private boolean isPlaying;
    /**
     * Shown in portrait and hidden in landscape by screenSwitch, which reads the array without a
     * null check, so setSwitchViews must come before the sizes are captured.
     */
    private View[] switchViews;
    /**
     * -1 means not yet measured; notifyWidthHeight fills each of the four values once.
     */
    private int horizontalWidth = -1;
    private int horizontalHeight = -1;
    private int verticalWidth = -1;
    private int verticalHeight = -1;
    /**
     * Arms notifyWidthHeight; it is set by start and cleared after the first capture.
     */
    private boolean isStart;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Inflated with no parent, so the layout's root params are ignored and the params built
        // below apply instead: full width, wrapped height, centered vertically.
        videoLayout = LayoutInflater.from(getContext()).inflate(R.layout.video_view_layout, null, false);
        // Binding against videoLayout because the bound ids live in the inflated layout; the
        // listener calls below need these fields to be set already.
        ButterKnife.bind(this, videoLayout);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        addView(videoLayout, lp);
        videoView.setOnPreparedListener(this);
        videoView.setOnInfoListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnCompletionListener(this);
        seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * 启动播放
     *
     * @param videoPath 视频地址
     */
    public void start(String videoPath) {
        isPrepared = false;
        // Any path not starting with "http" gets the stored FileUrl value in front of it; a null
        // path throws here.
        if (!videoPath.startsWith("http")) {
            String serverUrl = (String) SharedPreferHelper.getParameter(getContext(), "FileUrl", "");
            videoPath = serverUrl + videoPath;
        }
        Log.i(TAG, "->start videoPath=" + videoPath);
        ivPause.setVisibility(View.GONE);
        ivOperation.setImageResource(R.mipmap.active_icon_pausd);
        isPlaying = true;
        // Resetting progress matters because onPrepared seeks to seekBar.getProgress(), so a new
        // video starts from zero.
        seekBar.setProgress(0);
        videoView.setVideoPath(videoPath);
        isStart = true;
        videoView.start();
    }

    /**
     * 暂停播放
     */
    public void pause() {
        videoView.pause();
    }

    /**
     * 继续播放
     */
    public void resume() {
        videoView.resume();
        videoView.start();
    }

    /**
     * 停止播放
     */
    public void stopPlayback() {
        try {
            videoView.stopPlayback();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_operation, R.id.iv_screen, R.id.iv_pause})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_operation:
            case R.id.iv_pause:
                // Playing hides the overlay pause icon; removing message 0 before sending it again
                // keeps a single refresh loop running.
                isPlaying = !isPlaying;
                ivPause.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
                ivOperation.setImageResource(isPlaying ? R.mipmap.active_icon_pausd : R.mipmap.active_icon_play);
                if (isPlaying) {
                    videoView.start();
                    if (videoPosition != null) {
                        videoPosition.removeMessages(0);
                        videoPosition.sendEmptyMessage(0);
                    }
                } else {
                    pause();
                }
                break;
            case R.id.iv_screen:
                screenSwitch();
                break;
        }
    }

    public void setSwitchViews(View[] views) {
        this.switchViews = views;
    }

    public void screenSwitch() {
        // Sizes are only known after the first rendering-start event, so before that the toggle
        // does nothing.
        if (verticalWidth == -1) {
            Log.i(TAG, "->screenSwitch isPrepared=" + isPrepared);
            return;
        }
        int orientation = getResources().getConfiguration().orientation;
        // Assumes the view was created with an AppCompatActivity context; any other context throws
        // ClassCastException.
        AppCompatActivity context = (AppCompatActivity) getContext();
        // Going from landscape to portrait restores the portrait size, shows switchViews, requests
        // portrait and leaves fullscreen; the else branch does the reverse.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            FrameLayout.LayoutParams layoutParams = (LayoutParams) videoView.getLayoutParams();
            layoutParams.width = verticalWidth;
            layoutParams.height = verticalHeight;
            videoView.setLayoutParams(layoutParams);
            for (int i = 0; i < switchViews.length; i++) {
                switchViews[i].setVisibility(VISIBLE);
            }
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            FrameLayout.LayoutParams layoutParams = (LayoutParams) videoView.getLayoutParams();
            layoutParams.width = horizontalWidth;
            layoutParams.height = horizontalHeight;
            videoView.setLayoutParams(layoutParams);
            for (int i = 0; i < switchViews.length; i++) {
                switchViews[i].setVisibility(GONE);
            }
            context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 通知视频播放器宽高
     */
    public void notifyWidthHeight() {
        // The other orientation is guessed by swapping the measured size: a portrait view
        // measuring 1080x608 stores vertical 1080x608 and horizontal 608x1080. Each value is
        // written only while it is still -1, so later starts keep the first capture.
        if (isStart) {
            int orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (horizontalWidth == -1) {
                    horizontalWidth = videoView.getMeasuredWidth();
                }
                if (horizontalHeight == -1) {
                    horizontalHeight = videoView.getMeasuredHeight();
                }
                if (verticalWidth == -1) {
                    verticalWidth = videoView.getMeasuredHeight();
                }
                if (verticalHeight == -1) {
                    verticalHeight = videoView.getMeasuredWidth();
                }
            } else {
                if (verticalWidth == -1) {
                    verticalWidth = videoView.getMeasuredWidth();
                }
                if (verticalHeight == -1) {
                    verticalHeight = videoView.getMeasuredHeight();
                }
                if (horizontalWidth == -1) {
                    horizontalWidth = videoView.getMeasuredHeight();
                }
                if (horizontalHeight == -1) {
                    horizontalHeight = videoView.getMeasuredWidth();
                }
            }
            isStart = false;
        }
    }

    public void setVideoLayoutParams(FrameLayout.LayoutParams lp) {
        videoView.setLayoutParams(lp);
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoViewWidth() {
        return videoView.getWidth();
    }

    public int getVerticalWidth() {
        return verticalWidth;
    }

    public int getVerticalHeight() {
        return verticalHeight;
    }

    public int getHorizontalWidth() {
        return horizontalWidth;
    }

    public int getHorizontalHeight() {
        return horizontalHeight;
    }

    public int getVideoViewHeight() {
        return videoView.getHeight();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        videoWidth = mp.getVideoWidth();
        videoHeight = mp.getVideoHeight();
        duration = mp.getDuration();
        // The seek bar max is the duration in milliseconds, so progress values, seekTo positions
        // and getCurrentPosition all use the same unit.
        videoPosition = new VideoPosition();
        videoPosition.sendEmptyMessage(0);
        seekBar.setMax(duration);
        // Seeks to the seek bar's progress, which start has just reset to 0.
        videoView.seekTo(seekBar.getProgress());
        showVideoTime(duration, tvDuration);
        Log.i(TAG, "->onPrepared videoWidth=" + videoWidth + ",videoHeight=" + videoHeight + ",duration=" + duration);
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Only the rendering-start event triggers the size capture, because the view has its real
        // measured size once frames are showing.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            notifyWidthHeight();
            isPrepared = true;
        }
        int position = mp.getCurrentPosition();
        Log.i(TAG, "->onInfo position=" + position + ",what=" + what);
        // Returning false leaves any further handling of the info event to the framework.
        return false;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Log.i(TAG, "->onError extra=" + extra + ",what=" + what);
        UIHelper.showToast(getContext(), "播放失败");
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Log.i(TAG, "->onCompletion");
        // Progress jumps to the end and then back to 0; together with seekTo(0) and start this
        // restarts playback without touching isPlaying.
        seekBar.setProgress(duration);
        seekBar.setProgress(0);
        isPrepared = false;
        videoView.seekTo(0);
        videoView.start();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user seek the player; the handler's own setProgress calls arrive with
        // fromUser false, so they don't cause a seek.
        if (fromUser) {
            isPrepared = false;
            videoView.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The player pauses during the drag and resumes afterwards only if isPlaying is true, so a
        // paused video stays paused after seeking.
        videoView.pause();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (isPlaying) {
            videoView.start();
        }
    }

    /**
     * 格式化显示时分秒格式
     *
     * @param time   时长（毫秒）
     * @param tvShow 显示时间的控件
     */
    private static void showVideoTime(long time, TextView tvShow) {
        // Example: 3725000 ms becomes 3725 s, minute 62 and hour 1, giving "01:02:05"; 125000 ms
        // gives "02:05".
        DecimalFormat format = new DecimalFormat("00");
        StringBuilder sb = new StringBuilder();
        time = time / 1000;
        long minute = time / 60;
        long hour = minute / 60;
        if (hour > 0) {
            sb.append(format.format(hour)).append(":");
            sb.append(format.format((time - hour * 60 * 60) / 60)).append(":");
            sb.append(format.format(time % 60));
        } else {
            sb.append(format.format(minute)).append(":");
            sb.append(format.format(time % 60));
        }
        tvShow.setText(sb.toString());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping pending messages ends the refresh loop, so the handler stops touching views
        // after detach; playback itself is not stopped here.
        if (videoPosition != null) {
            videoPosition.removeMessages(0);
            videoPosition.removeCallbacksAndMessages(null);
        }
    }

    private class VideoPosition extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each tick reads the player's position in milliseconds for both the seek bar and the
            // current-time label.
            seekBar.setProgress(videoView.getCurrentPosition());
            showVideoTime(videoView.getCurrentPosition(), tvCurrent);
            if (isPlaying) {
                // Once isPlaying is false this stops rescheduling. A new loop starts from the next
                // onPrepared or when the play button resumes playback.
                sendEmptyMessageDelayed(0, 1000);
            }
        }
    }
}
