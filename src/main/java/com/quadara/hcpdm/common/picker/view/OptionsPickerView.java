package com.quadara.hcpdm.common.picker.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.quadara.hcpdm.common.picker.RegionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Region picker sheet with one to three linked wheels (province, city, county): the city wheel
 * lists the cities of the chosen province, the county wheel the counties of the chosen city.
 */
public class OptionsPickerView extends BasePickerView {
    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private final NumberPicker mWheel3;
    private ArrayList<ArrayList<RegionInfo>> mOptions2;
    private ArrayList<ArrayList<ArrayList<RegionInfo>>> mOptions3;
    private OnOptionsSelectListener mOnOptionsSelectListener;

    public OptionsPickerView(Context context) {
        super(context);
        mWheel1 = addWheel();
        mWheel2 = addWheel();
        mWheel3 = addWheel();
        mWheel1.setOnValueChangedListener((picker, oldVal, newVal) -> fillWheel2());
        mWheel2.setOnValueChangedListener((picker, oldVal, newVal) -> fillWheel3());
    }

    public void setPicker(ArrayList<RegionInfo> options1) {
        setPicker(options1, null, null, false);
    }

    public void setPicker(ArrayList<RegionInfo> options1, ArrayList<ArrayList<RegionInfo>> options2,
                          ArrayList<ArrayList<ArrayList<RegionInfo>>> options3, boolean linkage) {
        mOptions2 = options2;
        mOptions3 = options3;
        mWheel2.setVisibility(options2 == null ? View.GONE : View.VISIBLE);
        mWheel3.setVisibility(options3 == null ? View.GONE : View.VISIBLE);
        fill(mWheel1, options1);
        fillWheel2();
    }

    private void fillWheel2() {
        if (mOptions2 != null) {
            fill(mWheel2, mOptions2.get(mWheel1.getValue()));
            fillWheel3();
        }
    }

    private void fillWheel3() {
        if (mOptions3 != null) {
            fill(mWheel3, mOptions3.get(mWheel1.getValue()).get(mWheel2.getValue()));
        }
    }

    private static void fill(NumberPicker wheel, List<RegionInfo> items) {
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = items.get(i).getName();
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
    }

    public void setCyclic(boolean cyclic) {
        setCyclic(cyclic, cyclic, cyclic);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        mWheel1.setWrapSelectorWheel(cyclic1);
        mWheel2.setWrapSelectorWheel(cyclic2);
        mWheel3.setWrapSelectorWheel(cyclic3);
    }

    public void setSelectOptions(int option1) {
        mWheel1.setValue(option1);
        fillWheel2();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        setSelectOptions(option1);
        mWheel2.setValue(option2);
        fillWheel3();
        mWheel3.setValue(option3);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener onOptionsSelectListener) {
        mOnOptionsSelectListener = onOptionsSelectListener;
    }

    @Override
    void onConfirm() {
        if (mOnOptionsSelectListener != null) {
            mOnOptionsSelectListener.onOptionsSelect(mWheel1.getValue(), mWheel2.getValue(), mWheel3.getValue());
        }
    }

    public interface OnOptionsSelectListener {
        /** Called before the picker opens. */
        void onOptionStart();

        void onOptionsSelect(int option1, int option2, int option3);
    }
}
