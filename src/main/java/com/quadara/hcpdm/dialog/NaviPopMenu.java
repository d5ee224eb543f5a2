/*
 * Wraps a PopupWindow holding a vertical RecyclerView of NaviPopMenuEntity rows and shows it as a
 * drop-down under an anchor view. The constructor inflates and binds the layout, builds the popup
 * and routes the adapter's item clicks back to this object. On a click, the popup closes and the
 * clicked position goes to an OnNaviPopMenuItemClickListener, which can read the entry back
 * through getItem.
 */
package com.quadara.hcpdm.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.NaviPopMenuAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.mvp.entity.NaviPopMenuEntity;

import java.util.List;

public class NaviPopMenu implements RecyclerAdapter.OnItemClickListener<NaviPopMenuEntity> {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    private PopupWindow popWindow;
    private NaviPopMenuAdapter adapter;

    private OnNaviPopMenuItemClickListener onNaviPopMenuItemClickListener;

    public NaviPopMenu(Context context) {
        onCreate(context);
    }

    private void onCreate(Context context) {
        // Inflated with no parent; the PopupWindow below supplies the width and height.
        View view = LayoutInflater.from(context).inflate(R.layout.navi_pop_menu, null);
        ButterKnife.bind(this, view);

        // Full width, with the height fitted to the list rows.
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setOutsideTouchable(false);
        // Focusable so that the popup receives key events while it is shown.
        popWindow.setFocusable(true);

        rvContent.setLayoutManager(new LinearLayoutManager(context));
        adapter = new NaviPopMenuAdapter(context);
        adapter.setOnItemClickListener(this);
        rvContent.setAdapter(adapter);
    }

    public void setItems(List<NaviPopMenuEntity> items) {
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    /**
     * Takes the index reported to OnNaviPopMenuItemClickListener. No bounds check is done here.
     */
    public NaviPopMenuEntity getItem(int position) {
        return adapter.getItem(position);
    }

    public void show(View parent) {
        if (popWindow != null) {
            // Places the popup directly below the given anchor view.
            popWindow.showAsDropDown(parent);
        }
    }

    @Override
    public void onItemClick(RecyclerAdapter<NaviPopMenuEntity> adapter, View v, NaviPopMenuEntity item, int position) {
        // Closes the menu before the callback, so the listener sees it already dismissed.
        popWindow.dismiss();

        if (onNaviPopMenuItemClickListener != null) {
            // Only the position is forwarded; the listener passes it to getItem to get the entry.
            onNaviPopMenuItemClickListener.onNaviPopMenuItemClick(this, v, position);
        }
    }

    public void setOnNaviPopMenuItemClickListener(OnNaviPopMenuItemClickListener onNaviPopMenuItemClickListener) {
        this.onNaviPopMenuItemClickListener = onNaviPopMenuItemClickListener;
    }

    public interface OnNaviPopMenuItemClickListener {
        void onNaviPopMenuItemClick(NaviPopMenu naviPopMenu, View view, int position);
    }
}
