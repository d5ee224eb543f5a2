/*
 * Shows a grid of images or files, each identified by the URL in a FileUploadBean. An entry whose
 * URL is exactly "check_pic_add" is drawn as an add tile, and tapping it goes to the registered
 * listener. Other entries load from a local file when one exists at that path and from the network
 * otherwise. Tapping a real entry opens a video preview screen or the shared preview dialog, and
 * the close icon removes the entry from the live list. notifyDataSetChanged trims the list toward
 * mLimit before redrawing.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.data.FilePreviewAty;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.GlideHelper;
import com.quadara.hcpdm.common.helper.MineTypeHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.dialog.PreviewFileDialog;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureAdapter extends BaseAdapter {

    private Context mContext;
    private List<FileUploadBean> mList;
    /**
     * Size cap, enforced only in notifyDataSetChanged and not in setList.
     */
    private int mLimit;
    private boolean mShowDeleted;
    /**
     * One dialog built in the constructor is reused for every preview, with its URL replaced on
     * each tap.
     */
    private PreviewFileDialog mPreviewFileDialog;
    private OnItemClickLinsenter mOnItemClickLinsenter;
    public interface OnItemClickLinsenter {

        void onItemClick();
    }

    public void setOnItemClickLinsenter(OnItemClickLinsenter onItemClickLinsenter) {
        mOnItemClickLinsenter = onItemClickLinsenter;
    }

    /**
     * Defaults to a limit of 6 with close icons shown.
     */
    public PictureAdapter(Context context) {
        this(context, 6, true);
    }
    public PictureAdapter(Context context, int limit) {
        this(context, limit, true);
    }

    public PictureAdapter(Context context, int limit, boolean showDeleted) {
        mContext = context;
        mLimit = limit;
        mShowDeleted = showDeleted;
        mList = new ArrayList<>();
        mPreviewFileDialog = new PreviewFileDialog(mContext);
    }

    public void setList(List<FileUploadBean> list) {
        mList = list;
    }

    public void setShowDeleted(boolean showDeleted) {
        mShowDeleted = showDeleted;
    }


    /**
     * Returns only URLs that exist as files on the device, so network images and the add tile are
     * left out.
     */
    public List<String> getList1() {
        List<String> list = new ArrayList<>();
        for(final FileUploadBean bean : mList){
            File file = new File(bean.getUrl());
            if(file.exists()){
                list.add(bean.getUrl());
            }
        }
        return list;
    }

    public List<FileUploadBean> getList() {
        List<FileUploadBean> list = new ArrayList<>();
        for(final FileUploadBean bean : mList){
            // Filters with contains, so any URL holding the add-tile marker is dropped, while
            // getView matches the marker only by equality.
            if(!bean.getUrl().contains("check_pic_add")){

                list.add(bean);
            }
        }
        return list;
    }


    /**
     * Returns the live list, add tile included, so changes to it affect the adapter directly.
     */
    public List<FileUploadBean> getAllList() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mList != null ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder mViewHolder;
        final FileUploadBean imageBean = mList.get(position);
        if (convertView == null) {

            mViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.picture, null);

            mViewHolder.mImageView = convertView.findViewById(R.id.picture_iv_image);
            mViewHolder.mIvClose = convertView.findViewById(R.id.picture_iv_close);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        final String url = imageBean.getUrl();
        if (url.equals("check_pic_add")) {

            mViewHolder.mIvClose.setVisibility(View.GONE);
            GlideHelper.loadResImage(mContext, mViewHolder.mImageView, R.mipmap.check_pic_add);

        } else {

            File file = new File(url);
            if(file.exists()){

                // Local and remote entries show the close icon alike, subject to mShowDeleted;
                // only the image loader differs.
                mViewHolder.mIvClose.setVisibility(mShowDeleted ? View.VISIBLE : View.GONE);
                GlideHelper.loadLocalImage(mContext, mViewHolder.mImageView, url);

            } else {

                mViewHolder.mIvClose.setVisibility(mShowDeleted ? View.VISIBLE : View.GONE);
                GlideHelper.loadNetWorkImage(mContext, mViewHolder.mImageView, imageBean.getUrl());
            }
        }

        // Listeners are set on every bind so a recycled view acts on the bean it now shows;
        // removal is by object and redraws through the trimming notifyDataSetChanged.
        mViewHolder.mIvClose.setOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {
                mList.remove(imageBean);
                notifyDataSetChanged();
            }
        });

        convertView.setOnClickListener(new OnMultiClickListener() {

            @Override
            public void onMultiClick(View v) {

                if (url.equals("check_pic_add")) {

                    if (mOnItemClickLinsenter != null) {
                        mOnItemClickLinsenter.onItemClick();
                    }

                } else {
                    // Video URLs open FilePreviewAty, which requires mContext to be a
                    // BaseActivity; other files use the dialog.
                    if (MineTypeHelper.isVideo(url)) {
                        FilePreviewAty.previewFile((BaseActivity) mContext, "视频", url);
                        return;
                    }
                    mPreviewFileDialog.setUrl(url);
                    mPreviewFileDialog.show();
                }
            }
        });

        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        // Removes at most one entry per call, always the last: with limit 6, seven entries drop to
        // six, but nine only drop to eight.
        if(mList.size() > mLimit){
            mList.remove(mList.size() - 1);
        }
        super.notifyDataSetChanged();
    }

    class ViewHolder {

        ImageView mImageView;
        ImageView mIvClose;
    }
}
