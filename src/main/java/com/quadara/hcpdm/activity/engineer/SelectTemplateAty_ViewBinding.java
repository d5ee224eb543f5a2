/*
 * Binds the views of a SelectTemplateAty screen to the activity's fields and sends clicks on three
 * of them to the activity's single onClick method. The constructor finds each required view inside
 * the source view and casts it to the field's type, so a missing or wrongly typed view fails at
 * bind time rather than later. The three clickable views are also kept in this object so that
 * unbind can detach their listeners. Call unbind once, after the constructor; a second call throws
 * because the target reference is cleared at its end.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;

/**
 * 类描述：模板选择
 */

public class SelectTemplateAty_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields; null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private SelectTemplateAty target;

  /**
   * The back button, kept only so unbind can remove its click listener.
   */
  private View view7f080101;

  /**
   * The right-hand title text view, kept so unbind can remove its click listener.
   */
  private View view7f08010a;

  /**
   * The save button, kept so unbind can remove its click listener.
   */
  private View view7f0804ac;

  /**
   * Binds against the window's decor view, so the activity's content layout must already be set or
   * the lookups below fail.
   */
  public SelectTemplateAty_ViewBinding(SelectTemplateAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each click listener forwards to target.onClick with the tapped view, and the activity tells
   * the views apart by id.
   */
  public SelectTemplateAty_ViewBinding(final SelectTemplateAty target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
    // This view is both a bound field and a click source, so it is looked up once untyped, cast
    // for the field, and the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.common_txt_right_text, "field 'mMenuView' and method 'onClick'");
    target.mMenuView = Utils.castView(view, R.id.common_txt_right_text, "field 'mMenuView'", TextView.class);
    view7f08010a = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", PullToRefreshLayout.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mTabView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", PullableRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_relayout, "field 'mEmptyView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
    view7f080101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view7f0804ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectTemplateAty target = this.target;
    // A second unbind lands here, because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.mMenuView = null;
    target.mPtr = null;
    target.mTabView = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;

    // Each listener is removed before the reference is dropped, so the views stop holding
    // listeners that capture the activity.
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
    view7f0804ac.setOnClickListener(null);
    view7f0804ac = null;

    this.target = null;
  }
}
