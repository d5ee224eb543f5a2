/*
 * Binds ProjectActivity's title, six statistic text fields and radio menu by id, and routes
 * back-button clicks to onClick. Each lookup fails if the view is missing or has the wrong type.
 * unbind reverses all of it, clearing the fields and the listener, and can be called only once.
 */
package com.quadara.hcpdm.activity.project;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class ProjectActivity_ViewBinding implements Unbinder {
    private ProjectActivity target;

    private View commonBtnBackView;

    /**
     * Searches the window's decor view, so setContentView must come first, as it does in
     * ProjectActivity.initView.
     */
    public ProjectActivity_ViewBinding(ProjectActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProjectActivity_ViewBinding(final ProjectActivity target, View source) {
        this.target = target;

        View view;
        target.common_txt_title = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'common_txt_title'", TextView.class);
        target.tv_total_people = Utils.findRequiredViewAsType(source, R.id.tv_total_people, "field 'tv_total_people'", TextView.class);
        target.tv_real_time_attendance = Utils.findRequiredViewAsType(source, R.id.tv_real_time_attendance, "field 'tv_real_time_attendance'", TextView.class);
        target.tv_today_attendance_rate = Utils.findRequiredViewAsType(source, R.id.tv_today_attendance_rate, "field 'tv_today_attendance_rate'", TextView.class);
        target.tv_today_visitors = Utils.findRequiredViewAsType(source, R.id.tv_today_visitors, "field 'tv_today_visitors'", TextView.class);
        target.tv_today_attendance = Utils.findRequiredViewAsType(source, R.id.tv_today_attendance, "field 'tv_today_attendance'", TextView.class);
        target.tv_avg_month = Utils.findRequiredViewAsType(source, R.id.tv_avg_month, "field 'tv_avg_month'", TextView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_menu, "field 'mRadioGroup'", RadioGroup.class);
        // Here the back button is only a click target, not a field. Its view is kept so that
        // unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
        commonBtnBackView = view;
        // Debounced, so rapid repeat taps call onClick once. The clicked view is passed on, so
        // onClick can check its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectActivity target = this.target;
        // A second unbind throws, because target is nulled here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.common_txt_title = null;
        target.tv_total_people = null;
        target.tv_real_time_attendance = null;
        target.tv_today_attendance_rate = null;
        target.tv_today_visitors = null;
        target.tv_today_attendance = null;
        target.tv_avg_month = null;
        target.mRadioGroup = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        commonBtnBackView.setOnClickListener(null);
        commonBtnBackView = null;
    }
}
