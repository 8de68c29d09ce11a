/*
 * Shows one feedback item with its replies and lets the user add a reply. initView reads the item
 * passed with the intent, binds it as a header row and hooks the adapter to the shared list.
 * initData requests a page of replies for that item's id, and initInfo parses the response into
 * the list and toggles loading more. Sending a reply posts it, then resets currentPage to 1
 * and calls initData again, so the list is rebuilt from the first page.
 */
package com.zennomex.reading.ui.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zennomex.reading.R;
import com.zennomex.reading.base.BaseActivity;
import com.zennomex.reading.model.AnswerFeedBackBean;
import com.zennomex.reading.model.AnswerFeedBackListBean;
import com.zennomex.reading.net.HttpUtils;
import com.zennomex.reading.net.ReaderParams;
import com.zennomex.reading.ui.adapter.MyFeedBackAdapter;
import com.zennomex.reading.ui.utils.ColorsUtil;
import com.zennomex.reading.ui.utils.ImageUtil;
import com.zennomex.reading.ui.utils.MyShape;
import com.zennomex.reading.ui.utils.MyToast;
import com.zennomex.reading.ui.utils.StatusBarUtil;
import com.zennomex.reading.ui.view.EditTextMaxLength;
import com.zennomex.reading.ui.view.Input;
import com.zennomex.reading.ui.view.screcyclerview.SCRecyclerView;
import com.zennomex.reading.utils.LanguageUtil;
import com.zennomex.reading.utils.SystemUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedBackReplyListActivity extends BaseActivity {

  @BindView(R.id.public_sns_topbar_back_img)
  ImageView backImg;

  @BindView(R.id.piblic_recycleview_layout)
  RelativeLayout recyclerViewLayout;

  @BindView(R.id.public_recycleview)
  SCRecyclerView activityMyFeedBack;

  @BindView(R.id.fragment_option_noresult_text)
  TextView noResultLayoutText;

  @BindView(R.id.activity_my_feed_back_layout)
  View activity_my_feed_back_layout;

  @BindView(R.id.activity_comment_list_add_comment_layout)
  RelativeLayout addCommentLayout;

  @BindView(R.id.activity_comment_list_add_comment)
  EditTextMaxLength editText;
  LinearLayout linearLayout;

  /**
   * Backing list handed to myFeedBackAdapter by reference. It is changed only in initInfo, where
   * each change is followed by notifyDataSetChanged.
   */
  private final List<AnswerFeedBackListBean> list = new ArrayList<>();
  /**
   * Read from the intent in initView. initData and the send handler both call getId on it, so they
   * rely on initView having run first.
   */
  private AnswerFeedBackListBean answerFeedBackListBean;
  private MyFeedBackAdapter myFeedBackAdapter;

  @Override
  public int initContentView() {

    needsInfo = true;
    hasTopBar = true;
    titleId = R.string.activityMyFeedBack_reply;
    return R.layout.activity_my_feed_back;
  }

  @Override
  public void initData() {
    // The request carries currentPage as current_page, together with the id of the shown
    // feedback item.
    requestParams = new ReaderParams(context);
    requestParams.putExtraParams("current_page", currentPage);
    requestParams.putExtraParams("feedback_id", answerFeedBackListBean.getId());
    httpUtils.sendRequestRequestParams(context, "/answer/reply-list", requestParams.generateParamsJson(), callback);
  }

  @Override
  public void initInfo(String result) {

    // An empty result leaves both the list and the loading-more state unchanged.
    if (!TextUtils.isEmpty(result)) {
      AnswerFeedBackBean datas = gson.fromJson(result, AnswerFeedBackBean.class);
      // Rows are added only when the response carries some. On page 1 the list is replaced
      // instead of appended to, and loading more is turned back on in case an earlier last page
      // switched it off.
      if (datas.current_page <= datas.total_count && !datas.list.isEmpty()) {
        if (currentPage == 1) {
          list.clear();
          activityMyFeedBack.setLoadingMoreEnabled(true);
        }
        list.addAll(datas.list);
      }
      // Once the returned page reaches the last one, for example current_page 3 with total_page 3,
      // loading more is switched off.
      if (datas.current_page >= datas.total_page) {
        activityMyFeedBack.setLoadingMoreEnabled(false);
      }
      myFeedBackAdapter.notifyDataSetChanged();
    }
  }


  public void initInput() {
    addCommentLayout.setVisibility(View.VISIBLE);
    // Lifts the content 50 dp from the bottom so the now visible reply bar does not cover the last
    // rows.
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity_my_feed_back_layout.getLayoutParams();
    layoutParams.bottomMargin = ImageUtil.dp2px(context, 50);
    editText.setBackground(MyShape.setMyShape(context, 20, ColorsUtil.getAppBgWhiteOrBlackColor(context)));
    editText.setHorizontallyScrolling(false);
    // Only the send action is handled here; returning false for any other action leaves it to
    // default handling.
    editText.setOnEditorActionListener((view, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_SEND) {
        String content = "";
        if (editText.getText() != null) {
          content += editText.getText().toString();
        }
        // The box is emptied before the check below, so an all-whitespace entry is cleared even
        // though it then gets the error toast.
        if (!content.isEmpty()) {
          editText.setText("");
        }
        // A reply made only of whitespace, such as three spaces, matches \s* and is rejected
        // without sending a request.
        if (TextUtils.isEmpty(content) || Pattern.matches("\\s*", content)) {
          MyToast.ToastError(context, LanguageUtil.getString(context, R.string.CommentListActivity_some));
          return true;
        }

        String reply = content;
        requestParams = new ReaderParams(context);
        requestParams.putExtraParams("content", content);
        requestParams.putExtraParams("feedback_id", answerFeedBackListBean.getId());
        HttpUtils.getInstance().sendRequestRequestParams(context, "/answer/post-feedback", requestParams.generateParamsJson(), new HttpUtils.ResponseListener() {
          @Override
          public void onResponse(String response) {
            // After a successful post the list is reloaded from page 1, which clears and refills
            // it in initInfo.
            currentPage = 1;
            initData();
          }

          @Override
          public void onErrorResponse(String error) {
            editText.setText(reply);
            MyToast.ToastError(context, error);
          }
        });


        if (Input.getInstance().isKeyboardVisible(context)) {
          Input.getInstance().hideInput(editText, context);
        }
        return true;
      }
      return false;
    });
  }

  @Override
  public void initView() {
    answerFeedBackListBean =
      (AnswerFeedBackListBean) intent.getSerializableExtra("AnswerFeedBackListBean");
    // The feedback item itself becomes a header row built with the adapter's own ViewHolder. It is
    // filled once here rather than by the adapter, but looks like a list row.
    View headerView = LayoutInflater.from(context).inflate(R.layout.item_my_feed_back, null, false);
    MyFeedBackAdapter.ViewHolder headerViewHolder = new MyFeedBackAdapter.ViewHolder(headerView);
    activityMyFeedBack.addHeaderView(headerView);
    initRecyclerView(activityMyFeedBack, LinearLayout.VERTICAL, 0);
    myFeedBackAdapter = new MyFeedBackAdapter(context, list, 2);
    activityMyFeedBack.setAdapter(myFeedBackAdapter, true);
    MyFeedBackAdapter.bindData(headerViewHolder, answerFeedBackListBean, context, 1, 0);
    initInput();
  }

  /**
   * Recolors every themed view for the current mode and then redraws the list rows.
   */
  @Override
  public void onThemeChanged() {
    context.setTheme(SystemUtil.getTheme(this));
    StatusBarUtil.setFitsSystemWindows(context, !SystemUtil.isAppDarkMode(context));
    addCommentLayout.setBackgroundColor(ColorsUtil.getAppBackGroundColor(context));
    editText.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(context));
    editText.setBackground(MyShape.setMyShape(context, 20, ColorsUtil.getAppBgWhiteOrBlackColor(context)));
    topBar.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(context));
    titleView.setTextColor(ColorsUtil.getFontWhiteOrBlackColor(context));
    ColorsUtil.setTintColor(backImg, ColorsUtil.getFontWhiteOrBlackColor(context));
    recyclerViewLayout.setBackgroundColor(ColorsUtil.getAppBgWhiteOrBlackColor(context));
    activityMyFeedBack.setBackgroundColor(ColorsUtil.getAppBackGroundColor(context));
    //刷新list列表主题设置
    myFeedBackAdapter.notifyDataSetChanged();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onNullRefresh() {
  }
}
