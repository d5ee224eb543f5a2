/*
 * Edits one of three kinds of log entry, chosen by the Type extra (1, 2 or 3), and returns the
 * edited values to the caller as an activity result. initView binds the views and wires the back
 * and save buttons. initData relies on those bound views: it prefills the fields from the Text1 to
 * Text3 extras and relabels the screen for the chosen type. The save handler tells the modes apart
 * by the title text that initData sets, not by the type number. In type 3 a person is picked
 * through ProjectMemberActivity, and onActivityResult stores that pick in mUserId and mUserName
 * for the save handler to read.
 */
package com.quadara.hcpdm.activity.home.log;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.ProjectMemberActivity;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;

import org.json.JSONObject;

/**
 * 功能描述:改变施工内容/设计变更/技术交底
 */

public class ContentChangeActivity extends BaseActivity {

    /**
     * The title view also acts as the mode flag, because the save handler compares its text with
     * the labels set in initData.
     */
    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;

    @BindView(R.id.content_change_edit_1)
    EditText mContentChangeEdit1;
    @BindView(R.id.content_change_edit_2)
    EditText mContentChangeEdit2;
    @BindView(R.id.content_change_edit_3)
    EditText mContentChangeEdit3;
    @BindView(R.id.content_change_btn_ok)
    Button mContentChangeBtnSave;
    /**
     * These are label views, and their current text is reused in the toasts that ask for a missing
     * value.
     */
    @BindView(R.id.content_change_txt_1)
    TextView mContentChangeTxt1;
    @BindView(R.id.content_change_txt_2)
    TextView mContentChangeTxt2;
    /**
     * Tappable picker label, separate from the label mContentChangeTxt2; it is shown only in type
     * 3, where it replaces mContentChangeEdit2.
     */
    @BindView(R.id.content_change_text_2)
    TextView mContentChangeText2;
    @BindView(R.id.content_change_txt_3)
    TextView mContentChangeTxt3;
    @BindView(R.id.content_change_ll_2)
    LinearLayout mContentChangeLl2;
    /**
     * Holds the third field and is hidden for types 1 and 3.
     */
    @BindView(R.id.content_change_ll_3)
    LinearLayout mContentChangeLl3;

    /**
     * Returned unchanged in the result so the caller knows which entry was edited; it is -1 when
     * the caller passed no Index.
     */
    private int mIndex;
    /**
     * Stays null until a picker result arrives, and in type 3 save refuses to proceed while it is
     * null.
     */
    private String mUserId;
    private String mUserName;

    @Override
    protected void initView() {
        setContentView(R.layout.content_change);
        // Binding searches the window content set by setContentView, so it must come after that
        // call.
        ButterKnife.bind(this);
        // Finishes without setResult, so the caller receives RESULT_CANCELED and keeps its own
        // data.
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });
        mContentChangeBtnSave.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Checks run in field order and stop at the first gap, and Text1 is required in
                // every mode.
                String text1 = mContentChangeEdit1.getText().toString().trim();
                String text2;
                if (TextUtils.isEmpty(text1)) {
                    UIHelper.showToast(ContentChangeActivity.this, "请输入" + mContentChangeTxt1.getText());
                    return;
                }
                if (mCommonTxtTitle.getText().equals("技术交底")) {
                    // In type 3 the second value comes from the picker, so only the picked id is
                    // checked, not any typed text.
                    text2 = mContentChangeText2.getText().toString();
                    if (mUserId == null) {
                        UIHelper.showToast(ContentChangeActivity.this, "请选择技术交底人");
                        return;
                    }
                } else {
                    text2 = mContentChangeEdit2.getText().toString().trim();
                    if (TextUtils.isEmpty(text2)) {
                        UIHelper.showToast(ContentChangeActivity.this, "请输入" + mContentChangeTxt2.getText());
                        return;
                    }
                }
                // Text3 is always read and returned, even when its container is hidden, but it is
                // required only in 设计变更 mode.
                String text3 = mContentChangeEdit3.getText().toString().trim();
                if (mCommonTxtTitle.getText().equals("设计变更") && TextUtils.isEmpty(text3)) {
                    UIHelper.showToast(ContentChangeActivity.this, "请输入" + mContentChangeTxt3.getText());
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("Text1", text1);
                // In type 3, Text2 carries the id and name joined by '&', so id 17 and name A give
                // "17&A"; in the other modes it is the typed text.
                intent.putExtra("Text2", mCommonTxtTitle.getText().equals("技术交底") ? mUserId + "&" + mUserName : text2);
                intent.putExtra("Text3", text3);
                intent.putExtra("Index", mIndex);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        // Type falls back to 1 when the caller passes none.
        mIndex = getIntent().getIntExtra("Index", -1);
        int type = getIntent().getIntExtra("Type", 1);
        // A missing extra yields null, which setText shows as empty text.
        mContentChangeEdit1.setText(getIntent().getStringExtra("Text1"));
        mContentChangeEdit2.setText(getIntent().getStringExtra("Text2"));
        mContentChangeEdit3.setText(getIntent().getStringExtra("Text3"));
        // Any other type matches no case, so the labels keep their layout text and the third
        // container stays visible; save then requires the second field but not the third.
        switch (type) {
            case 1://施工内容
                mCommonTxtTitle.setText("施工内容");
                mContentChangeTxt1.setText("施工内容");
                mContentChangeTxt2.setText("操作负责人");
                mContentChangeLl3.setVisibility(View.GONE);
                break;
            case 2://设计变更
                mCommonTxtTitle.setText("设计变更");
                mContentChangeTxt1.setText("设计变更");
                // Type 2 keeps all three inputs visible.
                mContentChangeTxt2.setText("文号");
                mContentChangeTxt3.setText("通知单位");
                break;
            case 3://技术交底
                mCommonTxtTitle.setText("技术交底");
                mContentChangeTxt1.setText("技术交底");
                mContentChangeTxt2.setText("技术交底人");
                mContentChangeText2.setText("请选择");
                mContentChangeText2.setVisibility(View.VISIBLE);
                // The Text2 extra was already put into this field, which is now hidden, and save
                // ignores it in type 3.
                mContentChangeEdit2.setVisibility(View.GONE);
                mContentChangeLl3.setVisibility(View.GONE);
                mContentChangeText2.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View view) {
                        Intent intent = new Intent(ContentChangeActivity.this, ProjectMemberActivity.class);
                        intent.putExtra("Title", "选择技术交底人");
                        intent.putExtra("Type", 0);
                        intent.putExtra("IsRadioSelected", true);
                        // onActivityResult does not check the request code, and 1 is the only
                        // request this class starts.
                        startActivityForResult(intent, 1);
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result keeps the earlier selection.
        if (resultCode == RESULT_OK && data != null) {
            // Reads userId and name from the Json extra, defaulting each to an empty string.
            JSONObject json = JSONHelper.getStringToJson(data.getStringExtra("Json"));
            mUserId = JSONHelper.get(json, "userId", "");
            mUserName = JSONHelper.get(json, "name", "");
            // The name is shown for display only, because save sends mUserId and mUserName.
            mContentChangeText2.setText(mUserName);
        }
    }

}
