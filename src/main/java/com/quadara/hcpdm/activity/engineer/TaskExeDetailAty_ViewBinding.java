/*
 * Connects a TaskExeDetailAty to its layout. The constructor finds each required view by id,
 * assigns it to the activity's field, and wires five click targets to the activity's one onClick
 * method: the title-bar menu text, the redo button, the archive text, the add-sheet icon and the
 * back button. Other views, such as the editable description, the right title-bar button and the
 * status radio group with its two buttons, are bound as fields only. unbind is allowed once; it
 * nulls every field and detaches the five listeners.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class TaskExeDetailAty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already released.
   */
  private TaskExeDetailAty target;

  /**
   * Each ...ClickView field keeps one click target so that unbind can remove its listener. All
   * five are set in the constructor and cleared in unbind.
   */
  private View mMenuClickView;

  private View btnRedoClickView;

  private View tvArchiveClickView;

  private View ivAddSheetClickView;

  private View commonBtnBackClickView;

  /**
   * Searches the window decor view, so the activity's content view must already be set when this
   * constructor runs.
   */
  public TaskExeDetailAty_ViewBinding(TaskExeDetailAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskExeDetailAty_ViewBinding(final TaskExeDetailAty target, View source) {
    this.target = target;

    // Any id missing from the source tree makes the lookup throw IllegalStateException naming the
    // quoted field, so the layout must contain every id listed here.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
    View view;
    // Dual-role views are found once, cast to the field type and then given a listener, so the
    // field and the saved click view are the same instance.
    view = Utils.findRequiredView(source, R.id.common_txt_right_text, "field 'mMenuView' and method 'onClick'");
    target.mMenuView = Utils.castView(view, R.id.common_txt_right_text, "field 'mMenuView'", TextView.class);
    mMenuClickView = view;
    // The debouncing listener drops a second click until the main thread has re-enabled clicks, so
    // a double tap reaches target.onClick only once.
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
    // The cast throws unless the view with id et_desc_exe is an EditText or a subclass of it.
    target.et_desc_exe = Utils.findRequiredViewAsType(source, R.id.et_desc_exe, "field 'et_desc_exe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_archive, "field 'tv_archive' and method 'onClick'");
    target.tv_archive = Utils.castView(view, R.id.tv_archive, "field 'tv_archive'", TextView.class);
    tvArchiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Stored as a plain View; no type check is made.
    target.v_divider_worksheet = Utils.findRequiredView(source, R.id.v_divider_worksheet, "field 'v_divider_worksheet'");
    view = Utils.findRequiredView(source, R.id.iv_add_sheet, "field 'iv_add_sheet' and method 'onClick'");
    target.iv_add_sheet = Utils.castView(view, R.id.iv_add_sheet, "field 'iv_add_sheet'", ImageView.class);
    ivAddSheetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike in TaskDetailAty_ViewBinding, the back button here is also stored in the
    // commonBtnBack field. unbind therefore clears both that field and its listener.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "field 'commonBtnBack' and method 'onClick'");
    target.commonBtnBack = Utils.castView(view, R.id.common_btn_back, "field 'commonBtnBack'", ImageButton.class);
    commonBtnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound without a click listener, so taps on this button are not routed to onClick by this
    // class.
    target.commonBtnRight = Utils.findRequiredViewAsType(source, R.id.common_btn_right, "field 'commonBtnRight'", ImageButton.class);
    target.commonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'commonVLine'");
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    // The two radio buttons and their group are bound as separate fields; nothing here attaches a
    // checked-change listener.
    target.rb0 = Utils.findRequiredViewAsType(source, R.id.rb_0, "field 'rb0'", RadioButton.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TaskExeDetailAty target = this.target;
    if (target == null) {
      // Throws on a repeated unbind.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this point the activity's view fields all read null, so code that touches them after
    // unbind must check first.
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
    target.et_desc_exe = null;
    target.tv_archive = null;
    target.v_divider_worksheet = null;
    target.iv_add_sheet = null;
    target.commonBtnBack = null;
    target.commonBtnRight = null;
    target.commonVLine = null;
    target.rlBar = null;
    target.rb0 = null;
    target.rb1 = null;
    target.rgStatus = null;
    target.llStatus = null;

    // Each listener captures the activity, so it is detached before the saved view reference is
    // dropped.
    mMenuClickView.setOnClickListener(null);
    mMenuClickView = null;
    btnRedoClickView.setOnClickListener(null);
    btnRedoClickView = null;
    tvArchiveClickView.setOnClickListener(null);
    tvArchiveClickView = null;
    ivAddSheetClickView.setOnClickListener(null);
    ivAddSheetClickView = null;
    commonBtnBackClickView.setOnClickListener(null);
    commonBtnBackClickView = null;
  }
}
