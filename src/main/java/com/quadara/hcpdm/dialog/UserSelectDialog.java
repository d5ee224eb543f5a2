/*
 * Bottom-aligned dialog that lists project users and returns the one the user checks. Showing it,
 * and every change of the search text, sends a query through EngineerNodePresenter with the
 * project and organization type ids, falling back to CacheHelper values when they are unset. The
 * reply fills the adapter, narrowed to users holding positionId when that is set. A sequence
 * counter drops replies to queries that a newer one has replaced. Confirm needs a checked item,
 * passes it to OnUserSelectDialogListener and then dismisses.
 */
package com.quadara.hcpdm.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.UserSelectAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.dialog.BaseDialog;
import com.quadara.hcpdm.common.dialog.CoreDialog;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.mvp.bean.QueryProjectUserBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.ProjectUserEntity;
import com.quadara.hcpdm.mvp.entity.UserBody;
import com.quadara.hcpdm.mvp.entity.UserPosition;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;
import com.quadara.hcpdm.widget.ClearEditTextView;

import java.util.ArrayList;
import java.util.List;

public class UserSelectDialog extends BaseDialog implements RecyclerAdapter.OnItemClickListener<UserBody>, TextWatcher {
    @BindView(R.id.et_search)
    ClearEditTextView mEtSearch;
    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;

    private UserSelectAdapter mAdapter;

    /**
     * A null organizationTypeId or projectId means the cached value is used. positionId is not
     * sent with the query and only filters the reply here.
     */
    private String organizationTypeId;
    private String projectId;
    private String positionId;

    private OnUserSelectDialogListener onUserSelectDialogListener;

    public UserSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(CoreDialog dialog) {
        super.onCreate(dialog);

        // Every text change starts a new query, so typing "abc" issues three requests.
        mEtSearch.addTextChangedListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new UserSelectAdapter(getContext());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(this);

        // queryProjectUser uses this presenter and mAdapter, so no query can run before onCreate
        // has set them.
        mEngineerNodePresenter = new EngineerNodePresenter(getContext());
    }

    public void setProjectId(String projectId) {
        // Each id setter clears the list at once; the new id takes effect on the next query,
        // started by show() or a search edit.
        this.projectId = projectId;
        if (mAdapter != null) {
            mAdapter.setItems(new ArrayList<>());
        }
    }

    public void setPositionId(String positionId) {
        this.positionId = positionId;
        if (mAdapter != null) {
            mAdapter.setItems(new ArrayList<>());
        }
    }

    public void setOrganizationTypeId(String organizationTypeId) {
        this.organizationTypeId = organizationTypeId;
        if (mAdapter != null) {
            mAdapter.setItems(new ArrayList<>());
        }
    }

    @Override
    public void show() {
        super.show();

        // Opens with a null filter, unlike the "" sent once the search field is emptied.
        queryProjectUser(null);
    }

    public void setSearchVisibility(int visibility) {
        mEtSearch.setVisibility(visibility);
    }

    @Override
    public void onItemClick(RecyclerAdapter<UserBody> adapter, View v, UserBody item, int position) {
        // The adapter holds the checked state; getCheckItem reads it back on confirm.
        mAdapter.check(position);
    }

    @Override
    protected int getAnimResId() {
        return R.style.Android_Window_Animation_Bottom;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                UserBody userBody = mAdapter.getCheckItem();
                // Without a checked item the dialog stays open and shows a toast.
                if (userBody == null) {
                    UIHelper.showToast(getContext(), "请选择人员");
                    return;
                }

                // Notifies before dismissing, so the listener runs while the dialog is still
                // showing.
                if (onUserSelectDialogListener != null) {
                    onUserSelectDialogListener.onUserSelected(userBody);
                }
                dismiss();
                break;
        }
    }

    public void setOnUserSelectDialogListener(OnUserSelectDialogListener onUserSelectDialogListener) {
        this.onUserSelectDialogListener = onUserSelectDialogListener;
    }

    // #############################################################################################
    // ### 数据请求
    // #############################################################################################

    private EngineerNodePresenter mEngineerNodePresenter;

    /**
     * Incremented by each query; only a reply whose captured seq still equals it is applied.
     */
    private int mQuerySeq;

    private void queryProjectUser(String key) {
        // Example: typing "a" then "ab" gives seq 1 and 2. If the reply for 1 arrives after the
        // one for 2, mQuerySeq is 2 and that reply is discarded.
        final int seq = ++mQuerySeq;
        QueryProjectUserBean queryProjectUserBean = new QueryProjectUserBean();
        queryProjectUserBean.setFilter(key);
        queryProjectUserBean.setOrganizationTypeId(organizationTypeId == null ? CacheHelper.getOrganizationTypeId() : organizationTypeId);
        queryProjectUserBean.setProjectId(projectId == null ? CacheHelper.getProjectId() : projectId);
        mEngineerNodePresenter.queryProjectUserPagedList(queryProjectUserBean, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onCompleted(BaseEntity entity) {
                if (seq != mQuerySeq) {
                    return;
                }
                List<UserBody> bodies = new ArrayList<>();
                ProjectUserEntity projectUserEntity = (ProjectUserEntity) entity;
                // An empty or null positionId keeps every returned user.
                if (TextUtils.isEmpty(positionId)) {
                    bodies = projectUserEntity.getResult().getItems();
                } else {
                    for (int i = 0; i < Size.of(projectUserEntity.getResult().getItems()); i++) {
                        UserBody body = projectUserEntity.getResult().getItems().get(i);
                        List<UserPosition> positions = body.getPositions();
                        // A user is added for each of their positions whose id equals positionId.
                        for (int j = 0; j < Size.of(positions); j++) {
                            UserPosition position = positions.get(j);
                            if (position.getId().equals(positionId)) {
                                bodies.add(body);
                            }
                        }
                    }
                }

                mAdapter.setItems(bodies);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are shown without the seq check, so a failed outdated query still
                // produces a toast.
                UIHelper.showToast(getContext(), e.getMessage());
            }

            @Override
            public void onStart() {

            }
        });
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text is sent as ""; otherwise the typed text is the filter.
        queryProjectUser(s.length() == 0 ? "" : s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_user_select;
    }

    public interface OnUserSelectDialogListener {
        void onUserSelected(UserBody userBody);
    }
}
