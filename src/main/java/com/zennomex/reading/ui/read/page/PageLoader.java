/*
 * Shows the chapter it holds: its text with the reward and comment block, or the purchase block, or
 * the try-again block; the battery bar names the chapter and how far into the book it is.
 */
package com.zennomex.reading.ui.read.page;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import com.zennomex.reading.R;
import com.zennomex.reading.model.BookChapter;
import com.zennomex.reading.ui.read.activity.ReadActivity;
import com.zennomex.reading.ui.read.readviewholder.ViewHolderPurchase;
import com.zennomex.reading.ui.read.readviewholder.ViewHolderReadBattery;
import com.zennomex.reading.ui.read.readviewholder.ViewHolderRewardMonthlyComment;
import com.zennomex.reading.ui.read.readviewholder.ViewHolderTryAgainLord;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PageLoader {

    /**
     * Public, and replaced on every open or failure.
     */
    public BookChapter bookChapter;

    private final ReadActivity activity;
    private final View root;
    private final ViewHolderReadBattery battery;
    private final ViewHolderPurchase purchase;

    public PageLoader(ReadActivity activity, View root) {
        this.activity = activity;
        this.root = root;
        battery = new ViewHolderReadBattery(root);
        new ViewHolderTryAgainLord(root, this, activity);
        purchase = new ViewHolderPurchase(root, this, activity);
    }

    public void openChapter(BookChapter chapter) {
        bookChapter = chapter;
        // is_preview 1 shows the purchase block, and any other value shows the page block.
        show(chapter.is_preview == 1 ? R.id.activity_read_purchase : R.id.activity_read_page);
        ((TextView) root.findViewById(R.id.activity_read_chapter_title)).setText(chapter.chapter_title);
        ((TextView) root.findViewById(R.id.activity_read_chapter_text)).setText(chapter.content);
        // Price and balance are filled only for a preview chapter. The title and content are set
        // either way.
        if (chapter.is_preview == 1) {
            purchase.activityReadPurchaseTitle.setText(activity.getString(R.string.ReadActivity_price, chapter.price));
            purchase.setBalance(chapter.balance);
        }
        // A new reward-and-comment holder is built for each opened chapter, bound to that chapter.
        new ViewHolderRewardMonthlyComment(root, chapter, activity);
        // The clock shows the local time at open, for example 14:05, and is not refreshed by this
        // class afterwards.
        battery.textViews.get(0).setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
        battery.textViews.get(1).setText(chapter.chapter_title);
        // Integer percent through the book. For example, display_order 3 of total_chapters 40
        // gives 300 / 40 = 7%.
        battery.textViews.get(2).setText(chapter.display_order * 100 / chapter.total_chapters + "%");
        // Registering a null receiver for the sticky battery broadcast returns the last battery
        // intent without starting to listen.
        Intent status = activity.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // Scales the level to 0–100. For example, level 45 of scale 50 gives 90, and the scale
        // defaults to 100 if the extra is absent.
        battery.batteryView.setPower(status.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100 / status.getIntExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    public void loadFailed(BookChapter chapter) {
        bookChapter = chapter;
        show(R.id.activity_read_try_layout);
    }

    /**
     * After each call exactly one of the three blocks is visible, and the other two are GONE.
     */
    private void show(int id) {
        for (int block : new int[]{R.id.activity_read_page, R.id.activity_read_purchase, R.id.activity_read_try_layout}) {
            root.findViewById(block).setVisibility(block == id ? View.VISIBLE : View.GONE);
        }
    }
}
