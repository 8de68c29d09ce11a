/*
 * Rows of feedback items (type 1: a tap opens the item's reply thread) or of replies (type 2), on
 * item_my_feed_back.
 */
package com.zennomex.reading.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennomex.reading.R;
import com.zennomex.reading.model.AnswerFeedBackListBean;
import com.zennomex.reading.ui.activity.FeedBackReplyListActivity;
import com.zennomex.reading.ui.utils.ColorsUtil;

import java.util.List;

public class MyFeedBackAdapter extends RecyclerView.Adapter<MyFeedBackAdapter.ViewHolder> {

    /**
     * The list is the caller's own object, assigned directly, so the caller's changes show after
     * notifyDataSetChanged.
     */
    private final Activity activity;
    private final List<AnswerFeedBackListBean> list;
    /**
     * 1 for feedback items and 2 for replies. Any other value gets the non-reply background and no
     * tap.
     */
    private final int type;

    public MyFeedBackAdapter(Activity activity, List<AnswerFeedBackListBean> list, int type) {
        this.activity = activity;
        this.list = list;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_my_feed_back, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AnswerFeedBackListBean bean = list.get(position);
        // Binding goes through the public static bindData, which can also be called without an
        // adapter instance.
        bindData(holder, bean, activity, type, position);
        if (type == 1) {
            // The whole item travels as a Serializable extra under the key AnswerFeedBackListBean.
            holder.itemView.setOnClickListener(view -> activity.startActivity(
                new Intent(activity, FeedBackReplyListActivity.class).putExtra("AnswerFeedBackListBean", bean)));
        }
    }

    /**
     * Sets text and colours on every bind, so rebinding after a theme switch picks up the current
     * colours. Replies (type 2) get the app background, and other types get the white-or-black
     * background.
     */
    public static void bindData(ViewHolder holder, AnswerFeedBackListBean bean, Activity activity, int type, int position) {
        holder.content.setText(bean.content);
        holder.time.setText(bean.created_at);
        holder.content.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        holder.time.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(activity));
        holder.itemView.setBackgroundColor(type == 2 ? ColorsUtil.getAppBackGroundColor(activity) : ColorsUtil.getAppBgWhiteOrBlackColor(activity));
    }

    /**
     * Looks up its two text views once per created row, so binds skip findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView content;
        public TextView time;

        public ViewHolder(View view) {
            super(view);
            content = view.findViewById(R.id.item_my_feed_back_content);
            time = view.findViewById(R.id.item_my_feed_back_time);
        }
    }
}
