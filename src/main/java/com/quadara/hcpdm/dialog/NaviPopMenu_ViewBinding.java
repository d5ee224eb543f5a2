/*
 * Binds the single RecyclerView of a NaviPopMenu from its source view. There are no listeners, so
 * unbind only drops the target and clears that field, and it throws if called twice.
 */
package com.quadara.hcpdm.dialog;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.quadara.hcpdm.R;

public class NaviPopMenu_ViewBinding implements Unbinder {
  private NaviPopMenu target;

  @UiThread
  public NaviPopMenu_ViewBinding(final NaviPopMenu target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NaviPopMenu target = this.target;
    // Checked before anything is cleared so that a repeated unbind is reported.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
  }
}
