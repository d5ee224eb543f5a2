/*
 * Builds a grid of function shortcuts for one of five category screens, picked by the "Type"
 * intent extra. Each shortcut is shown only when a Boolean flag stored in shared preferences under
 * its own key is true. Tapping a shortcut navigates by the shortcut's name through
 * JumpActivityHelper, then updates a recently-used list stored as Gson JSON under a key built from
 * the primary id and project id. All setup runs in initView, and views must be bound before any
 * listener or text is set.
 */
package com.quadara.hcpdm.activity.home.construction;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.HomeGridViewAdapter;
import com.quadara.hcpdm.adapter.HomeLatelyAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.JumpActivityHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ManagerActivity extends BaseActivity {

    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;

    @BindView(R.id.supervision_manager_gv_action)
    GridView mSupervisionManagerGvAction;

    private JumpActivityHelper mJumpActivityHelper;
    /**
     * Both come from CacheHelper during initView and are joined as "primaryId-projectId" to form
     * the preference key that the recent list is read from and written to.
     */
    private String mProjectId,mPrimaryId;

    /**
     * Newest first, deduplicated by name, and capped at 8 after each click; it is loaded once in
     * initView and re-saved on every grid click.
     */
    private List<HomeGridViewAdapter.HomeGridViewBean> mLatelyUesdList;

    @Override
    protected void initView() {
        setContentView(R.layout.supervision_manager);

        // Fills the @BindView fields from the layout just set, so it must follow setContentView
        // and come before any use of those fields.
        ButterKnife.bind(this);

        mJumpActivityHelper = new JumpActivityHelper(this);
        mProjectId = CacheHelper.getProjectId();
        mPrimaryId = CacheHelper.getPrimaryId();

        // For example, primary id "7" and project id "42" give the key "7-42"; the default applies
        // when that user and project pair has saved nothing yet.
        String json = (String) SharedPreferHelper.getParameter(this, mPrimaryId+"-"+mProjectId, "");
        Gson gson = new Gson();
        mLatelyUesdList = gson.fromJson(json, new TypeToken<List<HomeGridViewAdapter.HomeGridViewBean>>() {
        }.getType());
        // Gson returns null for an empty document, and the click handler calls size() and add() on
        // this list, so an empty list replaces null.
        if (null == mLatelyUesdList) {
            mLatelyUesdList = new ArrayList<>();
        }

        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });

        HomeLatelyAdapter adapter = new HomeLatelyAdapter(ManagerActivity.this, 1);
        List<HomeGridViewAdapter.HomeGridViewBean> list = new ArrayList<>();
        //1工程协同2过程行为3智慧工地4施工人员管理5设计管理
        int type = getIntent().getIntExtra("Type", 1);
        switch (type) {
            case 1:
                mCommonTxtTitle.setText("工程协同");
                // Each entry is added only when its flag is true, and the order of these checks is
                // the order of the grid cells.
                if (show("ShowLogProjectUnitNode")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_gcjd, "工程节点", R.color.purple_ed));
                }
                if (show("ShowLogNodeTask")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_rwgl, "任务管理", R.color.yellow_ff));
                }
                if (show("ShowLogTaking")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_sgby, "施工报验", R.color.grey_e2));
                }
                if (show("ShowLogAudit")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_dasp, "档案审批", R.color.green_dc));
                }
                break;
            case 2:
                mCommonTxtTitle.setText("过程行为");
                if (show("ShowLogNotice")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_jltz, "监理通知", R.color.grey_e2));
                }
                if (show("ShowLogReport")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_jljb, "监理急报", R.color.yellow_ff));
                }
                if (show("ShowLogMeeting")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_hy, "会议", R.color.purple_ed));
                }
                if (show("ShowLogSupervisionMonthlyReport")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_jlyb, "监理月报", R.color.green_dc));
                }
                if (show("ShowLogSide")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_pzjl, "旁站记录", R.color.purple_ed));
                }
                if (show("ShowLogConstructor")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_sgrz, "施工日志", R.color.yellow_ff));
                }
                if (show("ShowLogSupervision")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_jlrz, "监理日志", R.color.yellow_ff));
                }
                if (show("ShowLogWeather")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_tqjl, "天气记录", R.color.green_dc));
                }
                break;
            case 3:
                mCommonTxtTitle.setText("智慧工地");
                if (show("ShowVideo")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_sp, "视频", R.color.grey_e2));
                }
                if (show("ShowTowerCrane")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_qzj, "起重机", R.color.yellow_ff));
                }
                if (show("ShowHoist")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_sjj, "升降机", R.color.purple_ed));
                }
                if (show("ShowEnvironment")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_hjjc, "环境监测", R.color.green_dc));
                }
                break;
            case 4:
                mCommonTxtTitle.setText("施工人员管理");
                // The two nested flags count only when ShowUser is true, and each adds two
                // entries; for example, ShowUser and ShowGate true with ShowCIPIInput false gives
                // 3 cells.
                if (show("ShowUser")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_hmc, "花名册", R.color.yellow_ff));
                    if (show("ShowCIPIInput")) {
                        list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_smzlr, "实名制录入", R.color.purple_ed));
                        list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_bzgl, "班组管理", R.color.purple_ed));
                    }
                    if (show("ShowGate")) {
                        list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_kqjl, "考勤记录", R.color.grey_e2));
                        list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_jcjl, "进出记录", R.color.green_dc));
                    }
                }
                break;
            case 5:
                mCommonTxtTitle.setText("设计管理");
                if (show("ShowModel")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_mx, "模型", R.color.grey_e2));
                }
                if (show("ShowDrawing")) {
                    list.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_tz, "图纸", R.color.yellow_ff));
                }
                break;
        }

        // The adapter gets its full list before it is attached, so the grid is drawn once with the
        // final entries.
        adapter.setList(list);
        mSupervisionManagerGvAction.setAdapter(adapter);
        mSupervisionManagerGvAction.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                HomeGridViewAdapter.HomeGridViewBean item = (HomeGridViewAdapter.HomeGridViewBean) adapterView.getItemAtPosition(i);
                // The name is both the navigation key and the key for deduplicating the recent
                // list; navigation starts before the list is updated.
                mJumpActivityHelper.jumpActivity(item.getName());
                String name = item.getName();
                // Walking backwards lets remove(k) drop every entry with this name without
                // shifting the indices still to be visited.
                for (int k = mLatelyUesdList.size() - 1; k >= 0; k--) {
                    if (mLatelyUesdList.get(k).getName().equals(name)) {
                        mLatelyUesdList.remove(k);
                    }
                }
                mLatelyUesdList.add(0, item);
                // One tail removal keeps the cap when the list held at most 8 before the click;
                // for example, 8 distinct entries plus a new name gives 9, so the oldest is
                // dropped.
                if (mLatelyUesdList.size() > 8){
                    mLatelyUesdList.remove(mLatelyUesdList.size()-1);
                }
                // Saved under the same key that initView reads, so the order persists across
                // launches for this user and project.
                SharedPreferHelper.setParameter(ManagerActivity.this, mPrimaryId+"-"+mProjectId, new Gson().toJson(mLatelyUesdList));
            }
        });

    }

    /**
     * Returns false when the key is absent; the cast expects the stored value to be a Boolean, and
     * callers unbox it in their if tests.
     */
    private Boolean show(String key) {
        return (Boolean) SharedPreferHelper.getParameter(this, key, false);
    }

    /**
     * Left empty; this screen loads nothing remotely, and its grid comes entirely from stored
     * flags.
     */
    @Override
    protected void initData() {

    }

}
