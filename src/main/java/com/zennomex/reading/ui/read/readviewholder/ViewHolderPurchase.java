/*
 * The purchase block of a chapter that must be bought: its price, the balance, buying it alone or
 * with the next chapters, topping up, and the kept switch for buying new chapters automatically.
 */
package com.zennomex.reading.ui.read.readviewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.zennomex.reading.R;
import com.zennomex.reading.net.HttpUtils;
import com.zennomex.reading.net.ReaderParams;
import com.zennomex.reading.ui.read.activity.ReadActivity;
import com.zennomex.reading.ui.read.manager.ChapterManager;
import com.zennomex.reading.ui.read.page.PageLoader;
import com.zennomex.reading.ui.utils.MyToast;
import com.zennomex.reading.ui.view.BorderTextView;
import com.zennomex.reading.ui.view.DrawableTextView;

/**
 * The tapped view's id picks the action in onClick, and every server call goes through send, whose
 * answer updates the balance and panels through setBalance.
 */
public class ViewHolderPurchase {

    public View leftLine;
    public TextView title;
    public View rightLine;
    public BorderTextView singlePurchase;
    public BorderTextView volumePurchase;
    public TextView activityReadPurchaseTitle;
    public TextView activityReadPurchaseBalance;
    public TextView activityReadPurchaseBalanceNum;
    public RecyclerView goldRecyclerView;
    public View activityReadPurchaseOther;
    public Banner activityReadPurchaseCard;
    public DrawableTextView dialogTvAutopurchaseNewChapter;
    public View activity_read_purchase_nomoney;
    public View activity_read_purchase_havemoney;
    public View activity_read_purchase_balance_refresh;

    /**
     * Supplies bookId, gson and the shared preferences; the current chapter's price, chapter_id,
     * total_chapters and display_order come from mPageLoader.bookChapter.
     */
    private ReadActivity activity;
    private PageLoader mPageLoader;

    //防重复点击的时间
    private long clickTime;

    /**
     * The auto-purchase switch starts from "auto_purchase" in the "settings" preferences, the same
     * key onClick writes, and is off when it was never saved.
     */
    public ViewHolderPurchase(View view, PageLoader pageLoader, ReadActivity activity) {
        this.activity = activity;
        this.mPageLoader = pageLoader;
        // Binding comes before the next line, which reads a bound view.
        ButterKnife.bind(this, view);
        dialogTvAutopurchaseNewChapter.setSelected(activity.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("auto_purchase", false));
    }

    /**
     * A balance equal to the price counts as enough: balance 30 and price 30 shows the have-money
     * panel, and 29 shows the no-money one.
     */
    public void setBalance(int balance) {
        activityReadPurchaseBalanceNum.setText(String.valueOf(balance));
        showMoney(balance >= mPageLoader.bookChapter.price);
    }

    /**
     * Exactly one of the two panels is visible; GONE rather than INVISIBLE, so the hidden one
     * takes no space.
     */
    private void showMoney(boolean enough) {
        activity_read_purchase_havemoney.setVisibility(enough ? View.VISIBLE : View.GONE);
        activity_read_purchase_nomoney.setVisibility(enough ? View.GONE : View.VISIBLE);
    }

    public void onClick(View view) {
        long currentMillis = System.currentTimeMillis();
        // A dropped tap does not move clickTime: with taps at 0, 300 and 600 ms, the first and
        // third pass. A tap exactly 400 ms later is also dropped, and the first tap always passes
        // because clickTime starts at 0.
        if ((currentMillis - clickTime) > 400) {//防止重复点击
            clickTime = currentMillis;
        } else {
            return;
        }

        switch (view.getId()) {
            case R.id.activity_read_purchase_one:
                send("/chapter/buy", 1);
                break;
            case R.id.activity_read_purchase_some:
                // The count runs from this chapter through the last one: with total_chapters 20
                // and display_order 18, it is 20 - 18 + 1 = 3 chapters.
                send("/chapter/buy", mPageLoader.bookChapter.total_chapters - mPageLoader.bookChapter.display_order + 1);
                break;
            case R.id.activity_read_purchase_balance_refresh:
                // With num 0, the answer only refreshes the balance, and an error leaves the
                // panels as they are.
                send("/user/balance", 0);
                break;
            case R.id.activity_read_purchase_other:
                send("/user/top-up", 0);
                break;
            case R.id.dialog_tv_autopurchase_new_chapter:
                view.setSelected(!view.isSelected());
                // apply writes in the background, but the new value can be read at once, so the
                // next holder built sees it.
                activity.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putBoolean("auto_purchase", view.isSelected()).apply();
                break;
            // activity_read_purchase only keeps the tap from the page under it
        }
    }

    // num > 0 buys that many chapters from this one on, which then opens
    private void send(String path, int num) {
        // Every path gets the same three parameters, including num 0 for the balance and top-up
        // calls.
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("book_id", activity.bookId);
        params.putExtraParams("chapter_id", mPageLoader.bookChapter.chapter_id);
        params.putExtraParams("num", num);
        HttpUtils.getInstance().sendRequestRequestParams(activity, path, params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                // Expects a JSON object with an integer "balance"; setBalance then re-checks the
                // panels against the price.
                setBalance(activity.gson.fromJson(response, JsonObject.class).get("balance").getAsInt());
                if (num > 0) {
                    // After a purchase, the current chapter is opened again through ChapterManager
                    // with the same page loader.
                    ChapterManager.getInstance().openCurrentChapter(activity, false, mPageLoader.bookChapter.chapter_id, mPageLoader);
                }
            }

            @Override
            public void onErrorResponse(String error) {
                if (num > 0) {
                    // Any failed purchase shows the no-money panel, whatever the cause; balance
                    // and top-up failures only show the toast.
                    showMoney(false);
                }
                MyToast.ToastError(activity, error);
            }
        });
    }
}
