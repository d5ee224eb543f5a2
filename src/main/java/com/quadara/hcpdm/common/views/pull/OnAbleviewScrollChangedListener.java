package com.quadara.hcpdm.common.views.pull;

/**
 * Listener notified when a view is scrolled to its top or bottom.
 */
public interface OnAbleviewScrollChangedListener {
    /**
     * Each end has its own callback, so either can stay empty.
     */
    void onScrolledToBottom();

    void onScrolledToTop();
}
