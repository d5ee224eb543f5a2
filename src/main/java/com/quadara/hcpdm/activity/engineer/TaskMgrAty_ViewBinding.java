/*
 * Connects a TaskMgrAty to its layout. The constructor finds the title text, the project name
 * label and the tile list by id and stores them in the activity's fields. Clicks on the name label
 * and the back button are routed to the activity's onClick. unbind is allowed once and clears the
 * three fields and both listeners.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class TaskMgrAty_ViewBinding implements Unbinder {
  private TaskMgrAty target;

  private View mNameClickView;

  private View commonBtnBackClickView;

  public TaskMgrAty_ViewBinding(TaskMgrAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public TaskMgrAty_ViewBinding(final TaskMgrAty target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
    View view;
    // The name label is both a field and a click target, so it is found once, cast to TextView and
    // kept in mNameClickView for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mNameView' and method 'onClick'");
    target.mNameView = Utils.castView(view, R.id.tv_name, "field 'mNameView'", TextView.class);
    mNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    // The back button gets no activity field; commonBtnBackClickView holds the only reference.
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
    TaskMgrAty target = this.target;
    // A repeated unbind throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mTitleView = null;
    target.mNameView = null;
    target.mRecyclerView = null;

    mNameClickView.setOnClickListener(null);
    mNameClickView = null;
    commonBtnBackClickView.setOnClickListener(null);
    commonBtnBackClickView = null;
  }
}
