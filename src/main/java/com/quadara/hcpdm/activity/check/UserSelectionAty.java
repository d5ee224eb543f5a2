/*
 * Lets the user pick project members from a list loaded from the server and returns the picks to
 * the calling screen as an activity result. Callers launch it through one of the start overloads,
 * which put the title, the single-choice flag, organization ids and user or position lists into
 * the intent; initView reads them back. Each server response passes through filterUsers, which
 * drops excluded users and pre-checks selected ones before the adapter shows them. Typing in the
 * search box requeries from page 0 with the text as filter. The menu button packs the checked
 * users into a UserSelectionResult under RESULT, and getResult unpacks it.
 */
package com.quadara.hcpdm.activity.check;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.PersonnelSelectionAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.base.BaseRecyclerViewActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.LogHelper;
import com.quadara.hcpdm.listener.RecyclerHttpCallback;
import com.quadara.hcpdm.mvp.bean.QueryProjectUserBean;
import com.quadara.hcpdm.mvp.entity.ProjectUserEntity;
import com.quadara.hcpdm.mvp.entity.UserBody;
import com.quadara.hcpdm.mvp.entity.UserPosition;
import com.quadara.hcpdm.mvp.params.UserSelectionResult;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.quadara.hcpdm.widget.ClearEditTextView;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 人员选择
 */
public class UserSelectionAty extends BaseRecyclerViewActivity<EngineerNodePresenter, PersonnelSelectionAdapter> implements TextWatcher {

    /**
     * Extra key shared by onMenuClick, which stores the UserSelectionResult under it, and
     * getResult, which reads it back.
     */
    public static final String RESULT = "params";
    /**
     * Request code used by the start overloads that take none, so callers can match it in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 1234;

    @BindView(R.id.et_search)
    ClearEditTextView etSearch;

    private String title; //标题
    private boolean isAuth;
    /**
     * selectedUsers are shown checked and filterUsers are removed from the list; either stays null
     * when the launching overload did not put it, and every loop over them is bounded by Size.of.
     */
    private ArrayList<UserBody> selectedUsers,filterUsers; //选中的用户
    /**
     * A user holding any position whose name equals one of these is removed from the list.
     */
    private ArrayList<UserPosition> filterPositions; //过滤岗位
    /**
     * Sent as the query filter; starts empty so the first load is not narrowed by search text.
     */
    private String keywords = "";
    /**
     * Defaults to true when the intent lacks the extra.
     */
    private boolean singleChoice; //单选
    /**
     * organizationUnitId is only applied locally in filterUsers, while organizationTypeId is sent
     * to the server in the query.
     */
    private String organizationUnitId;
    private String organizationTypeId;

    /**
     * Uses the default REQUEST_CODE and passes no organization ids, so the list is not narrowed by
     * unit or type.
     */
    public static void start(BaseActivity activity,String title, boolean singleChoice,
                             ArrayList<UserBody> filterList) {
        start(activity, title, singleChoice, filterList, REQUEST_CODE);
    }
    public static void start(BaseActivity activity,String title, boolean singleChoice, String organizationTypeId,
                             ArrayList<UserBody> filterList) {
        start(activity, title, singleChoice, organizationTypeId, filterList, REQUEST_CODE);
    }

