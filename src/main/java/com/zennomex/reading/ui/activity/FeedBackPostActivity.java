/*
 * Posts a feedback item: its text, a type chosen from a list, and a phone number. "My feedback"
 * opens the items posted so far.
 */
package com.zennomex.reading.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennomex.reading.R;
import com.zennomex.reading.base.BaseActivity;
import com.zennomex.reading.net.HttpUtils;
import com.zennomex.reading.ui.utils.MyToast;
import com.zennomex.reading.ui.view.GridViewForScrollView;
import com.zennomex.reading.utils.LanguageUtil;

public class FeedBackPostActivity extends BaseActivity {

    FrameLayout layout;
    /**
     * Overlay holding the type list. The spinner tap shows it, and a choice or a tap on the
     * overlay or either text field hides it.
     */
    FrameLayout dialog_backface_list_LAYOUT;
    ImageView backImg;
    FrameLayout contentLayout;
    EditText activityFeedbackContent;
    TextView percentage;
    GridViewForScrollView activityFeedbackPhoto;
    RelativeLayout activityEditPhotoNumberLayout;
    EditText activityEditPhotoNumber;
    RelativeLayout activity_feedback_spinner;
    TextView activity_feedback_spinner_text;
    ImageView activity_feedback_spinner_icon;
    RecyclerView activity_feedback_list;
    View public_sns_topbar_right_other;
    TextView public_sns_topbar_right_tv;
    TextView activity_feed_back_submit;
    ListView dialog_backface_list;

    @Override
    public int initContentView() {
        // needsInfo stays false, so initData is never called on open. initInfo only handles the
        // answer to a post.
        hasTopBar = true;
        titleId = R.string.FeedBackPostActivity_title;
        return R.layout.activity_feed_back_post;
    }

    @Override
    public void initView() {
        // The type choices come from a string-array resource. The chosen text, not its index, is
        // what gets posted.
        String[] types = getResources().getStringArray(R.array.FeedBackPostActivity_types);
        dialog_backface_list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, types));
        // position indexes the same array that fed the adapter, so types[position] is the tapped
        // row's text.
        dialog_backface_list.setOnItemClickListener((parent, view, position, id) -> {
            activity_feedback_spinner_text.setText(types[position]);
            dialog_backface_list_LAYOUT.setVisibility(View.GONE);
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void initInfo(String info) {
        // A successful answer to the post shows the success message and closes the screen without
        // reading the body.
        MyToast.ToastError(context, LanguageUtil.getString(context, R.string.FeedBackPostActivity_success));
        finish();
    }

    @Override
    public void onThemeChanged() {
    }

    /**
     * Click handler dispatched by view id from the layout.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.public_sns_topbar_back:
                finish();
                break;
            case R.id.activity_feedback_spinner:
                dialog_backface_list_LAYOUT.setVisibility(View.VISIBLE);
                break;
            // Taps on the overlay itself or on either text field close the type list.
            case R.id.dialog_backface_list_LAYOUT:
            case R.id.activity_feedback_content:
            case R.id.activity_edit_photoNumber:
                dialog_backface_list_LAYOUT.setVisibility(View.GONE);
                break;
            case R.id.activity_feed_back_submit:
                String content = activityFeedbackContent.getText().toString();
                // Content that is empty or only whitespace is refused with a message, and nothing
                // is sent. Otherwise the untrimmed text is posted.
                if (content.trim().isEmpty()) {
                    MyToast.ToastError(context, LanguageUtil.getString(context, R.string.FeedBackPostActivity_empty));
                    break;
                }
                requestParams.putExtraParams("content", content);
                // type is sent as whatever the spinner label shows at that moment, even if no
                // choice was made. phone may be empty.
                requestParams.putExtraParams("type", activity_feedback_spinner_text.getText().toString());
                requestParams.putExtraParams("phone", activityEditPhotoNumber.getText().toString());
                // On success the answer reaches initInfo through the shared callback.
                HttpUtils.getInstance().sendRequestRequestParams(context, "/feedback/post", requestParams.generateParamsJson(), callback);
                break;
            case R.id.public_sns_topbar_right_other:
                // Opens the list of the user's earlier feedback.
                startActivity(new Intent(context, MyFeedBackActivity.class));
                break;
        }
    }
}
