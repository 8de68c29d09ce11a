/*
 * Lists a comic's chapters in either order; chapter_id is the one being read, and a tapped row opens
 * the reader there.
 */
package com.zennomex.reading.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zennomex.reading.R;
import com.zennomex.reading.base.BaseActivity;
import com.zennomex.reading.model.BookChapter;
import com.zennomex.reading.net.HttpUtils;
import com.zennomex.reading.ui.read.activity.ReadActivity;
import com.zennomex.reading.ui.view.screcyclerview.SCRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ComicCatalogActivity extends BaseActivity {

    FrameLayout layout;
    ImageView backImg;
    SCRecyclerView recyclerView;
    LinearLayout noResultLayout;
    TextView noResultText;
    TextView fragment_comicinfo_mulu_xu;
    ImageView fragment_comicinfo_mulu_xu_img;
    RelativeLayout fragmentComicinfoMuluLayout;
    ImageView fragment_comicinfo_mulu_zhiding_img;
    RelativeLayout fragmentComicinfoMuluDangqianLayout;
    List<FrameLayout> linearLayouts;

    private long comicId;
    /**
     * The chapter being read, taken from the intent and used by the jump-to-current tap.
     */
    private long currentChapterId;
    /**
     * Chapters in display order: server order when positive is true, reversed otherwise.
     */
    private final List<BookChapter> chapters = new ArrayList<>();
    /**
     * The adapter reads chapters directly, so every change to the list is followed by
     * notifyDataSetChanged.
     */
    private final ChapterAdapter adapter = new ChapterAdapter();
    /**
     * true for the server's order and false for reversed. It is toggled by the order tap.
     */
    private boolean positive = true;

    @Override
    public int initContentView() {
        needsInfo = true;
        // Set here because onCreate reads these values right after this returns: the top bar shows
        // this title, and needsInfo requests the catalog.
        hasTopBar = true;
        titleId = R.string.ComicCatalogActivity_title;
        return R.layout.activity_comic_catalog;
    }

    @Override
    public void initView() {
        comicId = intent.getLongExtra("comic_id", 0);
        currentChapterId = intent.getLongExtra("chapter_id", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter, false);
        noResultText.setText(R.string.ComicCatalogActivity_noresult);
        // Sets the order label and arrow to match positive before any data arrives.
        showOrder();
    }

    @Override
    public void initData() {
        // comic_id is put again on each call, but the map keeps one value per key, so repeated
        // calls send the same body.
        requestParams.putExtraParams("comic_id", comicId);
        HttpUtils.getInstance().sendRequestRequestParams(context, "/comic/catalog", requestParams.generateParamsJson(), callback);
    }

    @Override
    public void initInfo(String info) {
        chapters.clear();
        // The answer is an object whose list field is an array of chapters, and it replaces the
        // current list wholesale.
        chapters.addAll(Arrays.asList(gson.fromJson(gson.fromJson(info, JsonObject.class).get("list"), BookChapter[].class)));
        // A fresh list arrives in server order, so it is reversed when the user has chosen reverse
        // order. This keeps the shown order after a reload.
        if (!positive) {
            Collections.reverse(chapters);
        }
        // The no-result block shows only for an empty list.
        noResultLayout.setVisibility(chapters.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onThemeChanged() {
    }

    public void getEvent(View view) {
        switch (view.getId()) {
            case R.id.fragment_comicinfo_mulu_layout:
                // Flipping the flag and reversing the list in place keeps the two in step. For
                // example, chapters 1,2,3 become 3,2,1 and positive becomes false.
                positive = !positive;
                Collections.reverse(chapters);
                showOrder();
                adapter.notifyDataSetChanged();
                break;
            case R.id.fragment_comicinfo_mulu_dangqian:
                // Scans every row for currentChapterId and scrolls to each match, so with
                // duplicate ids the last match wins.
                for (int i = 0; i < chapters.size(); i++) {
                    if (chapters.get(i).chapter_id == currentChapterId) {
                        recyclerView.scrollToPosition(i);
                    }
                }
                break;
            case R.id.fragment_comicinfo_mulu_zhiding:
                // Position 0 is the top of whichever order is shown.
                recyclerView.scrollToPosition(0);
                break;
        }
    }

    /**
     * Label and arrow follow positive: a down arrow for server order, an up arrow for reversed.
     */
    private void showOrder() {
        fragment_comicinfo_mulu_xu.setText(positive ? R.string.ComicCatalogActivity_positive : R.string.ComicCatalogActivity_reverse);
        fragment_comicinfo_mulu_xu_img.setImageResource(positive ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
    }

    private class ChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return chapters.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows use the platform one-line layout, whose root is a TextView, so itemView is cast
            // to TextView on bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            BookChapter chapter = chapters.get(position);
            ((TextView) holder.itemView).setText(chapter.chapter_title);
            // The tapped chapter's id goes to the reader as chapter_id, with comicId passed as
            // book_id.
            holder.itemView.setOnClickListener(view -> startActivity(new Intent(context, ReadActivity.class)
                .putExtra("book_id", comicId).putExtra("chapter_id", chapter.chapter_id)));
        }
    }
}
