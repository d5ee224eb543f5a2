/*
 * Callback giving the AttachmentAdapter, position and view of a clicked attachment item.
 */
package com.quadara.hcpdm.listener;

import android.view.View;

import com.quadara.hcpdm.adapter.AttachmentAdapter;

public interface OnAttachmentItemClickListener {
    void onAttachmentItemClick(AttachmentAdapter adapter, int position, View view);
}
