/*
 * Shows a retry prompt when a chapter could not be loaded. Pressing the button checks the network
 * first: if it is up, the current chapter is reopened through ChapterManager with the given
 * PageLoader and ReadActivity; if not, an error toast is shown.
 */
package com.zennomex.reading.ui.read.readviewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennomex.reading.R;
import com.zennomex.reading.ui.read.activity.ReadActivity;
import com.zennomex.reading.ui.read.manager.ChapterManager;
import com.zennomex.reading.ui.read.page.PageLoader;
import com.zennomex.reading.ui.utils.MyToast;
import com.zennomex.reading.utils.InternetUtils;
import com.zennomex.reading.utils.LanguageUtil;

public class ViewHolderTryAgainLord {
    @BindView(R.id.book_read_try_tips)
    public TextView tips;
    @BindView(R.id.book_read_again_try)
    public TextView btn;

    /**
     * Used both as the context for the network check and toast and as the activity passed to
     * ChapterManager.
     */
    private ReadActivity activity;
    private PageLoader mPageLoader;

    //防重复点击的时间
    private long clickTime;

    public ViewHolderTryAgainLord(View view, PageLoader pageLoader, ReadActivity activity) {
        this.activity = activity;
        this.mPageLoader = pageLoader;
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.book_read_again_try})
    public void onClick(View view) {
        long currentMillis = System.currentTimeMillis();
        // Same 400 ms window as the other holders: a tap within 400 ms of the last accepted one is
        // ignored.
        if ((currentMillis - clickTime) > 400) {//防止重复点击
            clickTime = currentMillis;
        } else {
            return;
        }

        switch (view.getId()) {
            case R.id.book_read_again_try://重新获取
                // Checking the network first avoids starting a chapter load that cannot succeed
                // and tells the user why nothing happens.
                if (InternetUtils.internet(activity)) {
                    // The chapter id is read from mPageLoader at click time, so it follows the
                    // chapter the loader currently holds, not the one when the holder was built.
                    ChapterManager.getInstance().openCurrentChapter(activity, false, mPageLoader.bookChapter.chapter_id, mPageLoader);
                } else {//网络连接失败
                    MyToast.ToastError(activity, LanguageUtil.getString(activity, R.string.splashactivity_nonet));
                }
                break;
        }
    }
}
