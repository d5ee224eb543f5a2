/*
 * Shows one monitoring video. It reads an id and a name from the launching Intent, asks
 * MachinePresenter for that video's detail, and on success sets up the live player, its cover
 * image and centre play icon, the name caption and a label/value list. initView has to run before
 * initData, because the query uses the id and the presenter that initView sets. Both kinds of
 * failure end in a toast, and the presenter is detached in onDestroy.
 */
package com.quadara.hcpdm.activity.monitor;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.ijk.player.helper.Orientation;
import com.android.ijk.player.listener.OnIJKVideoSwitchScreenListener;
import com.android.ijk.player.view.IJKVideoView;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.LabelValueAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.GlideHelper;
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.mvp.bean.IdBean;
import com.quadara.hcpdm.mvp.entity.MonitorDetailEntity;
import com.quadara.hcpdm.mvp.persenter.MachinePresenter;

public class MonitorDetailAty extends BaseActivity implements OnIJKVideoSwitchScreenListener {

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
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.video_view)
    IJKVideoView videoView;
    @BindView(R.id.tv_video_name)
    TextView tvVideoName;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private LabelValueAdapter adapter;
    private String id;
    private String name;
    private MachinePresenter presenter;

    /**
     * The "id" and "name" keys must match the ones initView reads back; changing only one side
     * leaves the field null.
     */
    public static void start(BaseActivity context, String id, String name) {
        Intent intent = new Intent(context, MonitorDetailAty.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        commonTxtTitle.setText("视频信息");
        // Stored in a field because queryVideoDetailById reads it later; a missing extra yields
        // null.
        id = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        presenter = new MachinePresenter(this);
        adapter = new LabelValueAdapter(this);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        queryVideoDetailById();
    }

    @Override
    protected int getLayoutById() {
        return R.layout.monitor_detail_aty;
    }

    @OnClick(R.id.common_btn_back)
    public void onClick() {
        finish();
    }

    /**
     * Only a response flagged successful reaches showDetail. An unsuccessful response toasts its
     * own message, and a transport failure toasts errorMsg, so the screen stays empty in both
     * cases.
     */
    public void queryVideoDetailById() {
        IdBean body = new IdBean(id);
        presenter.queryVideoDetailById(body, new HttpCallBack<MonitorDetailEntity>() {
            @Override
            public void onSucceed(MonitorDetailEntity monitorDetailEntity) {
                if (monitorDetailEntity.isSuccess()) {
                    showDetail(monitorDetailEntity);
                } else {
                    showToast(monitorDetailEntity.getMessage());
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    private void showDetail(MonitorDetailEntity monitorDetailEntity) {
        //设置播放直播视频
        videoView.setLiveSource(true);
        // The result's play URL becomes the player's source. Nothing here starts playback; the
        // centre play icon is shown so the user can start it.
        String url = monitorDetailEntity.getResult().getPlayUrl();
        videoView.setDataSource(url);
        videoView.setOnIJKVideoSwitchScreenListener(this);
        ImageView ivCover = videoView.getControlViewHolder().getCoverImageView();
        ImageView ivPlay = videoView.getControlViewHolder().getCenterImageView();
        // The cover and the play icon are made visible so that the cover image loaded below shows
        // until the video plays.
        ivCover.setVisibility(View.VISIBLE);
        ivPlay.setVisibility(View.VISIBLE);
        GlideHelper.loadNetWorkImage(this, ivCover, monitorDetailEntity.getResult().getCoverUrl());
        // The caption is the name from the Intent, not a value from the detail response.
        tvVideoName.setText(name);
        // Fills the label/value list that initView attached to rvContent with the result's info
        // entries.
        adapter.setItems(monitorDetailEntity.getResult().getInfoList());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter that initView created for this screen.
        presenter.detachView();
    }

    @Override
    public void onIJKVideoSwitchScreen(Orientation screen) {

    }
}
