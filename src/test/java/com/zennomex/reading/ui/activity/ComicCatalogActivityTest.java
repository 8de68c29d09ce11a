/*
 * Covers the comic chapter list: the first row and the order label, reversing the order, opening
 * the reader from a row, jumping to the chapter being read and back to the top, and the empty
 * state. open starts the screen with chapter 211 as the current one and waits for rows or for the
 * no-result layout.
 */
package com.zennomex.reading.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennomex.reading.ServerTest;
import com.zennomex.reading.ui.read.activity.ReadActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ComicCatalogActivityTest extends ServerTest {

    private ComicCatalogActivity activity;

    private void open(long comicId) throws InterruptedException {
        activity = Robolectric.buildActivity(ComicCatalogActivity.class,
            new Intent().putExtra("comic_id", comicId).putExtra("chapter_id", 211L)).setup().get();
        // Either condition ends the wait, so comic 3, which has no chapters, does not time out.
        answer(() -> activity.recyclerView.getChildCount() > 0 || activity.noResultLayout.getVisibility() == View.VISIBLE);
    }

    private View click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Gives the first row on screen after the click.
        return ((LinearLayoutManager) activity.recyclerView.getLayoutManager()).getChildAt(0);
    }

    private String title(View row) {
        return ((TextView) row).getText().toString();
    }

    @Test
    public void listsTheChaptersInEitherOrderAndARowOpensTheReader() throws InterruptedException {
        open(2);
        assertEquals("Episode 1", title(activity.recyclerView.getChildAt(0)));
        assertEquals("First chapter first", activity.fragment_comicinfo_mulu_xu.getText().toString());
        // Tapping the order switch puts the last episode on top and changes the label.
        assertEquals("Episode 12", title(click(activity.fragmentComicinfoMuluLayout)));
        assertEquals("Last chapter first", activity.fragment_comicinfo_mulu_xu.getText().toString());

        click(activity.recyclerView.getChildAt(0));
        Intent read = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        // In reversed order the top row is Episode 12, which opens the reader at chapter 212.
        assertEquals(212L, read.getLongExtra("chapter_id", 0));
    }

    @Test
    public void scrollsToTheChapterBeingReadAndBackToTheTop() throws InterruptedException {
        open(2);
        // Position 10 starts off screen; the first button brings the chapter being read, at that
        // position in this data, into view.
        assertNull(activity.recyclerView.getLayoutManager().findViewByPosition(10));
        click(activity.linearLayouts.get(0));
        assertNotNull(activity.recyclerView.getLayoutManager().findViewByPosition(10));
        // The second button goes back to the top, where Episode 1 is again first.
        assertEquals("Episode 1", title(click(activity.linearLayouts.get(1))));
    }

    @Test
    public void aComicWithoutChaptersShowsNoResult() throws InterruptedException {
        open(3);
        assertEquals(View.VISIBLE, activity.noResultLayout.getVisibility());
    }
}
