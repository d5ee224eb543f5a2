/*
 * Lets the user submit a review opinion on a check, whose id comes from the launch intent,
 * together with a status picked from two radio buttons. The status field starts at 3, and
 * onCheckedChanged sets it to 3 for rb_0 and 2 for rb_1, so saving without touching the group
 * sends 3. Saving requires non-empty text, then sends a feedback of type 2 carrying the id, status
 * and text. Success closes the screen; any failure shows a message and leaves it open.
 */
package com.quadara.hcpdm.activity.check;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.mvp.bean.CreateCheckAndFeedbacksBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.persenter.CheckPresenter;

/**
 * 发起复查意见
 */
public class ReviewOpinionAty extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.common_btn_back)
    ImageButton commonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView commonTxtTitle;
    @BindView(R.id.common_txt_right_text)
    TextView commonTxtRightText;
    @BindView(R.id.common_v_line)
    View commonVLine;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rb_0)
    RadioButton rb0;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rg_status)
    RadioGroup rgStatus;

    private String id;
    private CheckPresenter presenter;
    /**
     * The default matches the rb_0 mapping; checked ids other than rb_0 and rb_1 leave it
     * unchanged.
     */
    private int status = 3;

    public static void start(BaseActivity activity, String id) {

        Intent intent = new Intent(activity, ReviewOpinionAty.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);

    }

    @Override
    protected int getLayoutById() {
        return R.layout.review_opinion_aty;
    }

    @Override
    protected void initData() {

        // getStringExtra returns null when the extra is absent, and that null would be sent
        // unchanged as the check id.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initView() {

        commonTxtTitle.setText("复查意见");
        presenter = new CheckPresenter(this);
        rgStatus.setOnCheckedChangeListener(this);

    }

    @OnClick({R.id.common_btn_back, R.id.tv_save})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.tv_save:

                String content = etContent.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入复查意见");
                    return;
                }

                // Passes the status field as the argument, so the value sent is whichever radio
                // choice onCheckedChanged saw last.
                createCheckAndFeedbacks(2, status, id, content);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId) {
            case R.id.rb_0:
                status = 3;
                break;
            case R.id.rb_1:
                status = 2;
                break;
        }
    }

    /**
     * Unlike the reply screen, no attachments are set on this request.
     */
    private void createCheckAndFeedbacks(int type, int status, String id, String content) {

        CreateCheckAndFeedbacksBean bean = new CreateCheckAndFeedbacksBean();
        bean.setCheckId(id);
        bean.setStatus(status);
        bean.setType(type);
        bean.setContent(content);

        presenter.createCheckAndFeedbacks(bean, new HttpCallBack() {
            @Override
            public void onSucceed(BaseEntity entity) {

                // Both a non-success response and a transport failure only show a toast, so the
                // user can edit the text and save again.
                if (entity.isSuccess()) {
                    showToast("复查成功");
                    finish();
                } else {
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onFailed(String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
