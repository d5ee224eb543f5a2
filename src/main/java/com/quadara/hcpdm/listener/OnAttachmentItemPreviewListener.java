/*
 * Callback for a preview click on an AttachmentAdapter item, with its position and view.
 */
package com.quadara.hcpdm.listener;

import android.view.View;

import com.quadara.hcpdm.adapter.AttachmentAdapter;

public interface OnAttachmentItemPreviewListener {
    void onAttachmentItemPreviewClick(AttachmentAdapter adapter, int position, View view);
}
