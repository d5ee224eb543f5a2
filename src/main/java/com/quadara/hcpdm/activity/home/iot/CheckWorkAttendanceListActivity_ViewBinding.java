/*
 * Looks up each view this activity needs by its resource id and stores it in the matching activity
 * field, then clears those fields again on unbind. Each lookup goes through ButterKnife's
 * findRequiredViewAsType, which fails with an error naming the field if the view is missing or has
 * the wrong type. The binding keeps its target only until unbind, so a second unbind throws.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class CheckWorkAttendanceListActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the guard in unbind relies on this.
     */
    private CheckWorkAttendanceListActivity target;

    /**
     * Uses the window's decor view as the lookup root, so the content view must already be set.
     */
    public CheckWorkAttendanceListActivity_ViewBinding(CheckWorkAttendanceListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CheckWorkAttendanceListActivity_ViewBinding(CheckWorkAttendanceListActivity target, View source) {
        this.target = target;

        // Every field is required. A layout without one of these ids fails here instead of giving
        // a null field later.
        target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
        target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
        target.mCommonBtnRight = Utils.findRequiredViewAsType(source, R.id.common_btn_right, "field 'mCommonBtnRight'", ImageButton.class);
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
        target.mSearchCancel = Utils.findRequiredViewAsType(source, R.id.search_cancel, "field 'mSearchCancel'", TextView.class);
        target.mRosterListTxtType = Utils.findRequiredViewAsType(source, R.id.check_work_list_txt_type, "field 'mRosterListTxtType'", TextView.class);
        target.mRosterListLlType = Utils.findRequiredViewAsType(source, R.id.check_work_list_ll_type, "field 'mRosterListLlType'", LinearLayout.class);
        target.mRosterListLlBtnSearch = Utils.findRequiredViewAsType(source, R.id.check_work_list_ll_btn_search, "field 'mRosterListLlBtnSearch'", LinearLayout.class);
        target.mRosterListLlSearch = Utils.findRequiredViewAsType(source, R.id.check_work_list_ll_search, "field 'mRosterListLlSearch'", LinearLayout.class);
        target.mRosterListLlOption = Utils.findRequiredViewAsType(source, R.id.check_work_list_ll_option, "field 'mRosterListLlOption'", LinearLayout.class);
        target.mRosterListRlLayout = Utils.findRequiredViewAsType(source, R.id.check_work_list_rl_layout, "field 'mRosterListRlLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CheckWorkAttendanceListActivity target = this.target;
        // Unbinding twice is an error rather than a silent no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are cleared, so the binding no longer references the activity.
        this.target = null;

        target.mCommonBtnBack = null;
        target.mCommonTxtTitle = null;
        target.mCommonBtnRight = null;
        target.mSearchEdit = null;
        target.mSearchCancel = null;
        target.mRosterListTxtType = null;
        target.mRosterListLlType = null;
        target.mRosterListLlBtnSearch = null;
        target.mRosterListLlSearch = null;
        target.mRosterListLlOption = null;
        target.mRosterListRlLayout = null;
    }
}
