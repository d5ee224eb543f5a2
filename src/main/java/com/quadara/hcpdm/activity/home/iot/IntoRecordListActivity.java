/*
 * Shows the gate entry and exit records of the cached project as a list, loaded through
 * IotPresenter and then filtered on the device. initView wires three controls: an in/out type
 * popup, a calendar for picking a date range, and a button that reverses the list order.
 * initOthers fills a second popup with the project's gates. Choosing a gate or finishing a date
 * range resets the page index and calls initList, which queries with the current serial number and
 * time range. The callbacks share state through mSerialNumber, mFromTime, mToTime, mInOutType and
 * mTotalLists.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.IntoRecordListAdapter;
import com.quadara.hcpdm.common.base.BaseListViewActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.DateHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.PopupImageBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.MachinesPagedEntity;
import com.quadara.hcpdm.mvp.persenter.IotPresenter;
import com.quadara.hcpdm.widget.CalendarView;
import com.quadara.hcpdm.widget.DialogPopupWindow;
import com.quadara.hcpdm.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.json.JSONObject;

/**
 * 进出记录列表页
 */
public class IntoRecordListActivity extends BaseListViewActivity {


    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.into_record_list_txt_type)
    TextView mIntoRecordListTxtType;
    @BindView(R.id.into_record_list_ll_type)
    LinearLayout mIntoRecordListLlType;
    @BindView(R.id.into_record_list_txt_time)
    TextView mIntoRecordListTxtTime;
    @BindView(R.id.into_record_list_iv_sort)
    ImageView mIntoRecordListIvSort;
    @BindView(R.id.into_record_list_txt_into)
    TextView mIntoRecordListTxtInto;
    @BindView(R.id.into_record_list_ll_into)
    LinearLayout mIntoRecordListLlInto;

    /**
     * Owned here and handed to the base class through getBaseJsonAdapter. The filters replace its
     * list, and the sort button reverses that list in place.
     */
    private IntoRecordListAdapter mIntoRecordListAdapter;

    private IotPresenter mIotPresenter;

    /**
     * Read once from CacheHelper in initView and sent with both presenter queries.
     */
    private String mProjectId;
    /**
     * Serial number of the gate chosen in the gate popup. It stays null until the user picks a
     * gate, so the first query goes out without it.
     */
    private String mSerialNumber;
    /**
     * Range ends in yyyy-MM-dd form, taken from the calendar. Both stay null until a full range
     * has been picked once.
     */
    private String mFromTime, mToTime;

    private DialogPopupWindow mDialogPopupWindow;

    /**
     * Records as they came from the last query, before in/out filtering. Each popup pick filters
     * this list again, so an earlier filter never narrows a later one.
     */
    private List<JSONObject> mTotalLists;

    /**
     * 0 keeps every record; 1 and 2 keep only records whose inOrOut value equals it. The values
     * come from the in/out popup options.
     */
    private int mInOutType;

    @Override
    protected boolean isPullDown() {
        return false;
    }

    @Override
    protected IntoRecordListAdapter getBaseJsonAdapter() {
        return mIntoRecordListAdapter;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.into_record_list);
        ButterKnife.bind(this);

        mIntoRecordListAdapter = new IntoRecordListAdapter(this);
        mIotPresenter = new IotPresenter(this);
        mProjectId = CacheHelper.getProjectId();

        //标题
        mCommonTxtTitle.setText("进出记录");

        //返回键
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });

        //进出场筛选
        List<PopupImageBean> intoList = new ArrayList<>();
        // The type carried by each option is what gets compared with a record's inOrOut value. The
        // first option, 0, is selected at start, so mInOutType begins at 0.
        intoList.add(new PopupImageBean("进出场", 0, true));
        intoList.add(new PopupImageBean("进场", 1, false));
        intoList.add(new PopupImageBean("出场", 2, false));

        new ListPopupWindow(this, mIntoRecordListLlInto, intoList, popupImageBean -> {
            mIntoRecordListTxtInto.setText(popupImageBean.getName());
            mInOutType = popupImageBean.getType();
            // With nothing loaded yet, picking an option only changes the label. The list is
            // filtered once data arrives.
            if (mTotalLists != null && mTotalLists.size() > 0) {
                List<JSONObject> newList = new ArrayList<>();
                mTotalLists.forEach(item -> {
                    // Type 0 passes every record. For example, picking the option with type 2
                    // keeps only records whose inOrOut is 2.
                    if (JSONHelper.get(item, "inOrOut", 1) == popupImageBean.getType() || popupImageBean.getType() == 0) {
                        newList.add(item);
                    }
                });

                mIntoRecordListAdapter.setList(newList);
                mIntoRecordListAdapter.notifyDataSetChanged();
            }
        });

        //时间筛选
        View calendarView = LayoutInflater.from(this).inflate(R.layout.calendar, null);
        TextView txtTitle = calendarView.findViewById(R.id.calendar_txt_title);
        Date today = new Date();
        txtTitle.setText(DateHelper.format(today, "yyyy年MM月"));

        // One Calendar shared by both arrow listeners. Each click moves it by a month, so it
        // always holds the month on screen.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(today);
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so 1 is added to get 1–12 for setYearMonth.
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        CalendarView calendarGrid = calendarView.findViewById(R.id.calendar);
        calendarGrid.setYearMonth(currentYear, currentMonth);
        calendarGrid.setIntervalSelect(true);
        calendarGrid.setOnCalendarDayClickListener(new CalendarView.OnCalendarDayClickListener() {
            @Override
            public void onCalendarDayClick(CalendarView calendar, CalendarView.Day currentDay, CalendarView.Day intervalStart, CalendarView.Day intervalEnd) {
                // A range click can set only one end. mFromTime keeps the last start chosen, and
                // the list only reloads once an end is chosen.
                if (intervalStart != null) {
                    mFromTime = intervalStart.getDate();
                }

                if (intervalEnd != null) {
                    mToTime = intervalEnd.getDate();
                    // Turns both stored yyyy-MM-dd values into the MM.dd form shown on the time
                    // label.
                    String start = DateHelper.format(DateHelper.parse(mFromTime, "yyyy-MM-dd"), "MM.dd");
                    String end = DateHelper.format(DateHelper.parse(mToTime, "yyyy-MM-dd"), "MM.dd");
                    mIntoRecordListTxtTime.setText(start + "~" + end);
                    mDialogPopupWindow.dismiss();

                    //请求数据
                    mPageIndex = HcpdmApplication.pageIndex;
                    initList();
                }
            }
        });

        //左箭头
        ImageView ivLeft = calendarView.findViewById(R.id.calendar_iv_left);
        ivLeft.setOnClickListener(view -> {
            // add() rolls the year over. Going back from month 1 gives month 12 of the year
            // before.
            calendar.add(Calendar.MONTH, -1);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            calendarGrid.setYearMonth(year, month);
            txtTitle.setText(DateHelper.format(calendar.getTime(), "yyyy年MM月"));
            // The today marker only shows while the displayed year and month are the ones the
            // screen opened on.
            calendarGrid.setShowToday(currentYear == year && currentMonth == month);
        });

        //右箭头
        ImageView ivRight = calendarView.findViewById(R.id.calendar_iv_right);
        ivRight.setOnClickListener(view -> {
            calendar.add(Calendar.MONTH, 1);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            calendarGrid.setYearMonth(year, month);
            txtTitle.setText(DateHelper.format(calendar.getTime(), "yyyy年MM月"));
            calendarGrid.setShowToday(currentYear == year && currentMonth == month);
        });

        // Built after the day listener above, which reads this field only when a day is clicked,
        // so it is set by then.
        mDialogPopupWindow = new DialogPopupWindow(this, calendarView, mIntoRecordListTxtTime);

        //排序
        mIntoRecordListIvSort.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Reverses the adapter's current, possibly filtered, list in place. A second click
                // restores the order.
                Collections.reverse(mIntoRecordListAdapter.getList());
                mIntoRecordListAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void initList() {
        // Asks for up to 1000 records per page for the chosen gate and time range. Unset filters
        // are passed as null.
        mIotPresenter.queryGateBySerialNoPagedList(mProjectId, mPageIndex, 1000, mFromTime, mToTime, mSerialNumber, mIOAuthCallBack, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                // Keeps the list the query filled before any in/out filter is applied, so the
                // popup can filter it again later.
                mTotalLists = mIntoRecordListAdapter.getList();
                // If the type is 0, the adapter already shows everything and nothing is replaced.
                if (mInOutType != 0 && mTotalLists != null) {
                    List<JSONObject> newList = new ArrayList<>();
                    mTotalLists.forEach(item -> {
                        if (JSONHelper.get(item, "inOrOut", 1) == mInOutType) {
                            newList.add(item);
                        }
                    });
                    mIntoRecordListAdapter.setList(newList);
                    mIntoRecordListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    @Override
    protected void initOthers() {
        // One-dip grey dividers between the record rows.
        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_f8)));
        mListView.setDividerHeight(UIHelper.dip2px(this, 1));

        mIotPresenter.queryMachinesPagedList(mProjectId, 4, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                MachinesPagedEntity pagedEntity = (MachinesPagedEntity) baseEntity;
                List<MachinesPagedEntity.ResultBean.ItemsBean> gates = pagedEntity.getResult().getItems();
                List<PopupImageBean> imageBeans = new ArrayList<>();
                // The first option stands for all people. Its serial number value goes to
                // mSerialNumber like any gate's.
                imageBeans.add(new PopupImageBean("全部人员", "", true));
                // Each gate returned gives one option, with its name as the label and its serial
                // number as the stored value.
                gates.forEach(gate -> imageBeans.add(new PopupImageBean(gate.getName(), gate.getSerialNumber(), false)));
                new ListPopupWindow(IntoRecordListActivity.this, mIntoRecordListLlType, imageBeans, popupImageBean -> {
                    mIntoRecordListTxtType.setText(popupImageBean.getName());
                    // The chosen serial number goes into the next query, which restarts from the
                    // first page.
                    mSerialNumber = popupImageBean.getOther();

                    //请求数据
                    mPageIndex = HcpdmApplication.pageIndex;
                    initList();
                });
            }

            @Override
            public void onError(String message) {

            }
        });
    }
}
