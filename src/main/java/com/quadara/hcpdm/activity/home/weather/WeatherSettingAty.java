/*
 * Lets the user choose who fills in the weather records for the current project and saves that
 * choice. On start it loads the project list and, for the entry whose id equals the cached project
 * id, shows the current writer and keeps that writer's id. Tapping the writer field opens
 * UserSelectionAty, and onActivityResult replaces the id and the shown name with the pick. Tapping
 * OK sends that id together with the project id through setWrittenUser and closes the screen on
 * success.
 */
package com.quadara.hcpdm.activity.home.weather;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.check.UserSelectionAty;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.mvp.bean.NullBean;
import com.quadara.hcpdm.mvp.bean.SetWrittenUserBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.ProjectBody;
import com.quadara.hcpdm.mvp.entity.ProjectEntity;
import com.quadara.hcpdm.mvp.entity.UserBody;
import com.quadara.hcpdm.mvp.params.UserSelectionResult;
import com.quadara.hcpdm.mvp.persenter.WeatherPresenter;

/*
  天气记录设置页
*/
public class WeatherSettingAty extends BaseActivity {
    @BindView(R.id.common_btn_back)
    ImageButton commonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView commonTxtTitle;
    @BindView(R.id.common_txt_right_text)
    TextView commonTxtRightText;
    @BindView(R.id.common_btn_right)
    ImageButton commonBtnRight;
    @BindView(R.id.common_v_line)
    View commonVLine;
    @BindView(R.id.tv_checker)//选择填写人
            TextView tvChecker;
    @BindView(R.id.tv_ok)//确定
            TextView tvOk;
    /**
     * Id of the chosen writer. Whichever came last sets it: the project lookup or the selection
     * screen. It stays null until one of them does, and OK is refused while it is empty.
     */
    private String userId;
    private WeatherPresenter presenter;

    @Override
    protected int getLayoutById() {
        return R.layout.weather_setting_aty;
    }

    @Override
    protected void initData() {
        // Loads the project list so that the field starts with the current writer.
        queryProjectPagedList();
    }

    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, WeatherSettingAty.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        commonTxtTitle.setText("设置");
        presenter = new WeatherPresenter(this);
    }

    @OnClick({R.id.common_btn_back, R.id.tv_checker, R.id.tv_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.tv_checker:
                // The picked users come back to onActivityResult under REQUEST_CODE.
                UserSelectionAty.start(this, "选择填写人", true, CacheHelper.getOrganizationTypeId(),
                        null, UserSelectionAty.REQUEST_CODE);
                break;
            case R.id.tv_ok:
                // TextUtils.isEmpty is true for both null and "", so OK only shows a warning until
                // a writer is known.
                if (TextUtils.isEmpty(userId)) {
                    showToast("请选择填写人");
                } else {
                    setWrittenUser();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests and cancelled picks are ignored, so the previous writer
        // stays in place.
        if (requestCode == UserSelectionAty.REQUEST_CODE && resultCode == RESULT_OK) {
            UserSelectionResult result = UserSelectionAty.getResult(data);
            // Only the first selected user is used; for example, picking A and then B keeps A. An
            // empty selection changes nothing.
            if (Size.of(result.getItems()) > 0) {
                userId = result.getItems().get(0).getUserId();
                tvChecker.setText(result.getItems().get(0).getName());
            }
        }
    }

    private void queryProjectPagedList() {
        presenter.queryProjectPagedList(new NullBean(), new HttpCallBack<ProjectEntity>() {
            @Override
            public void onSucceed(ProjectEntity body) {
                if (body.isSuccess()) {
                    // The loop does not stop at a match. If several items carry the cached project
                    // id, the last one sets userId and the label, and if none match both stay as
                    // they were.
                    for (int i = 0; i < Size.of(body.getResult().getItems()); i++) {
                        String projectId = body.getResult().getItems().get(i).getId();
                        String writtenUserName = body.getResult().getItems().get(i).getWrittenUserName();
                        if (CacheHelper.getProjectId().equals(projectId)) {
                            userId = body.getResult().getItems().get(i).getWrittenUserId();
                            tvChecker.setText(writtenUserName);
                        }
                    }
                } else {
                    showToast(body.getMessage());
                }
            }

            @Override
            public void onFailed(String msg) {
                showToast(msg);
            }
        });
    }

    private void setWrittenUser() {
        SetWrittenUserBean setWrittenUserBean = new SetWrittenUserBean();
        setWrittenUserBean.projectId = CacheHelper.getProjectId();
        setWrittenUserBean.userId = userId;
        // On success the screen shows a toast and closes. On a failed or rejected response it
        // stays open, with the chosen writer still set so the user can tap OK again.
        presenter.setWrittenUser(setWrittenUserBean, new HttpCallBack() {
            @Override
            public void onSucceed(BaseEntity body) {
                if (body.isSuccess()) {
                    showToast("设置成功");
                    finish();
                } else {
                    showToast(body.getMessage());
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
        // Detaches the presenter that was created in initView.
        presenter.detachView();
    }
}
