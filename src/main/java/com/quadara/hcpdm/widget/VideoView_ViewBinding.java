/*
 * Butter Knife binding for VideoView. The constructor looks up each required view in source and
 * stores it in a field of the target. Three image views forward their clicks to the target's
 * onClick through debouncing listeners. unbind() clears those fields and listeners and can only
 * succeed once.
 */
package com.quadara.hcpdm.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quadara.hcpdm.R;

public class VideoView_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), which marks the bindings as cleared.
   */
  private VideoView target;

  /**
   * The clickable views are kept so that unbind() can remove their listeners.
   */
  private View view_iv_operation;

  private View view_iv_screen;

  private View view_iv_pause;

  @UiThread
  public VideoView_ViewBinding(final VideoView target, View source) {
    this.target = target;

    View view;
    // The quoted description names the field in the error raised when the view is missing or has
    // the wrong type.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", android.widget.VideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'onClick'");
    target.ivPause = Utils.castView(view, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    view_iv_pause = view;
    // The debouncing listener drops clicks that come too soon after another, then calls the shared
    // onClick with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_operation, "field 'ivOperation' and method 'onClick'");
    target.ivOperation = Utils.castView(view, R.id.iv_operation, "field 'ivOperation'", ImageView.class);
    view_iv_operation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.iv_screen, "field 'ivScreen' and method 'onClick'");
    target.ivScreen = Utils.castView(view, R.id.iv_screen, "field 'ivScreen'", ImageView.class);
    view_iv_screen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoView target = this.target;
    // A second unbind() throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.ivPause = null;
    target.ivOperation = null;
    target.tvCurrent = null;
    target.tvDuration = null;
    target.seekBar = null;
    target.ivScreen = null;

    // Removing the listeners leaves the views with no reference to the target.
    view_iv_operation.setOnClickListener(null);
    view_iv_operation = null;

    view_iv_screen.setOnClickListener(null);
    view_iv_screen = null;

    view_iv_pause.setOnClickListener(null);
    view_iv_pause = null;
  }
}
