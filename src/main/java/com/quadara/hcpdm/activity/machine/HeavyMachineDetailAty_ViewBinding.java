/*
 * Binds the header bar, tab layout and pager of the machine detail screen, either from the
 * activity's decor view or from a given view, and wires the back button to the screen's onClick.
 * unbind clears every bound field and removes the back button's listener.
 */
package com.quadara.hcpdm.activity.machine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.google.android.material.tabs.TabLayout;

public class HeavyMachineDetailAty_ViewBinding implements Unbinder {
  private HeavyMachineDetailAty target;

  private View commonBtnBackView;

  public HeavyMachineDetailAty_ViewBinding(HeavyMachineDetailAty target) {
    // The one-argument form searches the whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HeavyMachineDetailAty_ViewBinding(final HeavyMachineDetailAty target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_btn_back, "field 'commonBtnBack' and method 'onClick'");
    target.commonBtnBack = Utils.castView(view, R.id.common_btn_back, "field 'commonBtnBack'", ImageButton.class);
    // The back button view is kept here, because unbind must remove its click listener after the
    // target's field is nulled.
    commonBtnBackView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // it after the current one, then calls onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.commonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'commonTxtTitle'", TextView.class);
    target.commonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'commonTxtRightText'", TextView.class);
    target.commonBtnRight = Utils.findRequiredViewAsType(source, R.id.common_btn_right, "field 'commonBtnRight'", ImageButton.class);
    target.commonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'commonVLine'");
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HeavyMachineDetailAty target = this.target;
    // A second unbind throws, because the target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBtnBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRightText = null;
    target.commonBtnRight = null;
    target.commonVLine = null;
    target.rlBar = null;
    target.tab = null;
    target.vp = null;

    // Removing the listener drops the link from the button back to the activity that the anonymous
    // listener holds.
    commonBtnBackView.setOnClickListener(null);
    commonBtnBackView = null;
  }
}
