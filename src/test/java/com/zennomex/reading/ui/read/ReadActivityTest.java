/*
 * Drives ReadActivity under Robolectric against the server set up by ServerTest, checking chapter
 * text, the purchase block, buying after a credit, the auto-buy switch, the battery bar, rewards,
 * comments and the retry after a failed load. Each test opens the activity through open(), then
 * works it with tap() and reads views with shown() and text(). Consecutive taps in a test are
 * spaced by more than 400 ms, since a second tap inside that window does nothing, as the last test
 * asserts for the retry button. Paid actions answer with a message starting "Unpaid" unless the
 * test has credited the server's account first.
 */
package com.zennomex.reading.ui.read;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.zennomex.reading.R;
import com.zennomex.reading.ServerTest;
import com.zennomex.reading.ui.read.activity.ReadActivity;
import com.zennomex.reading.ui.read.readviewholder.ViewHolderReadBattery;
import com.zennomex.reading.ui.view.BatteryView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class ReadActivityTest extends ServerTest {

    private ReadActivity activity;

    @Before
    public void batteryAt42() {
        // A sticky ACTION_BATTERY_CHANGED stays available to receivers registered later, so every
        // activity opened in a test sees level 42 out of scale 100; the battery test reads 42 back
        // from BatteryView.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    private void open(long chapterId) throws InterruptedException {
        // setup() drives the activity through create, start and resume, so its views exist and its
        // chapter request has started when this returns.
        activity = Robolectric.buildActivity(ReadActivity.class,
            new Intent().putExtra("book_id", 1L).putExtra("chapter_id", chapterId)).setup().get();
        // The condition holds only once exactly one of the chapter page, the purchase block and
        // the retry layout is visible, meaning the chapter load has settled into one state.
        answer(() -> shown(R.id.activity_read_page) + shown(R.id.activity_read_purchase) + shown(R.id.activity_read_try_layout) == 1);
    }

    private int shown(int id) {
        // Returns 1 or 0 rather than a boolean so open() can sum three panels and require exactly
        // one.
        return activity.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs the work the click posted, so the assertions that follow see
        // its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void opensAChapterOrThePurchaseBlockWhereUnpaidBuyingAndToppingUpShowNoMoney() throws InterruptedException {
        open(101);
        assertEquals("The Gate", text(R.id.activity_read_chapter_title));
        assertEquals("The lantern swung once in the wind and went out.", text(R.id.activity_read_chapter_text));
        open(104);
        assertEquals(1, shown(R.id.activity_read_purchase));
        assertEquals("This chapter costs 30 coins", text(R.id.activity_read_purchase_title));
        assertEquals("0", text(R.id.activity_read_purchase_balance_num));
        // With a balance of 0 against a price of 30, the no-money variant of the purchase block is
        // the one shown.
        assertEquals(1, shown(R.id.activity_read_purchase_nomoney));
        tap(R.id.activity_read_purchase_other);
        answer(() -> ShadowToast.shownToastCount() == 1);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unpaid"));
        // Waits past the 400 ms window in which a second tap is ignored, or this tap would be
        // dropped.
        Thread.sleep(401);
        tap(R.id.activity_read_purchase_one);
        answer(() -> ShadowToast.shownToastCount() == 2);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unpaid"));
    }

    @Test
    public void afterACreditTheRefreshedBalanceBuysThisAndTheNextChapter() throws InterruptedException {
        open(103);
        // The credit lands after the chapter has loaded, so the shown balance stays stale until
        // the refresh tap.
        server.credit(100);
        tap(R.id.activity_read_purchase_balance_refresh);
        answer(() -> text(R.id.activity_read_purchase_balance_num).equals("100"));
        assertEquals(1, shown(R.id.activity_read_purchase_havemoney));
        Thread.sleep(401);
        // Buying this chapter and the next at 30 coins each takes 60 from the 100 credited,
        // leaving the 40 checked below.
        tap(R.id.activity_read_purchase_some);
        answer(() -> shown(R.id.activity_read_page) == 1);
        assertEquals("At the far bank a woman asked for a coin.", text(R.id.activity_read_chapter_text));
        assertEquals("40", text(R.id.activity_read_purchase_balance_num));
    }

    @Test
    public void theAutoBuySwitchIsKept() throws InterruptedException {
        open(104);
        tap(R.id.dialog_tv_autopurchase_new_chapter);
        assertTrue(activity.findViewById(R.id.dialog_tv_autopurchase_new_chapter).isSelected());
        // A new activity instance still shows the switch selected, so its state outlives the
        // activity.
        open(104);
        assertTrue(activity.findViewById(R.id.dialog_tv_autopurchase_new_chapter).isSelected());
    }

    @Test
    public void theBatteryBarShowsTimeChapterProgressAndLevel() throws InterruptedException {
        open(101);
        // The view holder is built over the content root, so it finds the battery bar's views
        // inside the activity's layout.
        ViewHolderReadBattery battery = new ViewHolderReadBattery(activity.findViewById(android.R.id.content));
        assertTrue(battery.textViews.get(0).getText().toString().matches("\\d\\d:\\d\\d"));
        assertEquals("The Gate", battery.textViews.get(1).getText().toString());
        assertEquals("25%", battery.textViews.get(2).getText().toString());
        assertEquals(42, ((BatteryView) activity.findViewById(R.id.book_battery)).getPower());
    }

    @Test
    public void aRewardIsAnsweredUnpaidAndCommentsAreListed() throws InterruptedException {
        open(101);
        tap(R.id.book_bottom_reward_layout);
        answer(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unpaid"));
        Thread.sleep(401);
        tap(R.id.book_bottom_comment_layout);
        answer(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertArrayEquals(new CharSequence[]{"What a first line.", "Waiting for the next one."},
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
    }

    @Test
    public void tryAgainNeedsTheNetworkAndThenShowsTheChapter() throws Exception {
        // With the server down before the activity opens, the chapter load fails and only the
        // retry layout is shown.
        server.stop();
        open(102);
        assertEquals(1, shown(R.id.activity_read_try_layout));

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the real network can be restored once the no-network case has been checked.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(R.id.book_read_again_try);
        assertEquals(activity.getString(R.string.splashactivity_nonet), ShadowToast.getTextOfLatestToast());
        tap(R.id.book_read_again_try);
        // The toast count is still 1 because the second tap came within 400 ms of the first.
        assertEquals("a second tap within 400 ms does nothing", 1, ShadowToast.shownToastCount());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        startServer();
        // Waits out the 400 ms window after the last tap so this retry is not ignored.
        Thread.sleep(401);
        tap(R.id.book_read_again_try);
        answer(() -> shown(R.id.activity_read_page) == 1);
        assertEquals("The Ferry", text(R.id.activity_read_chapter_title));
    }
}
