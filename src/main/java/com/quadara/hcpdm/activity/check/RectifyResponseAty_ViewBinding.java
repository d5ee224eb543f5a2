/*
 * Connects RectifyResponseAty's annotated fields to views found under a root view, and routes
 * clicks on the back and save views to the activity's onClick through debouncing listeners. The
 * two clickable views are also kept in fields so unbind can remove their listeners after clearing
 * the activity's view fields. unbind may run only once; a second call throws.
 */
package com.quadara.hcpdm.activity.check;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class RectifyResponseAty_ViewBinding implements Unbinder {
  private RectifyResponseAty target;

  private View view7f080101;

  private View view7f0804ac;

  public RectifyResponseAty_ViewBinding(RectifyResponseAty target) {
    // Uses the window's decor view as the root; a required id that cannot be found under it makes
    // the lookup throw instead of leaving the field null.
    this(target, target.getWindow().getDecorView());
  }

  public RectifyResponseAty_ViewBinding(final RectifyResponseAty target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, and the message names both so that
    // a missing view reports what depended on it.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "field 'commonBtnBack' and method 'onClick'");
    target.commonBtnBack = Utils.castView(view, R.id.common_btn_back, "field 'commonBtnBack'", ImageButton.class);
    view7f080101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'commonTxtTitle'", TextView.class);
    target.commonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'commonTxtRightText'", TextView.class);
    target.commonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'commonVLine'");
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    view7f0804ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RectifyResponseAty target = this.target;
    // target is cleared right after this check, which is what makes a second unbind fail instead
    // of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBtnBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRightText = null;
    target.commonVLine = null;
    target.etContent = null;
    target.rvAttachment = null;
    target.tv_save = null;

    // Listeners are removed through the stored views because the activity's own fields were set to
    // null just above.
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
    view7f0804ac.setOnClickListener(null);
    view7f0804ac = null;
  }
}
