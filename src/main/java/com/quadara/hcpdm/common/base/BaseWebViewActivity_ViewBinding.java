/*
 * Copies the seven views declared in BaseWebViewActivity from the inflated layout into the
 * activity's fields by id, and sets them back to null on unbind. unbind may be called only once,
 * because the first call drops the target.
 */
package com.quadara.hcpdm.common.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class BaseWebViewActivity_ViewBinding implements Unbinder {
  private BaseWebViewActivity target;

  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run, as
    // it does in initView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public BaseWebViewActivity_ViewBinding(BaseWebViewActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view has
    // another type, so a layout without these ids cannot be bound.
    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonBtnClose = Utils.findRequiredViewAsType(source, R.id.common_btn_close, "field 'mCommonBtnClose'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mCommonWebviewFlWebLayout = Utils.findRequiredViewAsType(source, R.id.common_webview_fl_web_layout, "field 'mCommonWebviewFlWebLayout'", FrameLayout.class);
    target.mCommonWebviewProgressBar = Utils.findRequiredViewAsType(source, R.id.common_webview_progress_bar, "field 'mCommonWebviewProgressBar'", ProgressBar.class);
    target.mCommonWebviewRlHeader = Utils.findRequiredViewAsType(source, R.id.common_webview_header, "field 'mCommonWebviewRlHeader'", RelativeLayout.class);
    target.mCommonWebviewRlWeb = Utils.findRequiredViewAsType(source, R.id.common_webview_rl_web, "field 'mCommonWebviewRlWeb'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseWebViewActivity target = this.target;
    // A second unbind throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBtnBack = null;
    target.mCommonBtnClose = null;
    target.mCommonTxtTitle = null;
    target.mCommonWebviewFlWebLayout = null;
    target.mCommonWebviewProgressBar = null;
    target.mCommonWebviewRlHeader = null;
    target.mCommonWebviewRlWeb = null;
  }
}
