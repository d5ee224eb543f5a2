/*
 * Shows a list of picture and video entries in a GridView through PictureAdapter, opens a picker
 * through PhotoHelper, and uploads the entries through UpdateFileHelper. In edit mode one
 * placeholder entry whose url is "check_pic_add" is kept in the list, and new picks are inserted
 * at index 0 so the placeholder stays last. The host must pass its activity results to
 * onActivityResult, which adds the picked file, refreshes the adapter and notifies any listener
 * stored by show. The two-argument constructor has no grid or adapter, so getList and
 * onActivityResult fall back to the plain list there.
 */
package com.quadara.hcpdm.common.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.GridView;

import com.quadara.hcpdm.adapter.PictureAdapter;
import com.quadara.hcpdm.common.video.VideoListAty;
import com.quadara.hcpdm.common.video.VideoMedia;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * description：Picture 助手类
 */

public class PictureHelper {

    /**
     * Used to show the upload-failure toast and to resolve a chosen Uri to a file path.
     */
    private Context mContext;
    /**
     * Grid that receives the adapter; it stays null with the popup constructor.
     */
    private GridView mGridView;
    /**
     * 图片集合
     */
    private final List<FileUploadBean> mPictureList;
    /**
     * 上传帮助
     */
    private final UpdateFileHelper mUpdateFileHelper;
    /**
     * 相册助手类
     */
    private final PhotoHelper mPhotoHelper;
    /**
     * 选图适配器
     */
    private final PictureAdapter mPictureAdapter;

    /**
     * 图片选取成功回调监听
     */
    private OnPhotoCallbackListener mOnPhotoCallbackListener;
    /**
     * 下标
     */
    private int mIndex = 0;
    /**
     * 是否显示编辑功能
     */
    private boolean mShowEdit;


    /**
     * PictureHelper初始化
     * @param context Context
     * @param gridView gridView列表
     * @param showEdit 是否显示编辑功能
     */
    public PictureHelper(Context context, GridView gridView, boolean showEdit) {
        // Defaults to at most 5 pictures, index 0 and no click listener.
        this(context, gridView, 5, showEdit);
    }

    /**
     * PictureHelper初始化
     * @param context Context
     * @param gridView gridView列表
     * @param pictureLength 图片数量
     * @param showEdit 是否显示编辑功能
     */
    public PictureHelper(Context context, GridView gridView, int pictureLength, boolean showEdit) {
        this(context, gridView, pictureLength, 0, showEdit, null);
    }

    /**
     * PictureHelper初始化
     * @param context Context
     * @param gridView gridView列表
     * @param pictureLength 图片数量
     * @param index index
     * @param showEdit 是否显示编辑功能
     * @param listener 点击事件监听
     */
    public PictureHelper(Context context, GridView gridView, int pictureLength, int index, boolean showEdit, OnPhotoCallbackListener listener) {
        // The index given here is passed to the click listener, and is also stored for the
        // onActivityResult callback.
        mContext = context;
        mGridView = gridView;
        mIndex = index;
        mShowEdit = showEdit;

        mUpdateFileHelper = new UpdateFileHelper(context);
        // The grid constructors always build PhotoHelper with true; only the popup constructor
        // lets the caller choose.
        mPhotoHelper = new PhotoHelper(context, true);

        mPictureAdapter =  new PictureAdapter(context, pictureLength, showEdit);
        mPictureList = new ArrayList<>();
        mGridView.setAdapter(mPictureAdapter);

        // The placeholder is the marker that setShowEdit and setPictureList look for.
        if(mShowEdit) {
            mPictureList.add(new FileUploadBean("check_pic_add"));
            mPictureAdapter.setList(mPictureList);
            mPictureAdapter.notifyDataSetChanged();
        }

        // On an item click, the listener gets the constructor's index before the picker opens.
        // show(null) then clears any stored result listener, so a pick started here triggers no
        // callback from onActivityResult.
        mPictureAdapter.setOnItemClickLinsenter(() -> {
            if (listener != null) {
                listener.result(index);
            }
            show(null);
        });
    }

    /**
     * PictureHelper初始化
     * @param context Context
     * @param isPopupWindow 是否Popupwindow模式
     */
    public PictureHelper(Context context, boolean isPopupWindow) {
        // No adapter is created, so setShowEdit and setPictureList cannot be used with this
        // constructor.
        mContext = context;
        mUpdateFileHelper = new UpdateFileHelper(context);
        mPhotoHelper = new PhotoHelper(context, isPopupWindow);
        mPictureAdapter = null;
        mPictureList = new ArrayList<>();
    }


    /**
     * 获取当前模式是否显示编辑功能
     */
    public boolean isShowEdit() {
        return mShowEdit;
    }

    /**
     * 设置展示模式
     * @param showEdit true表示编辑模式
     */
    public void setShowEdit(boolean showEdit) {
        this.mShowEdit = showEdit;

        if (showEdit) {
            // The AtomicBoolean lets the lambda record a match, so the placeholder is added only
            // if it is missing and repeated calls do not add duplicates.
            AtomicBoolean ab = new AtomicBoolean(false);
            mPictureList.forEach(bean -> {
                if (bean.getUrl().equals("check_pic_add")) {
                    ab.set(true);
                }
            });
            if (!ab.get()) {
                mPictureList.add(new FileUploadBean("check_pic_add"));
            }
            mPictureAdapter.setList(mPictureList);
        } else {
            // The list's contents, including any placeholder, are left as they are; only the
            // delete flag below changes.
            mPictureAdapter.setList(mPictureAdapter.getList());
        }
        mPictureAdapter.setShowDeleted(showEdit);
        mPictureAdapter.notifyDataSetChanged();
    }

