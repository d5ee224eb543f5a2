/*
 * Looks up the title, back button, search box and action button by resource id and stores them in
 * this activity's fields, then clears them on unbind. ButterKnife's findRequiredViewAsType fails
 * with the field's name if a view is missing or has the wrong type. The target is cleared first,
 * so a second unbind throws.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class ClassListActivity_ViewBinding implements Unbinder {
    private ClassListActivity target;

    public ClassListActivity_ViewBinding(ClassListActivity target) {
        // Uses the decor view as the root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ClassListActivity_ViewBinding(ClassListActivity target, View source) {
        this.target = target;

        target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
        target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
        target.mBtnButton = Utils.findRequiredViewAsType(source, R.id.list_view_layout_btn_button, "field 'mBtnButton'", Button.class);
    }

    @Override
    public void unbind() {
        ClassListActivity target = this.target;
        // Unbinding twice is an error rather than a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonBtnBack = null;
        target.mCommonTxtTitle = null;
        target.mSearchEdit = null;
        target.mBtnButton = null;
    }
}
