/*
 * Opens the category screen once for each content type and reads the names held by its list
 * adapter after the server answers: book and comic each get their own names, and audio gets none.
 */
package com.zennomex.reading.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zennomex.reading.R;
import com.zennomex.reading.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

public class CategoryActivityTest extends ServerTest {

    private List<String> categories(String contentType) throws InterruptedException {
        Intent intent = new Intent().putExtra("content_type", contentType);
        CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.activity_category_list);
        // For audio the wait still ends, because an adapter is set, only with no items.
        answer(() -> list.getAdapter() != null);
        ListAdapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Items are cast to String, so the adapter must hold plain names.
            names.add((String) adapter.getItem(i));
        }
        return names;
    }

    @Test
    public void showsTheCategoriesOfTheTypeItWasOpenedWith() throws InterruptedException {
        assertEquals(List.of("Fantasy", "Romance", "Mystery"), categories("book"));
        assertEquals(List.of("Action", "Comedy"), categories("comic"));
        assertEquals(List.of(), categories("audio"));
    }
}
