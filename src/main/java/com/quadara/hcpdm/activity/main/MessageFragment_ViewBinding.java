/*
 * Binds MessageFragment's two annotated views from its inflated layout and clears them again in
 * unbind, which throws if it is called twice.
 */
package com.quadara.hcpdm.activity.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    // A missing id fails here with the quoted field description.
    target.mMessageVTop = Utils.findRequiredView(source, R.id.message_v_top, "field 'mMessageVTop'");
    target.mTextViewTxtRead = Utils.findRequiredViewAsType(source, R.id.TextView_txt_read, "field 'mTextViewTxtRead'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared before the fields are reset.
    this.target = null;

    target.mMessageVTop = null;
    target.mTextViewTxtRead = null;
  }
}