    public static void start(BaseActivity activity, String title, boolean singleChoice,
                             ArrayList<UserBody> filterUsers, int requestCode) {
        Intent intent = new Intent(activity, UserSelectionAty.class);
        intent.putExtra("title", title);
        intent.putExtra("singleChoice", singleChoice);
        intent.putExtra("filterUsers", filterUsers);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(BaseActivity activity, String title, boolean singleChoice,String organizationTypeId,
                             ArrayList<UserBody> filterUsers, int requestCode) {
        Intent intent = new Intent(activity, UserSelectionAty.class);
        intent.putExtra("title", title);
        intent.putExtra("singleChoice", singleChoice);
        intent.putExtra("organizationTypeId", organizationTypeId);
        intent.putExtra("filterUsers", filterUsers);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The only short overload carrying both organization ids; it always uses REQUEST_CODE.
     */
    public static void start(BaseActivity activity,String title, boolean singleChoice,
                             String organizationTypeId, String organizationUnitId,ArrayList<UserBody> filterList) {
        Intent intent = new Intent(activity, UserSelectionAty.class);
        intent.putExtra("title", title);
        intent.putExtra("singleChoice", singleChoice);
        intent.putExtra("organizationTypeId", organizationTypeId);
        intent.putExtra("organizationUnitId", organizationUnitId);
        intent.putExtra("filterUsers", filterList);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * Only this overload puts filterPositions and selectedUsers, so only its callers get position
     * filtering and pre-checked users.
     */
    public static void start(BaseActivity activity, String title, boolean singleChoice,
                             String organizationTypeId, String organizationUnitId, ArrayList<UserBody> filterUsers,
                             ArrayList<UserPosition> filterPositions, ArrayList<UserBody> selectedUsers, int requestCode) {
        Intent intent = new Intent(activity, UserSelectionAty.class);
        intent.putExtra("title", title);
        intent.putExtra("singleChoice", singleChoice);
        intent.putExtra("organizationTypeId", organizationTypeId);
        intent.putExtra("organizationUnitId", organizationUnitId);
        intent.putExtra("filterUsers", filterUsers);
        intent.putExtra("filterPositions", filterPositions);
        intent.putExtra("selectedUsers", selectedUsers);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The only overload that puts isAuth; it sends a unit id but no organizationTypeId.
     */
    public static void start(BaseActivity activity, String title, boolean singleChoice,
                             String organizationUnitId, ArrayList<UserBody> filterUsers,boolean isAuth) {
        Intent intent = new Intent(activity, UserSelectionAty.class);
        intent.putExtra("title", title);
        intent.putExtra("singleChoice", singleChoice);
        intent.putExtra("organizationUnitId", organizationUnitId);
        intent.putExtra("filterUsers", filterUsers);
        intent.putExtra("isAuth", isAuth);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.personnel_selection;
    }

    /**
     * Meant for the caller's onActivityResult; it returns null when data has no RESULT extra.
     */
    public static UserSelectionResult getResult(Intent data) {
        return (UserSelectionResult) data.getSerializableExtra(RESULT);
    }

    @Override
    protected void initView() {
        super.initView();
        // The menu text is the confirm button handled by onMenuClick.
        setMenu("确定");
        setMenuTextColor(getResources().getColor(R.color.blue_e4));
        title=getIntent().getStringExtra("title");
        setTitle(title);
        // A limit of 5000 makes one request return the whole member list, which is why pull-up
        // paging is turned off below.
        setLimit(5000);
        singleChoice=getIntent().getBooleanExtra("singleChoice",true);
        // The adapter needs the mode before items arrive, because it decides whether checking one
        // row unchecks the others.
        getAdapter().setSingleChoice(singleChoice);
        isAuth=getIntent().getBooleanExtra("isAuth",false);
        organizationTypeId=getIntent().getStringExtra("organizationTypeId");
        organizationUnitId=getIntent().getStringExtra("organizationUnitId");
        //选中的用户
        selectedUsers = (ArrayList<UserBody>) getIntent().getSerializableExtra("selectedUsers");
        filterUsers = (ArrayList<UserBody>) getIntent().getSerializableExtra("filterUsers");
        filterPositions = (ArrayList<UserPosition>) getIntent().getSerializableExtra("filterPositions");
        getRefreshView().setPullUp(false);
        // Registered last, after all fields are read, because every text change fires a query that
        // uses them.
        etSearch.addTextChangedListener(this);
    }

    @Override
    public PersonnelSelectionAdapter initAdapter() {
        return new PersonnelSelectionAdapter(this);
    }

    @Override
    public RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public EngineerNodePresenter initPresenter() {
        return new EngineerNodePresenter(this);
    }

    @Override
    protected void onHttpRequest(boolean first) {
        super.onHttpRequest(first);
        // The first request only starts the refresh view's refresh; any later request runs the
        // query directly.
        if (first)
            getRefreshView().autoRefresh();
        else
            queryProjectUserPagedList();
    }

    /**
     * 查询项目人员列表
     */
    private void queryProjectUserPagedList() {
        QueryProjectUserBean bean = new QueryProjectUserBean();
        bean.setProjectId(CacheHelper.getProjectId());

        // skipCount takes the page value as is and maxResultCount the 5000 limit.
        bean.setSkipCount(getPage());
        bean.setMaxResultCount(getLimit());
        bean.setOrganizationTypeId(organizationTypeId);
        // A non-empty type id is also wrapped in a one-element list; null or empty leaves the list
        // unset and only the single field is sent.
        if (!TextUtils.isEmpty(organizationTypeId)){
            List<String> organizationTypeIdList=new ArrayList<>();
            organizationTypeIdList.add(organizationTypeId);
            bean.setOrganizationTypeIdList(organizationTypeIdList);
        }
        bean.setFilter(keywords);
        // Each query gets a fresh HttpResult, so the response is filtered with the field values
        // current when it arrives.
        getPresenter().queryProjectUserPagedList(bean,new HttpResult(this));
    }

    private class HttpResult extends RecyclerHttpCallback<ProjectUserEntity> {

        public HttpResult(BaseRecyclerViewActivity activity) {
            super(activity);
        }

        @Override
        public void onHttpSucceed(ProjectUserEntity body) {
            // The page number passed is getPage() + 1, and the item list may be shorter than the
            // limit because filterUsers has removed entries.
            getAdapter().setPageItems(getPage() + 1, getLimit(),
                    filterUsers(body.getResult().getItems()));
        }
    }

    /**
     * Edits the server's list in place and returns the same list. Removal is decided per user by
     * three tests, and only then are the survivors matched against selectedUsers. Example: with
     * organizationUnitId "A", a user in unit "B" is removed, a user with a null unit is kept, and
     * when organizationUnitId is null every unit is kept.
     */
    private List<UserBody> filterUsers(List<UserBody> userList){
        LogHelper.i(UserSelectionAty.class.getSimpleName(),"->filterUsers start organizationUnitId="+organizationUnitId+",size="+ Size.of(userList));
        int filterUserCount = Size.of(filterUsers);
        for (int i=0;i< Size.of(userList);i++){
            String userId=userList.get(i).getUserId();
            String userOrganizationUnitId=userList.get(i).getOrganizationUnitId();
            boolean remove = organizationUnitId!=null&&userOrganizationUnitId!=null&&!userOrganizationUnitId.equals(organizationUnitId);
            // Position names are compared with equals, so each filter position needs a non-null
            // name.
            int filterPositionCount = Size.of(filterPositions);
            for (int o = 0; o< filterPositionCount; o++){
                String name = filterPositions.get(o).getName();
                List<UserPosition> positions = userList.get(i).getPositions();
                for (int j=0;j< Size.of(positions);j++){
                    if (name.equals(positions.get(j).getName())) remove = true;
                }
            }
            // A user whose id appears in filterUsers is removed even if every other test passes;
            // userId must be non-null for equals.
            for (int o = 0; o< filterUserCount; o++){
                if (userId.equals(filterUsers.get(o).getUserId())) remove = true;
            }
            // 移除后下标回退，避免跳过下一个用户
            if (remove) {
                userList.remove(i);
                i--;
            }
        }
        // Runs after removal, so a preselected user who was also filtered out simply stays hidden.
        // It compares every selected id with every remaining row.
        for (int i=0;i<Size.of(selectedUsers);i++){
            for (int j=0;j<Size.of(userList);j++){
                if (selectedUsers.get(i).getUserId().equals(userList.get(j).getUserId()))
                    userList.get(j).setCheck(true);
            }
        }
        LogHelper.i(UserSelectionAty.class.getSimpleName(),"->filterUsers end size="+Size.of(userList));

        return userList;
    }

    @Override
    protected void onMenuClick(View v) {
        super.onMenuClick(v);
        Intent intent = new Intent();
        ArrayList<UserBody> list=new ArrayList<>();
        // Single choice wraps the one checked item in a list (none when nothing is checked, so the
        // empty check below applies). Multi choice casts getCheckItems, so it must return an ArrayList.
        if (singleChoice){
            if (getAdapter().getCheckItem() != null) list.add(getAdapter().getCheckItem());
        }
        else {
            list= (ArrayList<UserBody>) getAdapter().getCheckItems();
        }
        // With nothing chosen a toast is shown and the screen stays open, so the caller never
        // receives an empty result.
        if (Size.of(list)==0){
            showToast("请选择人员");
            return;
        }
        UserSelectionResult result = new UserSelectionResult();
        // The flag is returned as well, so the receiver can tell a one-item pick apart from a
        // multi-choice list.
        result.setSingleChoice(singleChoice);
        result.setItems(list);
        intent.putExtra(RESULT, result);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Required by TextWatcher; only onTextChanged reacts to typing.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each keystroke restarts from page 0 and queries at once, without the refresh view;
        // keywords is set first because the query reads the field.
        setPage(0);
        keywords = s.toString();
        queryProjectUserPagedList();
    }

    /**
     * No work is needed after the text settles, since onTextChanged has already queried.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }
}
