/*
 * The purchase block shown in place of a chapter that must be bought: its views, and its clicks,
 * which all reach onAudioInfoClick.
 */
package com.zennomex.reading.ui.read.readviewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zennomex.reading.ui.view.BorderTextView;
import com.zennomex.reading.ui.view.DrawableTextView;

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

    public void onAudioInfoClick(View view) {
    }
}
