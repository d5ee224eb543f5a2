/*
 * A PopupWindow that shows a caller-supplied view as a full-width dimmed overlay below an anchor
 * view. The constructor wires a tap on the anchor to show the popup and a tap on the overlay to
 * dismiss it. On Android 7.0 and later, the popup height is recomputed from the anchor's screen
 * position before each show.
 */
package com.quadara.hcpdm.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;

public class DialogPopupWindow extends PopupWindow {
    public DialogPopupWindow(final Context context, View viewRoot, View showAsDropDownView ) {
        // ARGB colour: black at alpha 0x90 (144/255, about 56%), which dims what lies beneath.
        viewRoot.setBackground(new ColorDrawable(0x90000000));
        viewRoot.setVisibility(View.VISIBLE);
        viewRoot.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                DialogPopupWindow.this.dismiss();
            }
        });
        // This overwrites any click listener the anchor already had.
        showAsDropDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.N){
                    //7.0版本使用下面的规则弹窗口
                    //获取当前view在屏幕的位置
                    Rect rect = new Rect();
                    v.getGlobalVisibleRect(rect);
                    //获取屏幕的高度
                    int screenHeight = v.getResources().getDisplayMetrics().heightPixels;
                    //获取状态栏高度
                    int TitLe = UIHelper.getStatusBarHeight(context);
                    //获取tabhost高度
                    int TabHost = UIHelper.dip2px(context, 50);
                    //获取popupwindow显示的高度
                    int height = screenHeight - rect.bottom + TitLe + TabHost;
                    // The height is set before showAsDropDown so the new size applies to this
                    // show. It then stays in effect for later shows.
                    DialogPopupWindow.this.setHeight(height);
                    DialogPopupWindow.this.showAsDropDown(v);
                }else {
                    DialogPopupWindow.this.showAsDropDown(v);
                }

            }
        });
        setContentView(viewRoot);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 全屏弹出

        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Together with setFocusable(true), a touch outside the popup dismisses it.
        this.setOutsideTouchable(true);//点击空白处可关闭

        // 设置弹出窗体动画效果
        this.setAnimationStyle(0);// 无动画
        if(this.getBackground()!=null){
            // mutate() gives this popup its own drawable state, so zeroing alpha does not change
            // other users of the same drawable.
            this.getBackground().mutate().setAlpha(0);//背景透明
        }
        //解决弹出PopupWindow键盘遮挡问题
        this.setInputMethodMode(INPUT_METHOD_NEEDED);//设置层级，使PopupWindow总在键盘上面
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//设置为该模式，能弹出自己想要的效果
    }
}
