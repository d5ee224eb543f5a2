/*
 * Connects DateTimeDialog to its layout. It assigns the five NumPicker wheels and four labels by
 * id and routes clicks on the cancel and confirm views to the dialog's onClick. The two click
 * views are kept as fields so that unbind can detach their listeners. unbind also nulls every
 * bound field and can run only once.
 */
package com.quadara.hcpdm.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.NumPicker;

public class DateTimeDialog_ViewBinding implements Unbinder {
  private DateTimeDialog target;

  private View viewCancel;

  private View viewConfirm;

  @UiThread
  public DateTimeDialog_ViewBinding(final DateTimeDialog target, View source) {
    this.target = target;

    // Each required lookup fails immediately when its id is absent or of another type, so a layout
    // lacking any of these views cannot be bound.
    target.yearPicker = Utils.findRequiredViewAsType(source, R.id.number_picker_year, "field 'yearPicker'", NumPicker.class);
    target.monthPicker = Utils.findRequiredViewAsType(source, R.id.number_picker_month, "field 'monthPicker'", NumPicker.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.number_picker_date, "field 'datePicker'", NumPicker.class);
    target.hourPicker = Utils.findRequiredViewAsType(source, R.id.number_picker_hour, "field 'hourPicker'", NumPicker.class);
    target.minutePicker = Utils.findRequiredViewAsType(source, R.id.number_picker_minute, "field 'minutePicker'", NumPicker.class);
    target.text_view_year = Utils.findRequiredViewAsType(source, R.id.text_view_year, "field 'text_view_year'", TextView.class);
    target.text_view_month = Utils.findRequiredViewAsType(source, R.id.text_view_month, "field 'text_view_month'", TextView.class);
    target.text_view_date = Utils.findRequiredViewAsType(source, R.id.text_view_date, "field 'text_view_date'", TextView.class);
    target.text_view_hour = Utils.findRequiredViewAsType(source, R.id.text_view_hour, "field 'text_view_hour'", TextView.class);
    // The description string names the target method, so a lookup failure can point to it.
    viewCancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    // DebouncingOnClickListener drops a rapid repeat click, so a quick double tap reaches onClick
    // only once.
    viewCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Confirm forwards to the same onClick, which tells the two views apart by id.
    viewConfirm = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DateTimeDialog target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yearPicker = null;
    target.monthPicker = null;
    target.datePicker = null;
    target.hourPicker = null;
    target.minutePicker = null;
    target.text_view_year = null;
    target.text_view_month = null;
    target.text_view_date = null;
    target.text_view_hour = null;

    // Removing the listeners stops the views from holding a reference back to the dialog.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
