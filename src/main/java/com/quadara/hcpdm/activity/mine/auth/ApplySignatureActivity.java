/*
 * Screen for applying for or editing a seal: the user enters a name, picks one of two seal types
 * from a list dialog, adds a picture and submits. Pictures come back through onActivityResult from
 * the camera, gallery, video, crop or handwriting screens, and each is inserted at the front of
 * mPictureList, the list the grid adapter shows. On submit, the front picture is uploaded through
 * UpdateFileHelper, and the returned URL is passed to AuthPresenter.createOrModifyOfficialSeal
 * with type code 7 or 8. mIOAuthCallBack then closes the screen with RESULT_OK on success.
 * initData uses mAdapter and mPictureList, which initView creates, so initView must run first.
 */
package com.quadara.hcpdm.activity.mine.auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.DialogListAdapter;
import com.quadara.hcpdm.adapter.PictureAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.BitmapHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.PhotoHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.helper.UpdateFileHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.common.video.VideoListAty;
import com.quadara.hcpdm.common.video.VideoMedia;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;
import com.quadara.hcpdm.mvp.persenter.AuthPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 申请电子签章、编辑电子签章
 * </pre>
 */
public class ApplySignatureActivity extends BaseActivity {

    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.apply_signature_et_name)
    EditText mApplySignatureEtName;
    @BindView(R.id.apply_signature_txt_type)
    TextView mApplySignatureTxtType;
    @BindView(R.id.apply_signature_gv_picture)
    GridView mApplySignatureGvPicture;
    @BindView(R.id.apply_signature_btn_ok)
    Button mApplySignatureBtnOk;


    /**
     * Backs the type-choice dialog; it holds the two type labels set in initView.
     */
    private DialogListAdapter mDialogListAdapter;
    private PictureAdapter mAdapter;
    private UpdateFileHelper mUpdateFileHelper;
    private PhotoHelper mPhotoHelper;

    /**
     * Project id read from shared preferences, or "" if none is stored; it is sent with every
     * create or modify request.
     */
    private String mProjectId;
    /**
     * True only when the launching intent sets IsEdit; it decides the title, whether initData
     * loads the existing record, and whether mId goes into the request.
     */
    private boolean mIsEidt;
    /**
     * Id of the record being edited; it is only set in edit mode and is sent as null when
     * creating.
     */
    private String mId;
    private AuthPresenter mAuthPresenter;
    /**
     * The same list instance is given to mAdapter, so changes here appear in the grid after
     * setList and notifyDataSetChanged.
     */
    private List<FileUploadBean> mPictureList;

    @Override
    protected void initView() {
        setContentView(R.layout.apply_signature);
        ButterKnife.bind(this);
        mProjectId = (String) SharedPreferHelper.getParameter(ApplySignatureActivity.this, "ProjectId", "");
        mAuthPresenter = new AuthPresenter(ApplySignatureActivity.this);
        mUpdateFileHelper = new UpdateFileHelper(ApplySignatureActivity.this);
        mPhotoHelper = new PhotoHelper(ApplySignatureActivity.this, true);
        mAdapter = new PictureAdapter(ApplySignatureActivity.this, 1);
        mDialogListAdapter = new DialogListAdapter(ApplySignatureActivity.this);
        mPictureList = new ArrayList<>();

        // These labels are compared as text at submit time and when choosing the photo action, so
        // renaming one here also needs the literals further down changed.
        List<String> dialogList = new ArrayList<>();
        dialogList.add("个人印章");
        dialogList.add("电子签名");
        mDialogListAdapter.setList(dialogList);

        // Inflated once and reused each time the type field is tapped; the item listener below
        // stays attached across showings.
        View dialogView = LayoutInflater.from(ApplySignatureActivity.this).inflate(R.layout.dialog_list, null);
        final ListView dialogListView = dialogView.findViewById(R.id.dialog_listview);
        dialogListView.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                String data = (String) parent.getItemAtPosition(position);
                // Choosing the electronic signature entry gives the photo helper an extra
                // handwritten signature action that opens HandwrittenSignatureAty for a result.
                // The personal seal entry passes a null label with the same listener.
                mPhotoHelper.setAction(data.equals("电子签名") ? "手写签名" : null, new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        HandwrittenSignatureAty.startForResult(ApplySignatureActivity.this);
                    }
                });
                // The chosen label becomes the type text that the picture tap and the submit check
                // read.
                mApplySignatureTxtType.setText(data);
                // Closes the list dialog opened by the type field's click listener.
                UIHelper.dismissOnLoadingDialog();
            }
        });
        dialogListView.setAdapter(mDialogListAdapter);

        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        mApplySignatureTxtType.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UIHelper.showOnLoadingDialog(ApplySignatureActivity.this, dialogView);
            }
        });

        //adapter设置点击监听
        mAdapter.setOnItemClickLinsenter(new PictureAdapter.OnItemClickLinsenter() {
            @Override
            public void onItemClick() {
                // Pictures can only be added after a type is chosen, because the type decides
                // which actions the photo helper offers.
                if (!TextUtils.isEmpty(mApplySignatureTxtType.getText().toString().trim())) {
                    //添加图片
                    mPhotoHelper.show();
                } else {
                    UIHelper.showToast(ApplySignatureActivity.this, "请选择印章类型");
                }
            }
        });

        mApplySignatureBtnOk.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Checks run in a fixed order: name, then type, then picture; the first empty one
                // shows its toast and stops the submit.
                String name = mApplySignatureEtName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    UIHelper.showToast(ApplySignatureActivity.this, "印章名称不能为空");
                    return;
                }
                String type = mApplySignatureTxtType.getText().toString().trim();
                if (TextUtils.isEmpty(type)) {
                    UIHelper.showToast(ApplySignatureActivity.this, "请选择印章类型");
                    return;
                }

                if (mAdapter.getList().size() == 0) {
                    UIHelper.showToast(ApplySignatureActivity.this, "请选择印章图片");
                    return;
                }

                //提交数据
                List<FileUploadBean> uploadBeans = new ArrayList<>();
                // Only the first adapter item is uploaded. Since new pictures are inserted at
                // index 0, this is the most recent one: after two camera shots in create mode the
                // list is [second, first, check_pic_add], so the second shot is sent.
                uploadBeans.add((FileUploadBean) mAdapter.getList().get(0));
                mUpdateFileHelper.setUploadFiles(uploadBeans);
                // The callback hides the loading dialog on both outcomes, then either sends the
                // record or asks the user to upload again.
                mUpdateFileHelper.upload((isSuccess, fileBeans) -> {
                    //关闭等待框
                    UIHelper.hideOnLoadingDialog();

                    if (isSuccess) {
                        // The server URL of the uploaded file replaces the local path in the saved
                        // record.
                        String url = ((FileUploadBean) fileBeans.get(0)).getUrl();
                        // The personal seal label maps to code 7 and any other label maps to 8;
                        // initData maps these back the same way, with 7 giving the personal seal
                        // and anything else giving the electronic signature.
                        int types = type.equals("个人印章") ? 7 : 8;
                        // Passing mId makes the call modify the existing record; passing null
                        // instead asks for a new one.
                        if (mIsEidt) {
                            mAuthPresenter.createOrModifyOfficialSeal(mId, mProjectId, name, url, types, mIOAuthCallBack);
                        } else {
                            mAuthPresenter.createOrModifyOfficialSeal(null, mProjectId, name, url, types, mIOAuthCallBack);
                        }
                    } else {
                        UIHelper.showToast(ApplySignatureActivity.this, "文件上传失败，请重新上传");
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {
        mIsEidt = getIntent().getBooleanExtra("IsEdit", false);
        // The title becomes the edit or apply prefix followed by the electronic seal text.
        mCommonTxtTitle.setText((mIsEidt ? "编辑" : "申请") + "电子签章");
        if (mIsEidt) {
            // The record arrives as a JSON string in the Json extra; missing keys fall back to "",
            // "" , 0 and "" for id, name, type and cover.
            JSONObject data = JSONHelper.toJsonObject(getIntent().getStringExtra("Json"));
            mId = JSONHelper.get(data, "id", "");
            mApplySignatureEtName.setText(JSONHelper.get(data, "name", ""));
            int type = JSONHelper.get(data, "type", 0);
            mApplySignatureTxtType.setText(type == 7 ? "个人印章" : "电子签名");
            String cover = JSONHelper.get(data, "cover", "");
            // The existing cover becomes the single starting entry, so submitting without a new
            // picture uploads this entry again.
            mPictureList.add(new FileUploadBean(cover));
        } else {
            // In create mode the list starts with the entry named check_pic_add; new pictures go
            // in front of it.
            mPictureList.add(new FileUploadBean("check_pic_add"));
        }
        mAdapter.setList(mPictureList);
        mApplySignatureGvPicture.setAdapter(mAdapter);
    }

    /**
     * 回调
     */
    private final IOAuthCallBack mIOAuthCallBack = new IOAuthCallBack() {
        // Shows a submitting dialog while the create or modify request runs.
        @Override
        public void onStart() {
            //开启等待框
            UIHelper.showOnLoadingDialog(ApplySignatureActivity.this, "提交中...");
        }

        // Sets RESULT_OK before finishing so the calling screen can tell that a seal was saved.
        @Override
        public void onSuccess(String result) {
            UIHelper.showToast(ApplySignatureActivity.this, "操作成功");
            UIHelper.hideOnLoadingDialog();
            setResult(Activity.RESULT_OK);
            finish();
        }

        // Only hides the dialog; the screen stays open with its inputs so the user can submit
        // again.
        @Override
        public void onFailue(String result) {
            UIHelper.hideOnLoadingDialog();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result returns here, so the list and the adapter stay unchanged.
        if (resultCode != Activity.RESULT_OK) {
            //取消操作，不能返回
            return;
        }

        // Every branch that adds a picture inserts it at index 0, which is the item submit later
        // uploads.
        switch (requestCode) {
            //拍照
            case PhotoHelper.TAKE_PHOTO:
                //设置图片路径
                if (mPhotoHelper.isIsCrop()) {
                    //开始裁剪
                    mPhotoHelper.crop();
                } else {
                    // When cropping is off, the photo file is decoded and compressed by
                    // BitmapHelper, and the compressed file's path is stored instead of the
                    // original.
                    String originPath = mPhotoHelper.getFile().getAbsolutePath();
                    //添加图片
                    Bitmap bitmap = BitmapFactory.decodeFile(originPath);
                    //压缩
                    File compress = BitmapHelper.compressImage(bitmap, originPath);
                    //设置压缩后的图片
                    String path = compress.getAbsolutePath();
                    mPictureList.add(0, new FileUploadBean(path));
                }
                break;
            //相册
            case PhotoHelper.CHOOSE_PHOTO:
                // A gallery result without a data URI adds nothing, but the adapter is still
                // refreshed below.
                if (data != null && data.getData() != null) {
                    //设置图片路径
                    String originPath = mPhotoHelper.getRealPath(ApplySignatureActivity.this, data.getData());
                    // Cropping is skipped for paths ending in mp4 even when it is on, so those go
                    // straight to the compress branch.
                    if (mPhotoHelper.isIsCrop() && !originPath.endsWith("mp4")) {
                        //开始裁剪
                        mPhotoHelper.choose(data.getData());
                    } else {
                        //压缩
                        Bitmap bitmap = BitmapFactory.decodeFile(originPath);
                        File compress = BitmapHelper.compressImage(bitmap, originPath);
                        String path = compress.getAbsolutePath();
                        mPictureList.add(0, new FileUploadBean(path));
                    }
                }
                break;
            //视频
            case PhotoHelper.OPEN_VIDEO:
                //视频返回
                VideoMedia videoMedia = VideoListAty.getVideoResult(data);
                //设置视频路径
                String path = videoMedia.getPath();
                // The video path from VideoListAty is stored as it is, with no compression.
                mPictureList.add(0, new FileUploadBean(path));
                break;
            //裁剪
            case PhotoHelper.CROP_PHOTO:
                //设置图片路径
                String cropPath = mPhotoHelper.path();
                // The crop result is read from the photo helper, not from the returned intent.
                mPictureList.add(0, new FileUploadBean(cropPath));
                break;
            //手写签名
            case HandwrittenSignatureAty.REQUEST_CODE:
                // The handwriting screen returns its result as a file, and that file's absolute
                // path is stored.
                File file = HandwrittenSignatureAty.getResult(data);
                //设置图片路径
                String signaturePath = file.getAbsolutePath();
                mPictureList.add(0, new FileUploadBean(signaturePath));
                break;
        }

        // setList gets the same list again, then notifyDataSetChanged redraws the grid so the new
        // front entry shows.
        mAdapter.setList(mPictureList);
        mAdapter.notifyDataSetChanged();
    }

}
