/*
 * Shows the signed-in user's profile screen and lets the user edit it. initView binds the views,
 * sizes the status-bar spacer and the avatar from the screen width, and wires each row to an edit
 * screen, an info screen or a confirm dialog. initData reads the stored user and project ids and
 * loads the profile through MinePresenter. It fills the views, caches the profile as a
 * UserInfoBean under "UserInfo", and only then asks AuthPresenter for the auth status. Later
 * resumes refill the views from that cached bean. New avatars arrive as EventBus MessageEvents and
 * are uploaded, then saved to both the profile and the cache.
 */
package com.quadara.hcpdm.activity.main;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.login.LoginActivity;
import com.quadara.hcpdm.activity.mine.AboutLinkUsActivity;
import com.quadara.hcpdm.activity.mine.UpdateInfoActivity;
import com.quadara.hcpdm.activity.mine.auth.AuthManagerActivity;
import com.quadara.hcpdm.common.base.BaseFragment;
import com.quadara.hcpdm.common.helper.ActivityStackHelper;
import com.quadara.hcpdm.common.helper.BitmapHelper;
import com.quadara.hcpdm.common.helper.ClearCacheHelper;
import com.quadara.hcpdm.common.helper.DialogHelper;
import com.quadara.hcpdm.common.helper.GlideHelper;
import com.quadara.hcpdm.common.helper.PhotoHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.helper.UpdateFileHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.UserInfoBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;
import com.quadara.hcpdm.mvp.entity.MessageEvent;
import com.quadara.hcpdm.mvp.entity.ProjectUserDetailEntity;
import com.quadara.hcpdm.mvp.entity.UserInfoEntity;
import com.quadara.hcpdm.mvp.persenter.AuthPresenter;
import com.quadara.hcpdm.mvp.persenter.MinePresenter;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {
    @BindView(R.id.mine_v_top)
    View mMineVTop;
    @BindView(R.id.mine_iv_header)
    ImageView mMineIvHeader;
    @BindView(R.id.mine_txt_name)
    TextView mMineTxtName;
    @BindView(R.id.mine_ll_phone)
    LinearLayout mMineLlPhone;
    @BindView(R.id.mine_txt_phone)
    TextView mMineTxtPhone;
    @BindView(R.id.mine_ll_email)
    LinearLayout mMineLlEmail;
    @BindView(R.id.mine_txt_email)
    TextView mMineTxtEmail;
    @BindView(R.id.mine_ll_update_pass)
    LinearLayout mMineLlUpdatePass;
    @BindView(R.id.mine_ll_auth)
    LinearLayout mMineLlAuth;
    @BindView(R.id.mine_txt_auth_status)
    TextView mMineTxtAuthStatus;
    @BindView(R.id.mine_ll_about_us)
    LinearLayout mMineLlAboutUs;
    @BindView(R.id.mine_ll_link_us)
    LinearLayout mMineLlLinkUs;
    @BindView(R.id.mine_txt_clear)
    TextView mMineTxtClear;
    @BindView(R.id.mine_ll_clear)
    LinearLayout mMineLlClear;
    @BindView(R.id.mine_ll_logout)
    LinearLayout mMineLlLogout;
    /**
     * Binding created in initView and released in onDestroyView; the view fields are only valid
     * between those two calls.
     */
    private Unbinder mUnbinder;
    private MinePresenter mPresenter;
    private AuthPresenter mAuthPresenter;
    private PhotoHelper mPhotoHelper;
    private UpdateFileHelper mUpdateFileHelper;
    /**
     * Last auth status returned by the server; it only picks the label text and color.
     */
    private boolean mIsAuthStatus;
    /**
     * Stays false until the first onResume, which only sets it; every later resume reloads the
     * views from the cached bean.
     */
    private boolean mIsResumeFirstInto;

    @Override
    protected int initLayoutId() {
        return R.layout.mine;
    }

    @Override
    protected void initView() {
        // Must run before any bound field is used, including by getCacheSize in initData.
        mUnbinder = ButterKnife.bind(this, mView);
        // Registers for MessageEvent delivery to onEventMainThread; onDestroyView unregisters, so
        // each view creation pairs one register with one unregister.
        EventBus.getDefault().register(this);
        mUpdateFileHelper = new UpdateFileHelper(getActivity());
        mPhotoHelper = new PhotoHelper(getActivity(), true);
        // Limits the picker to images, so only photos come back as avatar candidates.
        mPhotoHelper.setIsSelectVideo(false);
        int screenWidth = UIHelper.getScreenWidth(getActivity());
        // The spacer is exactly as tall as the status bar, which pushes the content below it.
        UIHelper.setLayoutParams(mMineVTop, screenWidth, UIHelper.getStatusBarHeight(getActivity()));
        // Avatar is a square scaled from a 375-wide design, for example 1080 * 65 / 375 = 187 px
        // on a 1080 px screen, because integer division drops the .2.
        UIHelper.setLayoutParams(mMineIvHeader, screenWidth * 65 / 375, screenWidth * 65 / 375);

        mMineIvHeader.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mPhotoHelper.show();
            }
        });

        mMineTxtName.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Type selects which field UpdateInfoActivity edits (1 here for the name), and
                // Text pre-fills it with the value currently shown.
                Intent i = new Intent(getActivity(), UpdateInfoActivity.class);
                i.putExtra("Type", 1);
                i.putExtra("Text", mMineTxtName.getText().toString());
                startActivity(i);
            }
        });

        mMineLlPhone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent i = new Intent(getActivity(), UpdateInfoActivity.class);
                i.putExtra("Type", 2);
                i.putExtra("Text", mMineTxtPhone.getText().toString());
                startActivity(i);
            }
        });

        mMineLlEmail.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent i = new Intent(getActivity(), UpdateInfoActivity.class);
                i.putExtra("Type", 3);
                i.putExtra("Text", mMineTxtEmail.getText().toString());
                startActivity(i);
            }
        });

        mMineLlUpdatePass.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent i = new Intent(getActivity(), UpdateInfoActivity.class);
                i.putExtra("Type", 4);
                // The password row sends Type 4 with an empty Text, since no current value is
                // displayed for it.
                i.putExtra("Text", "");
                startActivity(i);
            }
        });

        mMineLlAboutUs.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Type 1 here and Type 2 on the contact row choose what AboutLinkUsActivity shows.
                Intent i = new Intent(getActivity(), AboutLinkUsActivity.class);
                i.putExtra("Type", 1);
                startActivity(i);
            }
        });

        mMineLlLinkUs.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent i = new Intent(getActivity(), AboutLinkUsActivity.class);
                i.putExtra("Type", 2);
                startActivity(i);
            }
        });

        mMineLlAuth.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(new Intent(getActivity(), AuthManagerActivity.class));
            }
        });

        mMineLlClear.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Compares the label with the literal "0KB", so it relies on getTotalCacheSize
                // formatting an empty cache exactly that way; any other text opens the confirm
                // dialog.
                String text = mMineTxtClear.getText().toString();
                if (text.equals("0KB")) {
                    UIHelper.showToast(getActivity(), "已是最佳状态");
                } else {
                    View alertView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tips, null);
                    TextView txtText = alertView.findViewById(R.id.tips_txt_text);
                    txtText.setText("确定要清空缓存吗？");
                    DialogHelper.customAlert(getActivity(), alertView, "清空", "取消", false, () -> {
                        // The dialog can outlive the fragment's attachment to its activity, so
                        // confirming does nothing once the fragment is detached.
                        if (getActivity() == null) {
                            return;
                        }
                        ClearCacheHelper.clearAllCache(getActivity());
                        // Re-reads the size so the label shows what is left after clearing.
                        getCacheSize();
                    }, null);
                }
            }
        });

        mMineLlLogout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                View alertView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tips, null);
                TextView txtText = alertView.findViewById(R.id.tips_txt_text);
                txtText.setText("确定要退出登录吗？");
                DialogHelper.customAlert(getActivity(), alertView, "确定", "取消", false, () -> {
                    if (getActivity() == null) {
                        return;
                    }
                    // Starts the login screen first, then asks ActivityStackHelper to finish the
                    // activities it tracks, so the user ends up on login.
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    ActivityStackHelper.getAppManager().finishAllActivity();
                }, null);
            }
        });
    }

    @Override
    protected void initData() {
        // The cache label is filled from local storage before any network call.
        getCacheSize();
        // Both ids fall back to "" when missing and are passed on as-is to the profile and auth
        // queries.
        String userId = (String) SharedPreferHelper.getParameter(getActivity(), "PrimaryId", "");
        String projectId = (String) SharedPreferHelper.getParameter(getActivity(), "ProjectId", "");
        mAuthPresenter = new AuthPresenter(getActivity());
        mPresenter = new MinePresenter(getActivity());
        mPresenter.queryUserForEdit(userId, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity entity) {
                UserInfoEntity userInfoEntity = (UserInfoEntity) entity;
                // A null entity, a failed flag and a null result all show the same toast as a
                // network error, and the auth query is skipped.
                if (userInfoEntity == null || !userInfoEntity.isSuccess() || userInfoEntity.getResult() == null) {
                    UIHelper.showToast(getActivity(), "账户信息错误，请完善");
                    return;
                }
                String name = userInfoEntity.getResult().getUser().getName();
                String avatarUrl = userInfoEntity.getResult().getUser().getAvatar();
                String phoneNumber = userInfoEntity.getResult().getUser().getPhoneNumber();
                String emailAddress = userInfoEntity.getResult().getUser().getEmailAddress();
                String positionId = userInfoEntity.getResult().getUser().getPositionId();
                int gender = userInfoEntity.getResult().getUser().getGender();
                GlideHelper.loadNetWorkImageRound(getActivity(), mMineIvHeader, avatarUrl, R.mipmap.header_default);
                mMineTxtName.setText(name);
                mMineTxtPhone.setText(phoneNumber);
                mMineTxtEmail.setText(emailAddress);
                // Caches the profile; onResume and the avatar upload both read this bean.
                SharedPreferHelper.saveObject(getActivity(), "UserInfo", new UserInfoBean(name, avatarUrl, positionId, phoneNumber, emailAddress, gender));
                // Chained here so the auth status is requested only after the profile loaded
                // successfully.
                queryAuthStatus(projectId, userId);
            }

            @Override
            public void onError(String result) {
                UIHelper.showToast(getActivity(), "账户信息错误，请完善");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped; initData already fills the views then
        if (mIsResumeFirstInto) {
            UserInfoBean userInfoBean = (UserInfoBean) SharedPreferHelper.getObject(getActivity(), "UserInfo", UserInfoBean.class);
            // With no cached bean, the views keep whatever they last showed.
            if (userInfoBean == null) {
                return;
            }
            GlideHelper.loadNetWorkImageRound(getActivity(), mMineIvHeader, userInfoBean.getAvatar(), R.mipmap.header_default);
            mMineTxtName.setText(userInfoBean.getName());
            mMineTxtPhone.setText(userInfoBean.getPhoneNumber());
            mMineTxtEmail.setText(userInfoBean.getEmailAddress());
        } else {
            mIsResumeFirstInto = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent eventBean) {
        // Only type 1 events are handled as photo results; any other type is ignored.
        if (eventBean.getType() != 1) {
            return;
        }
        String path = "";
        Intent data = eventBean.getData();
        // TAKE_PHOTO and CHOOSE_PHOTO either hand off to cropping and return, or produce a
        // compressed file; CROP_PHOTO supplies the cropped file. Whichever path results is then
        // uploaded.
        switch (eventBean.getRequestCode()) {
            case PhotoHelper.TAKE_PHOTO:
                // With cropping on, this only starts the crop step. The cropped file comes back
                // later as CROP_PHOTO.
                if (mPhotoHelper.isIsCrop()) {
                    mPhotoHelper.crop();
                    return;
                } else {
                    // Camera result without cropping: decodes the saved file, compresses it and
                    // uploads the compressed file.
                    String filePath = mPhotoHelper.getFile().getAbsolutePath();
                    File zoomFile = BitmapHelper.compressImage(BitmapFactory.decodeFile(filePath), filePath);
                    path = zoomFile.getAbsolutePath();
                }
                break;
            case PhotoHelper.CHOOSE_PHOTO:
                // Converts the gallery Uri to a file path; a path ending in "mp4" skips cropping
                // even when cropping is on.
                String realPath = mPhotoHelper.getRealPath(getActivity(), data.getData());
                if (mPhotoHelper.isIsCrop() && !realPath.endsWith("mp4")) {
                    mPhotoHelper.choose(data.getData());
                    return;
                } else {
                    File zoomFile = BitmapHelper.compressImage(BitmapFactory.decodeFile(realPath), realPath);
                    path = zoomFile.getAbsolutePath();
                }
                break;
            case PhotoHelper.CROP_PHOTO:
                path = mPhotoHelper.path();
                break;
        }
        mUpdateFileHelper.setUploadFile(path);
        mUpdateFileHelper.upload((success, result) -> {
            if (success) {
                // On success, the first element of the result list is read as a FileUploadBean,
                // and its URL becomes the new avatar.
                String imgUrl = ((FileUploadBean) result.get(0)).getUrl();
                // The new image is shown at once, before the profile update below has been
                // confirmed.
                GlideHelper.loadNetWorkImageRound(getActivity(), mMineIvHeader, imgUrl, R.mipmap.header_default);
                // The profile update sends the cached bean with only the avatar changed; if no
                // bean is cached, the image is shown but no profile update is sent.
                UserInfoBean userInfoBean = (UserInfoBean) SharedPreferHelper.getObject(getActivity(), "UserInfo", UserInfoBean.class);
                if (userInfoBean != null) {
                    userInfoBean.setAvatar(imgUrl);
                    mPresenter.updateUserProfile(userInfoBean, new OnCallBackListener() {
                        @Override
                        public void onSuccess(BaseEntity entity) {
                            // The cache is rewritten only after the server accepts the update, so
                            // a failed update leaves the old avatar URL cached.
                            SharedPreferHelper.saveObject(getActivity(), "UserInfo", userInfoBean);
                            UIHelper.showToast(getActivity(), "头像更换成功");
                        }

                        @Override
                        public void onError(String result) {
                            UIHelper.showToast(getActivity(), "头像更换失败");
                        }
                    });
                }
            } else {
                UIHelper.showToast(getActivity(), "头像更换失败");
            }
        });
    }

    private void getCacheSize() {
        try {
            // ClearCacheHelper supplies the formatted size; on any exception the trace is printed
            // and the label keeps its previous text.
            mMineTxtClear.setText(ClearCacheHelper.getTotalCacheSize(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void queryAuthStatus(String projectId, String userId) {
        mAuthPresenter.queryProjectUserDetailById(projectId, userId, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity entity) {
                ProjectUserDetailEntity responseData = (ProjectUserDetailEntity) entity;
                // true shows the completed label in main_color, and false shows the pending label
                // in red.
                mIsAuthStatus = responseData.getResult().isStatus();
                mMineTxtAuthStatus.setText(mIsAuthStatus ? "已完成" : "未完成");
                mMineTxtAuthStatus.setTextColor(getResources().getColor(mIsAuthStatus ? R.color.main_color : R.color.red));
            }

            @Override
            public void onError(String result) {
                UIHelper.showToast(getActivity(), result);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; no callback may touch them after this point.
        mUnbinder.unbind();
        // Unregisters so that no MessageEvent reaches onEventMainThread once the views are gone.
        EventBus.getDefault().unregister(this);
    }
}
