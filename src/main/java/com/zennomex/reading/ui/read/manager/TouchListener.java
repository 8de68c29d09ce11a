/*
 * Two callbacks that each receive a BookChapter, for reward and comment.
 */
package com.zennomex.reading.ui.read.manager;

import com.zennomex.reading.model.BookChapter;

public interface TouchListener {

    void onReward(BookChapter bookChapter);

    void onComment(BookChapter bookChapter);
}
