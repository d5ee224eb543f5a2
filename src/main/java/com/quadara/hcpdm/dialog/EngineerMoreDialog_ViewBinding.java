/*
 * Connects EngineerMoreDialog to its layout. It assigns v_line_2 and tv_hang and routes clicks on
 * tv_hang, tv_select, tv_modify and tv_delete into target.onClick. Each clickable view is kept in
 * a field so unbind can remove its listener. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.quadara.hcpdm.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class EngineerMoreDialog_ViewBinding implements Unbinder {
    private EngineerMoreDialog target;

    private View view2131231874;
    private View view2131231917;
    private View view2131231891;
    private View view2131231862;

    public EngineerMoreDialog_ViewBinding(final EngineerMoreDialog target, View source) {
        this.target = target;

        View view;
        target.v_line_2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'v_line_2'");
        // tv_hang is both a stored field and a click source. A missing id makes findRequiredView
        // fail with an exception that quotes this description.
        view = Utils.findRequiredView(source, R.id.tv_hang, "field 'tv_hang' and method 'onClick'");
        target.tv_hang = Utils.castView(view, R.id.tv_hang, "field 'tv_hang'", TextView.class);
        view2131231874 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open two
        // follow-up dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClick'");
        view2131231917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_modify, "method 'onClick'");
        view2131231891 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
        view2131231862 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EngineerMoreDialog target = this.target;
        // A null target marks the bindings as already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.v_line_2 = null;
        target.tv_hang = null;

        // Removing each listener stops the views from calling back into the dialog after unbind.
        view2131231874.setOnClickListener(null);
        view2131231874 = null;
        view2131231917.setOnClickListener(null);
        view2131231917 = null;
        view2131231891.setOnClickListener(null);
        view2131231891 = null;
        view2131231862.setOnClickListener(null);
        view2131231862 = null;
    }
}
