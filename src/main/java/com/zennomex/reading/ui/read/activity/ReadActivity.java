/*
 * The reader: opens the intent's chapter, and answers its footer's taps: a reward to the author (a
 * paid act), and the chapter's comments in a dialog list.
 */
package com.zennomex.reading.ui.read.activity;

import android.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zennomex.reading.R;
import com.zennomex.reading.base.BaseActivity;
import com.zennomex.reading.model.BookChapter;
import com.zennomex.reading.net.HttpUtils;
import com.zennomex.reading.net.ReaderParams;
import com.zennomex.reading.ui.read.manager.ChapterManager;
import com.zennomex.reading.ui.read.manager.TouchListener;
import com.zennomex.reading.ui.read.page.PageLoader;
import com.zennomex.reading.ui.utils.MyToast;

import java.util.ArrayList;
import java.util.List;

public class ReadActivity extends BaseActivity implements TouchListener {

    /**
     * Public so ChapterManager can read it when building chapter requests.
     */
    public long bookId;
    private long chapterId;
    private PageLoader pageLoader;

    @Override
    public int initContentView() {
        // needsInfo makes onCreate call initData, which opens the chapter, after initView has
        // built the PageLoader.
        needsInfo = true;
        return R.layout.activity_read;
    }

    @Override
    public void initView() {
        bookId = intent.getLongExtra("book_id", 0);
        chapterId = intent.getLongExtra("chapter_id", 0);
        // android.R.id.content is the activity's content root, so the PageLoader finds the reader
        // blocks inside this layout.
        pageLoader = new PageLoader(this, findViewById(android.R.id.content));
    }

    @Override
    public void initData() {
        // true lets a chapter already fetched during this process be shown without a new request.
        ChapterManager.getInstance().openCurrentChapter(this, true, chapterId, pageLoader);
    }

    /**
     * Left empty because the chapter, reward and comment answers each go to their own listeners,
     * not the shared callback.
     */
    @Override
    public void initInfo(String info) {
    }

    @Override
    public void onThemeChanged() {
    }

    @Override
    public void onReward(BookChapter bookChapter) {
        // The server's answer body, on success or error, is shown as a toast as it stands.
        send("/reward/send", bookChapter, new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                MyToast.ToastError(context, response);
            }

            @Override
            public void onErrorResponse(String error) {
                MyToast.ToastError(context, error);
            }
        });
    }

    @Override
    public void onComment(BookChapter bookChapter) {
        send("/chapter/comments", bookChapter, new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                List<String> comments = new ArrayList<>();
                // Expects an object whose list array holds objects with a content string. Each one
                // becomes one dialog row.
                for (JsonElement comment : gson.fromJson(response, JsonObject.class).getAsJsonArray("list")) {
                    comments.add(comment.getAsJsonObject().get("content").getAsString());
                }
                AlertDialog.Builder dialog = new AlertDialog.Builder(context).setTitle(R.string.ReadActivity_comment);
                // An empty list gets a message instead of an empty row list, so the dialog is
                // never blank.
                if (comments.isEmpty()) {
                    dialog.setMessage(R.string.ReadActivity_no_comment);
                } else {
                    // No click listener is passed, so the rows only display the comments.
                    dialog.setItems(comments.toArray(new String[0]), null);
                }
                dialog.show();
            }

            @Override
            public void onErrorResponse(String error) {
                MyToast.ToastError(context, error);
            }
        });
    }

    /**
     * Builds a fresh params object per call, so only book_id and chapter_id are sent, both taken
     * from the chapter given.
     */
    private void send(String path, BookChapter bookChapter, HttpUtils.ResponseListener listener) {
        ReaderParams params = new ReaderParams(context);
        params.putExtraParams("book_id", bookChapter.book_id);
        params.putExtraParams("chapter_id", bookChapter.chapter_id);
        httpUtils.sendRequestRequestParams(context, path, params.generateParamsJson(), listener);
    }
}
