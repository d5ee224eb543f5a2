/*
 * Connects a TaskDetailAty to the views of its layout. The constructor looks up each required view
 * by id and stores it in the matching field of the activity. It routes clicks on the title-bar
 * menu text, the redo button and the back button to the activity's single onClick method. unbind
 * reverses this by clearing the activity's view fields and the three click listeners, and it may
 * be called only once per binding.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class TaskDetailAty_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It stays non-null from construction until unbind, and a null value
   * is how a second unbind call is detected.
   */
  private TaskDetailAty target;

  /**
   * Kept only so unbind can detach the listener set on the menu text; the two click-view fields
   * below serve the same purpose for the redo and back buttons.
   */
  private View mMenuClickView;

  private View btnRedoClickView;

  private View commonBtnBackClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs; otherwise every required lookup fails.
   */
  public TaskDetailAty_ViewBinding(TaskDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskDetailAty_ViewBinding(final TaskDetailAty target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent from the source tree. castView also throws when the view found has a different type.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
    View view;
    // Views that are both fields and click targets are found once with findRequiredView and then
    // cast. The same View instance therefore ends up in the activity field and in the saved click
    // view.
    view = Utils.findRequiredView(source, R.id.common_txt_right_text, "field 'mMenuView' and method 'onClick'");
    target.mMenuView = Utils.castView(view, R.id.common_txt_right_text, "field 'mMenuView'", TextView.class);
    mMenuClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // quick double tap reaches target.onClick once; the clicked view is passed through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_node = Utils.findRequiredViewAsType(source, R.id.tv_node, "field 'tv_node'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_do_x = Utils.findRequiredViewAsType(source, R.id.tv_do_x, "field 'tv_do_x'", TextView.class);
    target.rv_attachment_doc = Utils.findRequiredViewAsType(source, R.id.rv_attachment_doc, "field 'rv_attachment_doc'", RecyclerView.class);
    target.rv_attachment_img = Utils.findRequiredViewAsType(source, R.id.rv_attachment_img, "field 'rv_attachment_img'", RecyclerView.class);
    target.rv_attachment_exe = Utils.findRequiredViewAsType(source, R.id.rv_attachment_exe, "field 'rv_attachment_exe'", RecyclerView.class);
    target.rv_attachment_xls = Utils.findRequiredViewAsType(source, R.id.rv_attachment_xls, "field 'rv_attachment_xls'", RecyclerView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_redo, "field 'btn_redo' and method 'onClick'");
    target.btn_redo = Utils.castView(view, R.id.btn_redo, "field 'btn_redo'", Button.class);
    btnRedoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_status = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.tv_desc_exe = Utils.findRequiredViewAsType(source, R.id.tv_desc_exe, "field 'tv_desc_exe'", TextView.class);
    target.ll_desc_exe = Utils.findRequiredViewAsType(source, R.id.ll_desc_exe, "field 'll_desc_exe'", LinearLayout.class);
    target.ll_attachment_exe = Utils.findRequiredViewAsType(source, R.id.ll_attachment_exe, "field 'll_attachment_exe'", LinearLayout.class);
    target.ll_associated_worksheet = Utils.findRequiredViewAsType(source, R.id.ll_associated_worksheet, "field 'll_associated_worksheet'", LinearLayout.class);
    target.tv_data_status = Utils.findRequiredViewAsType(source, R.id.tv_data_status, "field 'tv_data_status'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
    // Stored as a plain View, so no type check is made for this id.
    target.vLine3 = Utils.findRequiredView(source, R.id.v_line_3, "field 'vLine3'");
    // The back button is only a click target: no activity field receives it, so
    // commonBtnBackClickView holds the only reference here.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
    commonBtnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskDetailAty target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields lets the view hierarchy be released while the activity object lives on;
    // code that reads these fields after unbind sees null.
    target.mTitleView = null;
    target.mMenuView = null;
    target.tv_name = null;
    target.tv_node = null;
    target.tv_create_time = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_do_x = null;
    target.rv_attachment_doc = null;
    target.rv_attachment_img = null;
    target.rv_attachment_exe = null;
    target.rv_attachment_xls = null;
    target.tv_desc = null;
    target.btn_redo = null;
    target.iv_status = null;
    target.tv_desc_exe = null;
    target.ll_desc_exe = null;
    target.ll_attachment_exe = null;
    target.ll_associated_worksheet = null;
    target.tv_data_status = null;
    target.llStatus = null;
    target.vLine3 = null;

    // Each anonymous listener captures the activity, so it is detached before the saved view
    // reference is dropped; otherwise the views would keep the activity reachable.
    mMenuClickView.setOnClickListener(null);
    mMenuClickView = null;
    btnRedoClickView.setOnClickListener(null);
    btnRedoClickView = null;
    commonBtnBackClickView.setOnClickListener(null);
    commonBtnBackClickView = null;
  }
}
