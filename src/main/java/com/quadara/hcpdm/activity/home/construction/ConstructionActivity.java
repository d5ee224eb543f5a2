/*
 * Menu screen for site construction management with four cards, each opening ManagerActivity with
 * its own type. initView sets the layout, binds the views, sets the title and makes the back
 * button close the screen; initData then hides the third and fourth cards.
 */
package com.quadara.hcpdm.activity.home.construction;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;

public class ConstructionActivity extends BaseActivity {

    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.construction_cardview_1)
    CardView mConstructionCardview1;
    @BindView(R.id.construction_cardview_2)
    CardView mConstructionCardview2;
    @BindView(R.id.construction_cardview_3)
    CardView mConstructionCardview3;
    @BindView(R.id.construction_cardview_4)
    CardView mConstructionCardview4;

    @Override
    protected void initView() {
        setContentView(R.layout.construction);
        ButterKnife.bind(this);
        mCommonTxtTitle.setText("施工现场管理");
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // Hidden cards take no space and cannot be tapped, so only types 1 and 2 can be reached
        // from this screen, although onClick still maps all four.
        mConstructionCardview3.setVisibility(View.GONE);
        mConstructionCardview4.setVisibility(View.GONE);
    }

    /**
     * Bound to all four cards by the binding class, which calls this through a debouncing
     * listener.
     */
    @OnClick({R.id.construction_cardview_1, R.id.construction_cardview_2, R.id.construction_cardview_3, R.id.construction_cardview_4})
    public void onClick(View view) {
        // Card 1 sends Type 1, card 2 sends Type 2, and so on; an ID outside the four cases starts
        // ManagerActivity with no Type extra.
        Intent intent = new Intent(this, ManagerActivity.class);
        switch (view.getId()) {
            case R.id.construction_cardview_1:
                intent.putExtra("Type", 1);
                break;
            case R.id.construction_cardview_2:
                intent.putExtra("Type", 2);
                break;
            case R.id.construction_cardview_3:
                intent.putExtra("Type", 3);
                break;
            case R.id.construction_cardview_4:
                intent.putExtra("Type", 4);
                break;
        }
        startActivity(intent);
    }
}
