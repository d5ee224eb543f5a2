/*
 * ButterKnife view binding for ProjectMemberActivity: the constructor finds the back button,
 * title, right-hand text and search box by id and assigns them to the activity's fields, and
 * unbind clears those fields again.
 */
package com.quadara.hcpdm.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class ProjectMemberActivity_ViewBinding implements Unbinder {
    private ProjectMemberActivity target;

    public ProjectMemberActivity_ViewBinding(ProjectMemberActivity target) {
        // The window's decor view is used as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectMemberActivity_ViewBinding(ProjectMemberActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when a view with this id is missing or is not of the given
        // class, naming the field in the message.
        target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
        target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
        target.mCommonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'mCommonTxtRightText'", TextView.class);
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    }

    @Override
    public void unbind() {
        ProjectMemberActivity target = this.target;
        // Bindings can be cleared only once; a second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonBtnBack = null;
        target.mCommonTxtTitle = null;
        target.mCommonTxtRightText = null;
        target.mSearchEdit = null;
    }
}
