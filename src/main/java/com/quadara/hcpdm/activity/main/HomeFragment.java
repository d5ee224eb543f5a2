package com.quadara.hcpdm.activity.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.engineer.EngineerActivity;
import com.quadara.hcpdm.activity.engineer.TaskRecordAty;
import com.quadara.hcpdm.activity.home.ProjectListActivity;
import com.quadara.hcpdm.activity.home.approval.ApprovalListActivity;
import com.quadara.hcpdm.activity.home.iot.DeviceListActivity;
import com.quadara.hcpdm.activity.meeting.MeetingDetailAty;
import com.quadara.hcpdm.adapter.HomeGridViewAdapter;
import com.quadara.hcpdm.adapter.HomeGridViewAdapter.HomeGridViewBean;
import com.quadara.hcpdm.adapter.HomeLatelyAdapter;
import com.quadara.hcpdm.adapter.MyPagerAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.base.BaseFragment;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.JumpActivityHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.PermissionsBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.MessageEvent;
import com.quadara.hcpdm.mvp.entity.MyOverviewEntity;
import com.quadara.hcpdm.mvp.entity.ProjectListEntity;
import com.quadara.hcpdm.mvp.entity.ProjectPermissionEntity;
import com.quadara.hcpdm.mvp.entity.ScanEntity;
import com.quadara.hcpdm.mvp.persenter.MeetingPresenter;
import com.quadara.hcpdm.mvp.persenter.MessagePresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;
import com.quadara.hcpdm.mvp.persenter.ProjectPresenter;
import com.quadara.hcpdm.widget.MyViewPager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.home_v_top)
    View mHomeRlTop;
    @BindView(R.id.home_txt_title)
    TextView mHomeTxtTitle;
    @BindView(R.id.home_txt_extend)
    ImageView mHomeTxtExtend;
    @BindView(R.id.home_txt_1)
    TextView mHomeTxt1;
    @BindView(R.id.home_txt_2)
    TextView mHomeTxt2;
    @BindView(R.id.home_txt_3)
    TextView mHomeTxt3;
    @BindView(R.id.home_txt_4)
    TextView mHomeTxt4;
    @BindView(R.id.home_ll_lately)
    LinearLayout mHomeLlLately;
    @BindView(R.id.home_viewpager)
    MyViewPager mHomeViewPager;
    @BindView(R.id.home_viewpager_rg_indicator)
    RadioGroup mHomeRgIndicator;
    @BindView(R.id.home_gv_action)
    GridView mHomeGvAction;
    @BindView(R.id.home_engineer)
    ImageView mHomeIvEngineer;

    private Unbinder mUnbinder;

    /**
     * Replaced on each onResume from stored JSON. Pages built from it hold subList views into it.
     */
    private List<HomeGridViewBean> mLatelyUesdList = new ArrayList<>();
    private JumpActivityHelper mJumpActivityHelper;
    private MyPagerAdapter mPagerAdapter;
    private int mIndicatorIndex = 0;

    private String mPrimaryId;
    private String mProjectId;
    private String mProjectManageId;
    private String mUnitManageId;

    private ProjectPresenter mPresenter;
    private MessagePresenter mMessagePresenter;
    private MeetingPresenter mMeetingPresenter;

    private boolean mIsManageMan = false;
    private boolean mShowCIPICheck = false;
    private boolean mShowModel = false;
    private boolean mShowUser = false;
    private boolean mShowCheck = false;
    private boolean mShowDocument = false;
    private boolean mShowDrawing = false;
    private boolean mShowGantt = false;
    private boolean mShowEnvironment = false;
    private boolean mShowTowerCrane = false;
    private boolean mShowHoist = false;
    private boolean mShowVideo = false;
    private boolean mShowGate = false;
    private boolean mShowCIPIInput = false;
    private boolean mShowCIPIRoster = false;
    private boolean mShowProjectUnit = false;
    private boolean mShowCIPIProjectUnit = false;
    private boolean mShowLogProjectUnitNode = false;
    private boolean mShowCIPIProjectUnitNode = false;
    private boolean mShowLogNodeTask = false;
    private boolean mShowCIPINodeTask = false;
    private boolean mShowLogNodeTaskAssign = false;
    private boolean mShowCIPINodeTaskAssign = false;
    private boolean mShowLogNodeTaskTaking = false;
    private boolean mShowCIPINodeTaskTaking = false;
    private boolean mShowLogNodeTaskManage = false;
    private boolean mShowCIPINodeTaskManage = false;
    private boolean mShowLogTaking = false;
    private boolean mShowCIPITaking = false;
    private boolean mShowLogAudit = false;
    private boolean mShowLogConstructor = false;
    private boolean mShowLogSupervision = false;
    private boolean mShowLogSide = false;
    private boolean mShowLogWeather = false;
    private boolean mShowLogNotice = false;
    private boolean mShowLogReport = false;
    private boolean mShowLogSupervisionMonthlyReport = false;
    private boolean mShowLogMeeting = false;
    private boolean mShowCIPIConstructor = false;
    private boolean mShowCIPISupervision = false;
    private boolean mShowCIPISide = false;
    private boolean mShowCIPIWeather = false;
    private boolean mShowCIPIAudit = false;
    private boolean mShowCIPINotice = false;
    private boolean mShowCIPIReport = false;
    private boolean mShowCIPISupervisionMonthlyReport = false;
    private boolean mShowCIPIMeeting = false;


    @Override
    protected int initLayoutId() {
        return R.layout.home;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recently used modules are stored per user and project under the key
        // "primaryId-projectId", for example "u1-p7".
        mPrimaryId = CacheHelper.getPrimaryId();
        mProjectId = CacheHelper.getProjectId();
        mHomeTxtTitle.setText(CacheHelper.getProjectName());
        // 读取当前用户在当前项目下的常用模块
        String latelyJson = (String) SharedPreferHelper.getParameter(getActivity(), mPrimaryId + "-" + mProjectId, "");
        mLatelyUesdList = new Gson().fromJson(latelyJson, new TypeToken<List<HomeGridViewBean>>() {
        }.getType());
        // When nothing is stored, the parse can yield null, so this falls back to an empty list
        // and the section is hidden.
        if (mLatelyUesdList == null) {
            mLatelyUesdList = new ArrayList<>();
        }
        // The pager is rebuilt below and starts again at page 0, so the indicator must start there
        // too.
        mIndicatorIndex = 0;
        latelyViewPager();
        getTopMessages();
    }

    @Override
    protected void initView() {
        // Registration is paired with the unregister in onDestroyView. EventBus throws if the same
        // subscriber is registered twice, so initView must not run again without that unregister.
        EventBus.getDefault().register(HomeFragment.this);
        // Views must be bound before any bound field below is used.
        mUnbinder = ButterKnife.bind(HomeFragment.this, mView);
        int statusBarHeight = UIHelper.getStatusBarHeight(getActivity());
        int screenWidth = UIHelper.getScreenWidth(getActivity());
        // The top spacer is sized to the status bar height, so the title sits below the status
        // bar.
        UIHelper.setLayoutParams(mHomeRlTop, screenWidth, statusBarHeight);

        mMessagePresenter = new MessagePresenter(getActivity());
        mMeetingPresenter = new MeetingPresenter(getActivity());
        mJumpActivityHelper = new JumpActivityHelper(getActivity());
        mPagerAdapter = new MyPagerAdapter(getActivity());

        mHomeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                mIndicatorIndex = position;
                // The indicator is redrawn on every page change, not just toggled.
                latelyIndicator(mPagerAdapter.getViews().size(), mIndicatorIndex);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        mHomeGvAction.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeGridViewBean gridViewBean = (HomeGridViewBean) parent.getItemAtPosition(position);
                // Navigation is keyed by the Chinese display name, so these names must match what
                // JumpActivityHelper switches on.
                mJumpActivityHelper.jumpActivity(gridViewBean.getName());
            }
        });

        mHomeTxtTitle.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens the project picker with request code 100.
                startActivityForResult(new Intent(getActivity(), ProjectListActivity.class), 100);
            }
        });
    }

    /**
     * Each counter is hidden when its value is 0. On error nothing changes, so the counters keep
     * their last values.
     */
    private void getTopMessages() {
        mMessagePresenter.queryMyOverview(mProjectId, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity t) {
                MyOverviewEntity entity = (MyOverviewEntity) t;
                int msg1 = entity.getResult().getWorkflow();
                int msg2 = entity.getResult().getTask();
                int msg3 = entity.getResult().getDevice();
                int msg4 = entity.getResult().getMyStart();
                mHomeTxt1.setText(String.valueOf(msg1));
                mHomeTxt1.setVisibility(msg1 == 0 ? View.GONE : View.VISIBLE);
                mHomeTxt2.setText(String.valueOf(msg2));
                mHomeTxt2.setVisibility(msg2 == 0 ? View.GONE : View.VISIBLE);
                mHomeTxt3.setText(String.valueOf(msg3));
                mHomeTxt3.setVisibility(msg3 == 0 ? View.GONE : View.VISIBLE);
                mHomeTxt4.setText(String.valueOf(msg4));
                mHomeTxt4.setVisibility(msg4 == 0 ? View.GONE : View.VISIBLE);

                // 通知主页消息未读总数
                EventBus.getDefault().post(new MessageEvent(2, entity.getResult().getTotal()));
            }

            @Override
            public void onError(String e) {

            }
        });
    }

    /**
     * Builds one pager page as a grid of up to the given items. It is inflated without a parent,
     * because the pager adapter attaches it.
     */
    private View latelyViews(List<HomeGridViewBean> itemList) {
        // 常用绑定指定view
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.home_lately, null);
        GridView homeLatelyGv = view.findViewById(R.id.home_lately_gv);
        HomeLatelyAdapter latelyAdapter = new HomeLatelyAdapter(getActivity());
        latelyAdapter.setList(itemList);
        homeLatelyGv.setAdapter(latelyAdapter);
        homeLatelyGv.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                HomeGridViewBean gridViewBean = (HomeGridViewBean) parent.getItemAtPosition(position);
                mJumpActivityHelper.jumpActivity(gridViewBean.getName());
            }
        });
        return view;
    }

    /**
     * Rebuilds the indicator from scratch. A single page gets one checked button with the plain
     * background. Several pages get rounded left and right ends with plain buttons between, and
     * only the one at index is checked. For example, entries 2 and index 1 gives left unchecked
     * and right checked. With 0 entries nothing is added.
     */
    private void latelyIndicator(int entries, int index) {
        mHomeRgIndicator.removeAllViews();
        if (entries == 1) {
            RadioButton btnSingle = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.indicator_radio_button, mHomeRgIndicator, false);
            btnSingle.setChecked(true);
            btnSingle.setBackgroundResource(R.drawable.indicator);
            mHomeRgIndicator.addView(btnSingle);
        } else {
            for (int i = 0; i < entries; i++) {
                RadioButton btnComplex = (RadioButton) LayoutInflater.from(getActivity()).inflate(R.layout.indicator_radio_button, mHomeRgIndicator, false);
                btnComplex.setChecked(i == index);
                if (i == 0) {
                    btnComplex.setBackgroundResource(R.drawable.indicator_left);
                } else if (i == entries - 1) {
                    btnComplex.setBackgroundResource(R.drawable.indicator_right);
                } else {
                    btnComplex.setBackgroundResource(R.drawable.indicator);
                }

                mHomeRgIndicator.addView(btnComplex);
            }
        }
    }

    /**
     * With 0 items there are no pages and the section is hidden. With 1 to 4 items there is one
     * page. With more than 4, the first page takes the first four and the second page takes all
     * the rest. For example, 9 items gives pages of 4 and 5. There are never more than two pages.
     */
    private void latelyViewPager() {
        List<View> viewList = new ArrayList<>();

        if (mLatelyUesdList.size() <= 4 && mLatelyUesdList.size() > 0) {
            View view1ToView4 = latelyViews(mLatelyUesdList);
            viewList.add(view1ToView4);
        } else if (mLatelyUesdList.size() > 4) {

            // Home的常用：前四个为第一页，其余为第二页
            List<HomeGridViewBean> beanList1 = mLatelyUesdList.subList(0, 4);
            // subList returns views backed by mLatelyUesdList. The list is replaced, never
            // modified, in onResume, so the pages stay valid.
            List<HomeGridViewBean> beanList2 = mLatelyUesdList.subList(4, mLatelyUesdList.size());
            View view1ToView2 = latelyViews(beanList1);
            View view3ToView4 = latelyViews(beanList2);

            viewList.add(view1ToView2);
            viewList.add(view3ToView4);
        }

        mPagerAdapter.setViews(viewList);
        mPagerAdapter.notifyDataSetChanged();
        // Setting the adapter again returns the pager to page 0, which matches mIndicatorIndex
        // being reset in onResume.
        mHomeViewPager.setAdapter(mPagerAdapter);
        latelyIndicator(mPagerAdapter.getViews().size(), mIndicatorIndex);
        mHomeLlLately.setVisibility(viewList.size() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Every outcome of initData ends here, so the grid always appears. Quality and safety are
     * added only with mShowCheck, and the engineer icon shows only with mShowProjectUnit. The null
     * checks matter because a network callback can arrive after onDestroyView has unbound the
     * views, and unbinding sets them to null.
     */
    private void initHomeGridView() {
        if (mHomeIvEngineer != null) {
            mHomeIvEngineer.setVisibility(mShowProjectUnit ? View.VISIBLE : View.GONE);
        }
        HomeGridViewAdapter adapter = new HomeGridViewAdapter(getActivity());
        List<HomeGridViewBean> itemList = new ArrayList<>();
        itemList.add(new HomeGridViewBean(R.mipmap.function_icon_xmkb, "项目看板", "Project overview"));
        itemList.add(new HomeGridViewBean(R.mipmap.function_icon_sjgl, "设计管理", "Design management"));
        itemList.add(new HomeGridViewBean(R.mipmap.function_icon_jdgl, "进度管理", "Progress control"));
        if (mShowCheck) {
            itemList.add(new HomeGridViewBean(R.mipmap.function_icon_zlgl, "质量管理", "Quality Control"));
            itemList.add(new HomeGridViewBean(R.mipmap.function_icon_aqgl, "安全管理", "Security management"));
        }
        itemList.add(new HomeGridViewBean(R.mipmap.function_icon_sgxcgl, "施工现场管理", "Constructe management"));
        itemList.add(new HomeGridViewBean(R.mipmap.function_icon_cbgl, "成本管理", "Cost control"));
        itemList.add(new HomeGridViewBean(R.mipmap.function_icon_szda, "数字档案", "Digital archives"));
        itemList.add(new HomeGridViewBean(R.mipmap.function_icon_htgl, "合同管理", "Contract management"));
        itemList.add(new HomeGridViewBean(R.mipmap.function_icon_wjk, "文件库", "Database"));
        adapter.setList(itemList);
        if (mHomeGvAction != null) {
            mHomeGvAction.setAdapter(adapter);
        }
    }

    @Override
    protected void initData() {
        mPresenter = new ProjectPresenter(getActivity());
        // A page size of 1000 is meant to fetch every project in a single request.
        mPresenter.queryProjectPagedList(HcpdmApplication.pageIndex, 1000, "", new IOAuthCallBack() {
            @Override
            public void onStart() {
                // Every flag is cleared before each project query, so a reload triggered by event
                // type 3 never keeps grants from the previously selected project. If a flag field
                // is added, it must be reset here too.
                mIsManageMan = false;
                mShowCIPICheck = false;
                mShowModel = false;
                mShowUser = false;
                mShowCheck = false;
                mShowDocument = false;
                mShowDrawing = false;
                mShowGantt = false;
                mShowEnvironment = false;
                mShowTowerCrane = false;
                mShowHoist = false;
                mShowVideo = false;
                mShowGate = false;
                mShowCIPIInput = false;
                mShowCIPIRoster = false;
                mShowProjectUnit = false;
                mShowCIPIProjectUnit = false;
                mShowLogProjectUnitNode = false;
                mShowCIPIProjectUnitNode = false;
                mShowLogNodeTask = false;
                mShowCIPINodeTask = false;
                mShowLogNodeTaskAssign = false;
                mShowCIPINodeTaskAssign = false;
                mShowLogNodeTaskTaking = false;
                mShowCIPINodeTaskTaking = false;
                mShowLogNodeTaskManage = false;
                mShowCIPINodeTaskManage = false;
                mShowLogTaking = false;
                mShowCIPITaking = false;
                mShowLogAudit = false;
                mShowLogConstructor = false;
                mShowLogSupervision = false;
                mShowLogSide = false;
                mShowLogWeather = false;
                mShowLogNotice = false;
                mShowLogReport = false;
                mShowLogSupervisionMonthlyReport = false;
                mShowLogMeeting = false;
                mShowCIPIConstructor = false;
                mShowCIPISupervision = false;
                mShowCIPISide = false;
                mShowCIPIWeather = false;
                mShowCIPIAudit = false;
                mShowCIPINotice = false;
                mShowCIPIReport = false;
                mShowCIPISupervisionMonthlyReport = false;
                mShowCIPIMeeting = false;
            }

            @Override
            public void onSuccess(String result) {
                ProjectListEntity projectList = new Gson().fromJson(result, ProjectListEntity.class);
                // When the query fails or returns no projects, this returns without building the
                // grid or writing any flags. The grid keeps whatever it showed before.
                if (projectList.isSuccess() == false || projectList.getResult().getItems().size() == 0) {
                    return;
                }
                List<ProjectListEntity.ResultBean.ItemsBean> itemList = projectList.getResult().getItems();
                // The dropdown arrow appears only when there is more than one project to switch
                // to.
                if (mHomeTxtTitle != null) {
                    mHomeTxtTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                            itemList.size() > 1 ? R.mipmap.navbar_icon_arrow_white : 0, 0);
                }
                ProjectListEntity.ResultBean.ItemsBean itemEntity = null;
                // Uses the cached project when it is still in the list. Otherwise, or when no
                // project is cached, it falls back to the first project returned.
                if (TextUtils.isEmpty(mProjectId)) {
                    itemEntity = itemList.get(0);
                } else {
                    for (ProjectListEntity.ResultBean.ItemsBean itemBean : itemList) {
                        if (itemBean.getId().equals(mProjectId)) {
                            itemEntity = itemBean;
                            break;
                        }
                    }
                    if (itemEntity == null) {
                        itemEntity = itemList.get(0);
                    }
                }
                // The project chosen (or fallen back to) is the current one: its permissions are
                // asked for below, and the rest of the app reads it from the cache.
                mProjectId = itemEntity.getId();
                CacheHelper.setProjectId(mProjectId);
                CacheHelper.setProjectName(itemEntity.getName());
                if (mHomeTxtTitle != null) {
                    mHomeTxtTitle.setText(itemEntity.getName());
                }

                CacheHelper.setAccessCode(itemEntity.getAccessCode());

                mProjectManageId = itemEntity.getManageId();
                // mPrimaryId must already be non-null here, because equals is called on it. It is
                // read in onResume.
                CacheHelper.setIsManageMan(mPrimaryId.equals(mProjectManageId));
                mIsManageMan = mPrimaryId.equals(mProjectManageId);
                // This is an effectively final copy, so the nested callback can capture the chosen
                // project item.
                ProjectListEntity.ResultBean.ItemsBean finalItemsBean = itemEntity;
                mPresenter.queryPermissionByProjectUser(mProjectId, mPrimaryId, new OnCallBackListener() {
                    @Override
                    public void onSuccess(BaseEntity t) {
                        ProjectPermissionEntity permissionClassify = (ProjectPermissionEntity) t;
                        mUnitManageId = permissionClassify.getResult().getManageId();
                        boolean isSpecial = permissionClassify.getResult().isIsSpecial();
                        CacheHelper.setIsSpecial(isSpecial);
                        List<PermissionsBean> permissionsList = new ArrayList<>();

                        // These code flags are only ever set in the non-special branch. For
                        // special users they stay false, and cipiManage ignores them anyway.
                        boolean isNoticeSupervisionCIPI = false;
                        boolean isInputCIPI = false;
                        boolean isCheckCIPI = false;
                        boolean isConstructorLogCIPI = false;
                        boolean isWorkflowAuditCIPI = false;
                        boolean isSideLogCIPI = false;
                        boolean isWeatherLogCIPI = false;
                        boolean isSupervisionLogCIPI = false;
                        boolean isSupervisionReportLogCIPI = false;
                        boolean isSupervisionMonthlyReportLogCIPI = false;
                        boolean isProjectUnitNodeLogCIPI = false;
                        boolean isProjectUnitCIPI = false;
                        boolean isNodeTaskLogCIPI = false;
                        boolean isNodeTaskManageCIPI = false;
                        boolean isNodeTaskAssginCIPI = false;
                        boolean isNodeTaskTakingCIPI = false;
                        boolean isMeetingCIPI = false;
                        boolean isTaskTakingCIPI = false;

                        String permissionArray = permissionClassify.getResult().getPermissionArray();
                        // Special users take their module list from the project item, not from the
                        // permission result. It is parsed as plain strings, and each entry gets an
                        // empty limit. The CIPI flags in this branch are set directly on the
                        // fields, not through the local code flags.
                        if (isSpecial) {
                            String appPermissions = finalItemsBean.getAppPermissions();
                            // 特殊权限
                            if (appPermissions != null && !TextUtils.isEmpty(appPermissions)) {
                                List<String> recordsList = new Gson().fromJson(appPermissions,
                                        new TypeToken<List<String>>() {
                                        }.getType());
                                for (String s : recordsList) {
                                    PermissionsBean permissionsBean = new PermissionsBean(s, "");
                                    permissionsList.add(permissionsBean);
                                }
                            }

                            mShowCIPIRoster = true;
                            if (mIsManageMan) {
                                mShowCIPICheck = true;
                                mShowCIPIInput = true;
                                mShowCIPIWeather = true;
                            } else {
                                if (permissionArray != null && !TextUtils.isEmpty(permissionArray)) {
                                    List<String> recordsList = new Gson().fromJson(permissionArray,
                                            new TypeToken<List<String>>() {
                                            }.getType());
                                    if (recordsList != null && recordsList.size() > 0) {
                                        for (String code : recordsList) {
                                            switch (code) {
                                                case "CI.PI.Check":
                                                    mShowCIPICheck = true;
                                                    break;
                                                case "CI.PI.ProjectUnit":
                                                    mShowCIPIProjectUnit = true;
                                                    break;
                                                case "CI.PI.ProjectUnitNode":
                                                    mShowCIPIProjectUnitNode = true;
                                                    break;
                                                case "CI.PI.NodeTask":
                                                    mShowCIPINodeTask = true;
                                                    break;
                                                case "CI.PI.NodeTask.Assign":
                                                    mShowCIPINodeTaskAssign = true;
                                                    break;
                                                case "CI.PI.NodeTask.Taking":
                                                    mShowCIPINodeTaskTaking = true;
                                                    break;
                                                case "CI.PI.NodeTask.Manage":
                                                    mShowCIPINodeTaskManage = true;
                                                    break;
                                                case "CI.PI.NodeTaskInspection.Taking":
                                                    mShowCIPITaking = true;
                                                    break;
                                                case "CI.PI.User":
                                                    mShowCIPIInput = true;
                                                    break;
                                                case "CI.PI.Workflow.Audit":
                                                    mShowCIPIAudit = true;
                                                    break;
                                                case "CI.PI.Log.Constructor":
                                                    mShowCIPIConstructor = true;
                                                    break;
                                                case "CI.PI.Log.Supervision":
                                                    mShowCIPISupervision = true;
                                                    break;
                                                case "CI.PI.Log.SupervisionMonthlyReport":
                                                    mShowCIPISupervisionMonthlyReport = true;
                                                    break;
                                                case "CI.PI.Log.Side":
                                                    mShowCIPISide = true;
                                                    break;
                                                case "CI.PI.Log.Weather":
                                                    mShowCIPIWeather = true;
                                                    break;
                                                case "CI.PI.Notice.Supervision":
                                                    mShowCIPINotice = true;
                                                    break;
                                                case "CI.PI.Meeting":
                                                    mShowCIPIMeeting = true;
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // 一般权限
                            String appPermissions = permissionClassify.getResult().getAppPermissions();
                            if (appPermissions != null && !TextUtils.isEmpty(appPermissions)) {
                                List<PermissionsBean> recordsList = new Gson().fromJson(appPermissions,
                                        new TypeToken<List<PermissionsBean>>() {
                                        }.getType());
                                permissionsList.addAll(recordsList);
                            }
                            // 交互权限
                            if (permissionArray != null && !TextUtils.isEmpty(permissionArray)) {
                                List<String> recordsList = new Gson().fromJson(permissionArray,
                                        new TypeToken<List<String>>() {
                                        }.getType());
                                if (recordsList != null && recordsList.size() > 0) {
                                    for (String code : recordsList) {
                                        switch (code) {
                                            case "CI.PI.Check":
                                                isCheckCIPI = true;
                                                break;
                                            case "CI.PI.ProjectUnit":
                                                isProjectUnitCIPI = true;
                                                break;
                                            case "CI.PI.ProjectUnitNode":
                                                isProjectUnitNodeLogCIPI = true;
                                                break;
                                            case "CI.PI.NodeTask":
                                                isNodeTaskLogCIPI = true;
                                                break;
                                            case "CI.PI.NodeTask.Assign":
                                                isNodeTaskAssginCIPI = true;
                                                break;
                                            case "CI.PI.NodeTask.Taking":
                                                isNodeTaskTakingCIPI = true;
                                                break;
                                            case "CI.PI.NodeTask.Manage":
                                                isNodeTaskManageCIPI = true;
                                                break;
                                            case "CI.PI.NodeTaskInspection.Taking":
                                                isTaskTakingCIPI = true;
                                                break;
                                            case "CI.PI.User":
                                                isInputCIPI = true;
                                                break;
                                            case "CI.PI.Workflow.Audit":
                                                isWorkflowAuditCIPI = true;
                                                break;
                                            case "CI.PI.Log.Constructor":
                                                isConstructorLogCIPI = true;
                                                break;
                                            case "CI.PI.Log.Supervision":
                                                isSupervisionLogCIPI = true;
                                                break;
                                            case "CI.PI.Log.SupervisionMonthlyReport":
                                                isSupervisionMonthlyReportLogCIPI = true;
                                                break;
                                            case "CI.PI.Log.Side":
                                                isSideLogCIPI = true;
                                                break;
                                            case "CI.PI.Log.Weather":
                                                isWeatherLogCIPI = true;
                                                break;
                                            case "CI.PI.Notice.Supervision":
                                                isNoticeSupervisionCIPI = true;
                                                break;
                                            case "CI.PI.Log.SupervisionFastReport":
                                                isSupervisionReportLogCIPI = true;
                                                break;
                                            case "CI.PI.Meeting":
                                                isMeetingCIPI = true;
                                                break;
                                        }
                                    }
                                }
                            }
                        }

                        // Each module key switches on its plain module flag. The paired CIPI flag
                        // is decided by cipiManage from the module's limit and the code flags
                        // gathered above, so those code flags must be complete before this loop
                        // runs. Keys not listed are ignored. A null key throws, because a switch
                        // on a String dereferences it. Special users keep the CIPI flags set above.
                        if (permissionsList.size() > 0) {
                            for (PermissionsBean permission : permissionsList) {
                                String key = permission.getKey();
                                String limit = permission.getLimit();

                                switch (key) {
                                    case "CI.Module.Extension.Check":
                                        mShowCIPICheck = cipiManage(mShowCIPICheck, isCheckCIPI, isSpecial, limit);
                                        mShowCheck = true;
                                        break;
                                    case "CI.Module.BasicApplication.Model":
                                        mShowModel = true;
                                        break;
                                    case "CI.Module.Extension.User":
                                        mShowCIPIInput = cipiManage(mShowCIPIInput, isInputCIPI, isSpecial, limit);
                                        // Input and roster rights come from the same CIPI.PI.User
                                        // code and the same limit, so the two flags always match
                                        // for ordinary users.
                                        mShowCIPIRoster = cipiManage(mShowCIPIRoster, isInputCIPI, isSpecial, limit);
                                        mShowUser = true;
                                        break;
                                    case "CI.Module.BasicApplication.Document.Library":
                                        mShowDocument = true;
                                        break;
                                    case "CI.Module.Extension.Drawing":
                                        mShowDrawing = true;
                                        break;
                                    case "CI.Module.Extension.Gantt":
                                        mShowGantt = true;
                                        break;
                                    case "CI.Module.Extension.Environment":
                                        mShowEnvironment = true;
                                        break;
                                    case "CI.Module.Extension.Device.TowerCrane":
                                        mShowTowerCrane = true;
                                        break;
                                    case "CI.Module.Extension.Device.Hoist":
                                        mShowHoist = true;
                                        break;
                                    case "CI.Module.Extension.Device.Video":
                                        mShowVideo = true;
                                        break;
                                    case "CI.Module.Extension.Device.Gate":
                                        mShowGate = true;
                                        break;
                                    case "CI.Module.Extension.Log.Constructor":
                                        mShowCIPIConstructor = cipiManage(mShowCIPIConstructor, isConstructorLogCIPI, isSpecial, limit);
                                        mShowLogConstructor = true;
                                        break;
                                    case "CI.Module.Extension.Log.Supervision":
                                        mShowCIPISupervision = cipiManage(mShowCIPISupervision, isSupervisionLogCIPI, isSpecial, limit);
                                        mShowLogSupervision = true;
                                        break;
                                    case "CI.Module.Extension.Log.Side":
                                        mShowCIPISide = cipiManage(mShowCIPISide, isSideLogCIPI, isSpecial, limit);
                                        mShowLogSide = true;
                                        break;
                                    case "CI.Module.Extension.Log.Weather":
                                        mShowCIPIWeather = cipiManage(mShowCIPIWeather, isWeatherLogCIPI, isSpecial, limit);
                                        mShowLogWeather = true;
                                        break;
                                    case "CI.Module.Extension.Notice.Supervision":
                                        mShowCIPINotice = cipiManage(mShowCIPINotice, isNoticeSupervisionCIPI, isSpecial, limit);
                                        mShowLogNotice = true;
                                        break;
                                    case "CI.Module.Extension.Log.SupervisionFastReport":
                                        mShowCIPIReport = cipiManage(mShowCIPIReport, isSupervisionReportLogCIPI, isSpecial, limit);
                                        mShowLogReport = true;
                                        break;
                                    case "CI.Module.Extension.Log.SupervisionMonthlyReport":
                                        mShowCIPISupervisionMonthlyReport = cipiManage(mShowCIPISupervisionMonthlyReport, isSupervisionMonthlyReportLogCIPI, isSpecial, limit);
                                        mShowLogSupervisionMonthlyReport = true;
                                        break;
                                    case "CI.Module.Extension.Meeting":
                                        mShowCIPIMeeting = cipiManage(mShowCIPIMeeting, isMeetingCIPI, isSpecial, limit);
                                        mShowLogMeeting = true;
                                        break;
                                    case "CI.Module.BasicApplication.ProjectUnit":
                                        mShowProjectUnit = true;
                                        mShowCIPIProjectUnit = cipiManage(mShowCIPIProjectUnit, isProjectUnitCIPI, isSpecial, limit);
                                        break;

                                    case "CI.Module.BasicApplication.ProjectUnitNode":
                                        mShowLogProjectUnitNode = true;
                                        mShowCIPIProjectUnitNode = cipiManage(mShowCIPIProjectUnitNode, isProjectUnitNodeLogCIPI, isSpecial, limit);
                                        break;

                                    case "CI.Module.Extension.NodeTask":
                                        mShowLogNodeTask = true;
                                        mShowCIPINodeTask = cipiManage(mShowCIPINodeTask, isNodeTaskLogCIPI, isSpecial, limit);
                                        break;

                                    case "CI.Module.Extension.NodeTask.Assign":
                                        mShowLogNodeTaskAssign = true;
                                        mShowCIPINodeTaskAssign = cipiManage(mShowCIPINodeTaskAssign, isNodeTaskAssginCIPI, isSpecial, limit);
                                        break;

                                    case "CI.Module.Extension.NodeTask.Taking":
                                        mShowLogNodeTaskTaking = true;
                                        mShowCIPINodeTaskTaking = cipiManage(mShowCIPINodeTaskTaking, isNodeTaskTakingCIPI, isSpecial, limit);
                                        break;

                                    case "CI.Module.Extension.NodeTask.Manage":
                                        mShowLogNodeTaskManage = true;
                                        mShowCIPINodeTaskManage = cipiManage(mShowCIPINodeTaskManage, isNodeTaskManageCIPI, isSpecial, limit);
                                        break;

                                    case "CI.Module.Extension.NodeTaskInspection.Taking":
                                        mShowLogTaking = true;
                                        mShowCIPITaking = cipiManage(mShowCIPITaking, isTaskTakingCIPI, isSpecial, limit);
                                        break;

                                    case "CI.Module.Extension.Workflow.Audit":
                                        mShowLogAudit = true;
                                        mShowCIPIAudit = cipiManage(mShowCIPIAudit, isWorkflowAuditCIPI, isSpecial, limit);
                                        break;
                                }
                            }
                        }

                        // These keys carry no project or user id. Each successful permission load
                        // overwrites the values stored for the previous project.
                        SharedPreferHelper.setParameter(getActivity(), "IsManageMan", mIsManageMan);

                        // 用户和通讯录
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPIInput", mShowCIPIInput);
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPIRoster", mShowCIPIRoster);

                        // 数据填报
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPICheck", mShowCIPICheck);
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPIConstructor", mShowCIPIConstructor);
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPISupervision", mShowCIPISupervision);
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPISide", mShowCIPISide);
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPIWeather", mShowCIPIWeather);
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPISupervisionMonthlyReport", mShowCIPISupervisionMonthlyReport);
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPIAudit", mShowCIPIAudit);
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPINotice", mShowCIPINotice);
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPIReport", mShowCIPIReport);
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPIMeeting", mShowCIPIMeeting);

                        // 项目参与方
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPIProjectUnit", mShowCIPIProjectUnit);
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPIProjectUnitNode", mShowCIPIProjectUnitNode);

                        // 通知任务
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPINodeTask", mShowCIPINodeTask);
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPINodeTaskAssign", mShowCIPINodeTaskAssign);
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPINodeTaskTaking", mShowCIPINodeTaskTaking);
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPINodeTaskManage", mShowCIPINodeTaskManage);

                        // 任务执行
                        SharedPreferHelper.setParameter(getActivity(), "ShowCIPITaking", mShowCIPITaking);

                        // App一级标题
                        SharedPreferHelper.setParameter(getActivity(), "ShowEnvironment", mShowEnvironment);
                        SharedPreferHelper.setParameter(getActivity(), "ShowModel", mShowModel);
                        SharedPreferHelper.setParameter(getActivity(), "ShowUser", mShowUser);
                        SharedPreferHelper.setParameter(getActivity(), "ShowCheck", mShowCheck);
                        SharedPreferHelper.setParameter(getActivity(), "ShowDocument", mShowDocument);
                        SharedPreferHelper.setParameter(getActivity(), "ShowDrawing", mShowDrawing);
                        SharedPreferHelper.setParameter(getActivity(), "ShowGantt", mShowGantt);

                        // 设备
                        SharedPreferHelper.setParameter(getActivity(), "ShowTowerCrane", mShowTowerCrane);
                        SharedPreferHelper.setParameter(getActivity(), "ShowHoist", mShowHoist);
                        SharedPreferHelper.setParameter(getActivity(), "ShowVideo", mShowVideo);
                        SharedPreferHelper.setParameter(getActivity(), "ShowGate", mShowGate);

                        // 数据填报
                        SharedPreferHelper.setParameter(getActivity(), "ShowLogConstructor", mShowLogConstructor);
                        SharedPreferHelper.setParameter(getActivity(), "ShowLogSupervision", mShowLogSupervision);
                        SharedPreferHelper.setParameter(getActivity(), "ShowLogSide", mShowLogSide);
                        SharedPreferHelper.setParameter(getActivity(), "ShowLogWeather", mShowLogWeather);
                        SharedPreferHelper.setParameter(getActivity(), "ShowLogSupervisionMonthlyReport", mShowLogSupervisionMonthlyReport);
                        SharedPreferHelper.setParameter(getActivity(), "ShowLogAudit", mShowLogAudit);
                        SharedPreferHelper.setParameter(getActivity(), "ShowLogNotice", mShowLogNotice);
                        SharedPreferHelper.setParameter(getActivity(), "ShowLogReport", mShowLogReport);
                        SharedPreferHelper.setParameter(getActivity(), "ShowLogMeeting", mShowLogMeeting);

                        // 项目参与方
                        SharedPreferHelper.setParameter(getActivity(), "ShowLogProjectUnitNode", mShowLogProjectUnitNode);

                        // 通知任务
                        SharedPreferHelper.setParameter(getActivity(), "ShowLogNodeTask", mShowLogNodeTask);
                        SharedPreferHelper.setParameter(getActivity(), "ShowLogNodeTaskAssign", mShowLogNodeTaskAssign);
                        SharedPreferHelper.setParameter(getActivity(), "ShowLogNodeTaskTaking", mShowLogNodeTaskTaking);
                        SharedPreferHelper.setParameter(getActivity(), "ShowLogNodeTaskManage", mShowLogNodeTaskManage);

                        // 任务执行
                        SharedPreferHelper.setParameter(getActivity(), "ShowLogTaking", mShowLogTaking);

                        // All accounts except the one named "admin" get a toast when the project
                        // has no module permissions yet.
                        String accout = (String) SharedPreferHelper.getParameter(getActivity(), "Accout", "");
                        if (accout != null && !accout.equals("admin")) {
                            if (isSpecial) {
                                String appPermissions = finalItemsBean.getAppPermissions();
                                List<String> listAppPermission = new Gson().fromJson(appPermissions, new TypeToken<List<String>>() {
                                }.getType());
                                // The emptiness test comes first, so a null parse result from an
                                // empty string is never dereferenced.
                                if (TextUtils.isEmpty(appPermissions) || listAppPermission.size() == 0) {
                                    UIHelper.showToast(getActivity(), "等待管理员初始化项目模块");
                                }
                            } else {
                                String appPermissions = permissionClassify.getResult().getAppPermissions();
                                List<PermissionsBean> listAppPermission = new Gson().fromJson(appPermissions, new TypeToken<List<PermissionsBean>>() {
                                }.getType());
                                // For ordinary users, the raw JSON must also contain the text
                                // "limit" to count as initialised.
                                if (TextUtils.isEmpty(appPermissions) || !appPermissions.contains("limit") || listAppPermission.size() == 0) {
                                    UIHelper.showToast(getActivity(), "等待管理员初始化项目模块");
                                }
                            }
                        }

                        // 网格视图
                        initHomeGridView();
                    }

                    // If the permission query fails, the grid is still built. It then uses the
                    // flags as cleared in onStart, so only the unconditional modules appear.
                    @Override
                    public void onError(String e) {
                        // 网格视图
                        initHomeGridView();
                    }
                });

            }

            @Override
            public void onFailue(String t) {
                // 网格视图
                initHomeGridView();
            }
        });
    }

    /**
     * For a user who is not special, returns true only when the module's limit is exactly "manage"
     * and the user either is the unit manager (mPrimaryId equals mUnitManageId) or holds the
     * matching CI.PI code. Callers pass the flag's current value first and the code flag second,
     * not the project-manager flag.
     * For example, with a non-special user, limit "manage", mPrimaryId "u1" and mUnitManageId
     * "u2", the result is true only if the code flag is set. Special users keep the flag's current
     * value, set from their own codes, and the limit is never read. For everyone else, a null limit
     * gives false.
     */
    private boolean cipiManage(boolean current, boolean isManageMan, boolean isSpecial, String limit) {
        return isSpecial ? current : "manage".equals(limit) && (mPrimaryId.equals(mUnitManageId) || isManageMan);
    }

    private ScanEntity parseScan(String content) {
        try {
            return new Gson().fromJson(content, ScanEntity.class);
        } catch (JsonParseException e) {
            return null;
        }
    }

    //响应EventBus发布的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Type 3 reloads projects and permissions, and type 4 delivers a scan result. Other types
        // are ignored here.
        switch (messageEvent.getType()) {
            case 3:
                initData();
                break;
            case 4:
                // 扫描成功
                String codedContent = messageEvent.getData().getStringExtra("codedContent");
                ScanEntity scanEntity = parseScan(codedContent);
                if (scanEntity != null && scanEntity.getType() == 2) {
                    // 会议签到
                    mMeetingPresenter.signIn(scanEntity.getData(), new Presenter.OnSubscriberCallBackListener() {
                        @Override
                        public void onStart() {
                            // The loading dialog is hidden on both completion and error, so it
                            // never stays on screen.
                            UIHelper.showOnLoadingDialog(getActivity(), "处理中...");
                        }

                        @Override
                        public void onCompleted(BaseEntity t) {
                            UIHelper.hideOnLoadingDialog();
                            // The cast requires the host activity to be a BaseActivity.
                            MeetingDetailAty.start((BaseActivity) getActivity(), "会议详情", scanEntity.getData());
                        }

                        @Override
                        public void onError(Throwable e) {
                            UIHelper.hideOnLoadingDialog();
                            UIHelper.showToast(getActivity(), e.getMessage());
                        }
                    });
                }
                System.out.println(codedContent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Only the message presenter is detached here. The EventBus unregister pairs with the
        // register in initView.
        super.onDestroyView();
        mUnbinder.unbind();
        mMessagePresenter.detachView();
        EventBus.getDefault().unregister(HomeFragment.this);
    }

    @OnClick({R.id.home_engineer, R.id.home_ll_1, R.id.home_ll_2, R.id.home_ll_3, R.id.home_ll_4, R.id.home_txt_extend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.home_engineer:
                // 切换到我的工程
                EngineerActivity.startActivity(HomeFragment.this, CacheHelper.getProjectName(), 0);
                break;
            case R.id.home_ll_1:
                Intent msgIntent1 = new Intent(getActivity(), ApprovalListActivity.class);
                msgIntent1.putExtra("Title", "流程审批");
                // ApprovalListActivity serves both lists. Type 1 selects the approval flow and
                // type 3 selects "started by me".
                msgIntent1.putExtra("Type", 1);
                startActivity(msgIntent1);
                break;
            case R.id.home_ll_2:
                // 跳转到：任务执行
                TaskRecordAty.start((BaseActivity) getActivity(), 0, TaskRecordAty.SEARCH_EXECUTE, "任务执行", CacheHelper.getPrimaryId());
                break;
            case R.id.home_ll_3:
                Intent msgIntent3 = new Intent(getActivity(), DeviceListActivity.class);
                // DeviceListActivity is opened with type 4.
                msgIntent3.putExtra("Type", 4);
                startActivity(msgIntent3);
                break;
            case R.id.home_ll_4:
                Intent msgIntent4 = new Intent(getActivity(), ApprovalListActivity.class);
                msgIntent4.putExtra("Title", "我发起的");
                msgIntent4.putExtra("Type", 3);
                startActivity(msgIntent4);
                break;
        }
    }
}
