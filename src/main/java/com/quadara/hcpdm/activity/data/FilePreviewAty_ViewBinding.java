/*
 * Wires the preview screen's views into a FilePreviewAty instance and clears them again in unbind.
 * The one-argument constructor binds against the window's decor view, so the activity's content
 * must already be set. The two-argument form looks each field up under the given root and fails
 * with the quoted description when an id is missing or has the wrong type. Only the back button
 * gets a listener, and that view is kept in a field so unbind can detach it after nulling the
 * target's fields.
 */
package com.quadara.hcpdm.activity.data;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.VideoView;
import com.github.chrisbanes.photoview.PhotoView;

public class FilePreviewAty_ViewBinding implements Unbinder {
  private FilePreviewAty target;

  private View view7f080101;

  public FilePreviewAty_ViewBinding(FilePreviewAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public FilePreviewAty_ViewBinding(final FilePreviewAty target, View source) {
    this.target = target;

    target.rl_bar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rl_bar'", RelativeLayout.class);
    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
    target.rl_container = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.photo_view = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photo_view'", PhotoView.class);
    // One lookup serves both the field and the listener, which is why the description names the
    // field and two onClick methods.
    View view = Utils.findRequiredView(source, R.id.common_btn_back, "field 'commonBtnBack', method 'onClick', and method 'onClick'");
    target.commonBtnBack = Utils.castView(view, R.id.common_btn_back, "field 'commonBtnBack'", ImageButton.class);
    view7f080101 = view;
    // Debounced: after a handled tap, further taps are ignored until a re-enable posted to the
    // main thread runs. Each handled tap calls the view-taking onClick overload first and then the
    // no-argument one, in that order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
        target.onClick();
      }
    });
    target.commonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'commonTxtTitle'", TextView.class);
    target.commonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'commonTxtRightText'", TextView.class);
    target.commonBtnRight = Utils.findRequiredViewAsType(source, R.id.common_btn_right, "field 'commonBtnRight'", ImageButton.class);
    target.commonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'commonVLine'");
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    FilePreviewAty target = this.target;
    // A second unbind call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_bar = null;
    target.fl_container = null;
    target.rl_container = null;
    target.tv_msg = null;
    target.photo_view = null;
    target.commonBtnBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRightText = null;
    target.commonBtnRight = null;
    target.commonVLine = null;
    target.videoView = null;

    // Removing the listener drops the anonymous class that holds a reference to the activity.
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
  }
}
