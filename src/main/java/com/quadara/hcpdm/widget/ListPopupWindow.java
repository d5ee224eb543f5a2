/*
 * Builds a full-width dropdown that lists PopupImageBean entries below an anchor view and reports
 * which one was chosen. The constructor fills a PopupListAdapter and inflates the list layout. It
 * also installs a click listener on the anchor, so the popup is shown only when the anchor is
 * tapped. Picking a row marks it as the only checked entry, calls back and dismisses. Tapping the
 * surrounding backdrop view only dismisses.
 */
package com.quadara.hcpdm.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.PopupListAdapter;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.bean.PopupImageBean;

import java.util.List;

public class ListPopupWindow extends PopupWindow {

    public ListPopupWindow(Context context, View view, List<PopupImageBean> list, OnClickCallbackListener listener) {
        PopupListAdapter adapter = new PopupListAdapter(context);
        adapter.setList(list);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View localView = inflater.inflate(R.layout.text_list_listview, null);
        localView.findViewById(R.id.text_list_top_line).setVisibility(View.VISIBLE);
        // The backdrop view fills the space around the list, and tapping it closes the popup
        // without making a selection.
        View txtlistView=localView.findViewById(R.id.text_list_view);
        txtlistView.setBackground(new ColorDrawable(0x90000000));
        txtlistView.setVisibility(View.VISIBLE);
        txtlistView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ListPopupWindow.this.dismiss();
            }
        });
        ListView listView=localView.findViewById(R.id.text_list_lv_list);
        listView.setBackgroundColor(context.getResources().getColor(R.color.white));
        listView.setDivider(new ColorDrawable(context.getResources().getColor(R.color.grey_e5)));
        listView.setDividerHeight(UIHelper.dip2px(context,0.5f));
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnMultiItemClickListener(){
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's own list is updated in place, so the check state carries over to
                // the next time the popup opens. The tapped position ends up checked and every
                // other entry unchecked.
                List<PopupImageBean> mList = adapter.getList();
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).setCheck(i == position);
                }
                adapter.setList(mList);
                adapter.notifyDataSetChanged();
                // The listener may be null; in that case the selection is still applied and the
                // popup still closes.
                if (listener != null) {
                    listener.onClickCallback(mList.get(position));
                }
                ListPopupWindow.this.dismiss();
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On API 24 and above the height is set from the space below the anchor, plus the
                // status bar height and 50dp. For example, a 1920px screen, an anchor bottom of
                // 300, a status bar of 60 and 50dp = 150 at density 3 give 1920 - 300 + 60 + 150 =
                // 1830px. Below API 24 the WRAP_CONTENT height set in the constructor is kept.
                if (Build.VERSION.SDK_INT >= 24) {
                    Rect rect = new Rect();
                    v.getGlobalVisibleRect(rect);
                    int h =  UIHelper.getStatusBarHeight(context);
                    int h2=UIHelper.dip2px(context,50.0f);
                    int h1 = v.getResources().getDisplayMetrics().heightPixels - rect.bottom + h+h2;
                    setHeight(h1);
                    showAsDropDown(v);
                } else {
                    showAsDropDown(v);
                }
            }
        });

        setContentView(localView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // Being focusable and outside-touchable lets a touch outside the window dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);

        setAnimationStyle(0);

        // Any default background is kept but made fully transparent, so only the inflated layout
        // supplies visible colour.
        if (getBackground() != null) {
            getBackground().mutate().setAlpha(0);
        }

        // The popup asks for the soft keyboard and resizes for it instead of being covered by it.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Receives the bean that was tapped, after its check flag has been updated.
     */
    public interface OnClickCallbackListener {
        public void onClickCallback(PopupImageBean bean);
    }

}
