/*
 * Opens the info screen for book 1 and, in one test, checks the loaded title and shelf label,
 * start-reading opening the reader at chapter 101, adding the book to the shelf, sharing through a
 * chooser, queueing a download and going back. Each click idles the main looper and returns the
 * next started intent, which is null when nothing was started.
 */
package com.zennomex.reading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zennomex.reading.R;
import com.zennomex.reading.ServerTest;
import com.zennomex.reading.ui.read.activity.ReadActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BookInfoActivityTest extends ServerTest {

    private BookInfoActivity activity;

    /**
     * The shelf label is the first view in textViewList.
     */
    private String shelf() {
        return activity.textViewList.get(0).getText().toString();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the intent removes it from the queue, so each click sees only what that click
        // started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheBookAndEachToolbarSourceDoesItsAct() throws InterruptedException {
        activity = Robolectric.buildActivity(BookInfoActivity.class, new Intent().putExtra("book_id", 1L)).setup().get();
        // The title fills only once the server's answer arrives.
        answer(() -> activity.toolBarTitle.length() > 0);
        assertEquals("The Lantern Road", activity.toolBarTitle.getText().toString());
        assertEquals("Add to shelf", shelf());

        Intent read = click(R.id.activity_Book_info_start_read_layout);
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(101L, read.getLongExtra("chapter_id", 0));

        click(R.id.activity_Book_info_add_shelf_layout);
        // The label changes only after the server answers, so the test waits instead of checking
        // at once.
        answer(() -> shelf().equals("On the shelf"));

        Intent chooser = click(R.id.activity_book_info_toolbar_share_layout);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent travels inside the chooser as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("The Lantern Road https://example.com/book/1", share.getStringExtra(Intent.EXTRA_TEXT));

        click(R.id.activity_book_info_toolbar_down_layout);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // The download is queued with DownloadManager; its first request is the server address
        // with the download path and the book id.
        assertEquals(activity.getString(R.string.server_address) + "/book/download?book_id=1",
            shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());

        click(R.id.activity_book_info_toolbar_back_layout);
        assertTrue(activity.isFinishing());
    }
}
