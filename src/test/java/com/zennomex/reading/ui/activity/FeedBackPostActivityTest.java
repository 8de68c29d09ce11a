/*
 * Checks the feedback form: choosing a type from its drop-down list, refusing an empty post, and a
 * post that closes the form and then shows in the my-feedback list, whose row opens the reply
 * thread for that item.
 */
package com.zennomex.reading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennomex.reading.R;
import com.zennomex.reading.ServerTest;
import com.zennomex.reading.model.AnswerFeedBackListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedBackPostActivityTest extends ServerTest {

    /**
     * Built when JUnit creates the test instance, which happens before startServer, so setting up
     * the screen must not send a request a test waits for.
     */
    private final FeedBackPostActivity activity = Robolectric.buildActivity(FeedBackPostActivity.class).setup().get();

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aChosenTypeShowsAndTheListHides() {
        click(activity.activity_feedback_spinner);
        assertEquals(View.VISIBLE, activity.dialog_backface_list_LAYOUT.getVisibility());
        // Clicks position 2 with no view; the third type becomes the label and the list hides.
        activity.dialog_backface_list.performItemClick(null, 2, 2);
        assertEquals("Suggestion", activity.activity_feedback_spinner_text.getText().toString());
        assertEquals(View.GONE, activity.dialog_backface_list_LAYOUT.getVisibility());
    }

    @Test
    public void emptyTextIsRefused() {
        click(activity.activity_feed_back_submit);
        assertEquals(activity.getString(R.string.FeedBackPostActivity_empty), ShadowToast.getTextOfLatestToast());
        // A refused post keeps the form open.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void aPostedItemShowsInMyFeedbackAndOpensItsThread() throws InterruptedException {
        activity.activityFeedbackContent.setText("Bookmarks vanish after an update");
        click(activity.activity_feed_back_submit);
        // The form closes only once the server accepts the post, so the toast is checked after
        // that.
        answer(activity::isFinishing);
        assertEquals(activity.getString(R.string.FeedBackPostActivity_success), ShadowToast.getTextOfLatestToast());

        click(activity.public_sns_topbar_right_other);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyFeedBackActivity.class.getName(), opened.getComponent().getClassName());
        // Robolectric does not start the activity the intent names, so the test builds it from the
        // intent.
        MyFeedBackActivity myFeedBack = Robolectric.buildActivity(MyFeedBackActivity.class, opened).setup().get();
        RecyclerView list = myFeedBack.findViewById(R.id.public_recycleview);
        answer(() -> list.getChildCount() > 0);
        click(list.getChildAt(0));
        Intent thread = shadowOf(myFeedBack).getNextStartedActivity();
        assertEquals(FeedBackReplyListActivity.class.getName(), thread.getComponent().getClassName());
        // The row passes its item as a Serializable extra under the key "AnswerFeedBackListBean".
        AnswerFeedBackListBean item = (AnswerFeedBackListBean) thread.getSerializableExtra("AnswerFeedBackListBean");
        assertEquals("Bookmarks vanish after an update", item.content);
    }
}
