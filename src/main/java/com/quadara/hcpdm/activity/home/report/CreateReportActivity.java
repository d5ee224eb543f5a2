/*
 * Screen for composing an urgent report: the user enters a name and content, picks a type and a
 * receiving unit from list dialogs, picks a receiver through another activity, and submits.
 * Organization units are fetched into mOrganizationList at start and again on demand. Both the
 * receiver picker and the submit step map the chosen unit name back to its value through that
 * list. Submitting uploads pictures first, then creates the notice. With an access code cached,
 * the new id is kept and, after a delay, an audit permission check may open the signature flow,
 * whose OK result closes this screen.
 */
package com.quadara.hcpdm.activity.home.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.ProjectMemberActivity;
import com.quadara.hcpdm.activity.home.signature.SignatureManagerActivity;
import com.quadara.hcpdm.adapter.DialogListAdapter;
import com.quadara.hcpdm.common.base.BaseDetailActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.NoticeTypeHelper;
import com.quadara.hcpdm.common.helper.PictureHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.OrganizationBean;
import com.quadara.hcpdm.mvp.entity.AuditAuthStatusEntity;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.IdEntity;
import com.quadara.hcpdm.mvp.entity.OrganizationUnitEntity;
import com.quadara.hcpdm.mvp.persenter.AuditRecordPresenter;
import com.quadara.hcpdm.mvp.persenter.ProjectLogPresenter;
import com.quadara.hcpdm.widget.CustomGridView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public class CreateReportActivity extends BaseDetailActivity {

	@BindView(R.id.create_report_edit_name)
	EditText mCreateNoticeEditName;
	@BindView(R.id.create_report_txt_type)
	TextView mCreateNoticeTxtType;
	@BindView(R.id.create_report_edit_content)
	EditText mCreateNoticeEditContent;
	@BindView(R.id.create_report_gv_picture)
	CustomGridView mCreateNoticeGvPicture;
	@BindView(R.id.create_report_txt_unit)
	TextView mCreateNoticeTxtUnit;
	@BindView(R.id.create_report_txt_man)
	TextView mCreateNoticeTxtMan;
	@BindView(R.id.create_report_btn_commit)
	Button mCreateNoticeBtnCommit;

	private ProjectLogPresenter mProjectLogPresenter;
	private AuditRecordPresenter mAuditRecordPresenter;
	private String mProjectId;
	/**
	 * Null until a submit succeeds with an access code; it then holds the created id, which the
	 * audit query and the signature screen reuse.
	 */
	private String mNoticeId;
	private NoticeTypeHelper mNoticeTypeHelper;
	private PictureHelper mPictureHelper;
	/**
	 * Read from the cache in initDatas; whether it is empty decides if a successful submit goes on
	 * to the audit check or just finishes.
	 */
	private String mAccessCode;
	/**
	 * Display name and value pairs of receiving units; lookups match names exactly, so the text
	 * shown in mCreateNoticeTxtUnit must equal a bean name.
	 */
	private List<OrganizationBean> mOrganizationList;
	/**
	 * Set from the receiver picker result and cleared when a different unit is chosen, so it never
	 * refers to a receiver of an earlier unit.
	 */
	private String mNotifyOrganizationUnitUserId;

	/**
	 * Runs on the main looper: what 100 opens the unit list dialog from the current list, and what
	 * 200 shows a loading dialog for 3000 ms and then runs the audit check.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 100: {
				List<String> nameList = new ArrayList<>();
				mOrganizationList.forEach(bean -> nameList.add(bean.getName()));
				UIHelper.showOnLoadingDialog(CreateReportActivity.this, dialogView(nameList, mCreateNoticeTxtUnit));
			}
			break;
			case 200: {
				UIHelper.showOnLoadingDialog(CreateReportActivity.this, "跳转中...");
				mHandler.postDelayed(() -> {
					UIHelper.hideOnLoadingDialog();
					queryAuditAuthStatus(); // 获取是否有审核权限
				}, 3000);
			}
			break;
			default:
				break;
			}
		}
	};

	/**
	 * 提交
	 */
	private void commit() {
		// Fields are checked in screen order, and the first empty one stops the submit with a
		// toast; values are trimmed, so whitespace-only input counts as empty.
		String noticeName = mCreateNoticeEditName.getText().toString().trim();
		if (TextUtils.isEmpty(noticeName)) {
			UIHelper.showToast(this, "请输入急报名称");
			return;
		}
		String noticeType = mCreateNoticeTxtType.getText().toString().trim();
		if (TextUtils.isEmpty(noticeType)) {
			UIHelper.showToast(this, "请选择急报类型");
			return;
		}
		String noticeContent = mCreateNoticeEditContent.getText().toString().trim();
		if (TextUtils.isEmpty(noticeContent)) {
			UIHelper.showToast(this, "请输入急报内容");
			return;
		}
		String noticeSend = mCreateNoticeTxtUnit.getText().toString().trim();
		if (TextUtils.isEmpty(noticeSend)) {
			UIHelper.showToast(this, "请选择接收单位");
			return;
		}
		String txtMan = mCreateNoticeTxtMan.getText().toString().trim();
		if (TextUtils.isEmpty(txtMan)) {
			UIHelper.showToast(this, "请选择接收人");
			return;
		}

		// The chosen type text is mapped back to its numeric report type through the same helper
		// that supplied the dialog's names.
		int reportType = mNoticeTypeHelper.getReportType(noticeType).getType(); // 急报类型
		// The AtomicReference is a holder the lambda is allowed to write; the last bean whose name
		// matches wins, and with no match the id stays empty.
		AtomicReference<String> organizationId = new AtomicReference<>("");
		mOrganizationList.forEach(bean -> {
			if (bean.getName().equals(noticeSend))
				organizationId.set(bean.getValue());
		}); // 接收单位

		List<String> finalUserList = new ArrayList<>();
		finalUserList.add(mNotifyOrganizationUnitUserId);
		List<String> emptyList = new ArrayList<>();

		// Pictures are uploaded before the notice is created, and the paths the upload returns are
		// sent with it.
		mPictureHelper.updateFile((flag, paths) -> {
			mProjectLogPresenter.createOrModifyProcessNotice(mNoticeId, mProjectId, noticeName, 2, 0, reportType,
					organizationId.get(), "", noticeContent, finalUserList, emptyList, emptyList, paths,
					new IOAuthCallBack() {
						@Override
						public void onStart() {
							UIHelper.showOnLoadingDialog(CreateReportActivity.this, "提交中...");
						}

						@Override
						public void onSuccess(String string) {
							UIHelper.hideOnLoadingDialog();
							// With an access code, the new id is stored and the audit step follows
							// through the handler; without one, the screen returns OK at once.
							if (!TextUtils.isEmpty(mAccessCode)) {
								IdEntity idEntity = new Gson().fromJson(string, IdEntity.class);
								mNoticeId = idEntity.getResult();
								UIHelper.showToast(CreateReportActivity.this, "创建急报成功");
								mHandler.sendEmptyMessage(200);
							} else {
								setResult(Activity.RESULT_OK);
								finish();
							}
						}

						@Override
						public void onFailue(String error) {
							UIHelper.hideOnLoadingDialog();
							UIHelper.showToast(CreateReportActivity.this, error);
						}
					});
		});

	}

	/**
	 * 获取是否有审核权限
	 */
	private void queryAuditAuthStatus() {
		// This runs only after the notice was created, so mNoticeId already holds the new id.
		mAuditRecordPresenter.queryAuditAuthStatus(mNoticeId, mProjectId, new IOAuthCallBack() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(String string) {
				AuditAuthStatusEntity authStatusEntity = new Gson().fromJson(string, AuditAuthStatusEntity.class);
				AuditAuthStatusEntity.ResultBean result = authStatusEntity.getResult();
				if (result.isStatus()) { // true:跳转到审核流程  false:不具备审核权限
					Intent intent = new Intent(CreateReportActivity.this, SignatureManagerActivity.class);
					intent.putExtra("Id", mNoticeId);
					intent.putExtra("NodeId", result.getNodeId());
					intent.putExtra("IsNotice", true);
					intent.putExtra("RecordId", mNoticeId);
					// Request code 3 is matched in onActivityResult, where an OK result finishes
					// this screen as well.
					startActivityForResult(intent, 3);
				} else {
					UIHelper.showToast(CreateReportActivity.this, result.getMessageX());
				}
			}

			@Override
			public void onFailue(String error) {
				setResult(Activity.RESULT_OK);
				finish();
			}
		});
	}

	/**
	 * 列表对话
	 *
	 * @param list           集合
	 * @param commonTextView 控件
	 */
	private View dialogView(List<String> list, TextView commonTextView) {
		// Builds the content for a list dialog; tapping an item writes it into commonTextView and
		// closes the dialog that was shown with this view.
		DialogListAdapter mListAdapter = new DialogListAdapter(this);
		mListAdapter.setList(list);
		View dialogView = LayoutInflater.from(CreateReportActivity.this).inflate(R.layout.dialog_list, null);
		ListView listView = dialogView.findViewById(R.id.dialog_listview);
		listView.setOnItemClickListener(new OnMultiItemClickListener() {
			@Override
			public void onMultiItemClick(AdapterView<?> parent, View itemView, int position, long id) {
				String value = (String) parent.getItemAtPosition(position);
				// Choosing a different unit clears the chosen receiver, who belonged to the old
				// unit; picking the same unit again keeps the receiver.
				if (commonTextView == mCreateNoticeTxtUnit && !value.equals(commonTextView.getText().toString())) {
					mCreateNoticeTxtMan.setText("");
					mNotifyOrganizationUnitUserId = null;
				}
				commonTextView.setText(value);
				UIHelper.hideOnLoadingDialog();
			}
		});
		listView.setAdapter(mListAdapter);
		return dialogView;
	}

	@Override
	protected void initViews() {
		setContentView(R.layout.create_report);
		ButterKnife.bind(this);
		mProjectLogPresenter = new ProjectLogPresenter(this);
		mAuditRecordPresenter = new AuditRecordPresenter(this);
		mNoticeTypeHelper = new NoticeTypeHelper(2);
		mOrganizationList = new ArrayList<>();
		mPictureHelper = new PictureHelper(this, mCreateNoticeGvPicture, true);
		mCommonTxtTitle.setText("发起急报");

		// 急报类型
		List<String> noticeTypeList = new ArrayList<>();
		mNoticeTypeHelper.getBeanLists().forEach(bean -> noticeTypeList.add(bean.getName()));
		// The type dialog view is built once and reused on every tap, because the helper's type
		// list is fixed after construction.
		View dialogTypeView = dialogView(noticeTypeList, mCreateNoticeTxtType);
		mCreateNoticeTxtType.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				UIHelper.showOnLoadingDialog(CreateReportActivity.this, dialogTypeView);
			}
		});

		// 接收单位
		mCreateNoticeTxtUnit.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				// With no units loaded yet, they are fetched (with toasts on empty or error), and
				// the dialog opens only after they arrive.
				if (mOrganizationList.size() == 0) {
					queryOrganizationUnit(true, new OnCallBackListener() {
						@Override
						public void onSuccess(BaseEntity result) {
							mHandler.sendEmptyMessage(100);
						}

						@Override
						public void onError(String error) {

						}
					});
				} else {
					mHandler.sendEmptyMessage(100);
				}
			}
		});

		// 接收人
		mCreateNoticeTxtMan.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				String sendUnit = mCreateNoticeTxtUnit.getText().toString();
				if (TextUtils.isEmpty(sendUnit)) {
					UIHelper.showToast(CreateReportActivity.this, "请先选择接收单位");
					return;
				}

				// The unit's value is found by name, as in commit, and passed on as the picker's
				// organization filter.
				AtomicReference<String> organizationId = new AtomicReference<>("");
				mOrganizationList.forEach(bean -> {
					if (bean.getName().equals(sendUnit))
						organizationId.set(bean.getValue());
				}); // 接收单位

				Intent manIntent = new Intent(CreateReportActivity.this, ProjectMemberActivity.class);
				manIntent.putExtra("Title", "选择接收人");
				manIntent.putExtra("PositionId", "3bb3d994-2bc0-44b4-a7f3-f0dac04fbfed");
				manIntent.putExtra("OrganizationUnitId", organizationId.get()); // 接收单位
				manIntent.putExtra("Type", 6);
				// Request code 1000 is handled in onActivityResult, which fills in the receiver
				// name and id.
				startActivityForResult(manIntent, 1000);
			}
		});

		// 创建急报
		mCreateNoticeBtnCommit.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				commit();
			}
		});
	}

	@Override
	protected void initDatas() {
		mParentLinearLayout.showAllChildView();
		mProjectId = CacheHelper.getProjectId();
		mAccessCode = CacheHelper.getAccessCode();
		// Preloads units silently: isSend false suppresses the toasts, and no callback runs.
		queryOrganizationUnit(false, null);
	}

	/**
	 * 获取接收单位
	 */
	private void queryOrganizationUnit(boolean isSend, OnCallBackListener callBackListener) {
		mProjectLogPresenter.queryOrganizationUnitComboboxByProject(mProjectId, new OnCallBackListener() {
			@Override
			public void onSuccess(BaseEntity result) {
				OrganizationUnitEntity entity = (OrganizationUnitEntity) result;
				// A null or empty result returns early, leaving any earlier list in place and
				// skipping the callback.
				if (entity.getResult() == null || entity.getResult().size() <= 0) {
					if (isSend)
						UIHelper.showToast(CreateReportActivity.this, "暂无接收单位");
					return;
				}
				// Replaces the existing list with this result.
				mOrganizationList.clear();
				entity.getResult().forEach(
						bean -> mOrganizationList.add(new OrganizationBean(bean.getDisplayText(), bean.getValue(), false)));
				if (callBackListener != null)
					callBackListener.onSuccess(result);
			}

			@Override
			public void onError(String error) {
				if (isSend)
					UIHelper.showToast(CreateReportActivity.this, "获取接收单位失败");
			}
		});
	}

	@Override
	protected void populateData(String responseInfo) {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The picture helper gets every result, including cancelled ones, before the OK check
		// below.
		mPictureHelper.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK)
			return;
		switch (requestCode) {
		case 1000: { // 接收人
			// The picker returns a JSON string; a missing userId or name falls back to an empty
			// string.
			String resultInfo = data.getStringExtra("Json");
			JSONObject jsonObject = JSONHelper.getStringToJson(resultInfo);
			mNotifyOrganizationUnitUserId = JSONHelper.get(jsonObject, "userId", "");
			mCreateNoticeTxtMan.setText(JSONHelper.get(jsonObject, "name", ""));
		}
		break;
		case 3: { // 审批流程返回
			// An OK return from the signature flow closes this screen with OK too.
			setResult(Activity.RESULT_OK);
			finish();
		}
		break;
		default:
			break;
		}
	}

}
