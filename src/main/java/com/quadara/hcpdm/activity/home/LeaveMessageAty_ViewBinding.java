/*
 * Connects LeaveMessageAty to its layout by view id. It fills the title bar pieces, the bar
 * container, the user and content editors and the submit button. Taps on the back button and
 * submit button go to target.onClick with the tapped view. unbind nulls all nine fields, detaches
 * the two listeners and throws if it runs a second time.
 */
package com.quadara.hcpdm.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quadara.hcpdm.R;

public class LeaveMessageAty_ViewBinding implements Unbinder {
  private LeaveMessageAty target;

  private View view_common_btn_back;

  private View view_btn_submit;

  @UiThread
  public LeaveMessageAty_ViewBinding(LeaveMessageAty target) {
    // Searches under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaveMessageAty_ViewBinding(final LeaveMessageAty target, View source) {
    this.target = target;

    View view;
    // One lookup feeds both the typed field and the click listener, and the raw view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "field 'commonBtnBack' and method 'onClick'");
    target.commonBtnBack = Utils.castView(view, R.id.common_btn_back, "field 'commonBtnBack'", ImageButton.class);
    view_common_btn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'commonTxtTitle'", TextView.class);
    target.commonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'commonTxtRightText'", TextView.class);
    // commonBtnRight is bound as a field only, so this binder attaches no click handling to it.
    target.commonBtnRight = Utils.findRequiredViewAsType(source, R.id.common_btn_right, "field 'commonBtnRight'", ImageButton.class);
    // commonVLine accepts any View type, because no cast is applied.
    target.commonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'commonVLine'");
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.etUser = Utils.findRequiredViewAsType(source, R.id.et_user, "field 'etUser'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // btnSubmit must be an AppCompatButton in the layout, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", AppCompatButton.class);
    view_btn_submit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeaveMessageAty target = this.target;
    // The first unbind nulls target, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBtnBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRightText = null;
    target.commonBtnRight = null;
    target.commonVLine = null;
    target.rlBar = null;
    target.etUser = null;
    target.etContent = null;
    target.btnSubmit = null;

    // Removing the listeners releases the activity that the anonymous handlers capture.
    view_common_btn_back.setOnClickListener(null);
    view_common_btn_back = null;

    view_btn_submit.setOnClickListener(null);
    view_btn_submit = null;
  }
}
