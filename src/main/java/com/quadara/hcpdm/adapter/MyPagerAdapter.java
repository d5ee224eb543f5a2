package com.quadara.hcpdm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages made of ready-built views, one view per page.
 */
public class MyPagerAdapter extends PagerAdapter {
    private List<View> mViews = new ArrayList<>();

    public MyPagerAdapter(Context context) {
    }

    public List<View> getViews() {
        return mViews;
    }

    public void setViews(List<View> views) {
        mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are replaced as a whole by setViews, so every old page is dropped on a change.
        return POSITION_NONE;
    }
}
