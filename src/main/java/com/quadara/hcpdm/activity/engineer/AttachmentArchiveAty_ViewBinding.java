/*
 * Connects AttachmentArchiveAty to its layout: it fills the title and list fields and routes the
 * back, up and down buttons to the activity's single onClick. The one-argument constructor
 * searches the window's decor view. Clicks go through ButterKnife's DebouncingOnClickListener.
 * unbind clears fields and listeners and fails if called twice.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class AttachmentArchiveAty_ViewBinding implements Unbinder {
  private AttachmentArchiveAty target;

  private View commonBtnBackView;
  private View tvUpView;
  private View tvDownView;

  public AttachmentArchiveAty_ViewBinding(AttachmentArchiveAty target) {
    // Looks the views up in the whole window of the activity.
    this(target, target.getWindow().getDecorView());
  }

  public AttachmentArchiveAty_ViewBinding(final AttachmentArchiveAty target, View source) {
    this.target = target;

    // Each id must be present in the layout, or findRequiredViewAsType fails.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    View view;
    // The three buttons share one onClick, which dispatches on view id.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
    commonBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "method 'onClick'");
    tvUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    tvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AttachmentArchiveAty target = this.target;
    // After the first unbind the target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.rv_content = null;

    // Listeners are detached before their view references are dropped.
    commonBtnBackView.setOnClickListener(null);
    commonBtnBackView = null;
    tvUpView.setOnClickListener(null);
    tvUpView = null;
    tvDownView.setOnClickListener(null);
    tvDownView = null;
  }
}
