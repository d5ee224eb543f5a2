/*
 * Item click listener that drops any click arriving less than 900 ms after the last accepted one
 * and forwards the rest to onMultiItemClick. A TextView item whose trimmed text is the "没有更多数据"
 * footer label is skipped, though it still counts as the last accepted click.
 */
package com.quadara.hcpdm.common.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public abstract class OnMultiItemClickListener implements AdapterView.OnItemClickListener{
    /**
     * Epoch millis of the last accepted click; it starts at 0, so the first click always passes
     * the 900 ms check.
     */
    private long lastClickTime;
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 两次点击之间的间隔不能少于900毫秒
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= 900) {
            lastClickTime = currentTime;

            // Records whether the callback already ran, so the catch block calls it only when the
            // exception came before the call (for example a null getText), and never twice.
            boolean invoked = false;
            try {
                if (view instanceof TextView) {
                    String text = ((TextView) view).getText().toString().trim();
                    if (!text.equals("没有更多数据")) {
                        invoked = true;
                        onMultiItemClick(parent, view, position, id);
                    }
                } else {
                    invoked = true;
                    onMultiItemClick(parent, view, position, id);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (!invoked) {
                    onMultiItemClick(parent, view, position, id);
                }
            }
        }

    }


    public abstract void onMultiItemClick(AdapterView<?> parent, View view, int position, long id);
}
