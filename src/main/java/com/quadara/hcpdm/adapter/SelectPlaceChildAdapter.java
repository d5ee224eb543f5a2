/*
 * Shows the children of one place row, either as checkable items in select mode or with a delete
 * icon when select mode is off. Each instance holds its parent adapter and the parent row
 * position, because a pick clears the check flag on every child of every parent row, not just on
 * its own list. After a pick it refreshes through the parent adapter, which rebinds the parent
 * rows and builds new child adapters, so the cached checked item lives only in the instance that
 * made the pick. Every tap reaches the shared listener with the flag true.
 */
package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.adapter.ViewHolder;
import com.quadara.hcpdm.listener.OnSelectPlaceChildClickListener;
import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;

import java.util.List;

/**
 * 描述：选择工程部位的adapter
 */
public class SelectPlaceChildAdapter extends RecyclerAdapter<EngineerStageQueryEntity.Result> {
  /**
   * Must be set before checkItem, or getCheckItem with an empty cache, runs, since both walk its
   * rows.
   */
  private SelectPlaceAdapter parentAdapter;
  private boolean selectMode;
  /**
   * Index of the owning row in parentAdapter; checkItem compares it with each parent index to find
   * the child to mark.
   */
  private int parentPosition;
  /**
   * The last child picked through this instance; getCheckItem returns it before scanning the tree.
   */
  private EngineerStageQueryEntity.Result checkItem;

  public void setSelectMode(boolean selectMode) {
    this.selectMode = selectMode;
  }

  private OnSelectPlaceChildClickListener onSelectPlaceChildClickListener;

  public boolean isSelectMode() {
    return selectMode;
  }

  public int getParentPosition() {
    return parentPosition;
  }

  public void setParentPosition(int parentPosition) {
    this.parentPosition = parentPosition;
  }

  public SelectPlaceAdapter getParentAdapter() {
    return parentAdapter;
  }

  public void setParentAdapter(SelectPlaceAdapter parentAdapter) {
    this.parentAdapter = parentAdapter;
  }

  public void setOnSelectPlaceChildClickListener(OnSelectPlaceChildClickListener onSelectPlaceChildClickListener) {
    this.onSelectPlaceChildClickListener = onSelectPlaceChildClickListener;
  }

  public SelectPlaceChildAdapter(Context context) {
    super(context);
  }

  @Override
  protected int getItemLayoutResId(int viewType) {
    return R.layout.select_place_child_item;
  }

  @Override
  protected void onItemBindViewHolder(ViewHolder holder, EngineerStageQueryEntity.Result item, int position) {
    // The icon forwards taps in both modes.
    addOnEngineerPlaceChildClickListener(holder.find(R.id.iv_icon), position);
    ImageView checkView = holder.find(R.id.iv_check);
    // In select mode, tapping the row checks the child across the whole tree before the listener
    // is told.
    if (isSelectMode()) { // 选择
      checkView.setImageResource(item.isCheck() ? R.mipmap.icon_sel_sel : R.mipmap.icon_sel_nor);
      holder.find(R.id.ll_item).setOnClickListener((View v) -> {
        checkItem(position);
        if (null != onSelectPlaceChildClickListener)
          onSelectPlaceChildClickListener.onSelectPlaceChildClick((EngineerStageQueryEntity.Result) getItem(position), v, true);
      });
    } else {//删除
      // In delete mode the check icon shows a delete image and, like the name, only forwards the
      // tap; nothing is checked.
      addOnEngineerPlaceChildClickListener(holder.find(R.id.iv_check), position);
      addOnEngineerPlaceChildClickListener(holder.find(R.id.tv_name), position);
      checkView.setImageResource(R.mipmap.icon_delect_blue);
    }
    holder.find(TextView.class, R.id.tv_name).setText(item.getName());
  }

  /**
   * The listener field is read when the tap happens, so a listener set after binding is still
   * used.
   */
  private void addOnEngineerPlaceChildClickListener(View v, int position) {
    v.setOnClickListener((View v1) -> {
      if (null != onSelectPlaceChildClickListener)
        onSelectPlaceChildClickListener.onSelectPlaceChildClick((EngineerStageQueryEntity.Result) getItem(position), v1, true);
    });
  }

  /**
   * Keeps the item name and its config's node name equal; getConfig must return an object here.
   */
  public void setNodeName(int position, String name) {
    EngineerStageQueryEntity.Result item = getItem(position);
    item.setName(name);
    item.getConfig().setNodeName(name);
    notifyDataSetChanged();
  }

  /**
   * Returns the cached pick if this instance made one. Otherwise it scans parents in order, and
   * each parent's children in order, and returns the first child whose isCheck is true, or null if
   * no child is checked.
   */
  public EngineerStageQueryEntity.Result getCheckItem() {
    if (null != checkItem) {
      return checkItem;
    }
    for (int p = 0; p < parentAdapter.getItemCount(); p++) {
      List<EngineerStageQueryEntity.Result> children = ((EngineerStageQueryEntity.Result) parentAdapter.getItem(p)).getChildren();
      int childrenSize = Size.of(children);
      for (int i = 0; i < childrenSize; i++) {
        if (children.get(i).isCheck()) {
          return children.get(i);
        }
      }
    }
    return null;
  }

  /**
   * Clears isCheck on every child of every parent and sets it only on child position under
   * parentPosition, caching that child. For example, with parentPosition 1 and position 0, only
   * the first child of the second parent stays checked. The top-level rows' own flags are
   * untouched, so their collapse state is kept.
   */
  public void checkItem(int position) {
    for (int p = 0; p < parentAdapter.getItemCount(); p++) {
      List<EngineerStageQueryEntity.Result> children = ((EngineerStageQueryEntity.Result) parentAdapter.getItem(p)).getChildren();
      int childrenSize = Size.of(children);
      for (int i = 0; i < childrenSize; i++) {
        if (parentPosition == p && position == i) {
          checkItem = children.get(i);
          ((EngineerStageQueryEntity.Result) parentAdapter.getItem(p)).getChildren().get(i).setCheck(true);
        } else {
          ((EngineerStageQueryEntity.Result) parentAdapter.getItem(p)).getChildren().get(i).setCheck(false);
        }
      }
    }
    // Notifies the parent rather than this adapter, so every parent row rebinds and every sibling
    // list redraws its cleared checks.
    parentAdapter.notifyDataSetChanged();
  }
}
