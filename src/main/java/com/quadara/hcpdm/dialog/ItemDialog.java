/*
 * Bottom-screen single-choice list of ItemEntity rows with a title, sized from the screen height.
 * onCreate sets up the list and adapter; callers then set the title and items and register a
 * listener. Tapping a row marks it checked in the adapter. Confirm passes the checked item to the
 * listener and closes the dialog, or shows a toast if nothing is checked.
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
import com.quadara.hcpdm.adapter.ItemAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.dialog.BaseDialog;
import com.quadara.hcpdm.common.dialog.CoreDialog;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.mvp.entity.ItemEntity;

import java.util.List;

public class ItemDialog extends BaseDialog implements RecyclerAdapter.OnItemClickListener<ItemEntity> {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;
    private OnItemDialogSelectListener onItemDialogSelectListener;
    private ItemAdapter itemAdapter;


    public ItemDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_item;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getHeight() {
        // The height is derived from the screen height with a factor of 0.45, overriding the base
        // dialog's height.
        return getScreenHeight(0.45f);
    }

    @Override
    protected int getAnimResId() {
        return R.style.Android_Window_Animation_Bottom;
    }

    @Override
    protected void onCreate(CoreDialog dialog) {
        super.onCreate(dialog);
        //初始化
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemAdapter = new ItemAdapter(getContext());
        mRecyclerView.setAdapter(itemAdapter);
        // Row taps come back to onItemClick, which only moves the check mark.
        itemAdapter.setOnItemClickListener(this);
    }

    public void setTitle(String title) {
        // Before the views are bound the title is silently dropped, so call this after onCreate.
        if (tv_title != null) {
            tv_title.setText(title);
        }
    }

    //设置下拉可选择对象
    public void setItems(List<ItemEntity> list) {
        // Needs onCreate first, because the adapter is created there.
        itemAdapter.setItems(list);
    }

    @Override
    public void onItemClick(RecyclerAdapter<ItemEntity> adapter, View view, ItemEntity item, int position) {
        // The adapter holds the selection; confirm reads it back through getCheckItem.
        itemAdapter.check(position);
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            ItemEntity item = itemAdapter.getCheckItem();
            if (item == null) {
                // The toast joins a fixed prefix meaning "please select" with the current title
                // text, so the prompt follows whatever title was set.
                UIHelper.showToast(getContext(), "请选择" + tv_title.getText().toString());
                return;
            }
            if (onItemDialogSelectListener != null) {
                // The listener is called before dismiss; with no listener, confirm just closes the
                // dialog.
                onItemDialogSelectListener.onItemDialogSelected(item);
            }
            dismiss();
        }
    }

    //设置选择监听
    public void setOnItemDialogSelectListener(OnItemDialogSelectListener listener) {
        onItemDialogSelectListener = listener;
    }


    /*
     *  监听接口
     * */
    public interface OnItemDialogSelectListener {
        void onItemDialogSelected(ItemEntity item);
    }

}
