/*
 * Fragment form of the approval record list: it pages through records of one type for the stored
 * project and opens the detail screen for a tapped row. The type arrives through the argument
 * bundle built by newInstance. The project ID is read from shared preferences under "ProjectId",
 * with an empty string as the default.
 */
package com.quadara.hcpdm.activity.home.approval;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.ApprovalListAdapter;
import com.quadara.hcpdm.common.base.BaseListViewFragment;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.persenter.ApprovalPresenter;

import org.json.JSONObject;

public class ApprovalListFragment extends BaseListViewFragment {

  private String mProjectId;
  private int mType;

  private ApprovalPresenter mApprovalPresenter;

  /**
   * Use this rather than the constructor, so the type travels in the arguments that initView
   * reads.
   */
  public static ApprovalListFragment newInstance(int type) {
    ApprovalListFragment fragment = new ApprovalListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("Type", type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected void initList() {
    mApprovalPresenter.queryRecordPagedList(mProjectId, mType, mPageIndex, mPageSize, mIOAuthCallBack);
  }

  @Override
  protected ApprovalListAdapter getBaseJsonAdapter() {
    return new ApprovalListAdapter(getActivity());
  }

  @Override
  protected void initOthers() {
    int dividerHeight = UIHelper.dip2px(getActivity(), 10.0F);
    // Same 10 dp row gap as the activity form of this list.
    mListView.setDividerHeight(dividerHeight);
    mListView.setOnItemClickListener(new OnMultiItemClickListener() {
      @Override
      public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
        JSONObject jsonObject = (JSONObject) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), ApprovalDetailActivity.class);
        intent.putExtra("Id", (String) JSONHelper.get(jsonObject, "id", ""));
        startActivity(intent);
      }
    });
  }

  @Override
  protected int initLayoutId() {
    // The presenter and project ID are set here, so initList depends on this method having run
    // first.
    mApprovalPresenter = new ApprovalPresenter(getActivity());
    mProjectId = (String) SharedPreferHelper.getParameter(getActivity(), "ProjectId", "");
    return R.layout.common_listview;
  }

  @Override
  protected void initView() {
    Bundle bundle = getArguments();
    if (bundle != null) {
      // Without arguments mType keeps its default of 0, whereas the activity falls back to 1.
      mType = bundle.getInt("Type");
    }
  }
}
