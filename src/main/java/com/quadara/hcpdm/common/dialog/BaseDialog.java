/*
 * Base for dialogs whose subclass supplies a layout and may override the size, gravity and
 * animation hooks. The constructor creates the CoreDialog window and then runs onCreate.
 */
package com.quadara.hcpdm.common.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * Base of the app's dialogs. The layout is inflated, bound and set up in the constructor, so
 * subclass setters can be called before show().
 */
public abstract class BaseDialog {
    private final Context mContext;
    private final CoreDialog mCoreDialog;

    public BaseDialog(Context context) {
        mContext = context;
        // This runs inside the subclass's super() call, before the subclass's field initialisers.
        // getLayoutResId and the size hooks must therefore not depend on subclass fields. mContext
        // is already set, so getScreenWidth and getScreenHeight may be used from getWidth or
        // getHeight.
        mCoreDialog = new CoreDialog(context, getLayoutResId());
        onCreate(mCoreDialog);
    }

    protected abstract int getLayoutResId();

    /**
     * Binds the layout's views and sizes the window; subclasses call super first.
     */
    protected void onCreate(CoreDialog dialog) {
        // ButterKnife fills the subclass's annotated fields from the inflated layout. Any code
        // that touches those views has to come after super.onCreate.
        ButterKnife.bind(this, dialog.view);
        Window window = dialog.dialog.getWindow();
        window.setGravity(getGravity());
        // The window size is forced here, because the layout was inflated without a parent and its
        // root layout size is therefore not applied.
        window.setLayout(getWidth(), getHeight());
        // Zero means no override, and the window keeps its default animation.
        if (getAnimResId() != 0) {
            window.setWindowAnimations(getAnimResId());
        }
    }

    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected int getAnimResId() {
        return 0;
    }

    /**
     * At a width of 1080 px, a ratio of 0.8 gives 864 px, truncated to an int.
     */
    public int getScreenWidth(float ratio) {
        return (int) (getDisplayMetrics().widthPixels * ratio);
    }

    public int getScreenHeight(float ratio) {
        return (int) (getDisplayMetrics().heightPixels * ratio);
    }

    private DisplayMetrics getDisplayMetrics() {
        return mContext.getResources().getDisplayMetrics();
    }

    public Context getContext() {
        return mContext;
    }

    public void show() {
        mCoreDialog.dialog.show();
    }

    public void dismiss() {
        mCoreDialog.dialog.dismiss();
    }
}
