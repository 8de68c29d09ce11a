/*
 * Shows a category list for the intent's content_type extra, fetched from /book/category-list with
 * the base class's callback.
 */
package com.zennomex.reading.ui.activity;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zennomex.reading.R;
import com.zennomex.reading.base.BaseActivity;
import com.zennomex.reading.net.HttpUtils;

import java.util.ArrayList;
import java.util.List;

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
        List<String> names = new ArrayList<>();
        for (JsonElement category : JsonParser.parseString(info).getAsJsonObject().getAsJsonArray("list")) {
            names.add(category.getAsJsonObject().get("name").getAsString());
        }
        ListView listView = findViewById(R.id.activity_category_list);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void onThemeChanged() {

    }
}
