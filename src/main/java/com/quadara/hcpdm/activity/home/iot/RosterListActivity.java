/*
 * Shows a paged roster of project users that can be narrowed by person type, on-site status,
 * device status and a free-text search. Every filter change stores its value in a field, resets
 * the page index to HcpdmApplication.pageIndex and calls initList, which passes all the current
 * filters to IotPresenter. Tapping a row opens RosterDetailActivity with request code 100, and an
 * OK result reloads the list from the start. A top-right button, shown only when either of two
 * stored permission flags is set, opens a two-item dialog that triggers a device push through the
 * same presenter. initView creates the presenter and reads the project id, so it has to run before
 * any call to initList.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.DialogListAdapter;
import com.quadara.hcpdm.adapter.RosterListAdapter;
import com.quadara.hcpdm.common.base.BaseListViewActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.bean.PopupImageBean;
import com.quadara.hcpdm.mvp.bean.RosterManTypeBean;
import com.quadara.hcpdm.mvp.persenter.IotPresenter;
import com.quadara.hcpdm.widget.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RosterListActivity extends BaseListViewActivity {

  @BindView(R.id.common_btn_back)
  ImageButton mCommonBtnBack;
  @BindView(R.id.common_txt_title)
  TextView mCommonTxtTitle;
  @BindView(R.id.common_btn_right)
  ImageButton mCommonBtnRight;
  @BindView(R.id.roster_list_txt_type)
  TextView mRosterListTxtType;
  @BindView(R.id.roster_list_txt_status)
  TextView mRosterListTxtStatus;
  @BindView(R.id.roster_list_txt_device)
  TextView mRosterListTxtDevice;
  @BindView(R.id.roster_list_ll_search)
  LinearLayout mRosterListLlSearch;
  @BindView(R.id.roster_list_ll_option)
  LinearLayout mRosterListLlOption;
  @BindView(R.id.roster_list_ll_type)
  LinearLayout mRosterListLlType;
  @BindView(R.id.roster_list_ll_status)
  LinearLayout mRosterListLlStatus;
  @BindView(R.id.roster_list_ll_device)
  LinearLayout mRosterListLlDevice;
  @BindView(R.id.roster_list_rl_layout)
  RelativeLayout mRosterListRlLayout;
  @BindView(R.id.search_edit)
  EditText mSearchEdit;
  @BindView(R.id.search_cancel)
  TextView mSearchCancel;
  @BindView(R.id.roster_list_ll_btn_search)
  LinearLayout mRosterListLlBtnSearch;

  /**
   * Created in initView; initList dereferences it, so a reload before initView would fail on null.
   */
  private IotPresenter mIotPresenter;

  private String mProjectId;
  /**
   * The three filter codes start at 0, the same code as the entry each popup marks as selected at
   * startup.
   */
  private int mType;
  private int mStatus;
  private int mDeviceStatus;
  private String mFilter = "";

  /**
   * Handed to the row adapter; it maps type codes 0 to 7 to labels.
   */
  private List<RosterManTypeBean> mManTypeBeans;

  @Override
  protected void initList() {
    // Sends every filter together with the inherited page index and page size, so a reload always
    // reflects all current selections at once.
    mIotPresenter.queryProjectUsersPagedList(mProjectId, mType, mStatus, mDeviceStatus, mFilter, mPageIndex, mPageSize, mIOAuthCallBack);
  }

  @Override
  protected RosterListAdapter getBaseJsonAdapter() {
    return new RosterListAdapter(this, mManTypeBeans);
  }

  @Override
  protected void initOthers() {

    // Draws a 1dp divider between rows; dip2px converts the height to pixels for the screen
    // density.
    mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_f8)));

    mListView.setDividerHeight(UIHelper.dip2px(this, 1));

    mListView.setOnItemClickListener(new OnMultiItemClickListener() {
      @Override
      public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Rows are JSONObjects; an item without "id" sends an empty string as the extra.
        JSONObject item = (JSONObject) parent.getItemAtPosition(position);
        String id_ = JSONHelper.get(item, "id", "");
        Intent intent = new Intent(RosterListActivity.this, RosterDetailActivity.class);
        intent.putExtra("Id", id_);
        // Request code 100 must match the check in onActivityResult, or returning from the detail
        // screen will not refresh the list.
        startActivityForResult(intent,100);
      }
    });
  }

  @SuppressLint("SetTextI18n")
  @Override
  protected void initView() {
    setContentView(R.layout.roster_list);
    ButterKnife.bind(this);

    mProjectId = CacheHelper.getProjectId();

    mIotPresenter = new IotPresenter(this);

    mManTypeBeans = new ArrayList<>();
    // Type codes 0 to 7 in this list go to the row adapter. The filter popup below lists the
    // same codes in another order.
    mManTypeBeans.add(new RosterManTypeBean("\u5168\u90e8\u4eba\u5458", 0, true));
    mManTypeBeans.add(new RosterManTypeBean("\u5efa\u8bbe\u5355\u4f4d\u4eba\u5458", 1, false));
    mManTypeBeans.add(new RosterManTypeBean("\u4f5c\u4e1a\u4eba\u5458", 2, false));
    mManTypeBeans.add(new RosterManTypeBean("\u65bd\u5de5\u5355\u4f4d\u4eba\u5458", 3, false));
    mManTypeBeans.add(new RosterManTypeBean("\u76d1\u7406\u5355\u4f4d\u4eba\u5458", 4, false));
    mManTypeBeans.add(new RosterManTypeBean("\u52d8\u5bdf\u5355\u4f4d\u4eba\u5458", 5, false));
    mManTypeBeans.add(new RosterManTypeBean("\u8bbe\u8ba1\u5355\u4f4d\u4eba\u5458", 6, false));
    mManTypeBeans.add(new RosterManTypeBean("\u5176\u4ed6", 7, false));

    mCommonTxtTitle.setText("\u82b1\u540d\u518c");

    mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
      @Override
      public void onMultiClick(View v) {
        finish();
      }
    });

    // The click handler in dialogView compares the tapped text with the first label to choose push
    // type 1. Renaming this entry without changing that comparison would send every tap as type 2.
    List<String> listDialog = new ArrayList<>();
    listDialog.add("\u4e00\u952e\u4e0b\u53d1\u4eba\u5458");
    listDialog.add("\u4e00\u952e\u63a8\u9001\u5efa\u59d4");

    // Built once and reused; each click of the right button shows this same view again.
    final View typeDialogView = dialogView(listDialog);

    // Both flags default to false when never stored, which keeps the right button hidden.
    boolean mIsManageMan = (boolean) SharedPreferHelper.getParameter(this, "IsManageMan", false);
    boolean mShowCIPIRoster = (boolean) SharedPreferHelper.getParameter(this, "ShowCIPIRoster", false);

    mCommonBtnRight.setImageResource(R.mipmap.icon_model_loucen);

    mCommonBtnRight.setVisibility((mIsManageMan || mShowCIPIRoster) ? View.VISIBLE : View.GONE);

    mCommonBtnRight.setOnClickListener(new OnMultiClickListener() {
      @Override
      public void onMultiClick(View v) {

        UIHelper.showOnLoadingDialog(RosterListActivity.this, typeDialogView);
      }
    });

    // The search bar and the option bar swap visibility: only one is shown at a time, starting
    // with the options.
    mRosterListLlSearch.setVisibility(View.GONE);

    mRosterListLlOption.setVisibility(View.VISIBLE);

    mRosterListLlBtnSearch.setOnClickListener(new OnMultiClickListener() {
      @Override
      public void onMultiClick(View v) {

        mRosterListLlSearch.setVisibility(View.VISIBLE);

        mRosterListLlOption.setVisibility(View.GONE);
      }
    });

    mSearchCancel.setVisibility(View.VISIBLE);

    mSearchCancel.setOnClickListener(new OnMultiClickListener() {
      @Override
      public void onMultiClick(View v) {

        mRosterListLlSearch.setVisibility(View.GONE);

        mRosterListLlOption.setVisibility(View.VISIBLE);
      }
    });

    // Each entry carries its own code, and a selection stores that code rather than its position.
    // For example, the seventh entry sets mType to 2, not 6.
    List<PopupImageBean> imageBeans = new ArrayList<>();
    imageBeans.add(new PopupImageBean("\u5168\u90e8\u4eba\u5458", 0, true));
    imageBeans.add(new PopupImageBean("\u5efa\u8bbe\u5355\u4f4d\u4eba\u5458", 1, false));
    imageBeans.add(new PopupImageBean("\u65bd\u5de5\u5355\u4f4d\u4eba\u5458", 3, false));
    imageBeans.add(new PopupImageBean("\u76d1\u7406\u5355\u4f4d\u4eba\u5458", 4, false));
    imageBeans.add(new PopupImageBean("\u52d8\u5bdf\u5355\u4f4d\u4eba\u5458", 5, false));
    imageBeans.add(new PopupImageBean("\u8bbe\u8ba1\u5355\u4f4d\u4eba\u5458", 6, false));
    imageBeans.add(new PopupImageBean("\u4f5c\u4e1a\u5de5\u4eba", 2, false));
    imageBeans.add(new PopupImageBean("\u5176\u4ed6", 7, false));

    new ListPopupWindow(this, mRosterListLlType, imageBeans, new ListPopupWindow.OnClickCallbackListener() {
      @Override
      public void onClickCallback(PopupImageBean imageBean) {

        mRosterListTxtType.setText(imageBean.getName());

        mType = imageBean.getType();

        // Resets paging so the new filter is fetched from the starting page rather than appended
        // to the old page position.
        mPageIndex = HcpdmApplication.pageIndex;

        initList();
      }
    });

    List<PopupImageBean> imageBeans2 = new ArrayList<>();
    imageBeans2.add(new PopupImageBean("\u5168\u90e8", 0, true));
    imageBeans2.add(new PopupImageBean("\u5728\u573a", 1, false));
    imageBeans2.add(new PopupImageBean("\u79bb\u573a", 2, false));
    imageBeans2.add(new PopupImageBean("\u7981\u5165", 3, false));

    new ListPopupWindow(this, mRosterListLlStatus, imageBeans2, new ListPopupWindow.OnClickCallbackListener() {
      @Override
      public void onClickCallback(PopupImageBean imageBean) {

        mRosterListTxtStatus.setText(imageBean.getName());

        mStatus = imageBean.getType();

        mPageIndex = HcpdmApplication.pageIndex;

        initList();
      }
    });

    List<PopupImageBean> imageBeans3 = new ArrayList<>();
    imageBeans3.add(new PopupImageBean("\u5168\u90e8", 0, true));
    imageBeans3.add(new PopupImageBean("\u5df2\u4e0b\u53d1", 1, false));
    imageBeans3.add(new PopupImageBean("\u672a\u4e0b\u53d1", 2, false));

    new ListPopupWindow(this, mRosterListLlDevice, imageBeans3, new ListPopupWindow.OnClickCallbackListener() {
      @Override
      public void onClickCallback(PopupImageBean imageBean) {

        mRosterListTxtDevice.setText(imageBean.getName());

        mDeviceStatus = imageBean.getType();

        mPageIndex = HcpdmApplication.pageIndex;

        initList();
      }
    });

    // Only the keyboard's search action applies the filter and consumes the event; other actions
    // return false and keep their default handling. The text is trimmed, so leading and trailing
    // spaces never reach the query.
    mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

          mFilter = v.getText().toString().trim();

          mPageIndex = HcpdmApplication.pageIndex;

          initList();

          return true;
        }

        return false;
      }
    });
  }

  /**
   * Builds the content for the right-button dialog: a list of action labels whose taps start a
   * push through the presenter.
   */
  private View dialogView(List<String> listDialog) {

    DialogListAdapter dialogListAdapter = new DialogListAdapter(this);

    dialogListAdapter.setList(listDialog);

    View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_list, null);

    ListView mListView = dialogView.findViewById(R.id.dialog_listview);

    mListView.setOnItemClickListener(new OnMultiItemClickListener() {
      @Override
      public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {

        String txtType = (String) parent.getItemAtPosition(position);
        // Any label other than the first maps to type 2.
        int type = txtType.equals("\u4e00\u952e\u4e0b\u53d1\u4eba\u5458") ? 1 : 2;
        // The third argument is passed as null. The callback shows a loading message, then a
        // success or failure toast, with labels chosen by the same type value.
        mIotPresenter.pushToDeviceIoT(mProjectId, type, null, new IOAuthCallBack() {
          @Override
          public void onStart() {
            UIHelper.showOnLoadingDialog(RosterListActivity.this, (type == 1 ? "\u4eba\u5458\u4e0b\u53d1" : "\u63a8\u9001\u5efa\u59d4") + "\u4e2d...");
          }

          @Override
          public void onSuccess(String successJson) {
            UIHelper.showToast(RosterListActivity.this, (type == 1 ? "\u4eba\u5458\u4e0b\u53d1" : "\u63a8\u9001\u5efa\u59d4") + "\u6210\u529f");
            UIHelper.hideOnLoadingDialog();
          }

          @Override
          public void onFailue(String failueJson) {
            UIHelper.showToast(RosterListActivity.this, (type == 1 ? "\u4eba\u5458\u4e0b\u53d1" : "\u63a8\u9001\u5efa\u59d4") + "\u5931\u8d25");
            UIHelper.hideOnLoadingDialog();
          }
        });
        UIHelper.hideOnLoadingDialog();
      }
    });

    mListView.setAdapter(dialogListAdapter);

    return dialogView;
  }

  /**
   * Reloads only when the detail screen returns RESULT_OK for request 100; cancellations and other
   * request codes leave the list unchanged.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != Activity.RESULT_OK){
      return;
    }
    if (requestCode == 100){
      mPageIndex = HcpdmApplication.pageIndex;
      initList();
    }
  }
}
