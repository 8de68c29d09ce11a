/*
 * Holds the reward and comment blocks shown for a chapter and turns taps on them into onReward or
 * onComment calls on the given TouchListener, passing the chapter supplied when the holder was
 * built.
 */
package com.zennomex.reading.ui.read.readviewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zennomex.reading.R;
import com.zennomex.reading.model.BookChapter;
import com.zennomex.reading.ui.read.manager.TouchListener;

@SuppressLint("NonConstantResourceId")
public class ViewHolderRewardMonthlyComment {
    @BindView(R.id.book_bottom_first_line)
    public View firstLine;
    @BindView(R.id.book_bottom_reward_layout)
    public LinearLayout reward;
    @BindView(R.id.book_bottom_comment_layout)
    public LinearLayout comment;
    @BindView(R.id.book_bottom_reward_top_tv)
    public TextView rewardTopTv;
    @BindView(R.id.book_bottom_reward_bottom_tv)
    public TextView rewardBottomTv;
    @BindView(R.id.book_bottom_comment_top_tv)
    public TextView commentTopTv;
    @BindView(R.id.book_bottom_comment_bottom_tv)
    public TextView commentBottomTv;

    /**
     * Public and read at click time, so reassigning it changes which chapter later clicks report.
     */
    public BookChapter bookChapter;

    //防重复点击的时间
    private long clickTime;

    //点击事件回调：打赏、评论
    private TouchListener mTouchListener;

    /**
     * touchListener must not be null, because both click cases call it without a check.
     */
    public ViewHolderRewardMonthlyComment(View view, BookChapter bookChapter, TouchListener touchListener) {
        this.bookChapter = bookChapter;
        this.mTouchListener = touchListener;
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.book_bottom_reward_layout, R.id.book_bottom_comment_layout})
    public void onClick(View view) {
        long currentMillis = System.currentTimeMillis();
        // clickTime starts at 0, so the first click always passes; after one accepted at 1000 ms,
        // a click at 1300 ms (300 apart) is dropped and one at 1401 ms (401 apart) is accepted.
        if ((currentMillis - clickTime) > 400) {//防止重复点击
            clickTime = currentMillis;
        } else {
            return;
        }

        // Only the two bound ids reach this switch; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.book_bottom_reward_layout://打赏
                mTouchListener.onReward(bookChapter);
                break;
            case R.id.book_bottom_comment_layout://查看评论
                mTouchListener.onComment(bookChapter);
                break;
        }
    }
}