    /**
     * 设置List图片集合
     * @param pictureList 图片集合
     */
    public void setPictureList(List<FileUploadBean> pictureList) {
        // Example: two beans in edit mode give three entries, with the placeholder last. A null or
        // empty input gives only the placeholder, or an empty list when edit mode is off.
        mPictureList.clear();
        if (pictureList != null && pictureList.size() > 0) {
            mPictureList.addAll(pictureList);
        }
        if (mShowEdit) {
            mPictureList.add(new FileUploadBean("check_pic_add"));
        }
        mPictureAdapter.setList(mPictureList);
        mPictureAdapter.notifyDataSetChanged();
    }

    /**
     * 获取List集合
     */
    public List<FileUploadBean> getList() {
        // With an adapter, this returns whatever list the adapter holds, which in edit mode
        // includes the placeholder entry.
        return mPictureAdapter != null ? mPictureAdapter.getList() : mPictureList;
    }


    /**
     * 添加图片按钮点击回调
     * @param onPhotoCallbackListener 回调
     */
    public void show(OnPhotoCallbackListener onPhotoCallbackListener) {
        // Replaces the stored result listener on every call. Passing null means onActivityResult
        // notifies no one.
        mOnPhotoCallbackListener = onPhotoCallbackListener;
        mPhotoHelper.show();
    }


    /**
     * 上传所有图片
     * @param listener 上传回调
     */
    public void updateFile(UpdateFileHelper.OnFileUploadListener listener) {
        // On failure only a toast is shown; the listener is called only when every upload
        // succeeded.
        mUpdateFileHelper.setUploadFiles(getList());
        mUpdateFileHelper.upload((allSuccess, uploadResults) -> {
            if (allSuccess) {
                listener.onComplete(true, uploadResults);
            } else{
                UIHelper.showToast(mContext,"文件上传失败，请重新上传");
            }});
    }


    /**
     * 图片选择结果
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param data data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results return early, with no list change, refresh or callback.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            // With cropping on, the photo is added later by the CROP_PHOTO result. Otherwise it is
            // compressed and inserted at index 0, so the newest picture comes first and the
            // placeholder stays last.
            case PhotoHelper.TAKE_PHOTO:{ //拍照
                if (mPhotoHelper.isIsCrop())  mPhotoHelper.crop(); //跳转裁剪页面
                else {
                    // The compressed copy's path is stored, not the path of the original capture
                    // file.
                    String originalFormPath = mPhotoHelper.getFile().getAbsolutePath();
                    String compressPath = BitmapHelper.compressImage(BitmapFactory.decodeFile(originalFormPath), originalFormPath).getAbsolutePath();
                    List<FileUploadBean> fileUploadBeanList = mPictureList;
                    fileUploadBeanList.add(0 ,new FileUploadBean(compressPath));
                }
                break;
            }
            case PhotoHelper.CHOOSE_PHOTO:{ //选择照片
                if (data != null && data.getData() != null) {
                    String originalFormPath = mPhotoHelper.getRealPath(mContext, data.getData());
                    // Files whose path ends in "mp4" skip cropping and go straight to the insert
                    // branch.
                    if (mPhotoHelper.isIsCrop() && !originalFormPath.endsWith("mp4")) { // 跳转裁剪页面
                        mPhotoHelper.choose(data.getData());
                    } else {
                        String compressPath = BitmapHelper.compressImage(BitmapFactory.decodeFile(originalFormPath), originalFormPath).getAbsolutePath();
                        List<FileUploadBean> fileUploadBeanList = mPictureList;
                        fileUploadBeanList.add(0,new FileUploadBean(compressPath));
                    }
                }
                break;
            }
            case PhotoHelper.CROP_PHOTO: { //裁剪结果
                List<FileUploadBean> fileUploadBeanList = mPictureList;
                fileUploadBeanList.add(0,new FileUploadBean(mPhotoHelper.path()));
                break;
            }
            case PhotoHelper.OPEN_VIDEO:{ //选择视频
                Log.i(PictureHelper.class.getSimpleName(), "->PhotoHelper.OPEN_VIDEO");
                List<FileUploadBean> fileUploadBeanList = mPictureList;
                // The picked video is read from the result Intent by VideoListAty.getVideoResult.
                VideoMedia videoMedia = VideoListAty.getVideoResult(data);
                fileUploadBeanList.add(0,new FileUploadBean(videoMedia.getPath()));
            }

        }

        // Only the grid constructors have an adapter to refresh.
        if (mPictureAdapter != null) {
            mPictureAdapter.setList(mPictureList);
            mPictureAdapter.notifyDataSetChanged();
        }

        // Fires for any OK result, even when requestCode matched none of the cases.
        if (mOnPhotoCallbackListener != null)
            mOnPhotoCallbackListener.result(mIndex);
    }


    /**
     * 图片添加按钮点击回调监听
     */
    public interface OnPhotoCallbackListener {
        void result(int index);
    }

}
