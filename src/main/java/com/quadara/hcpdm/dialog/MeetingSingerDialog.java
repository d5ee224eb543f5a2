/*
 * Bottom-screen dialog for choosing countersigners from a list of users, with several selections
 * allowed. setItems sorts the users by organization type id before showing them. Confirm requires
 * at least one checked user, closes the dialog, and then passes the adapter's checked users to the
 * listener.
 */
package com.quadara.hcpdm.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.MeetingSingerUserAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.dialog.BaseDialog;
import com.quadara.hcpdm.common.dialog.CoreDialog;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.mvp.entity.UserBody;

import java.util.Collections;
import java.util.List;

public class MeetingSingerDialog extends BaseDialog {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Created in onCreate; it holds both the rows and the checked set that confirm reads.
     */
    private MeetingSingerUserAdapter adapter;
    private OnMeetingSingerDialogListener onMeetingSingerDialogListener;

    public MeetingSingerDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_meeting_singer;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getAnimResId() {
        return R.style.Android_Window_Animation_Bottom;
    }

    @Override
    protected void onCreate(CoreDialog dialog) {
        super.onCreate(dialog);
        adapter = new MeetingSingerUserAdapter(getContext());
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContent.setAdapter(adapter);
    }

    public void setItems(List<UserBody> items) {
        //根据typeid对数据进行排序
        Collections.sort(items, (o1, o2) -> {
            return String.valueOf(o1.getOrganizationTypeId())
                    .compareTo(String.valueOf(o2.getOrganizationTypeId()));
        });
        adapter.setItems(items);
    }

    @OnClick({R.id.tv_confirm, R.id.tv_close})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_close) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // An empty selection shows a toast asking for a countersigner and keeps the dialog
            // open.
            if (Size.of(adapter.getCheckItems()) == 0) {
                UIHelper.showToast(getContext(), "请选择会签人");
                return;
            }
            // Unlike the other pickers, this one dismisses before notifying the listener.
            dismiss();
            if (onMeetingSingerDialogListener != null) {
                // The checked list is read again here, after dismiss, and handed to the listener.
                onMeetingSingerDialogListener.onMeetingSingerDialogChecked(adapter.getCheckItems());
            }
        }
    }

    public void setOnMeetingSingerDialogListener(OnMeetingSingerDialogListener listener) {
        onMeetingSingerDialogListener = listener;
    }

    public interface OnMeetingSingerDialogListener {
        void onMeetingSingerDialogChecked(List<UserBody> userBodies);
    }
}
