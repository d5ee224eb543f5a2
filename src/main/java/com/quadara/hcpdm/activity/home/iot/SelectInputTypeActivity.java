/*
 * Screen that lists person types passed in as JSON and, when one is tapped, opens the real-name
 * authentication screen with that type and name, then closes itself. initView builds the list and
 * its adapter, and initData fills that adapter, so initData relies on initView having run first.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.InputTypeAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.entity.OrganizationUserTypeEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SelectInputTypeActivity extends BaseActivity {
    private InputTypeAdapter mTypeAdapter;
    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.input_type_listview)
    ListView mInputTypeListview;

    @Override
    protected void initView() {
        setContentView(R.layout.input_type);
        // Binding must follow setContentView, since the annotated views are looked up in the
        // layout just inflated.
        ButterKnife.bind(this);
        mCommonTxtTitle.setText("选择录入人员类型");
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                SelectInputTypeActivity.this.finish();
            }
        });
        mInputTypeListview.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's items are expected to be ResultBean objects; the cast holds only
                // as long as InputTypeAdapter returns them from getItem.
                OrganizationUserTypeEntity.ResultBean itemAtPosition = (OrganizationUserTypeEntity.ResultBean) parent.getItemAtPosition(position);
                Intent intent = new Intent(SelectInputTypeActivity.this, RealNameAuthActivity.class);
                // The type code and display name travel to the next screen as the Type and ManType
                // extras.
                intent.putExtra("Type",itemAtPosition.getType());
                intent.putExtra("ManType",itemAtPosition.getName());
                SelectInputTypeActivity.this.startActivity(intent);
                // Finishing here removes this picker from the back stack, so Back from the
                // authentication screen skips it.
                SelectInputTypeActivity.this.finish();
            }
        });
        mTypeAdapter = new InputTypeAdapter(this);
        mInputTypeListview.setAdapter(mTypeAdapter);
    }

    @Override
    protected void initData() {
        //获取传过来的参数,将参数解析为对象
        Intent intent = getIntent();
        String data = intent.getStringExtra("Data");
        Gson gson = new Gson();
        Type type = new TypeToken<List<OrganizationUserTypeEntity.ResultBean>>(){}.getType();
        // Gson returns null for a null string, so a missing Data extra hands setList a null list.
        List<OrganizationUserTypeEntity.ResultBean> list = gson.fromJson(data, type);
        mTypeAdapter.setList(list);
        mTypeAdapter.notifyDataSetChanged();
    }
}
