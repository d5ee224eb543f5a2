/*
 * Binds inspection check records into list rows: a colored level badge, the title and result,
 * three labeled lists of user names, the creation time and a status stamp image. The stamp depends
 * on both the record type and its status, because the same status number maps to different images
 * for different types. The row container is registered as the item click target.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.mvp.entity.CheckMgrEntity;
import com.quadara.hcpdm.widget.StrokeTextView;

public class CheckAdapter extends RecyclerAdapter<CheckMgrEntity.Items> {

    public CheckAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.check_item;
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, CheckMgrEntity.Items object, final int position) {


        holder.addItemClick(R.id.rl_item);
        showLevel(object.getLevel(), holder.find(R.id.stv_status));
        holder.find(TextView.class, R.id.tv_title).setText(object.getTitle());
        holder.find(TextView.class, R.id.tv_content).setText(object.getResult());
        // Each name list goes through StringHelper.parseArray, and the result is shown after its
        // role label, both here and for the checker and rectifier lines.
        holder.find(TextView.class,R.id.tv_who).setText("发起人："+StringHelper.parseArray(object.getCreatorUserNames()));
        holder.find(TextView.class,R.id.tv_checker).setText("检查人："+StringHelper.parseArray(object.getCheckUserNames()));
        holder.find(TextView.class,R.id.tv_rectifier).setText("整改人："+StringHelper.parseArray(object.getNotifyUserNames()));
        holder.find(TextView.class, R.id.tv_time).setText(object.getCreationTime());
        ImageView iv_status = holder.find(ImageView.class, R.id.iv_status);
        showStatus(object.getType(), object.getStatus(), iv_status);
    }

    /**
     * Only levels 1, 2 and 3 set the text and color, and each hex string is parsed into a color
     * int by Color.parseColor. Any other level sets nothing.
     */
    private void showLevel(int level, StrokeTextView stv_status) {
        if (level == 1) {
            stv_status.setText("重大");
            stv_status.setTextColor(Color.parseColor("#EE3B3B"));
        }
        if (level == 2) {
            stv_status.setText("较大");
            stv_status.setTextColor(Color.parseColor("#FFA85C"));
        }
        if (level == 3) {
            stv_status.setText("一般");
            stv_status.setTextColor(Color.parseColor("#3DBA84"));
        }
    }

    /**
     * The checks are separate ifs, but each tests a distinct value, so at most one image is set,
     * and a pair that is not listed sets none. Example: status 2 gives tip_daizhenggai for type 1
     * but tip_daifucha_small for type 2.
     */
    private void showStatus(int type, int status, ImageView iv_status) {


        // Type 1 uses the same image for statuses 1 and 2.
        if (type == 1) {
            if (status == 1) {
                iv_status.setImageResource(R.mipmap.tip_daizhenggai);
            }
            if (status == 2) {
                iv_status.setImageResource(R.mipmap.tip_daizhenggai);
            }
            if (status == 3) {
                iv_status.setImageResource(R.mipmap.tip_yitongguo);
            }
            if (status == 4) {
                iv_status.setImageResource(R.mipmap.tip_yichexiao);
            }
        }

        if (type == 2) {
            if (status == 1) {
                iv_status.setImageResource(R.mipmap.tip_daizhenggai);
            }
            if (status == 2) {
                iv_status.setImageResource(R.mipmap.tip_daifucha_small);
            }
            if (status == 3) {
                iv_status.setImageResource(R.mipmap.tip_yitongguo);
            }
            if (status == 4) {
                iv_status.setImageResource(R.mipmap.tip_yichexiao);
            }
        }

        // Type 3 has seven statuses instead of four; statuses 4 and 7 share tip_yitongguo.
        if (type == 3) {
            if (status == 1) {
                iv_status.setImageResource(R.mipmap.tip_daitijiao_small);
            }
            if (status == 2) {
                iv_status.setImageResource(R.mipmap.tip_shenhezhong);
            }
            if (status == 3) {
                iv_status.setImageResource(R.mipmap.tip_yijujue);
            }
            if (status == 4) {
                iv_status.setImageResource(R.mipmap.tip_yitongguo);
            }
            if (status == 5) {
                iv_status.setImageResource(R.mipmap.tip_daiqueren_small);
            }
            if (status == 6) {
                iv_status.setImageResource(R.mipmap.tip_jinxingzhong);
            }
            if (status == 7) {
                iv_status.setImageResource(R.mipmap.tip_yitongguo);
            }
        }
    }
}
