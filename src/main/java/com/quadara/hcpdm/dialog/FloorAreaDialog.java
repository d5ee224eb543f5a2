/*
 * A dialog at 75 percent of the screen width collects floor or area counts before a next step. The
 * left tab sets floorType 1 and asks for above-ground and underground counts. The right tab shows
 * a radio menu that picks floorType 2 or 3 and asks for one area count. A checkbox enables an
 * optional segment count. Next checks the fields that the current floorType needs and toasts the
 * first empty field's hint. If all are filled, it dismisses the dialog and passes the values to
 * the listener.
 */
package com.quadara.hcpdm.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.dialog.BaseDialog;
import com.quadara.hcpdm.common.dialog.CoreDialog;
import com.quadara.hcpdm.common.helper.AnimationHelper;
import com.quadara.hcpdm.common.helper.UIHelper;

/**
 * 功能：楼层区域选择弹窗
 */
public class FloorAreaDialog extends BaseDialog implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.et_on_the_ground)
    EditText et_on_the_ground;
    @BindView(R.id.et_underground)
    EditText et_underground;
    @BindView(R.id.et_area_num)
    EditText et_area_num;
    @BindView(R.id.et_segments)
    EditText et_segments;
    @BindView(R.id.cb_segments)
    CheckBox cb_segments;
    @BindView(R.id.fl_line)
    FrameLayout fl_line;
    @BindView(R.id.ll_on_the_ground)
    LinearLayout ll_on_the_ground;
    @BindView(R.id.ll_underground)
    LinearLayout ll_underground;
    @BindView(R.id.rg_menu)
    RadioGroup rg_menu;
    /**
     * 1 means the left tab. On the right tab, 2 means rb_0 or no button checked and 3 means rb_1.
     * It starts at 1 to match switchTab(0) in onCreate.
     */
    private int floorType = 1;
    /**
     * These are set only when Next is pressed. parentDownCount is read only for floorType 1, so
     * for types 2 and 3 it keeps whatever it held before.
     */
    private String parentUpCount;
    private String parentDownCount;
    private String childrenCount;
    private OnFloorAreaDialogNextListener onFloorAreaDialogNextListener;

    public FloorAreaDialog(Context context) {
        super(context);
    }

    @Override
    protected int getWidth() {
        return getScreenWidth(0.75f);
    }

    @Override
    protected void onCreate(CoreDialog d) {
        super.onCreate(d);
        // Starts on the left tab. The dialog itself is the listener for both the radio group and
        // the checkbox, through the two onCheckedChanged overloads.
        switchTab(0);
        rg_menu.setOnCheckedChangeListener(this);
        cb_segments.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.tv_left, R.id.tv_right, R.id.tv_cancel, R.id.tv_next})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_left:
                switchTab(0);
                AnimationHelper.startTranslate(fl_line, 0f);
                break;
            case R.id.tv_right:
                switchTab(1);
                // The indicator moves by tv_left's width. For example, with tv_left 300 px wide it
                // sits 300 px from the left, under the right tab.
                AnimationHelper.startTranslate(fl_line, tv_left.getWidth());
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_next:
                // The checks stop at the first empty field and leave the dialog open. For example,
                // floorType 1 with a filled above-ground count and an empty underground count
                // toasts et_underground's hint.
                if (floorType==1){
                    parentUpCount = et_on_the_ground.getText().toString();
                    parentDownCount = et_underground.getText().toString();
                    if (TextUtils.isEmpty(parentUpCount)) {
                        showToast(et_on_the_ground.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(parentDownCount)) {
                        showToast(et_underground.getHint().toString());
                        return;
                    }
                }
                // For floorTypes 2 and 3 the area count is stored in parentUpCount, so the
                // listener gets it as upLevel.
                if (floorType == 2||floorType == 3){
                    parentUpCount = et_area_num.getText().toString();
                    if (TextUtils.isEmpty(parentUpCount)) {
                        showToast(et_area_num.getHint().toString());
                        return;
                    }
                }


                // The segment text is always read and passed on, even when the checkbox is
                // unchecked. It is required only when the box is checked.
                childrenCount = et_segments.getText().toString();
                if (cb_segments.isChecked() && TextUtils.isEmpty(childrenCount)) {
                    showToast(et_segments.getHint().toString());
                    return;
                }
                // The dialog is dismissed before the callback runs. With no listener set, the
                // entered values are dropped.
                dismiss();
                if (onFloorAreaDialogNextListener != null) {
                    onFloorAreaDialogNextListener.onFloorAreaDialogNext(cb_segments.isChecked(), floorType, parentUpCount, parentDownCount, childrenCount);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 0 gives floorType 1 with both count rows; 1 gives the checked radio option's floorType (2 when
     * none is checked) with the radio menu. Any other
     * position changes nothing.
     */
    private void switchTab(int position) {
        switch (position) {
            case 0:
                floorType = 1;
                ll_on_the_ground.setVisibility(View.VISIBLE);
                ll_underground.setVisibility(View.VISIBLE);
                rg_menu.setVisibility(View.GONE);
                break;
            case 1:
                floorType = rg_menu.getCheckedRadioButtonId() == R.id.rb_1 ? 3 : 2;
                ll_on_the_ground.setVisibility(View.GONE);
                ll_underground.setVisibility(View.GONE);
                rg_menu.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_0:
                floorType = 2;
                break;
            case R.id.rb_1:
                floorType = 3;
                break;
            default:
                break;
        }
    }

    private void showToast(String msg) {
        UIHelper.showToast(getContext(), msg);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_floor_area;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking disables the field but keeps its text, and onClick still passes that text as
        // childrenCount.
        et_segments.setEnabled(isChecked);
    }

    public void setOnFloorAreaDialogNextListener(OnFloorAreaDialogNextListener onFloorAreaDialogNextListener) {
        this.onFloorAreaDialogNextListener = onFloorAreaDialogNextListener;
    }
    /**
     * upLevel is the above-ground count for floorType 1 or the area count for floorTypes 2 and 3.
     * downLevel is the underground count.
     */
    public interface OnFloorAreaDialogNextListener {
        /**
         * hasSegments carries the checkbox state and level carries the segment count text.
         */
        void onFloorAreaDialogNext(boolean hasSegments, int floorType, String upLevel, String downLevel, String level);
    }
}
