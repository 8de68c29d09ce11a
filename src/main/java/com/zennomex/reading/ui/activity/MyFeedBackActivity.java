/*
 * The user's feedback items, in pages; a tapped item opens its reply thread. It shares the reply
 * thread's layout, with the reply bar left hidden.
 */
package com.zennomex.reading.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennomex.reading.R;
import com.zennomex.reading.base.BaseActivity;
import com.zennomex.reading.model.AnswerFeedBackBean;
import com.zennomex.reading.model.AnswerFeedBackListBean;
import com.zennomex.reading.ui.adapter.MyFeedBackAdapter;
import com.zennomex.reading.ui.view.screcyclerview.SCRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyFeedBackActivity extends BaseActivity {

    /**
     * Holds every page loaded so far. It is the same list object the adapter reads.
     */
    private final List<AnswerFeedBackListBean> list = new ArrayList<>();
    private SCRecyclerView recyclerView;
    private TextView noResultText;
    private MyFeedBackAdapter adapter;

    @Override
    public int initContentView() {
        // needsInfo makes onCreate request page 1 once initView has run.
        needsInfo = true;
        hasTopBar = true;
        titleId = R.string.MyFeedBackActivity_title;
        return R.layout.activity_my_feed_back;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.public_recycleview);
        noResultText = findViewById(R.id.fragment_option_noresult_text);
        noResultText.setText(R.string.MyFeedBackActivity_noresult);
        // initRecyclerView also installs the load-more listener, which raises currentPage and
        // calls initData.
        initRecyclerView(recyclerView, LinearLayout.VERTICAL, 0);
        // Type 1 makes each row open its reply thread when tapped.
        adapter = new MyFeedBackAdapter(context, list, 1);
        recyclerView.setAdapter(adapter, true);
    }

    @Override
    public void initData() {
        // The same key is overwritten each time, so the body carries the page number current at
        // the moment of the call.
        requestParams.putExtraParams("current_page", currentPage);
        httpUtils.sendRequestRequestParams(context, "/feedback/list", requestParams.generateParamsJson(), callback);
    }

    @Override
    public void initInfo(String info) {
        AnswerFeedBackBean page = gson.fromJson(info, AnswerFeedBackBean.class);
        // Page 1 replaces the list, so a first load or reload starts empty, while later pages
        // append.
        if (currentPage == 1) {
            list.clear();
        }
        list.addAll(page.list);
        // Load-more stays on only while pages remain. For example, current_page 2 of total_page 3
        // keeps it on, and 3 of 3 turns it off.
        recyclerView.setLoadingMoreEnabled(page.current_page < page.total_page);
        noResultText.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onThemeChanged() {
    }
}
