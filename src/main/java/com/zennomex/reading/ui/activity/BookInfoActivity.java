/*
 * Shows a book, for the intent's book_id extra: its name, and whether it is on the shelf. From
 * here the book is read, added to the shelf, shared or downloaded.
 */
package com.zennomex.reading.ui.activity;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.gson.JsonObject;
import com.zennomex.reading.R;
import com.zennomex.reading.base.BaseActivity;
import com.zennomex.reading.net.HttpUtils;
import com.zennomex.reading.ui.read.activity.ReadActivity;
import com.zennomex.reading.ui.view.viewpager.ViewPager;

import java.util.List;

public class BookInfoActivity extends BaseActivity {

    RelativeLayout layout;
    RelativeLayout toolBarLayout;
    TextView toolBarTitle;
    FrameLayout bottomStartReadTv;
    NestedScrollView scrollView;
    LinearLayout scrollViewChildLayout;
    ViewPager topViewpager;
    ViewPager bottomViewpager;
    LinearLayout activityBookInfoLinearBottom;
    RelativeLayout activityBookInfoToolbarDownLayout;
    RelativeLayout activityBookInfoToolbarShareLayout;
    List<ImageView> imageViewList;
    List<TextView> textViewList;

    /**
     * Read from the intent in initView, and 0 when the extra is missing.
     */
    private long bookId;
    /**
     * Last parsed server answer. It is null until initInfo runs, and the read, share and download
     * taps read fields from it.
     */
    private JsonObject book;

    @Override
    public int initContentView() {
        // Set here because onCreate reads needsInfo right after this returns, which triggers
        // initData.
        needsInfo = true;
        return R.layout.activity_book_info;
    }

    @Override
    public void initView() {
        bookId = intent.getLongExtra("book_id", 0);
        // The same params object serves both the info request and the add-shelf request, so both
        // send this book_id.
        requestParams.putExtraParams("book_id", bookId);
    }

    @Override
    public void initData() {
        // The answer comes back on the main thread to initInfo through the shared callback.
        HttpUtils.getInstance().sendRequestRequestParams(context, "/book/info", requestParams.generateParamsJson(), callback);
    }

    @Override
    public void initInfo(String info) {
        // Expects a JSON object with name and is_collect. is_collect 1 shows the on-shelf label,
        // and any other value shows the add-to-shelf label. read_chapter_id and share_url are read
        // later from the same object.
        book = gson.fromJson(info, JsonObject.class);
        toolBarTitle.setText(book.get("name").getAsString());
        textViewList.get(0).setText(book.get("is_collect").getAsInt() == 1 ? R.string.BookInfoActivity_on_shelf : R.string.BookInfoActivity_add_shelf);
    }

    @Override
    public void onThemeChanged() {
    }

    /**
     * Click handler dispatched by view id. Ids not listed are ignored.
     */
    public void getEvent(View view) {
        switch (view.getId()) {
            case R.id.activity_book_info_toolbar_back_layout:
                finish();
                break;
            case R.id.activity_Book_info_start_read_layout:
                // Opens the reader at the chapter the server reported in read_chapter_id.
                startActivity(new Intent(context, ReadActivity.class).putExtra("book_id", bookId)
                    .putExtra("chapter_id", book.get("read_chapter_id").getAsLong()));
                break;
            case R.id.activity_Book_info_add_shelf_layout:
                // The answer also reaches initInfo through the shared callback, which parses it
                // the same way as the /book/info answer.
                HttpUtils.getInstance().sendRequestRequestParams(context, "/user/add-shelf", requestParams.generateParamsJson(), callback);
                break;
            case R.id.activity_book_info_toolbar_share_layout:
                // Shares plain text made of the book name, a space and share_url through the
                // system chooser.
                Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, book.get("name").getAsString() + " " + book.get("share_url").getAsString());
                startActivity(Intent.createChooser(share, getString(R.string.BookInfoActivity_share)));
                break;
            case R.id.activity_book_info_toolbar_down_layout:
                // The system download manager fetches the book in the background from
                // server_address plus /book/download, with this book_id as a query parameter and
                // the book name as the title.
                DownloadManager downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                downloadManager.enqueue(new DownloadManager.Request(Uri.parse(getString(R.string.server_address) + "/book/download?book_id=" + bookId))
                    .setTitle(book.get("name").getAsString()));
                break;
        }
    }
}
