/*
 * Connects ReviewOpinionAty to its layout by view id. It fills the title bar fields, the content
 * editor, the save view, and the two radio buttons with their group. Taps on the back button and
 * the save view go to target.onClick together with the tapped view. Each lookup throws if the id
 * is missing or the view has another type, so the layout and field types must agree. unbind nulls
 * every field, detaches both listeners and throws if called twice.
 */
package com.quadara.hcpdm.activity.check;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quadara.hcpdm.R;

public class ReviewOpinionAty_ViewBinding implements Unbinder {
  private ReviewOpinionAty target;

  private View view_common_btn_back;

  private View view_tv_save;

  @UiThread
  public ReviewOpinionAty_ViewBinding(ReviewOpinionAty target) {
    // Uses the decor view as the search root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewOpinionAty_ViewBinding(final ReviewOpinionAty target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. castView checks the type, and the
    // same View is kept for unbind.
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
    // commonVLine is bound as a plain View, so any widget type with that id is accepted.
    target.commonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'commonVLine'");
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view_tv_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rb0 = Utils.findRequiredViewAsType(source, R.id.rb_0, "field 'rb0'", RadioButton.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    ReviewOpinionAty target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBtnBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRightText = null;
    target.commonVLine = null;
    target.etContent = null;
    target.tvSave = null;
    target.rb0 = null;
    target.rb1 = null;
    target.rgStatus = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // activity after unbind.
    view_common_btn_back.setOnClickListener(null);
    view_common_btn_back = null;

    view_tv_save.setOnClickListener(null);
    view_tv_save = null;
  }
}
