/*
 * Connects a HandwrittenSignatureAty to its views. Each of eight ids is looked up and stored in
 * the activity's field, and the back, cancel and confirm views also get a click listener that
 * forwards to the activity's onClick. The three clickable views are kept in this object's own
 * fields, so unbind can remove their listeners after it nulls the activity's fields. A lookup
 * throws when an id is missing or the view has the wrong type, and the message names the field
 * and, for clickable views, the method.
 */
package com.quadara.hcpdm.activity.mine.auth;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.SignatureView;

public class HandwrittenSignatureAty_ViewBinding implements Unbinder {
  private HandwrittenSignatureAty target;

  /**
   * Held only so that unbind can detach the listener, because the activity's own field is nulled
   * first.
   */
  private View commonBtnBackView;

  private View btnCancelView;

  private View btnConfirmView;

  public HandwrittenSignatureAty_ViewBinding(HandwrittenSignatureAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public HandwrittenSignatureAty_ViewBinding(final HandwrittenSignatureAty target, View source) {
    this.target = target;

    View view;
    // The view is found once and reused for the typed field, the stored reference and the
    // listener.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "field 'commonBtnBack' and method 'onClick'");
    target.commonBtnBack = Utils.castView(view, R.id.common_btn_back, "field 'commonBtnBack'", ImageButton.class);
    commonBtnBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable posted to
    // the main thread has run, so clicks that arrive together reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'commonTxtTitle'", TextView.class);
    target.commonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'commonTxtRightText'", TextView.class);
    target.commonBtnRight = Utils.findRequiredViewAsType(source, R.id.common_btn_right, "field 'commonBtnRight'", ImageButton.class);
    // The divider needs only a plain View, so no cast is made.
    target.commonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'commonVLine'");
    target.svText = Utils.findRequiredViewAsType(source, R.id.sv_text, "field 'svText'", SignatureView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HandwrittenSignatureAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBtnBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRightText = null;
    target.commonBtnRight = null;
    target.commonVLine = null;
    target.svText = null;
    target.btnCancel = null;
    target.btnConfirm = null;

    // Removing the listeners stops these views from calling into an activity whose bindings have
    // been cleared.
    commonBtnBackView.setOnClickListener(null);
    commonBtnBackView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
