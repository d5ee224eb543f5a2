/*
 * Holds a single choice among NaviPopMenuEntity items. Each row shows its check mark according to
 * isCheck. Tapping a row first makes it the only checked entry, then passes the tap to the item
 * click listener if one is set. getCheckItem reads the current choice back.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.mvp.entity.NaviPopMenuEntity;

public class NaviPopMenuAdapter extends RecyclerAdapter<NaviPopMenuEntity> {

    public NaviPopMenuAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onItemBindViewHolder(ViewHolder holder, NaviPopMenuEntity naviPopMenuEntity, int position) {
        holder.find(R.id.iv_check).setVisibility(naviPopMenuEntity.isCheck()?View.VISIBLE:View.GONE);
        // The click handler keeps the position from bind time. checkItem runs before the listener,
        // so the listener already sees the new checked state.
        holder.find(R.id.ll_item).setOnClickListener(v -> {
            checkItem(position);
            if(getOnItemClickListener()!=null){
                getOnItemClickListener().onItemClick(this,v,naviPopMenuEntity,position);
            }
        } );
        holder.find(TextView.class,R.id.tv_name).setText(naviPopMenuEntity.getName());
    }

    /**
     * Sets the flag on the entry at position and clears it on every other entry, then redraws all
     * rows. An out-of-range position leaves nothing checked.
     */
    public void checkItem(int position){
        for(int i = 0;i<getItemCount();i++){
            getItem(i).setCheck(i == position);
        }
        notifyDataSetChanged();

    }
    /**
     * Returns the first checked entry in list order, or null when none is checked or the list is
     * empty.
     */
    public NaviPopMenuEntity getCheckItem(){
        for(int i = 0;i<getItemCount();i++){
            if(getItem(i).isCheck())return getItem(i);
        }
        return null;
    }

    @Override
    protected int getItemLayoutResId(int viewType) {
        return R.layout.navi_pop_menu_item;
    }
}
