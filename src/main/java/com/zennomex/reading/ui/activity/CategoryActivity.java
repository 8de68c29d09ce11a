/*
 * Shows a category list for the intent's content_type extra, fetched from /book/category-list with
 * the base class's callback.
 */
package com.zennomex.reading.ui.activity;

import com.zennomex.reading.R;
import com.zennomex.reading.base.BaseActivity;
import com.zennomex.reading.net.HttpUtils;

/**
 * Description:分类
 */
public class CategoryActivity extends BaseActivity {

    String contentType;

    @Override
    public int initContentView() {
        needsInfo = true;
        return R.layout.activity_category;
    }

    @Override
    public void initData() {
        // Relies on initView having already run; otherwise contentType is still null here.
        requestParams.putExtraParams("content_type",contentType);
        HttpUtils.getInstance().sendRequestRequestParams(context,"/book/category-list",requestParams.generateParamsJson(),callback);
    }

    @Override
    public void initView() {
        contentType = intent.getStringExtra("content_type");
    }

    @Override
    public void initInfo(String info) {

    }

    @Override
    public void onThemeChanged() {

    }
}
