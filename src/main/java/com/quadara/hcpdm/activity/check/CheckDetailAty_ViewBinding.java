/*
 * Binds CheckDetailAty's annotated fields to views in its layout using ButterKnife's Unbinder
 * contract, and routes clicks on the back button, header text, header image and bottom bar to the
 * activity's onClick. The constructor looks up each id under the given root, casts it to the
 * field's type and stores the four clickable views so their listeners can be removed later. unbind
 * nulls every field and listener and may run only once.
 */
package com.quadara.hcpdm.activity.check;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

/**
 * Holds the target activity until unbind, which also serves as the flag that unbinding has already
 * happened.
 */
public class CheckDetailAty_ViewBinding implements Unbinder {
  private CheckDetailAty target;

  private View commonBtnBackView;

  private View commonTxtRightTextView;

  private View commonTxtRightImgView;

  private View tvBottomView;

  public CheckDetailAty_ViewBinding(CheckDetailAty target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public CheckDetailAty_ViewBinding(final CheckDetailAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout missing any of these views fails
    // at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "field 'commonBtnBack' and method 'onClick'");
    target.commonBtnBack = Utils.castView(view, R.id.common_btn_back, "field 'commonBtnBack'", ImageButton.class);
    commonBtnBackView = view;
    // Every click goes through a debouncing listener, so rapid repeated taps on these controls are
    // dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'commonTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_txt_right_text, "field 'commonTxtRightText' and method 'onClick'");
    target.commonTxtRightText = Utils.castView(view, R.id.common_txt_right_text, "field 'commonTxtRightText'", TextView.class);
    commonTxtRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_iv_right_img, "field 'commonTxtRightImg' and method 'onClick'");
    target.commonTxtRightImg = Utils.castView(view, R.id.common_iv_right_img, "field 'commonTxtRightImg'", ImageView.class);
    commonTxtRightImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The divider is kept as a plain View, so no cast is needed.
    target.commonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'commonVLine'");
    target.tvChecker = Utils.findRequiredViewAsType(source, R.id.tv_checker, "field 'tvChecker'", TextView.class);
    target.tvCheckDate = Utils.findRequiredViewAsType(source, R.id.tv_check_date, "field 'tvCheckDate'", TextView.class);
    target.tvCheckType = Utils.findRequiredViewAsType(source, R.id.tv_check_type, "field 'tvCheckType'", TextView.class);
    target.tvCheckNatural = Utils.findRequiredViewAsType(source, R.id.tv_check_natural, "field 'tvCheckNatural'", TextView.class);
    target.tvCheckTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_title, "field 'tvCheckTitle'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
    target.tvRectifier = Utils.findRequiredViewAsType(source, R.id.tv_rectifier, "field 'tvRectifier'", TextView.class);
    target.tvFinishDate = Utils.findRequiredViewAsType(source, R.id.tv_finish_date, "field 'tvFinishDate'", TextView.class);
    target.tvCc = Utils.findRequiredViewAsType(source, R.id.tv_cc, "field 'tvCc'", TextView.class);
    target.tvRequirement = Utils.findRequiredViewAsType(source, R.id.tv_requirement, "field 'tvRequirement'", TextView.class);
    target.rvSituation = Utils.findRequiredViewAsType(source, R.id.rv_situation, "field 'rvSituation'", RecyclerView.class);
    target.ivTopStatus = Utils.findRequiredViewAsType(source, R.id.iv_top_status, "field 'ivTopStatus'", ImageView.class);
    // The bottom bar is both a field and a click source; its label decides what onClick does.
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tvBottom' and method 'onClick'");
    target.tvBottom = Utils.castView(view, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    tvBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSn = Utils.findRequiredViewAsType(source, R.id.tv_sn, "field 'tvSn'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckDetailAty target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBtnBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRightText = null;
    target.commonTxtRightImg = null;
    target.commonVLine = null;
    target.tvChecker = null;
    target.tvCheckDate = null;
    target.tvCheckType = null;
    target.tvCheckNatural = null;
    target.tvCheckTitle = null;
    target.tvLevel = null;
    target.tvResult = null;
    target.rvAttachment = null;
    target.tvRectifier = null;
    target.tvFinishDate = null;
    target.tvCc = null;
    target.tvRequirement = null;
    target.rvSituation = null;
    target.ivTopStatus = null;
    target.tvBottom = null;
    target.tvSn = null;

    // Clearing the listeners drops the views' references to the activity held by the anonymous
    // click handlers.
    commonBtnBackView.setOnClickListener(null);
    commonBtnBackView = null;
    commonTxtRightTextView.setOnClickListener(null);
    commonTxtRightTextView = null;
    commonTxtRightImgView.setOnClickListener(null);
    commonTxtRightImgView = null;
    tvBottomView.setOnClickListener(null);
    tvBottomView = null;
  }
}
