/*
 * Bottom-screen picker with a search box and a single-choice list, working in one of three modes:
 * project groups, cost-owning organizations, or project users. setSelectType fixes the mode and
 * runs that mode's query with a null filter, and every edit in the search box reruns the same
 * query with the typed text. Each response is mapped into a fresh list of GroupSelectEntity items
 * and handed to the adapter. All three queries share one sequence counter, so only the newest
 * request may replace the list. Confirm passes the adapter's checked item to the listener and
 * closes the dialog.
 */
package com.quadara.hcpdm.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.GroupSelectAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.dialog.BaseDialog;
import com.quadara.hcpdm.common.dialog.CoreDialog;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.QueryProjectUserBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.EngineerGroupEntity;
import com.quadara.hcpdm.mvp.entity.GroupSelectEntity;
import com.quadara.hcpdm.mvp.entity.ProjectOrganizationEntity;
import com.quadara.hcpdm.mvp.entity.ProjectUserEntity;
import com.quadara.hcpdm.mvp.entity.UserBody;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.quadara.hcpdm.mvp.persenter.EngineerPresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;
import com.quadara.hcpdm.widget.ClearEditTextView;

import java.util.ArrayList;
import java.util.List;

public class GroupSelectDialog extends BaseDialog implements RecyclerAdapter.OnItemClickListener<GroupSelectEntity>, TextWatcher {
    public static final int GROUP_SELECT = 0;//下拉选择分组
    public static final int PROJECT_ORGANIZATION = 1;//选择造价所属单位
    public static final int PROJECT_USER = 2;//选择经办人或审核人
    @BindView(R.id.et_search)
    ClearEditTextView mEtSearch;
    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;

    /**
     * Replaced as a whole by each accepted query response or by setData, never edited in place.
     */
    private List<GroupSelectEntity> mList;
    /**
     * Chooses which query onTextChanged runs; unknown values make searching do nothing.
     */
    private int selectType = GROUP_SELECT;

    private OnGroupSelectListener onGroupSelectListener;
    private GroupSelectAdapter mAdapter;

    private EngineerPresenter mEngineerPresenter;
    private EngineerNodePresenter mEngineerNodePresenter;
    /**
     * Built in onCreate and placed first in every group list, so group mode always offers it.
     */
    private GroupSelectEntity mIndependentItem;

    public GroupSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.engineer_add_dialog;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getAnimResId() {
        return R.style.Android_Window_Animation_Bottom;
    }

