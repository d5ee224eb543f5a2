/*
 * Renders warning records as rows with a coloured level circle, the name followed by an alarm-type
 * label, three labelled values and a time. showCircle picks the circle colours and
 * getAlarmTypeName builds the bracketed label. The type field chooses between two label sets for
 * the same three text views. Type 2 shows rotation, height and tilt plus a weight-percentage row.
 * Any other type shows height, load and a third value with an m/s suffix, and hides the percentage
 * row.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.common.helper.DateHelper;
import com.quadara.hcpdm.mvp.entity.WarningRecordEntity;
import com.quadara.hcpdm.widget.CircleStrokeView;

/**
 * 告警数据
 */
public class WarningRecordAdapter extends RecyclerAdapter<WarningRecordEntity.Items> {
    /**
     * Defaults to 1, so rows use the non-2 label set until setType(2) is called.
     */
    private int type=1;

    /**
     * Stores the value without notifying the adapter, so rows that are already bound keep their
     * old labels until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    public WarningRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, WarningRecordEntity.Items DataDTO, int position) {
        showCircle(DataDTO.getWarnLevel(), holder.find(CircleStrokeView.class, R.id.csv_circle));

        // The alarm label is appended without a space. An unknown alarm type appends nothing, so
        // the name shows alone.
        holder.find(TextView.class, R.id.tv_name).setText(DataDTO.getName() + getAlarmTypeName(DataDTO.getAlarmType()));

        if (type == 2) {
            holder.find(TextView.class, R.id.tv_corner_label).setText("转角：");
            holder.find(TextView.class, R.id.tv_corner).setText(DataDTO.getRotation() + "°");
            holder.find(TextView.class, R.id.tv_height_label).setText("吊高：");
            holder.find(TextView.class, R.id.tv_height).setText(DataDTO.getHeight() + "m");
            holder.find(TextView.class, R.id.tv_inclination_label).setText("塔机倾角：");
            holder.find(TextView.class, R.id.tv_inclination).setText(DataDTO.getTiltAngle() + "°");
            // The row is set back to VISIBLE here because the other branch hides it, and a reused
            // holder keeps that state.
            holder.find(R.id.ll_hoist_percent).setVisibility(View.VISIBLE);
            holder.find(TextView.class, R.id.tv_hoist_percent).setText(DataDTO.getWeightPercent() + "%");
        } else {
            holder.find(TextView.class, R.id.tv_corner_label).setText("吊高：");
            holder.find(TextView.class, R.id.tv_corner).setText(DataDTO.getHeight() + "m");
            holder.find(TextView.class, R.id.tv_height_label).setText("载重：");
            holder.find(TextView.class, R.id.tv_height).setText(DataDTO.getLoad() + "kg");
            holder.find(TextView.class, R.id.tv_inclination_label).setText("运行速度");
            holder.find(TextView.class, R.id.tv_inclination).setText(DataDTO.getTiltAngle() + "m/s");
            holder.find(R.id.ll_hoist_percent).setVisibility(View.GONE);
        }
        holder.find(TextView.class, R.id.tv_time).setText(DateHelper.fromJson(DataDTO.getRecordTime(), true));
    }

    /**
     * Levels 0 to 3 each set their own fill and stroke colour pair. Any other level, negative or
     * above 3, gets the grey pair. parseColor reads each string as #AARRGGBB with full alpha.
     */
    private void showCircle(int warnLevel, CircleStrokeView csv_circle) {
        if (warnLevel == 0) {
            csv_circle.setSolid(Color.parseColor("#FFCEFCF1"));
            csv_circle.setStrokeColor(Color.parseColor("#FF17B690"));
        } else if (warnLevel == 1) {
            csv_circle.setSolid(Color.parseColor("#FFFFEAD2"));
            csv_circle.setStrokeColor(Color.parseColor("#FFFF971E"));
        } else if (warnLevel == 2) {
            csv_circle.setSolid(Color.parseColor("#FFFFD5D5"));
            csv_circle.setStrokeColor(Color.parseColor("#FFEE3B3B"));
        } else if (warnLevel == 3) {
            csv_circle.setSolid(Color.parseColor("#FFFFFACC"));
            csv_circle.setStrokeColor(Color.parseColor("#FFE9D312"));
        } else {
            csv_circle.setSolid(Color.parseColor("#FFF1F1F1"));
            csv_circle.setStrokeColor(Color.parseColor("#FF999999"));
        }
    }

    /**
     * Maps an alarm code to a label and wraps it in parentheses, so 13 gives "(力矩报警)". Codes
     * 111–114 share one label, and 211–214 share another. An unlisted code returns an empty string
     * rather than empty brackets.
     */
    private String getAlarmTypeName(int alarmType) {
        String typeName = "";
        switch (alarmType) {
            case 12:
                typeName = "重量报警";
                break;
            case 13:
                typeName = "力矩报警";
                break;
            case 14:
                typeName = "倾斜报警";
                break;
            case 15:
                typeName = "风速报警";
                break;
            case 22:
                typeName = "重量预警";
                break;
            case 23:
                typeName = "力矩预警";
                break;
            case 24:
                typeName = "倾斜预警";
                break;
            case 25:
                typeName = "风速预警";
                break;
            case 101:
                typeName = "幅度限位报警";
                break;
            case 102:
                typeName = "高度限位报警";
                break;
            case 103:
                typeName = "回转限位报警";
                break;
            case 111:
            case 112:
            case 113:
            case 114:
                typeName = "碰撞报警";
                break;
            case 201:
                typeName = "幅度限位提醒";
                break;
            case 202:
                typeName = "高度限位提醒";
                break;
            case 203:
                typeName = "回转限位提醒";
                break;
            case 211:
            case 212:
            case 213:
            case 214:
                typeName = "碰撞预警";
                break;
        }
        return typeName.length() == 0 ? "" : ("(" + typeName + ")");
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.warning_record_item;
    }
}
