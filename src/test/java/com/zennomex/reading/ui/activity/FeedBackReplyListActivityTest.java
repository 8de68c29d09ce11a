/*
 * Drives the reply thread for feedback item 1: the item is the first row above its replies,
 * swiping up loads the next page until the last one, a sent reply reloads from page one, a blank
 * reply is refused, and night mode recolours the screen. open waits for six rows, the item plus
 * five replies from the first page of this data.
 */
package com.zennomex.reading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zennomex.reading.R;
import com.zennomex.reading.ServerTest;
import com.zennomex.reading.model.AnswerFeedBackListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class FeedBackReplyListActivityTest extends ServerTest {

    private ActivityController<FeedBackReplyListActivity> controller;
    private FeedBackReplyListActivity activity;

    private void open() throws InterruptedException {
        AnswerFeedBackListBean item = new AnswerFeedBackListBean();
        item.id = 1;
        item.content = "The page jumps back when I turn it quickly";
        // The controller is kept so the night-mode test can push a configuration change.
        controller = Robolectric.buildActivity(FeedBackReplyListActivity.class, new Intent().putExtra("AnswerFeedBackListBean", item)).setup();
        activity = controller.get();
        answer(() -> rows() == 6);
    }

    private int rows() {
        return activity.activityMyFeedBack.getAdapter().getItemCount();
    }

    private String row(int position) {
        // Scrolls first because findViewHolderForAdapterPosition finds only positions that are
        // laid out and returns null for the rest.
        activity.activityMyFeedBack.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        TextView content = activity.activityMyFeedBack.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.item_my_feed_back_content);
        return content.getText().toString();
    }

    private void send(String reply) {
        activity.editText.setText(reply);
        // Sends the editor's send action, as the keyboard's send key would.
        activity.editText.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void showsTheItemAboveItsFirstPageOfReplies() throws InterruptedException {
        open();
        assertEquals("The page jumps back when I turn it quickly", row(0));
        assertEquals("Fixed in the next version, thank you.", row(1));
    }

    @Test
    public void loadingMoreAppendsPagesAndStopsAtTheLast() throws InterruptedException {
        open();
        swipeUp(activity.activityMyFeedBack);
        answer(() -> rows() == 8);
        assertEquals("Thank you, we are looking into it.", row(7));
        // There is no third page, so a second swipe at the end leaves currentPage at 2.
        swipeUp(activity.activityMyFeedBack);
        assertEquals(2, activity.currentPage);
    }

    @Test
    public void aSentReplyShowsAsTheListReloadsFromPageOne() throws InterruptedException {
        open();
        swipeUp(activity.activityMyFeedBack);
        answer(() -> rows() == 8);
        send("It still jumps on page 3");
        // The send reloads page one, so the count drops from 8 back to 6, with the new reply first
        // among the replies.
        answer(() -> rows() == 6);
        assertEquals("It still jumps on page 3", row(1));
    }

    @Test
    public void aBlankReplyIsRefused() throws InterruptedException {
        open();
        send("   ");
        assertEquals(activity.getString(R.string.CommentListActivity_some), ShadowToast.getTextOfLatestToast());
        // A reply of only spaces is refused with a toast, and the field is cleared.
        assertEquals("", activity.editText.getText().toString());
    }

    @Test
    public void nightModeRecoloursTheOpenThread() throws InterruptedException {
        open();
        // Adds the night qualifier; configurationChange then delivers it, and the checks read the
        // activity kept by open.
        RuntimeEnvironment.setQualifiers("+night");
        controller.configurationChange();
        assertEquals(Color.BLACK, ((ColorDrawable) activity.topBar.getBackground()).getColor());
        assertEquals(Color.WHITE, activity.titleView.getCurrentTextColor());
    }
}
