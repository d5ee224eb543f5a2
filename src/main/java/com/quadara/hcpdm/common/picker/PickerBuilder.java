/*
 * Builds a date picker or an options picker (three linked region levels, or a single level) and
 * attaches it to views. The boolean type chooses which one is created and the other stays null, so
 * only the methods for the created kind may be called. Option data is stored in fields, then a
 * short-lived thread posts a message to a Handler, which installs the lists into the picker and
 * selects index 0 on every level. Click listeners on the supplied views open the pickers.
 */
package com.quadara.hcpdm.common.picker;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.quadara.hcpdm.common.picker.view.OptionsPickerView;
import com.quadara.hcpdm.common.picker.view.TimePickerView;

import java.util.ArrayList;
import java.util.Date;

/**
 * @Explain  : 地点选择和时间选择
 */

public class PickerBuilder {
    private Context mContext;
    private OptionsPickerView mOptionsPickerView;
    private TimePickerView mTimePickerView;
    private boolean mIsClick=true;

    /**
     * Set by setOptionPickerData and read later by the handler when it fills the picker, so they
     * must stay unchanged until the message is handled.
     */
    private ArrayList<RegionInfo> mProvinceList;
    private ArrayList<ArrayList<RegionInfo>> mCityList;
    private ArrayList<ArrayList<ArrayList<RegionInfo>>> mCountyList;


    /**
     * type false builds a non-cyclic, cancelable year-month-day time picker set to now; type true
     * builds an options picker titled "选择城市".
     */
    public PickerBuilder(Context mContext,boolean type ) {
        this.mContext=mContext;
        if (!type){
            mTimePickerView=new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
            mTimePickerView.setCyclic(false);
            mTimePickerView.setCancelable(true);
            mTimePickerView.setTime(new Date());
        }else {
            mOptionsPickerView = new OptionsPickerView(mContext);
            mOptionsPickerView.setTitle("选择城市");
        }

    }
    /**
     * Same as the two-argument constructor but with a caller-chosen time layout; unlike it, no
     * initial time is set.
     */
    public PickerBuilder(Context mContext,boolean type,TimePickerView.Type timeType ) {
        this.mContext=mContext;
        if (!type){
            mTimePickerView=new TimePickerView(mContext, timeType);
            mTimePickerView.setCyclic(false);
            mTimePickerView.setCancelable(true);
        }else {
            mOptionsPickerView = new OptionsPickerView(mContext);
            mOptionsPickerView.setTitle("选择城市");
        }

    }
    /**
     * Requires a builder made with type true; otherwise mOptionsPickerView is null.
     */
    public void setOptionsPickerViewTitle(String title){
        mOptionsPickerView.setTitle(title);
    }

    /**
     * @Explain  : 设置省市区三级选择数据
     */
    public void setOptionPickerData(ArrayList<RegionInfo> provinceList,ArrayList<ArrayList<RegionInfo>> cityList,ArrayList<ArrayList<ArrayList<RegionInfo>>> countyList){
        this.mProvinceList=provinceList;
        this.mCityList=cityList;
        this.mCountyList=countyList;
        // Both branches post FINISH, so null lists also reach the handler, which passes them to
        // setPicker unchanged.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mProvinceList==null||mCityList==null||mCountyList==null){
                    handler.sendEmptyMessage(FINISH);
                    return;
                }
                handler.sendEmptyMessage(FINISH);
            }
        }).start();

    }
   /**
    * Bound to the looper of the thread that created this builder, so picker setup runs there, not
    * on the worker threads. FINISH fills three linked levels and 1 fills one level; each turns on
    * cycling and selects the first item.
    */
   private  Handler handler=new Handler(){
       @Override
       public void handleMessage(Message msg) {
           switch (msg.what) {
               case FINISH:
                   mOptionsPickerView.setPicker(mProvinceList, mCityList, mCountyList, true);
                   mOptionsPickerView.setCyclic(true, true, true);
                   mOptionsPickerView.setSelectOptions(0, 0, 0);
                   break;
               case 1:
                   mOptionsPickerView.setPicker(mProvinceList);
                   mOptionsPickerView.setCyclic(true);
                   mOptionsPickerView.setSelectOptions(0);
                   break;
           }
       }
   };
    /**
     * Message code for three-level data; the single-level path sends the literal 1.
     */
    private static final int FINISH = 0x123;
    /**
     * @Explain  : 设置单级选择数据
     */
    public void setOptionPickerData(final ArrayList<RegionInfo> provinceList){
        this.mProvinceList=provinceList;
        new Thread(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(1);
            }
        }).start();

    }

    /**
     * Registers the selection listener, and a click on view calls onOptionStart before showing the
     * picker; with a null listener the click only shows it.
     */
    public void setOnOptionPickerListener(final View view ,final OptionsPickerView.OnOptionsSelectListener onOptionsSelectListener){
        mOptionsPickerView.setOnoptionsSelectListener(onOptionsSelectListener);
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (onOptionsSelectListener!=null){
                    onOptionsSelectListener.onOptionStart();
                }
                mOptionsPickerView.show();
            }
        });
    }

    /**
     * Resets the time picker to the current moment; requires a builder made with type false.
     */
    public void setTimePickerData(){
        mTimePickerView.setTime(new Date());
    }
    public void setIsClick(boolean isClick){
        this.mIsClick=isClick;

    }
    public void setOnTimePickerListener(final View view ,TimePickerView.OnTimeSelectListener onTimeSelectListener){
        setOnTimePickerListener(view, true, onTimeSelectListener);


    }
    /**
     * With isClick false the view's click listener is cleared and the time listener is left
     * unchanged.
     */
    public void setOnTimePickerListener(final View view,boolean isClick ,TimePickerView.OnTimeSelectListener onTimeSelectListener){
        if (isClick){
            mTimePickerView.setOnTimeSelectListener(onTimeSelectListener);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTimePicker();
                }
            });
        }else {
            view.setOnClickListener(null);
        }


    }
    /**
     * The null check makes this do nothing on a builder made for options.
     */
    public void showTimePicker() {
        if (mTimePickerView!=null){
            mTimePickerView.show();
        }

    }
}
