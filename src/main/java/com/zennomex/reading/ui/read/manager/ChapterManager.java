/*
 * Opens a chapter of the reader's book from the server, or from the chapters kept when useCache is
 * set, and hands it to the PageLoader; or tells it which chapter failed.
 */
package com.zennomex.reading.ui.read.manager;

import com.google.gson.Gson;
import com.zennomex.reading.model.BookChapter;
import com.zennomex.reading.net.HttpUtils;
import com.zennomex.reading.net.ReaderParams;
import com.zennomex.reading.ui.read.activity.ReadActivity;
import com.zennomex.reading.ui.read.page.PageLoader;

import java.util.HashMap;
import java.util.Map;

public class ChapterManager {

    /**
     * One eagerly created instance, so its chapter map lives as long as the process, across reader
     * screens.
     */
    private static final ChapterManager instance = new ChapterManager();
    /**
     * Keyed by chapter id alone. Entries are added from successful answers and are not removed in
     * this class.
     */
    private final Map<Long, BookChapter> chapters = new HashMap<>();

    public static ChapterManager getInstance() {
        return instance;
    }

    public void openCurrentChapter(ReadActivity activity, boolean useCache, long chapter_id, PageLoader pageLoader) {
        // With useCache false the request is always made, and its answer overwrites any kept copy.
        if (useCache && chapters.containsKey(chapter_id)) {
            pageLoader.openChapter(chapters.get(chapter_id));
            return;
        }
        ReaderParams params = new ReaderParams(activity);
        params.putExtraParams("book_id", activity.bookId);
        params.putExtraParams("chapter_id", chapter_id);
        // Both listener methods run on the main thread, so the PageLoader can touch views
        // directly.
        HttpUtils.getInstance().sendRequestRequestParams(activity, "/chapter/text", params.generateParamsJson(), new HttpUtils.ResponseListener() {
            @Override
            public void onResponse(String response) {
                BookChapter chapter = new Gson().fromJson(response, BookChapter.class);
                chapters.put(chapter_id, chapter);
                pageLoader.openChapter(chapter);
            }

            @Override
            public void onErrorResponse(String error) {
                // On failure, a stub carrying only book_id and chapter_id is passed on, so the
                // PageLoader still holds which chapter failed.
                BookChapter chapter = new BookChapter();
                chapter.book_id = activity.bookId;
                chapter.chapter_id = chapter_id;
                pageLoader.loadFailed(chapter);
            }
        });
    }
}
