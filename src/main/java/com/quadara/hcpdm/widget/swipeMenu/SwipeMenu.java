package com.quadara.hcpdm.widget.swipeMenu;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The actions of one list row, in the order they were added; that order is the index passed to
 * SwipeMenuListView.OnMenuItemClickListener.
 */
public class SwipeMenu {
    private final List<SwipeMenuItem> menuItems = new ArrayList<>();

    public SwipeMenu(Context context) {
    }

    public void addMenuItem(SwipeMenuItem item) {
        menuItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return menuItems;
    }
}
