/*
 * Binds EngineerInterconnectAty's title and list views from its layout. Back-button taps go
 * through a debouncing listener to the activity's onClick. unbind clears those references and the
 * listener, and throws if called a second time.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class EngineerInterconnectAty_ViewBinding implements Unbinder {
  private EngineerInterconnectAty target;

  private View backView;

  public EngineerInterconnectAty_ViewBinding(EngineerInterconnectAty target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public EngineerInterconnectAty_ViewBinding(final EngineerInterconnectAty target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EngineerInterconnectAty target = this.target;
    // target is nulled before the fields are cleared, so a repeat call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mRecyclerView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
