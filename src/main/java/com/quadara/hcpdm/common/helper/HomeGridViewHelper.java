/*
 * Builds a fixed catalogue of home-screen grid entries, each pairing an icon resource, a display
 * label and a background colour, and lets callers fetch one entry by its label. The list is filled
 * once in the constructor and only read afterwards. Every label in it has a matching case in
 * JumpActivityHelper.jumpActivity, so a chosen entry's label can be routed to a screen.
 */
package com.quadara.hcpdm.common.helper;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.HomeGridViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeGridViewHelper {
    /**
     * Holds the entries in insertion order, which is also their display order if an adapter walks
     * the list. It is package-visible and is not reassigned in this class.
     */
    List<HomeGridViewAdapter.HomeGridViewBean> mList;

    /**
     * Adds 23 entries. A new label added here also needs a case in
     * JumpActivityHelper.jumpActivity; otherwise routing it through that switch starts nothing.
     */
    public HomeGridViewHelper() {
        mList = new ArrayList<>();
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_gcjd, "工程节点", R.color.purple_ed));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_rwgl, "任务管理", R.color.yellow_ff));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_sgby, "施工报验", R.color.grey_e2));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_dasp, "档案审批", R.color.green_dc));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_jltz, "监理通知", R.color.grey_e2));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_jljb, "监理急报", R.color.yellow_ff));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_hy, "会议", R.color.purple_ed));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_jlyb, "监理月报", R.color.green_dc));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_pzjl, "旁站记录", R.color.purple_ed));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_sgrz, "施工日志", R.color.yellow_ff));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_jlrz, "监理日志", R.color.yellow_ff));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_tqjl, "天气记录", R.color.green_dc));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_sp, "视频", R.color.grey_e2));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_qzj, "起重机", R.color.yellow_ff));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_sjj, "升降机", R.color.purple_ed));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_hjjc, "环境监测", R.color.green_dc));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_hmc, "花名册", R.color.yellow_ff));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_smzlr, "实名制录入", R.color.purple_ed));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_bzgl, "班组管理", R.color.purple_ed));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_kqjl, "考勤记录", R.color.grey_e2));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_jcjl, "进出记录", R.color.green_dc));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_mx, "模型", R.color.grey_e2));
        mList.add(new HomeGridViewAdapter.HomeGridViewBean(R.mipmap.function_icon_tz, "图纸", R.color.yellow_ff));
    }

    /**
     * Does a linear, case-sensitive search on the exact label and returns the first match, or null
     * when nothing matches, so callers must check for null. A null name throws
     * NullPointerException, because equals is called on it.
     */
    public HomeGridViewAdapter.HomeGridViewBean getHomeGridViewBean(String name){
        for (int i = 0; i < mList.size(); i++){
           if (name.equals(mList.get(i).getName())){
               return mList.get(i);
           }
        }
        return null;
    }
}
