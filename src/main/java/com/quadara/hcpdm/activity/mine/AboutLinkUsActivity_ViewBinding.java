/*
 * Connects the layout's views to AboutLinkUsActivity's package-private fields and disconnects them
 * again. The one-argument constructor searches the activity's whole window decor view. The
 * two-argument constructor searches any given root and assigns each field, and a lookup fails with
 * the quoted field name in its message if an id is missing or has the wrong type. unbind clears
 * the stored target and every field, and it may be called only once.
 */
package com.quadara.hcpdm.activity.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class AboutLinkUsActivity_ViewBinding implements Unbinder {
	private AboutLinkUsActivity target;
	
	public AboutLinkUsActivity_ViewBinding(AboutLinkUsActivity target) {
		// Uses the decor view as the search root, so any view in the activity's window can be
		// matched by id.
		this(target, target.getWindow().getDecorView());
	}
	
	public AboutLinkUsActivity_ViewBinding(AboutLinkUsActivity target, View source) {
		this.target = target;
		
		//绑定控件
		target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
		target.mAboutUsTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mAboutUsTxtTitle'", TextView.class);
		// Uses the untyped lookup because this field is declared as a plain View, so no cast is
		// needed.
		target.mAboutUsVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'mAboutUsVLine'");

		target.mAboutLinkUsIvLogo = Utils.findRequiredViewAsType(source, R.id.about_link_iv_logo, "field 'mAboutLinkUsIvLogo'", ImageView.class);
		target.mAboutLinkUsTxtUpdate = Utils.findRequiredViewAsType(source, R.id.about_link_txt_update, "field 'mAboutLinkUsTxtUpdate'", TextView.class);
		target.mAboutLinkUsTxtProtocol = Utils.findRequiredViewAsType(source, R.id.about_link_txt_protocol, "field 'mAboutLinkUsTxtProtocol'", TextView.class);
		target.mAboutLinkUsTxtPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.about_link_txt_privacy_policy, "field 'mAboutLinkUsTxtPrivacyPolicy'", TextView.class);
		target.mAboutLinkUsTxtVersionCode = Utils.findRequiredViewAsType(source, R.id.about_link_txt_version_code, "field 'mAboutLinkUsTxtVersionCode'", TextView.class);

		target.mAboutLinkUsTxtTel = Utils.findRequiredViewAsType(source, R.id.about_link_txt_tel, "field 'mAboutLinkUsTxtTel'", TextView.class);
		target.mAboutLinkUsTxtUrl = Utils.findRequiredViewAsType(source, R.id.about_link_txt_url, "field 'mAboutLinkUsTxtUrl'", TextView.class);
	}
	
	@Override
	public void unbind() {
		AboutLinkUsActivity target = this.target;
		// A null target means unbind already ran, so a second call throws instead of quietly doing
		// nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields are nulled, so any later call hits the check above.
		this.target = null;
		
		//解绑控件
		target.mCommonBtnBack = null;
		target.mAboutUsTxtTitle = null;
		target.mAboutUsVLine = null;

		target.mAboutLinkUsIvLogo = null;
		target.mAboutLinkUsTxtUpdate = null;
		target.mAboutLinkUsTxtProtocol = null;
		target.mAboutLinkUsTxtPrivacyPolicy = null;
		target.mAboutLinkUsTxtVersionCode = null;

		target.mAboutLinkUsTxtTel = null;
		target.mAboutLinkUsTxtUrl = null;
	}
}
