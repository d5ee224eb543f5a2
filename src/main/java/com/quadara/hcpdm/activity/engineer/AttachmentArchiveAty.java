/*
 * Lists the attachments handed in by the caller so the user can check some of them. The task id
 * and list come in as intent extras and are read in initData, which also loads the list into the
 * adapter. The next button passes the task id and the adapter's checked attachments to
 * AttachmentArchiveNextAty. Back and up both close the screen, and this screen stays on the stack
 * after moving on.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.AttachmentArchiveAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.mvp.entity.Attachment;

import java.util.ArrayList;

public class AttachmentArchiveAty extends BaseActivity {
    @BindView(R.id.common_txt_title)
    TextView mTitleView;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;

    private AttachmentArchiveAdapter adapter;
    private String taskId;
    private ArrayList<Attachment> attachmentList;

    /**
     * The keys written here must match the ones read in initData; the list travels as a
     * Serializable extra.
     */
    public static void start(BaseActivity currentActivity, String taskId, ArrayList<Attachment> attachmentList) {
        Intent intent = new Intent(currentActivity, AttachmentArchiveAty.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("attachmentList", attachmentList);
        currentActivity.startActivity(intent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.attaschment_archive;
    }


    @Override
    protected void initView() {
        mTitleView.setText("附件归档");
    }

    @Override
    protected void initData() {
        adapter = new AttachmentArchiveAdapter(this);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.setAdapter(adapter);
        // Read only after the adapter exists, since the attachments are loaded into it right away.
        taskId = getIntent().getStringExtra("taskId");
        attachmentList = (ArrayList<Attachment>) getIntent().getSerializableExtra("attachmentList");
        adapter.setItems(attachmentList);
    }

    @OnClick({
            R.id.common_btn_back,
            R.id.tv_up,
            R.id.tv_down,
    })
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
            case R.id.tv_up:
                finish();
                break;
            case R.id.tv_down:
                // No check is made here; whatever the adapter reports as checked is passed on, and
                // this screen remains open behind the next one.
                AttachmentArchiveNextAty.start(this, taskId, adapter.getCheckItems());
                break;
        }
    }
}