    @Override
    protected void onCreate(CoreDialog dialog) {
        super.onCreate(dialog);
        mIndependentItem = new GroupSelectEntity();
        // It starts checked, so in group mode it is the preselected choice until the user taps
        // another row.
        mIndependentItem.setCheck(true);
        mIndependentItem.setId("00000000-0000-0000-0000-000000000000");
        mIndependentItem.setName("独立单位工程");
        // The primary id is read from the cache when the dialog is created, not when the list
        // loads.
        mIndependentItem.setPrimaryId(CacheHelper.getProjectId());
        // Registering here means every keystroke in the search box starts a new query for the
        // current mode.
        mEtSearch.addTextChangedListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new GroupSelectAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);
        // Both presenters exist only after onCreate, so setSelectType and the search box must not
        // be used before it.
        mEngineerPresenter = new EngineerPresenter(getContext());
        mEngineerNodePresenter = new EngineerNodePresenter(getContext());
    }

    /*设置下拉选择类型*/
    public void setSelectType(int type) {
        selectType = type;
        // The adapter gets the mode too; mAdapter is null until onCreate, so this call needs
        // onCreate to have run first.
        mAdapter.setSelectType(type);
        if (type == GROUP_SELECT) {
            queryGroupList(null);
        }
        if (type == PROJECT_ORGANIZATION) {
            queryProjectOrganizationPagedList(null);
        }
        if (type == PROJECT_USER) {
            queryProjectUser(null);
        }
    }

    //设置下拉可选择对象
    public void setData(List<GroupSelectEntity> list) {
        // This does not advance mQuerySeq, so a query still pending will overwrite this list when
        // its response arrives.
        mList = list;
        mAdapter.setItems(mList);
    }

    @Override
    public void onItemClick(RecyclerAdapter<GroupSelectEntity> adapter, View view, GroupSelectEntity item, int position) {
        // Checking is delegated to the adapter by position; this class keeps no selection of its
        // own.
        mAdapter.check(position);
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            GroupSelectEntity entity = mAdapter.getCheckItem();
            // Nothing checked shows a toast and leaves the dialog open.
            if (entity == null) {
                UIHelper.showToast(getContext(), "请选择分组");
                return;
            }
            if (onGroupSelectListener != null) {
                // The listener runs before dismiss, while the dialog is still showing.
                onGroupSelectListener.onGroupSelected(entity);
            }
            dismiss();
        }
    }

    //设置选择监听
    public void setOnGroupSelectListener(OnGroupSelectListener listener) {
        onGroupSelectListener = listener;
    }

    public GroupSelectEntity getIndependentItem() {
        // Returns the same instance that heads the group list, or null before onCreate.
        return mIndependentItem;
    }

    /**
     * Shared by all three queries: each call increments it and keeps its own value, and a response
     * is used only if that value is still the latest. Example: typing a then ab starts requests 1
     * and 2; if reply 1 arrives after reply 2, 1 differs from 2 and it is dropped.
     */
    private int mQuerySeq;

    /*
     *分组列表
     * */
    private void queryGroupList(String filter) {
        final int seq = ++mQuerySeq;
        mEngineerPresenter.queryProjectUnitGroupPagedList(0, 1000, filter, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity response) {
                if (seq != mQuerySeq) {
                    return;
                }
                mList = new ArrayList<>();
                // The independent item is added before the server groups whatever the filter is,
                // so it stays at position 0.
                mList.add(mIndependentItem);
                EngineerGroupEntity entity = (EngineerGroupEntity) response;
                // The count comes from the response items; the loop copies id, name, parent id and
                // primary id for each.
                int size = Size.of(entity.getResult().getItems());
                for (int i = 0; i < size; i++) {
                    EngineerGroupEntity.ResultBean.ItemsDTO e = entity.getResult().getItems().get(i);
                    GroupSelectEntity groupSelectEntity = new GroupSelectEntity();
                    groupSelectEntity.setId(e.getId());
                    groupSelectEntity.setName(e.getName());
                    groupSelectEntity.setParentId(e.getParentId());
                    groupSelectEntity.setPrimaryId(e.getPrimaryId());
                    mList.add(groupSelectEntity);
                }
                mAdapter.setItems(mList);
            }

            // Failures are not checked against the sequence, so an outdated request can still show
            // a toast; the list stays as it was.
            @Override
            public void onError(String error) {
                UIHelper.showToast(getContext(), error);
            }
        });
    }

    /*
     *分页查询造价所属单位
     * */
    private void queryProjectOrganizationPagedList(String filter) {
        final int seq = ++mQuerySeq;
        mEngineerPresenter.queryProjectOrganizationPagedList(CacheHelper.getProjectId(),
                CacheHelper.getOrganizationTypeId(), filter, new OnCallBackListener() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        if (seq != mQuerySeq) {
                            return;
                        }
                        // Organization entries fill only the display name and organization unit
                        // id; id and name stay unset.
                        mList = new ArrayList<>();
                        ProjectOrganizationEntity response = (ProjectOrganizationEntity) entity;
                        int size = Size.of(response.getResult());
                        for (int i = 0; i < size; i++) {
                            ProjectOrganizationEntity.Result e = (ProjectOrganizationEntity.Result) response.getResult().get(i);
                            GroupSelectEntity group = new GroupSelectEntity();
                            group.setDisplayName(e.getOu().getDisplayName());
                            group.setOrganizationUnitId(e.getE().getOrganizationUnitId());
                            mList.add(group);
                        }
                        mAdapter.setItems(mList);
                    }

                    @Override
                    public void onError(String result) {
                        UIHelper.showToast(getContext(), result);

                    }
                });
    }

    /*
     *分页查询经办人，审核人
     * */
    private void queryProjectUser(String filter) {
        final int seq = ++mQuerySeq;
        QueryProjectUserBean query = new QueryProjectUserBean();
        query.setFilter(filter);
        query.setOrganizationTypeId(CacheHelper.getOrganizationTypeId());
        query.setProjectId(CacheHelper.getProjectId());
        // This presenter uses a different callback type, with a start hook that does nothing here.
        mEngineerNodePresenter.queryProjectUserPagedList(query, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity entity) {
                if (seq != mQuerySeq) {
                    return;
                }
                // User entries map the user id into id, so the checked item's id is a user id in
                // this mode.
                mList = new ArrayList<>();
                ProjectUserEntity response = (ProjectUserEntity) entity;
                int size = Size.of(response.getResult().getItems());
                for (int i = 0; i < size; i++) {
                    UserBody e = response.getResult().getItems().get(i);
                    GroupSelectEntity group = new GroupSelectEntity();
                    group.setId(e.getUserId());
                    group.setName(e.getName());
                    group.setUserName(e.getUserName());
                    group.setOrganizationUnitId(e.getOrganizationUnitId());
                    mList.add(group);
                }
                mAdapter.setItems(mList);
            }

            @Override
            public void onError(Throwable e) {
                // A throwable without a message shows a fixed load-failure text instead of null.
                UIHelper.showToast(getContext(), e.getMessage() != null ? e.getMessage() : "加载失败");

            }
        });
    }

    /*输入检查*/
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty box sends an empty string, unlike the null filter used by setSelectType.
        int length = s.length();
        String filter = length == 0 ? "" : s.toString();
        // There is no delay between keystrokes; each change starts a request, and the sequence
        // check keeps only the last one's result.
        if (selectType == GROUP_SELECT) {
            queryGroupList(filter);
        }
        if (selectType == PROJECT_ORGANIZATION) {
            queryProjectOrganizationPagedList(filter);
        }
        if (selectType == PROJECT_USER) {
            queryProjectUser(filter);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /*设置监听接口*/
    public interface OnGroupSelectListener {
        void onGroupSelected(GroupSelectEntity group);
    }
}
