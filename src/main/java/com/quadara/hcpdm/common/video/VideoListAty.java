package com.quadara.hcpdm.common.video;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.PermissionHelper;
import com.quadara.hcpdm.common.helper.UIHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the videos on the device; tapping one returns it (RESULT_OK, read with getVideoResult).
 */
public class VideoListAty extends BaseActivity {
    private static final String RESULT = "video";
    private final List<VideoMedia> mVideos = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    public static VideoMedia getVideoResult(Intent data) {
        return (VideoMedia) data.getSerializableExtra(RESULT);
    }

    @Override
    protected void initView() {
        setTitle("选择视频");
        ListView listView = new ListView(this);
        mAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent();
            intent.putExtra(RESULT, mVideos.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        setContentView(listView);
    }

    @Override
    protected void initData() {
        new PermissionHelper(this).applyPermissions(this::loadVideos, () -> {
            UIHelper.showToast(this, "只有同意权限，才能选择视频");
            finish();
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void loadVideos() {
        String[] columns = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME};
        try (Cursor cursor = getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                mVideos.add(new VideoMedia(cursor.getString(0)));
                mAdapter.add(cursor.getString(1));
            }
        }
        if (mVideos.isEmpty()) UIHelper.showToast(this, "没有找到视频");
    }
}
