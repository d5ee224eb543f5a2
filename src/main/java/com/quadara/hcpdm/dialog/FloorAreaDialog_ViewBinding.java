/*
 * Connects FloorAreaDialog to its layout and assigns ten view fields. It routes clicks on tv_left,
 * tv_right, tv_cancel and tv_next into target.onClick through debouncing listeners. The other nine
 * fields are looked up by id and type, so a missing view or one of the wrong class fails at bind
 * time, with a message naming the field. Each click source is kept here so unbind can remove its
 * listener. unbind clears the fields and the listeners, after which the dialog's view fields are
 * null. A second unbind call throws IllegalStateException.
 */
package com.quadara.hcpdm.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class FloorAreaDialog_ViewBinding implements Unbinder {
    private FloorAreaDialog target;

    private View view2131231888;
    private View view2131231915;
    private View view2131231844;
    private View view2131231895;

    public FloorAreaDialog_ViewBinding(final FloorAreaDialog target, View source) {
        this.target = target;

        View view;
        // tv_left is both a field and a click source. The description names both uses so a failure
        // message points at either one.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'onClick'");
        target.tv_left = Utils.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
        view2131231888 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType checks both that the id exists and that the view is of the given
        // class. fl_line must be a FrameLayout, for example.
        target.fl_line = Utils.findRequiredViewAsType(source, R.id.fl_line, "field 'fl_line'", FrameLayout.class);
        target.et_on_the_ground = Utils.findRequiredViewAsType(source, R.id.et_on_the_ground, "field 'et_on_the_ground'", EditText.class);
        target.et_underground = Utils.findRequiredViewAsType(source, R.id.et_underground, "field 'et_underground'", EditText.class);
        target.et_area_num = Utils.findRequiredViewAsType(source, R.id.et_area_num, "field 'et_area_num'", EditText.class);
        target.et_segments = Utils.findRequiredViewAsType(source, R.id.et_segments, "field 'et_segments'", EditText.class);
        target.cb_segments = Utils.findRequiredViewAsType(source, R.id.cb_segments, "field 'cb_segments'", CheckBox.class);
        target.ll_on_the_ground = Utils.findRequiredViewAsType(source, R.id.ll_on_the_ground, "field 'll_on_the_ground'", LinearLayout.class);
        target.ll_underground = Utils.findRequiredViewAsType(source, R.id.ll_underground, "field 'll_underground'", LinearLayout.class);
        target.rg_menu = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'rg_menu'", RadioGroup.class);
        // tv_right, tv_cancel and tv_next have no fields in the dialog. They are held only here,
        // so that unbind can detach them.
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        view2131231915 = view;
        // Debounced like the others, so a quick double tap on a tab switches it only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        view2131231844 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
        view2131231895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FloorAreaDialog target = this.target;
        // A null target marks the bindings as already cleared, so unbind works only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any use of the dialog's view fields throws NullPointerException. The dialog
        // must not touch its views after unbind.
        target.tv_left = null;
        target.fl_line = null;
        target.et_on_the_ground = null;
        target.et_underground = null;
        target.et_area_num = null;
        target.et_segments = null;
        target.cb_segments = null;
        target.ll_on_the_ground = null;
        target.ll_underground = null;
        target.rg_menu = null;

        // Removing each listener stops clicks from reaching the dialog after unbind.
        view2131231888.setOnClickListener(null);
        view2131231888 = null;
        view2131231915.setOnClickListener(null);
        view2131231915 = null;
        view2131231844.setOnClickListener(null);
        view2131231844 = null;
        view2131231895.setOnClickListener(null);
        view2131231895 = null;
    }
}
