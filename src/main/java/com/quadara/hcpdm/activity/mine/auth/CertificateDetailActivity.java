/*
 * Shows one certificate's name, number, category, date and pictures, either read-only or for
 * adding and editing, and returns the edited certificate to the caller. initView builds the
 * widgets and listeners. initData then fills them from the intent's Json extra and sets the edit
 * flag from IsEdit, which each listener reads when it is invoked. Pictures that are taken, picked
 * or cropped arrive in onActivityResult and are put at the front of the shared list behind the
 * grid. Saving checks the fields, serialises a certificate bean with Gson and returns it with
 * RESULT_OK, together with an add flag and the caller's index.
 */
package com.quadara.hcpdm.activity.mine.auth;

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
import com.quadara.hcpdm.common.helper.CertificateInfoHelper;
import com.quadara.hcpdm.common.helper.DateHelper;
import com.quadara.hcpdm.common.helper.PhotoHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.common.picker.PickerBuilder;
import com.quadara.hcpdm.common.picker.view.TimePickerView;
import com.quadara.hcpdm.common.video.VideoListAty;
import com.quadara.hcpdm.common.video.VideoMedia;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;
import com.quadara.hcpdm.mvp.entity.InfoAuthDetailEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CertificateDetailActivity extends BaseActivity  {


    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.certificate_detail_et_name)
    EditText mCertificateDetailEtName;
    @BindView(R.id.certificate_detail_et_code)
    EditText mCertificateDetailEtCode;
    @BindView(R.id.certificate_detail_txt_type)
    TextView mCertificateDetailTxtType;
    @BindView(R.id.certificate_detail_txt_day)
    TextView mCertificateDetailTxtDay;
    @BindView(R.id.certificate_detail_gv_picture)
    GridView mCertificateDetailGvPicture;
    @BindView(R.id.certificate_detail_btn_save)
    Button mCertificateDetailBtnSave;



    //时间选择器
    private PickerBuilder mPickerBuilder;
    /* 是否可编辑*/
    private boolean mIsEidt;
    /*证书类别选择*/
    private CertificateInfoHelper mContantHelper;
    /**
     * Holds the category names shown in the selection dialog, in the order CertificateInfoHelper
     * lists its beans.
     */
    private DialogListAdapter mDialogListAdapter;
    //拍照工具类
    private PhotoHelper mPhotoHelper;
    /**
     * Backs the picture grid. New pictures are inserted at index 0, so an entry appended last in
     * edit mode stays at the end.
     */
    private  List<FileUploadBean> mPictureList;
    private  PictureAdapter mAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.certificate_detail);
        ButterKnife.bind(this);
        mPickerBuilder = new PickerBuilder(this, false);
        mContantHelper = new CertificateInfoHelper();
        mPhotoHelper = new PhotoHelper(this, true);
        mPhotoHelper.setIsCrop(true);
        mAdapter = new PictureAdapter(this, 5);
        mDialogListAdapter = new DialogListAdapter(this);
        mPictureList = new ArrayList<>();
        List<String> list = new ArrayList<>();
        for (CertificateInfoHelper.Bean bean : mContantHelper.getBeanLists()) {
            list.add(bean.getName());
        }
        mDialogListAdapter.setList(list);
        // The dialog view is inflated once and reused each time the category field is tapped.
        // UIHelper shows it, and the item click closes it again.
        View viewDialog = LayoutInflater.from(this).inflate(R.layout.dialog_list, null);
        final ListView listView = viewDialog.findViewById(R.id.dialog_listview);
        listView.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list items are the category names, so the tapped name goes straight into the
                // category field. The save handler later turns it back into a type.
                String item = (String) parent.getItemAtPosition(position);
                mCertificateDetailTxtType.setText(item);
                UIHelper.dismissOnLoadingDialog();
            }
        });
        listView.setAdapter(mDialogListAdapter);

        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        mCertificateDetailTxtType.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
               // In read-only mode, which is the default when IsEdit is absent, the category stays
               // as it was loaded.
               if(!mIsEidt){
                   return;
               }
                UIHelper.showOnLoadingDialog(CertificateDetailActivity.this, viewDialog);
            }
        });

        //证书日期控件
        mPickerBuilder.setOnTimePickerListener(mCertificateDetailTxtDay, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The picker is attached to the date field in both modes, so this check is what
                // keeps the loaded date unchanged in read-only mode.
                if(!mIsEidt){
                    return;
                }
                mCertificateDetailTxtDay.setText(DateHelper.format(date));
            }
        });

        mAdapter.setOnItemClickLinsenter(new PictureAdapter.OnItemClickLinsenter() {
            @Override
            public void onItemClick() {
               // Taking or picking a picture is offered only in edit mode. Results come back
               // through onActivityResult.
               if(!mIsEidt){
                   return;
               }
                mPhotoHelper.show();
            }
        });

        mCertificateDetailBtnSave.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The checks run in screen order and stop at the first empty field, so a tap shows
                // only one toast. The picture check comes after the four text checks.
                String name=mCertificateDetailEtName.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    UIHelper.showToast(CertificateDetailActivity.this,"证书名称不能为空");
                    return;
                }

                String certificateNumber=mCertificateDetailEtCode.getText().toString().trim();
                if(TextUtils.isEmpty(certificateNumber)){
                    UIHelper.showToast(CertificateDetailActivity.this,"证书编号不能为空");
                    return;
                }

                String type=mCertificateDetailTxtType.getText().toString().trim();
                if(TextUtils.isEmpty(type)){
                    UIHelper.showToast(CertificateDetailActivity.this,"请选择证书类别");
                    return;
                }

                String day=mCertificateDetailTxtDay.getText().toString().trim();
                if(TextUtils.isEmpty(day)){
                    UIHelper.showToast(CertificateDetailActivity.this,"请选择证书时间");
                    return;
                }

                if(mAdapter.getList().size()==0){
                    UIHelper.showToast(CertificateDetailActivity.this,"请添加证书图片");
                    return;
                }

                InfoAuthDetailEntity.ResultBean.CertificateListBean bean=new InfoAuthDetailEntity.ResultBean.CertificateListBean();
                bean.setName(name);
                bean.setNumber(certificateNumber);
                bean.setExpiryDate(day);
                // The category text came either from the dialog or from initData, and it is turned
                // back into a type through the helper before it is stored.
                bean.setType(mContantHelper.getCertificateInfo(type).getType());

                // Picture URLs are joined with commas and no trailing comma. For example, three
                // entries a, b, c give "a,b,c". initData splits this same format when it loads a
                // certificate.
                StringBuilder urls = new StringBuilder();
                for (int i = 0; i < mAdapter.getList().size(); i++) {
                    urls.append(mAdapter.getList().get(i).getUrl());
                    if (i < mAdapter.getList().size() - 1)
                        urls.append(",");
                }
                bean.setUrls(urls.toString());

                Intent intent = new Intent();
                intent.putExtra("Certificate", new Gson().toJson(bean));
                // IsAdd is true only when initData gave the screen the add title, which happens in
                // edit mode with no Json extra.
                intent.putExtra("IsAdd", mCommonTxtTitle.getText().equals("添加证书"));
                // The caller's Index is passed back unchanged, and defaults to 0 when it is
                // absent.
                intent.putExtra("Index", getIntent().getIntExtra("Index", 0));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Today's date is the default. It is replaced when a certificate is loaded.
        mCertificateDetailTxtDay.setText(DateHelper.format(new Date()));
        String json = getIntent().getStringExtra("Json");
        if (!TextUtils.isEmpty(json)) {
            // The Json extra has the same shape that the save handler writes, so a returned
            // certificate can be passed in again for editing.
            InfoAuthDetailEntity.ResultBean.CertificateListBean certificate = new Gson().fromJson(json, InfoAuthDetailEntity.ResultBean.CertificateListBean.class);
            mCertificateDetailEtName.setText(certificate.getName());
            mCertificateDetailEtCode.setText(certificate.getNumber());
            mCertificateDetailTxtDay.setText(certificate.getExpiryDate());
            CertificateInfoHelper.Bean types = mContantHelper.getCertificateInfo(certificate.getType());
            mCertificateDetailTxtType.setText(types.getName());
            // Each comma-separated URL becomes one picture entry. An empty urls string still
            // yields one entry, because split returns the whole string.
            for (String url : certificate.getUrls().split(","))
                mPictureList.add(new FileUploadBean(url));
        }

        // The edit flag is read only after the fields are filled. The listeners set up in initView
        // check it when they fire, not when they are attached.
        mIsEidt = getIntent().getBooleanExtra("IsEdit", false);
        if(mIsEidt){
            mCommonTxtTitle.setText(TextUtils.isEmpty(json)?"添加证书":"编辑证书");
            mCertificateDetailBtnSave.setVisibility(View.VISIBLE);
            // The check_pic_add entry goes after any loaded URLs, and it stays last because new
            // pictures are inserted at index 0.
            mPictureList.add(new FileUploadBean("check_pic_add"));
        }else {
            mCommonTxtTitle.setText("证书详情");
            mAdapter.setShowDeleted(false);
        }

        // Only the two text fields are disabled directly. The category, date and picture controls
        // stay clickable, and their listeners return early instead.
        mCertificateDetailEtName.setEnabled(mIsEidt);
        mCertificateDetailEtCode.setEnabled(mIsEidt);
        mAdapter.setList(mPictureList);
        mCertificateDetailGvPicture.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result returns before the switch, which leaves the list and the
        // grid untouched.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {

            //照相
            case PhotoHelper.TAKE_PHOTO:
                // With cropping on, the picture is added later under CROP_PHOTO. Without cropping,
                // the full photo is decoded and compressed, and its local copy is added.
                if (mPhotoHelper.isIsCrop())
                    mPhotoHelper.crop();
                else {
                    String path = mPhotoHelper.getFile().getAbsolutePath();
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    String localPath = BitmapHelper.compressImage(bitmap, path).getAbsolutePath();
                    mPictureList.add(0, new FileUploadBean(localPath));
                }
                break;
            //从相册获取
            case PhotoHelper.CHOOSE_PHOTO:
                // A pick with no intent or no URI adds nothing, but the grid is still refreshed
                // below.
                if (data == null || data.getData() == null)
                    break;
                String imagePath = mPhotoHelper.getRealPath(CertificateDetailActivity.this, data.getData());
                if (mPhotoHelper.isIsCrop()){
                    // Paths ending in mp4 skip cropping and go through the same
                    // decode-and-compress step as uncropped pictures.
                    if(!imagePath.endsWith("mp4")){
                        mPhotoHelper.choose(data.getData());
                    }else {
                        String localPath = BitmapHelper.compressImage(BitmapFactory.decodeFile(imagePath), imagePath).getAbsolutePath();
                        mPictureList.add(0, new FileUploadBean(localPath));
                    }
                }

                else{
                    String localPath = BitmapHelper.compressImage(BitmapFactory.decodeFile(imagePath), imagePath).getAbsolutePath();
                    mPictureList.add(0, new FileUploadBean(localPath));
                }

                break;
            //相机截取法
            case PhotoHelper.CROP_PHOTO:
                // The cropped file's path comes from the helper, not from the intent data.
                mPictureList.add(0, new FileUploadBean(mPhotoHelper.path()));
                break;

            //视频选择
            case PhotoHelper.OPEN_VIDEO:
                VideoMedia media = VideoListAty.getVideoResult(data);
                mPictureList.add(0, new FileUploadBean(media.getPath()));
                break;
        }
        // Every RESULT_OK reply ends here, whatever its request code, and resets the adapter's
        // list and redraws the grid.
        mAdapter.setList(mPictureList);
        mAdapter.notifyDataSetChanged();
    }


}
