/*
 * Lists the current project's weather records page by page, with a keyword search. When a stored
 * preference allows it, the screen also shows an add button and a settings menu. The list base
 * class drives loading through onHttpRequest. A refresh goes back through autoRefresh, while a
 * paged load calls queryWeatherRecordPagedList, which sends the keywords, page, limit and project
 * id and hands the returned items to the adapter. The search field changes the query only when the
 * user submits from the keyboard or clears the text.
 */
package com.quadara.hcpdm.activity.home.weather;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.WeatherRecordAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.base.BaseRecyclerViewActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.listener.RecyclerHttpCallback;
import com.quadara.hcpdm.mvp.bean.WeatherRecordBean;
import com.quadara.hcpdm.mvp.entity.WeatherRecordEntity;
import com.quadara.hcpdm.mvp.persenter.WeatherPresenter;

/**
 * 天气记录列表
 */
public class WeatherRecordAty extends BaseRecyclerViewActivity<WeatherPresenter, WeatherRecordAdapter>
        implements TextWatcher, TextView.OnEditorActionListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * Null until the first search or clear. It is sent as the filter of every page request, so
     * later pages keep the last submitted search.
     */
    private String keywords;

    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, WeatherRecordAty.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("天气记录");
        // Read from SharedPreferences with false as the default. Without a stored true, both the
        // settings menu and the add button stay hidden.
        boolean showCIPIWeather = (boolean) SharedPreferHelper.getParameter(this, "ShowCIPIWeather", false);
        if (showCIPIWeather) {
            setMenu("设置");
        }
        btnAdd.setVisibility(showCIPIWeather ? View.VISIBLE : View.GONE);
        // The menu text colour is set even when no menu was added.
        setMenuTextColor(getResources().getColor(R.color.blue_e4));
        etSearch.addTextChangedListener(this);
        etSearch.setOnEditorActionListener(this);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.weather_aty;
    }

    @Override
    public WeatherRecordAdapter initAdapter() {
        return new WeatherRecordAdapter(this);
    }

    @Override
    public RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public WeatherPresenter initPresenter() {
        return new WeatherPresenter(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The first load starts as a refresh as soon as data setup finishes.
        getRefreshView().autoRefresh();
    }

    @Override
    protected void onMenuClick(View view) {
        super.onMenuClick(view);
        WeatherSettingAty.start(this);
    }

    @OnClick(R.id.btn_add)
    public void onClick() {
        WeatherRecordAddAty.start(this);
    }

    @Override
    protected void onHttpRequest(boolean isRefreshLoad) {
        super.onHttpRequest(isRefreshLoad);
        // A refresh request only triggers the refresh view; the query itself is sent only in the
        // non-refresh branch.
        if (isRefreshLoad) {
            getRefreshView().autoRefresh();
        } else {
            queryWeatherRecordPagedList();
        }
    }

    private void queryWeatherRecordPagedList() {
        WeatherRecordBean weatherRecordBean = new WeatherRecordBean();
        weatherRecordBean.filter = keywords;
        // getPage() is sent as skipCount, while the adapter below receives getPage() + 1 as its
        // page number, together with the same limit.
        weatherRecordBean.skipCount = getPage();
        weatherRecordBean.maxResultCount = getLimit();
        weatherRecordBean.projectId = CacheHelper.getProjectId();
        getPresenter().queryWeatherRecordPagedList(weatherRecordBean, new RecyclerHttpCallback<WeatherRecordEntity>(this) {
            @Override
            public void onHttpSucceed(WeatherRecordEntity body) {
                getAdapter().setPageItems(WeatherRecordAty.this.getPage() + 1, WeatherRecordAty.this.getLimit(),
                        body.getResult().getItems());
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Only an empty field matters here. Clearing the field resets keywords to "" and reloads
        // the list, while typing any other text waits for onEditorAction.
        if (charSequence.toString().length() == 0) {
            this.keywords = "";
            getRefreshView().autoRefresh();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // IME_ACTION_UNSPECIFIED has the same value that is sent for a hardware Enter key. So both
        // the keyboard's search key and Enter start a search with the field's current text.
        if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_UNSPECIFIED) {
            keywords = etSearch.getText().toString();
            getRefreshView().autoRefresh();
        }
        // Returning false leaves the action unconsumed, so the editor's own default handling still
        // follows.
        return false;
    }
}
