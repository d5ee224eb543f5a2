/*
 * Connects MonitorDetailAty's @BindView fields and its back-button handler to views found by id in
 * a layout, and undoes both in unbind. Construction looks up every view and fails if one is
 * missing or of the wrong type, so the layout must contain all ten ids. unbind clears the fields,
 * removes the click listener and forgets the target. It can be called only once.
 */
package com.quadara.hcpdm.activity.monitor;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.ijk.player.view.IJKVideoView;
import com.quadara.hcpdm.R;

public class MonitorDetailAty_ViewBinding implements Unbinder {
    private MonitorDetailAty target;

    private View commonBtnBackView;

    /**
     * The activity form searches the whole window decor view, so the content view must already be
     * set.
     */
    public MonitorDetailAty_ViewBinding(MonitorDetailAty target) {
        this(target, target.getWindow().getDecorView());
    }

    public MonitorDetailAty_ViewBinding(final MonitorDetailAty target, View source) {
        this.target = target;

        View view;
        // The back button is both a bound field and a click target. Its view is kept in
        // commonBtnBackView so that unbind can detach the listener after the field is cleared.
        view = Utils.findRequiredView(source, R.id.common_btn_back, "field 'commonBtnBack' and method 'onClick'");
        target.commonBtnBack = Utils.castView(view, R.id.common_btn_back, "field 'commonBtnBack'", ImageButton.class);
        commonBtnBackView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls onClick, and therefore finish, once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.commonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'commonTxtTitle'", TextView.class);
        target.commonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'commonTxtRightText'", TextView.class);
        target.commonBtnRight = Utils.findRequiredViewAsType(source, R.id.common_btn_right, "field 'commonBtnRight'", ImageButton.class);
        // Bound as a plain View, so no type check applies to this id.
        target.commonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'commonVLine'");
        target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", IJKVideoView.class);
        target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MonitorDetailAty target = this.target;
        // A second unbind throws, because target is nulled here before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.commonBtnBack = null;
        target.commonTxtTitle = null;
        target.commonTxtRightText = null;
        target.commonBtnRight = null;
        target.commonVLine = null;
        target.rlBar = null;
        target.videoView = null;
        target.tvVideoName = null;
        target.rvContent = null;
        target.llBottom = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        commonBtnBackView.setOnClickListener(null);
        commonBtnBackView = null;
    }
}
