/*
 * Generic callback giving the RecyclerAdapter of element type T and the clicked position.
 */
package com.quadara.hcpdm.listener;

import com.quadara.hcpdm.common.adapter.RecyclerAdapter;

public interface OnAttachmentArchiveNextItemClickListener<T> {
    void onAttachmentArchiveNextItemClick(RecyclerAdapter<T> adapter, int position);
}
