/*
 * Shows a list of text buttons in a RecyclerView and reports which one the user picked. onCreate
 * builds the adapter, and setItems or setItemArray fill it. A row click calls the registered
 * listener with the caller's tag, the entity and its position, then the dialog dismisses; the
 * cancel view only dismisses. Both fill methods use the adapter that onCreate creates, so they
 * must be called after it.
 */
package com.quadara.hcpdm.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.ButtonsAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.dialog.BaseDialog;
import com.quadara.hcpdm.common.dialog.CoreDialog;
import com.quadara.hcpdm.mvp.entity.ButtonEntity;

import java.util.ArrayList;
import java.util.List;

public class ButtonListDialog extends BaseDialog implements RecyclerAdapter.OnItemClickListener<ButtonEntity> {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    private ButtonsAdapter itemAdapter;
    /**
     * 标签
     */
    private int tag;

    public ButtonListDialog(Context context) {
        super(context);
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    @Override
    protected void onCreate(CoreDialog dialog) {
        super.onCreate(dialog);
        rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
        itemAdapter = new ButtonsAdapter(getContext());
        rv_content.setAdapter(itemAdapter);
        // The dialog handles row clicks itself, then forwards them through its own listener
        // interface with the tag added.
        itemAdapter.setOnItemClickListener(this);
    }

    public void setItems(List<ButtonEntity> items) {
        itemAdapter.setItems(items);
    }

    public void setItemArray(String[] array) {
        // Wraps each string in a ButtonEntity with only its name set, keeping array order. An
        // empty array yields an empty list, and a null array throws before the adapter is touched.
        List<ButtonEntity> items = new ArrayList<>();
        for (int i = 0; i < array.length; i++) {
            ButtonEntity item = new ButtonEntity();
            item.setName(array[i]);
            items.add(item);
        }
        itemAdapter.setItems(items);
    }

    @Override
    public void onItemClick(RecyclerAdapter<ButtonEntity> adapter, View v, ButtonEntity item, int position) {
        // The listener is optional; the dismiss below runs after the callback whether or not one
        // is set.
        if (onButtonDialogItemClickListener != null) {
            onButtonDialogItemClickListener.onButtonDialogItemClick(getTag(), item, position);
        }
        dismiss();
    }

    @OnClick(R.id.tv_cancel)
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    private OnButtonDialogItemClickListener onButtonDialogItemClickListener;
    public void setOnButtonDialogItemClickListener(OnButtonDialogItemClickListener onButtonDialogItemClickListener) {
        this.onButtonDialogItemClickListener = onButtonDialogItemClickListener;
    }

    @Override
    protected int getAnimResId() {
        return R.style.Android_Window_Animation_Bottom;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_buttons;
    }

    public interface OnButtonDialogItemClickListener {
        void onButtonDialogItemClick(int tag, ButtonEntity item, int position);
    }
}
