/*
 * Builds the Android Dialog and its content view for a BaseDialog, which reads both fields to bind
 * views and to size the window.
 */
package com.quadara.hcpdm.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * The window behind a BaseDialog: an untitled, transparent-backed Dialog holding the inflated layout.
 */
public class CoreDialog {
    public final Dialog dialog;
    public final View view;

    CoreDialog(Context context, int layoutResId) {
        dialog = new Dialog(context);
        // Window features have to be requested before setContentView, or the Dialog throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With a null root, the root element's layout size is dropped, and BaseDialog sets the
        // size on the window instead.
        view = LayoutInflater.from(dialog.getContext()).inflate(layoutResId, null);
        dialog.setContentView(view);
        // The transparent window lets the layout's own background and shape show at its edges.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
