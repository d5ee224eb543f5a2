/*
 * Butter Knife view binding for EngineerActivity. The constructor looks up each required view by
 * id, assigns it to the activity's fields, and wires both header images and the back button to
 * onClick through debouncing listeners. It keeps those three clickable views so unbind can detach
 * them. unbind nulls every field and listener, and a second call throws.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;

public class EngineerActivity_ViewBinding implements Unbinder {
  private EngineerActivity target;

  private View commonIvRight0View;
  private View commonIvRight1View;
  private View commonBtnBackView;

  public EngineerActivity_ViewBinding(EngineerActivity target) {
    // Looks views up under the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EngineerActivity_ViewBinding(final EngineerActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitle'", TextView.class);
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", PullToRefreshLayout.class);
    // This view is both a field and a click source, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.common_iv_right_0, "field 'mAddLeftView' and method 'onClick'");
    target.mAddLeftView = Utils.castView(view, R.id.common_iv_right_0, "field 'mAddLeftView'", ImageView.class);
    commonIvRight0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_iv_right_1, "field 'mAddRightView' and method 'onClick'");
    target.mAddRightView = Utils.castView(view, R.id.common_iv_right_1, "field 'mAddRightView'", ImageView.class);
    commonIvRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", PullableRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_relayout, "field 'mEmptyView'", RelativeLayout.class);
    // The back button has no field; it is kept only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
    commonBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EngineerActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mPtr = null;
    target.mAddLeftView = null;
    target.mAddRightView = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;

    commonIvRight0View.setOnClickListener(null);
    commonIvRight0View = null;
    commonIvRight1View.setOnClickListener(null);
    commonIvRight1View = null;
    commonBtnBackView.setOnClickListener(null);
    commonBtnBackView = null;
  }
}
