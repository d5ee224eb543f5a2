/*
 * Holds the values SwipeMenuListView reads when it builds one menu button: background, width,
 * title text, colour and size. All fields stay at their defaults until set, so they must be filled
 * in before the menu is built.
 */
package com.quadara.hcpdm.widget.swipeMenu;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One action button of a swipe menu: a titled block of the given width (px).
 */
public class SwipeMenuItem {
    private Drawable background;
    /**
     * Pixels. Used as the button width and added into the menu width, so 0 gives a button with no
     * width.
     */
    private int width;
    private String title;
    /**
     * The default 0 is a fully transparent colour.
     */
    private int titleColor;
    /**
     * Passed to TextView.setTextSize, which reads it as sp.
     */
    private int titleSize;

    public SwipeMenuItem(Context context) {
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * @return size in sp
     */
    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }
}
