/*
 * Shows one network image full-screen in a zoomable PhotoView, loaded through GlideHelper from the
 * "url" extra that start puts in the intent; the close button finishes the activity.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.GlideHelper;
import com.github.chrisbanes.photoview.PhotoView;

public class ImagePreviewAty extends BaseActivity {

    @BindView(R.id.phone_view)
    PhotoView phoneView;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    private String url;

    public static void start(BaseActivity atv, String url) {
        Intent mIntent = new Intent(atv, ImagePreviewAty.class);
        mIntent.putExtra("url", url);
        atv.startActivity(mIntent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.image_preview_aty;
    }

    @Override
    protected void initView() {
        // The URL is read and loaded here in initView, so initData has nothing left to do.
        url = getIntent().getStringExtra("url");
        phoneView.setZoomable(true);
        GlideHelper.loadNetWorkImage(this, phoneView, url);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_close)
    public void onClick() {
        finish();
    }
}
