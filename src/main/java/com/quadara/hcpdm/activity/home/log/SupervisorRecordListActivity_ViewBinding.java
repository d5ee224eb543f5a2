/*
 * Finds the five views that SupervisorRecordListActivity marks with BindView and assigns them to
 * its fields. unbind clears those fields again. findRequiredViewAsType is given each field's name
 * so that a missing id or a wrong view type can be reported by name.
 */
package com.quadara.hcpdm.activity.home.log;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class SupervisorRecordListActivity_ViewBinding implements Unbinder {
    private SupervisorRecordListActivity target;

    public SupervisorRecordListActivity_ViewBinding(SupervisorRecordListActivity target) {
        // This constructor searches the activity window's decor view, so it only finds the views
        // after setContentView has run, as initView does before binding.
        this(target, target.getWindow().getDecorView());
    }

    public SupervisorRecordListActivity_ViewBinding(SupervisorRecordListActivity target, View source) {
        this.target = target;

        target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
        target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
        target.mCommonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'mCommonTxtRightText'", TextView.class);
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
        target.mBtnButton = Utils.findRequiredViewAsType(source, R.id.list_view_layout_btn_button, "field 'mBtnButton'", Button.class);
    }

    @Override
    public void unbind() {
        SupervisorRecordListActivity target = this.target;
        // The first call nulls target, so a second unbind throws instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonBtnBack = null;
        target.mCommonTxtTitle = null;
        target.mCommonTxtRightText = null;
        target.mSearchEdit = null;
        target.mBtnButton = null;
    }
}
