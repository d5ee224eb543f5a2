/*
 * Binds CreateReportActivity's seven view fields to the views with matching ids, and clears them
 * again. The one-argument constructor searches the window's decor view. Each lookup names its
 * field, so a missing or wrongly typed view fails with a message naming it. unbind works once: it
 * drops the target and nulls every field, and a second call throws IllegalStateException.
 */
package com.quadara.hcpdm.activity.home.report;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.CustomGridView;

public class CreateReportActivity_ViewBinding implements Unbinder {

	private CreateReportActivity target;

	public CreateReportActivity_ViewBinding(CreateReportActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public CreateReportActivity_ViewBinding(CreateReportActivity target, View source) {
		this.target = target;

		target.mCreateNoticeEditName = Utils.findRequiredViewAsType(source, R.id.create_report_edit_name, "field 'mCreateNoticeEditName'", EditText.class);
		target.mCreateNoticeTxtType = Utils.findRequiredViewAsType(source, R.id.create_report_txt_type, "field 'mCreateNoticeTxtType'", TextView.class);
		target.mCreateNoticeEditContent = Utils.findRequiredViewAsType(source, R.id.create_report_edit_content, "field 'mCreateNoticeEditContent'", EditText.class);
		target.mCreateNoticeGvPicture = Utils.findRequiredViewAsType(source, R.id.create_report_gv_picture, "field 'mCreateNoticeGvPicture'", CustomGridView.class);
		target.mCreateNoticeTxtUnit = Utils.findRequiredViewAsType(source, R.id.create_report_txt_unit, "field 'mCreateNoticeTxtUnit'", TextView.class);
		target.mCreateNoticeTxtMan = Utils.findRequiredViewAsType(source, R.id.create_report_txt_man, "field 'mCreateNoticeTxtMan'", TextView.class);
		target.mCreateNoticeBtnCommit = Utils.findRequiredViewAsType(source, R.id.create_report_btn_commit, "field 'mCreateNoticeBtnCommit'", Button.class);
	}

	@Override
	public void unbind() {
		CreateReportActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// Clearing target before nulling the fields makes any later unbind call hit the check
		// above.
		this.target = null;

		target.mCreateNoticeEditName = null;
		target.mCreateNoticeTxtType = null;
		target.mCreateNoticeEditContent = null;
		target.mCreateNoticeGvPicture = null;
		target.mCreateNoticeTxtUnit = null;
		target.mCreateNoticeTxtMan = null;
		target.mCreateNoticeBtnCommit = null;
	}
}
