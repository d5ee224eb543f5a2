/*
 * Callback giving the AttachmentDocAdapter and the position of a clicked item.
 */
package com.quadara.hcpdm.listener;

import com.quadara.hcpdm.adapter.AttachmentDocAdapter;

public interface OnAttachmentDocItemClickListener {
    void onAttachmentDocItemClick(AttachmentDocAdapter adapter, int position);
}
