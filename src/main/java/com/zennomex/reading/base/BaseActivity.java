/*
 * The base of every screen: sets the theme and the layout, binds the views, sets up the shared top
 * bar, then runs initView, initData (when needsInfo) and onThemeChanged. callback hands a server
 * answer to initInfo. Switching the system's night mode recolours an open screen.
 */
package com.zennomex.reading.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zennomex.reading.R;
import com.zennomex.reading.net.HttpUtils;
import com.zennomex.reading.net.ReaderParams;
import com.zennomex.reading.ui.view.screcyclerview.SCRecyclerView;
import com.zennomex.reading.utils.SystemUtil;

/**
 * Every screen extends this class. needsInfo, hasTopBar and titleId are read by onCreate as soon
 * as initContentView returns, so subclasses set them inside initContentView, and setting them
 * later has no effect.
 */
public abstract class BaseActivity extends Activity {

    /**
     * Set to this in onCreate, so lambdas and inner listeners in subclasses can reach the
     * activity.
     */
    public Activity context;
    public Intent intent;
    public ReaderParams requestParams;
    /**
     * Shared listener for requests whose answer feeds initInfo. onResponse runs on the main thread
     * because HttpUtils posts it through a handler on the main looper.
     */
    public HttpUtils.ResponseListener callback = new HttpUtils.ResponseListener() {
        @Override
        public void onResponse(String response) {
            initInfo(response);
        }

        @Override
        public void onErrorResponse(String error) {
        }
    };
    public boolean needsInfo; // initData runs when the screen opens
    /**
     * If hasTopBar is true, titleId must be a valid string resource, because onCreate passes it to
     * setText(int).
     */
    public boolean hasTopBar;
    public int titleId;
    public View topBar;
    public TextView titleView;
    /**
     * Page number for paged lists. It starts at 1 and is raised by the load-more listener from
     * initRecyclerView before that listener calls initData again.
     */
    public int currentPage = 1;
    public Gson gson = new Gson();
    public HttpUtils httpUtils = HttpUtils.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        intent = getIntent();
        requestParams = new ReaderParams(context);
        // setTheme comes before setContentView so the inflated views pick up the theme's
        // attributes.
        setTheme(SystemUtil.getTheme(this));
        setContentView(initContentView());
        // ButterKnife.bind needs the layout already set, so it follows setContentView.
        ButterKnife.bind(this);
        if (hasTopBar) {
            topBar = findViewById(R.id.public_sns_topbar_layout);
            titleView = findViewById(R.id.public_sns_topbar_title);
            titleView.setText(titleId);
            findViewById(R.id.public_sns_topbar_back).setOnClickListener(view -> finish());
        }
        initView();
        if (needsInfo) {
            initData();
        }
        // onThemeChanged runs last, after views and requests are set up, so subclasses can colour
        // views they have already found.
        onThemeChanged();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Called for configuration changes the activity handles itself, so the screen is
        // recoloured without being recreated.
        onThemeChanged();
    }

    public void initRecyclerView(SCRecyclerView recyclerView, int orientation, int reverse) {
        // reverse works as an int flag: 1 lays the list out from its end, and any other value uses
        // normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, orientation, reverse == 1));
        // Each load-more event bumps currentPage and requests that page. For example, after page 1
        // the first scroll to the end asks for page 2.
        recyclerView.setLoadingListener(() -> {
            currentPage++;
            initData();
        });
    }

    public abstract int initContentView();

    public abstract void initView();

    public abstract void initData();

    public abstract void initInfo(String info);

    public abstract void onThemeChanged();
}
