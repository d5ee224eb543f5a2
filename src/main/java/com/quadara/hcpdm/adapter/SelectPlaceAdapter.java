/*
 * Shows a list of place nodes in which each row is either a parent with a collapsible nested list
 * or a selectable leaf. Binding a row builds a new SelectPlaceChildAdapter for its children and
 * hands it this adapter, the row position, the select mode and the shared click listener, so that
 * a child pick can clear the checks of every parent's children. Parent rows toggle their isCheck
 * flag through switchItem. Leaf rows go through checkItem, which leaves only the tapped row
 * checked, and then report the item to the listener with the flag false.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.common.utils.Screen;
import com.quadara.hcpdm.listener.OnSelectPlaceChildClickListener;
import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;

/**
 * 描述：选择工程部位的adapter
 */
public class SelectPlaceAdapter extends RecyclerAdapter<EngineerStageQueryEntity.Result> {
  /**
   * Copied into each child adapter at bind time, so a change takes effect only when rows are bound
   * again, for example after notifyDataSetChanged.
   */
  private boolean selectMode;

  public void setSelectMode(boolean selectMode) {
    this.selectMode = selectMode;
  }

  /**
   * Also given to every child adapter built in onItemBindViewHolder, so one listener receives leaf
   * taps from here (flag false) and child taps (flag true).
   */
  private OnSelectPlaceChildClickListener onSelectPlaceChildClickListener;

  public boolean isSelectMode() {
    return selectMode;
  }

  public void setOnSelectPlaceChildClickListener(OnSelectPlaceChildClickListener onSelectPlaceChildClickListener) {
    this.onSelectPlaceChildClickListener = onSelectPlaceChildClickListener;
  }

  public SelectPlaceAdapter(Context context) {
    super(context);
  }

  @Override
  protected int getItemLayoutResId(int viewType) {
    return R.layout.select_place_item;
  }

  @Override
  protected void onItemBindViewHolder(ViewHolder holder, EngineerStageQueryEntity.Result item, int position) {
    // For rows with children, isCheck serves as the collapsed flag that drives the arrow and the
    // nested list; for leaf rows it is the selection mark.
    boolean hasChild = Size.of(item.getChildren()) > 0;
    holder.find(TextView.class, R.id.tv_name).setText(item.getName());
    if (hasChild) {
      // The arrow points right while isCheck is true and the children are hidden, and points down
      // while it is false and they are shown.
      holder.find(ImageView.class, R.id.iv_icon).setImageResource(item.isCheck() ? R.mipmap.icon_arrow_gray_right : R.mipmap.icon_arrow_gray_down);
      holder.find(TextView.class, R.id.tv_name).setPadding(0, 0, 0, 0);
    } else {
      // Padding is set in both branches because row views are recycled and would otherwise keep
      // the value from the other branch.
      holder.find(TextView.class, R.id.tv_name).setPadding((int) Screen.dp2Px(15), 0, 0, 0);
    }
    ImageView iv_check = holder.find(R.id.iv_check);
    ImageView iv_icon = holder.find(R.id.iv_icon);
    // Each row shows only one of the two icons: the check box for a leaf, the arrow for a parent.
    iv_check.setVisibility(hasChild ? View.GONE : View.VISIBLE);
    iv_icon.setVisibility(hasChild ? View.VISIBLE : View.GONE);
    iv_check.setImageResource(item.isCheck() ? R.mipmap.icon_sel_sel : R.mipmap.icon_sel_nor);

    RecyclerView rv_content = holder.find(R.id.rv_content);
    // A new layout manager and child adapter are created on every bind, so per-instance child
    // state, such as the cached checkItem, does not survive a rebind of this row.
    rv_content.setLayoutManager(new LinearLayoutManager(getContext()));
    SelectPlaceChildAdapter adapter = new SelectPlaceChildAdapter(getContext());
    adapter.setSelectMode(isSelectMode());
    // With the parent adapter and position, the child adapter can walk every parent row when
    // checking and can refresh the whole tree through this adapter.
    adapter.setParentAdapter(this);
    adapter.setParentPosition(position);
    adapter.setOnSelectPlaceChildClickListener(onSelectPlaceChildClickListener);
    rv_content.setAdapter(adapter);
    // Sorts the entity's own child list in place by ascending getSort, so the stored order changes
    // too; for example, sorts 3, 1, 2 become 1, 2, 3.
    item.getChildren().sort((s, t) -> {
      if (s.getSort() > t.getSort()) {
        return 1;
      } else if (s.getSort() < t.getSort()) {
        return -1;
      }
      return 0;
    });
    adapter.setItems(item.getChildren());
    Log.i("RRL", "->isSelectMode=" + isSelectMode());


    // Children are hidden while isCheck is true, which matches the right-pointing arrow.
    holder.find(R.id.rv_content).setVisibility(item.isCheck() ? View.GONE : View.VISIBLE);
    if (hasChild) {
      // On a parent row, tapping the row or its hidden check icon only toggles collapse; the
      // listener is not called for parents.
      holder.find(R.id.ll_item).setOnClickListener((View v) -> {
        switchItem(position);
      });
      iv_check.setOnClickListener((View v) -> {
        switchItem(position);
      });
    } else {
      // A leaf tap first makes this the only checked top-level row and then reports it with false,
      // which marks it as a top-level pick.
      holder.find(R.id.ll_item).setOnClickListener((View v) -> {
        checkItem(position);
        if (null != onSelectPlaceChildClickListener) {
          onSelectPlaceChildClickListener.onSelectPlaceChildClick((EngineerStageQueryEntity.Result) getItem(position), v, false);
        }
      });
      iv_check.setOnClickListener((View v) -> {
        checkItem(position);
        if (null != onSelectPlaceChildClickListener) {
          onSelectPlaceChildClickListener.onSelectPlaceChildClick((EngineerStageQueryEntity.Result) getItem(position), v, false);
        }
      });
    }
  }

  /**
   * Sets isCheck true on the row at position and false on every other row, then redraws them all.
   * For example, position 2 in a 4-row list leaves rows 0, 1 and 3 unchecked. Parent rows use
   * isCheck as their collapsed flag, so this call also expands every other parent.
   */
  public void checkItem(int position) {
    for (int i = 0; i < getItemCount(); i++) {
      EngineerStageQueryEntity.Result cls = getItem(i);
      cls.setCheck(i == position);
    }
    notifyDataSetChanged();
  }

  /**
   * Flips isCheck on the row at position only and leaves the others unchanged, so several parents
   * can be collapsed at the same time.
   */
  public void switchItem(int position) {
    for (int i = 0; i < getItemCount(); i++) {
      if (i == position) {
        boolean is = getItem(i).isCheck();
        EngineerStageQueryEntity.Result cls = getItem(i);
        cls.setCheck(!is);
      }
    }
    notifyDataSetChanged();
  }

  /**
   * Renames the top-level node in memory and redraws; unlike the child adapter's version, it does
   * not update a config object.
   */
  public void setNodeName(int position, String name) {
    EngineerStageQueryEntity.Result item = getItem(position);
    item.setName(name);
    notifyDataSetChanged();
  }
}
