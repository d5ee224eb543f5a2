/*
 * Lets the user pick project members from a list fetched through ProjectPresenter for the cached
 * project id, returning either one row or several to the caller through setResult. initView reads
 * the intent extras (selection mode, filter ids, Type) and wires the back, confirm and search
 * controls. A search stores the trimmed text, resets the page index and calls initList again.
 * Fetched rows pass through populateListData, which keeps every row when Type is 0 or no filter id
 * was given, and otherwise keeps only rows matching the id combination that Type selects. A single
 * pick is returned under "Json" and a multiple pick under "Jsons", both as JSON text.
 */
package com.quadara.hcpdm.activity.home;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.ProjectMemberListAdapter;
import com.quadara.hcpdm.common.base.BaseListViewActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.persenter.ProjectPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;

/**
 * 选择项目成员
 */
public class ProjectMemberActivity extends BaseListViewActivity {
    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.common_txt_right_text)
    TextView mCommonTxtRightText;
    @BindView(R.id.search_edit)
    EditText mSearchEdit;

    private ProjectMemberListAdapter mProjectMemberListAdapter;
    private ProjectPresenter mPresenter;
    /**
     * Trimmed search text, empty until the first search is submitted, and passed unchanged to the
     * query.
     */
    private String mFilter = "";
    private String mProjectId;
    private String mOrganizationTypeId;
    private String mOrganizationUnitId;
    private String mPositionId;
    /**
     * 0 turns off the filtering in populateListData; values 1 to 6 choose which ids a row must
     * match.
     */
    private int mType;
    /**
     * True by default, so a tap returns that row at once; when false, taps toggle a selection and
     * the confirm button returns every selected row.
     */
    private boolean mIsRadioSelected;

    @Override
    protected void initList() {
        // Loads up to 3000 members of the organization type (of any type when none is passed) in
        // one page, so the Type filtering in populateListData sees all of them at once.
        mPresenter.queryProjectUserPagedList(mProjectId, mPageIndex, 3000, mOrganizationTypeId, mFilter, null, mIOAuthCallBack);
    }

    /**
     * The adapter is also kept in a field so the click and confirm handlers can read and change
     * its list; it receives mIsRadioSelected at construction, so that flag must already be read
     * from the intent.
     */
    @Override
    protected ProjectMemberListAdapter getBaseJsonAdapter() {
        mProjectMemberListAdapter = new ProjectMemberListAdapter(this, mIsRadioSelected);
        return mProjectMemberListAdapter;
    }

    @Override
    protected void initOthers() {
        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_e5)));
        mListView.setDividerHeight(1);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                JSONObject jsonObject = (JSONObject) parent.getItemAtPosition(position);
                // Single mode sends the tapped row back serialized under "Json" and closes the
                // screen.
                if (mIsRadioSelected) {
                    Intent intent = new Intent();
                    intent.putExtra("Json", jsonObject.toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // The selection flag lives on the row JSON itself; a row with no flag counts
                    // as unselected, so its first tap selects it.
                    JSONHelper.set(jsonObject, "isSelected", !JSONHelper.get(jsonObject, "isSelected", false));
                    // The toggled object is put back at the same position and the adapter is told
                    // to redraw so the row shows its new state.
                    mProjectMemberListAdapter.getList().set(position, jsonObject);
                    mProjectMemberListAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initView() {
        setContentView(R.layout.list_view_layout);
        ButterKnife.bind(this);

        mIsRadioSelected = getIntent().getBooleanExtra("IsRadioSelected", true);
        mOrganizationUnitId = getIntent().getStringExtra("OrganizationUnitId");
        mOrganizationTypeId = getIntent().getStringExtra("OrganizationTypeId");
        mPositionId = getIntent().getStringExtra("PositionId");
        mType = getIntent().getIntExtra("Type", 0);
        mProjectId = CacheHelper.getProjectId();

        mPresenter = new ProjectPresenter(this);
        mCommonTxtTitle.setText(getIntent().getStringExtra("Title"));

        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        mCommonTxtRightText.setText("确定");
        // The confirm button is only useful in multi mode, so it is hidden when a single tap
        // already returns.
        mCommonTxtRightText.setVisibility(mIsRadioSelected ? View.GONE : View.VISIBLE);
        mCommonTxtRightText.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Gathers every row whose isSelected flag is true; with none, a toast is shown and
                // the screen stays open.
                List<JSONObject> jsonObjectList = new ArrayList<>();
                for (JSONObject item : mProjectMemberListAdapter.getList()) {
                    if (JSONHelper.get(item, "isSelected", false)) {
                        jsonObjectList.add(item);
                    }
                }
                if (jsonObjectList.size() == 0) {
                    UIHelper.showToast(ProjectMemberActivity.this, "请至少选择一个");
                    return;
                }
                Intent intent = new Intent();
                // ArrayList.toString joins each JSONObject's text with ", " inside brackets, so
                // two rows become "[{...}, {...}]", which reads back as a JSON array.
                intent.putExtra("Jsons", jsonObjectList.toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; returning false for any other
                // action leaves it to default handling.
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

    @Override
    protected List<JSONObject> populateListData(List mList) {
        if (mType == 0) {
            return mList;
        }

        // With no organization type, unit or position id given there is nothing to match against,
        // so every row is kept whatever Type says.
        if (StringHelper.isNull(mOrganizationTypeId) && StringHelper.isNull(mOrganizationUnitId) && StringHelper.isNull(mPositionId)) {
            return mList;
        }
        List<JSONObject> jsonObjectList = new ArrayList<>();
        for (Object object : mList) {
            // Each row must be a JSONObject, otherwise this cast throws.
            JSONObject jsonObject = (JSONObject) object;
            String organizationTypeId = JSONHelper.get(jsonObject, "organizationTypeId", "");
            boolean yesOrNo1 = false;
            // A row's missing organizationTypeId reads as "", and the check only passes when the
            // caller's id is set, so an unset filter id never counts as a match.
            if (StringHelper.isNotNull(mOrganizationTypeId) && organizationTypeId.equals(mOrganizationTypeId)) {
                yesOrNo1 = true;
            }
            String organizationUnitId = JSONHelper.get(jsonObject, "organizationUnitId", "");
            boolean yesOrNo2 = false;
            if (StringHelper.isNotNull(mOrganizationUnitId) && organizationUnitId.equals(mOrganizationUnitId)) {
                yesOrNo2 = true;
            }
            boolean yesOrNo3 = false;
            // The position test passes when any entry in the row's positions array has an id equal
            // to the requested position id; a missing or empty array fails it.
            if (StringHelper.isNotNull(mPositionId)) {
                List<JSONObject> positionJsonObjects = JSONHelper.getList(jsonObject, "positions");
                if (positionJsonObjects != null && positionJsonObjects.size() > 0) {
                    for (JSONObject item : positionJsonObjects) {
                        String id = JSONHelper.get(item, "id", "");
                        if (id.equals(mPositionId)) {
                            yesOrNo3 = true;
                            break;
                        }
                    }
                }
            }
            // Type 1 needs the type match, 2 the unit, 3 the position, 4 type and unit, 5 type and
            // position, 6 unit and position; any other nonzero Type keeps no row. For example,
            // with Type 5, type "A" and position "P", a row of type "A" with positions
            // [{id:"Q"},{id:"P"}] is kept, while a row of type "A" with no positions is dropped.
            if (mType == 1 && yesOrNo1) {
                jsonObjectList.add(jsonObject);
            } else if (mType == 2 && yesOrNo2) {
                jsonObjectList.add(jsonObject);
            } else if (mType == 3 && yesOrNo3) {
                jsonObjectList.add(jsonObject);
            } else if (mType == 4 && yesOrNo1 && yesOrNo2) {
                jsonObjectList.add(jsonObject);
            } else if (mType == 5 && yesOrNo1 && yesOrNo3) {
                jsonObjectList.add(jsonObject);
            } else if (mType == 6 && yesOrNo2 && yesOrNo3) {
                jsonObjectList.add(jsonObject);
            }
            jsonObjectList = jsonObjectList.stream().distinct().collect(Collectors.toList());
        }
        return jsonObjectList;
    }
}
