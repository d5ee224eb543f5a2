/*
 * Wraps a PopupWindow holding two text options and turns a tap on either into a numeric position
 * for a listener. The constructor inflates and binds the layout and configures the window. show
 * drops the popup below an anchor view. onClick maps tv_commission to 0 and tv_revoke to 1,
 * dismisses, and then calls the listener if one is registered.
 */
package com.quadara.hcpdm.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.utils.Screen;

public class CheckPopMenu implements View.OnClickListener {
    private PopupWindow popWindow;
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.tv_revoke)
    TextView tvRevoke;

    public CheckPopMenu(Context context) {
        onCreate(context);
    }

    @SuppressLint("InflateParams")
    private void onCreate(Context context) {
        // Inflated without a parent because the PopupWindow, not a view group, holds this view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_check, null);
        ButterKnife.bind(this, contentView);
        // Width is fixed at 130 dp converted to pixels, and height follows the content.
        popWindow = new PopupWindow(contentView, (int) Screen.dp2Px(130), ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setOutsideTouchable(false);
        popWindow.setFocusable(true);
        popWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.shape_white_5));
        tvRevoke.setOnClickListener(this);
        tvCommission.setOnClickListener(this);
    }

    public void show(View anchor) {
        if (popWindow != null) {
            popWindow.showAsDropDown(anchor);
        }
    }

    @Override
    public void onClick(View v) {
        // Defaults to 0, so a click from any other view would be reported the same as
        // tv_commission.
        int position = 0;
        if (v.getId() == R.id.tv_commission) {
            position = 0;
        } else if (v.getId() == R.id.tv_revoke) {
            position = 1;
        }
        // Dismissed before the callback, so the listener runs with the popup already closed.
        popWindow.dismiss();
        if (onCheckPopMenuItemClickListener != null) {
            onCheckPopMenuItemClickListener.onCheckPopMenuItemClick(this, v, position);
        }
    }

    private OnCheckPopMenuItemClickListener onCheckPopMenuItemClickListener;
    public void setOnCheckPopMenuItemClickListener(OnCheckPopMenuItemClickListener onCheckPopMenuItemClickListener) {
        this.onCheckPopMenuItemClickListener = onCheckPopMenuItemClickListener;
    }

    public interface OnCheckPopMenuItemClickListener {
        void onCheckPopMenuItemClick(CheckPopMenu dialog, View v, int position);
    }
}
