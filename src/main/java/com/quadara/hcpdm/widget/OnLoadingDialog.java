/*
 * Modal loading dialogs that show themselves as soon as they are constructed, except the
 * bottom-sheet variant that takes a ready-made view, which the caller must show. One constructor
 * also drives a simulated upload progress label: a background thread posts sorted random
 * percentages ending at 89 to mHandler. upLoadingDismiss later either closes the dialog or starts
 * a second thread that climbs from the last posted value to 100. mIsUpLoadingEnd, set under the
 * dialog's monitor, stops the first thread. mIsUpCompleted and mOnLoadingListener decide how the
 * handler reacts to later values.
 */
package com.quadara.hcpdm.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.helper.CountDownHelper;
import com.quadara.hcpdm.common.helper.UIHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class OnLoadingDialog extends Dialog {

    public OnLoadingDialog(Context context, int theme) {
        super(context, theme);
        View view = LayoutInflater.from(context).inflate(R.layout.common_onload_layout, null);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(view);
        show();
    }

    /**
     * The isCancelable flag governs both the back key and touches outside the dialog.
     */
    public OnLoadingDialog(Context context, int theme, boolean isCancelable) {
        super(context, theme);
        View view = LayoutInflater.from(context).inflate(R.layout.common_onload_layout, null);
        setCanceledOnTouchOutside(isCancelable);
        setCancelable(isCancelable);
        setContentView(view);
        show();
    }

    /**
     * An empty or null text hides the label; otherwise the label is shown with that text.
     */
    public OnLoadingDialog(Context context, String text, int theme) {
        super(context, theme);
        View view = LayoutInflater.from(context).inflate(R.layout.common_onload_layout, null);
        TextView txt_str = view.findViewById(R.id.onload_txt_str);
        if (!TextUtils.isEmpty(text)) {
            txt_str.setText(text);
            txt_str.setVisibility(View.VISIBLE);
        } else {
            txt_str.setVisibility(View.GONE);
        }
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        setContentView(view);
        show();
    }

    /**
     * Uses common_load_layout instead of the onload layout and sets no text.
     */
    public OnLoadingDialog(Context context, boolean isCancel, int theme) {
        super(context, theme);
        View view = LayoutInflater.from(context).inflate(R.layout.common_load_layout, null);
        setCanceledOnTouchOutside(isCancel);
        setCancelable(isCancel);
        setContentView(view);
        show();
    }

    /**
     * Sets the text without touching the label's visibility, so whatever the layout declares is
     * kept.
     */
    public OnLoadingDialog(Context context, String text, boolean isCancel, int theme) {
        super(context, theme);
        View view = LayoutInflater.from(context).inflate(R.layout.common_onload_layout, null);
        TextView txt_str = view.findViewById(R.id.onload_txt_str);
        txt_str.setText(text);
        setCanceledOnTouchOutside(isCancel);
        setCancelable(isCancel);
        setContentView(view);
        show();
    }

    /**
     * Shows a caller-supplied view as a full-width sheet anchored to the bottom with the popwin
     * animation. show() is not called here.
     */
    public OnLoadingDialog(Context context, View contentView, boolean isCancel, int theme) {
        super(context, theme);
        //contentView已有父布局时先将其移除
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        setCanceledOnTouchOutside(isCancel);
        setCancelable(isCancel);
        setContentView(contentView);

        Window dialogWindow = getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.popwin_anim_style);
    }

    private TextView mTxtStr;
    /**
     * Holds the last value recorded by the first progress thread; the finishing thread uses it as
     * its lower bound.
     */
    private int mLastNumber;
    /**
     * Created during field initialisation, so it is bound to the looper of the thread that
     * constructs the dialog, and every message is handled there. msg.what carries the percentage
     * to display, and mTxtStr is assigned only by the progress constructor.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // After a failed end, progress messages still arriving are dropped so the label does
            // not advance on a closing dialog.
            if (mIsUpLoadingEnd && !mIsUpCompleted) {
                return;
            }
            mTxtStr.setText("图片上传中，" + msg.what + "%");
            // Values up to 89 only update the label, and so do values 90 to 99 from the finishing
            // thread.
            if (msg.what <= 89) {
                // 89 is always the last value of the first thread, so reaching it starts a
                // timeout. If upLoadingDismiss has not been called when CountDownHelper finishes
                // Run(45), a failure toast is shown and the dialog closes.
                if (msg.what == 89) {
                    CountDownHelper countDownHelper = new CountDownHelper(new CountDownHelper.OnCountRunning() {
                        @Override
                        public void onRuning(long n) {

                        }

                        @Override
                        public void onFinished() {
                            if (mIsUpLoadingEnd) return;
                            UIHelper.showToast(getContext(), "网络不佳，上传失败，请重新上传！");
                            dismiss();
                        }
                    });
                    countDownHelper.Run(45);
                }
            } else if (msg.what == 100) {
                dismiss();
                if (mOnLoadingListener != null) mOnLoadingListener.onComplete();
            }
        }
    };

    public OnLoadingDialog(Context context, String text, boolean cancel, final int totalSize, int theme) {
        super(context, theme);
        View view = LayoutInflater.from(context).inflate(R.layout.common_onload_layout, null);
        mTxtStr = view.findViewById(R.id.onload_txt_str);
        mTxtStr.setText(text);
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Integer> list = new ArrayList<>();
                // totalSize * 3 - 1 random values in 0..87 plus a final 89, sorted ascending, give
                // a non-decreasing sequence. For example, totalSize 2 yields six values posted 500
                // ms apart, about three seconds. A totalSize of 0 leaves only the 89.
                for (int i = 0; i < totalSize * 3 - 1; i++) {
                    //随机89以内的值
                    list.add(new Random().nextInt(88));
                }
                list.add(89);
                Collections.sort(list);
                for (int i = 0; i < list.size(); i++) {
                    try {
                        // The end flag is checked and mLastNumber recorded under the same lock
                        // that upLoadingDismiss takes. So once the flag is set, no further value
                        // is recorded or posted.
                        synchronized (OnLoadingDialog.this) {
                            if (mIsUpLoadingEnd) return;
                            mLastNumber = list.get(i);
                            Message message = new Message();
                            message.what = list.get(i);
                            mHandler.sendMessage(message);
                        }
                        // Sleeping outside the lock keeps upLoadingDismiss from waiting up to half
                        // a second.
                        Thread.sleep(500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();

        // The later setCanceledOnTouchOutside(false) overrides this call, so outside touches never
        // cancel this variant, while the back key follows cancel.
        setCanceledOnTouchOutside(cancel);
        setCancelable(cancel);
        setContentView(view);
        setCanceledOnTouchOutside(false);
        show();
    }

    private boolean mIsUpLoadingEnd;
    private boolean mIsUpCompleted;
    private OnLoadingListener mOnLoadingListener;

    /**
     * Ends the simulated upload. With isCompleted false, the dialog closes at once and the
     * listener is not stored. With true, four random values from mLastNumber to 99 plus 100 are
     * sorted and posted 400 ms apart. For example, mLastNumber 89 gives values in 89..99, and 100
     * arrives about 1.6 seconds later, closing the dialog and calling onComplete.
     */
    public void upLoadingDismiss(boolean isCompleted, OnLoadingListener onLoadingListener) {
        synchronized (this) {
            // Taking the dialog's monitor waits for any post the first thread is making, so no
            // value is queued after this point.
            this.mIsUpLoadingEnd = true;
        }
        this.mIsUpCompleted = isCompleted;
        if (!isCompleted) {
            dismiss();
            return;
        }
        try {
            this.mOnLoadingListener = onLoadingListener;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<Integer> list = new ArrayList<>();
                    for (int i = 0; i < 4; i++) {
                        list.add(mLastNumber + new Random().nextInt(100 - mLastNumber));
                    }
                    list.add(100);
                    Collections.sort(list);

                    for (int i = 0; i < list.size(); i++) {
                        try {
                            Message message = new Message();
                            message.what = list.get(i);
                            mHandler.sendMessage(message);
                            Thread.sleep(400);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            this.dismiss();
        }
    }

    /**
     * Called on the handler's thread once 100 has been displayed and the dialog dismissed.
     */
    public interface OnLoadingListener {

        void onComplete();
    }
}
