/*
 * Attaches MeetingAddAty's annotated view fields to views looked up by id in a root view, and
 * routes clicks on six of them to MeetingAddAty.onClick through DebouncingOnClickListener. Each
 * clickable view is also kept in a field of this class, so that unbind can later clear its
 * listener and release the activity's view references.
 */
package com.quadara.hcpdm.activity.meeting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class MeetingAddAty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; it doubles as the flag that the bindings are still active.
   */
  private MeetingAddAty target;

  /**
   * The six view fields hold the views that got click listeners, so unbind can remove those
   * listeners without looking the views up again.
   */
  private View view7f080101;

  private View view7f0804c0;

  private View view7f0804ba;

  private View view7f0804b9;

  private View view7f08048e;

  private View view7f08049c;

  /**
   * Binds against the window's decor view, so it has to run after the activity's layout is set,
   * otherwise the required lookups cannot find their ids.
   */
  public MeetingAddAty_ViewBinding(MeetingAddAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is a required one, so every id used here must exist in source with a matching
   * widget type; the message strings name the field and method involved.
   */
  public MeetingAddAty_ViewBinding(final MeetingAddAty target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up once, cast to the field type, stored for unbind, and given a
    // listener that forwards to target.onClick.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "field 'commonBtnBack' and method 'onClick'");
    target.commonBtnBack = Utils.castView(view, R.id.common_btn_back, "field 'commonBtnBack'", ImageButton.class);
    view7f080101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'commonTxtTitle'", TextView.class);
    target.commonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'commonTxtRightText'", TextView.class);
    target.commonBtnRight = Utils.findRequiredViewAsType(source, R.id.common_btn_right, "field 'commonBtnRight'", ImageButton.class);
    // commonVLine is a plain View, so it is stored without a typed cast.
    target.commonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'commonVLine'");
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view7f0804c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTheme = Utils.findRequiredViewAsType(source, R.id.et_theme, "field 'etTheme'", EditText.class);
    target.etHostComp = Utils.findRequiredViewAsType(source, R.id.et_host_comp, "field 'etHostComp'", EditText.class);
    target.etHostName = Utils.findRequiredViewAsType(source, R.id.et_host_name, "field 'etHostName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onClick'");
    target.tvTimeStart = Utils.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    view7f0804ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onClick'");
    target.tvTimeEnd = Utils.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    view7f0804b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_user, "field 'tvJoinUser' and method 'onClick'");
    target.tvJoinUser = Utils.castView(view, R.id.tv_join_user, "field 'tvJoinUser'", TextView.class);
    view7f08048e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view7f08049c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Calling unbind a second time throws, because target has already been cleared.
   */
  @Override
  public void unbind() {
    MeetingAddAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field keeps the activity from holding views after unbinding.
    target.commonBtnBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRightText = null;
    target.commonBtnRight = null;
    target.commonVLine = null;
    target.etName = null;
    target.tvType = null;
    target.etTheme = null;
    target.etHostComp = null;
    target.etHostName = null;
    target.etAddress = null;
    target.tvTimeStart = null;
    target.tvTimeEnd = null;
    target.tvJoinUser = null;
    target.rvAttachment = null;
    target.tvOk = null;

    // Listeners are removed before the stored views are dropped, so those views no longer call
    // back into the activity.
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
    view7f0804c0.setOnClickListener(null);
    view7f0804c0 = null;
    view7f0804ba.setOnClickListener(null);
    view7f0804ba = null;
    view7f0804b9.setOnClickListener(null);
    view7f0804b9 = null;
    view7f08048e.setOnClickListener(null);
    view7f08048e = null;
    view7f08049c.setOnClickListener(null);
    view7f08049c = null;
  }
}
