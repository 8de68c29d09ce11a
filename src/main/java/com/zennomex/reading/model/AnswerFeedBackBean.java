/*
 * Gson target for one page of feedback items from the server.
 */
package com.zennomex.reading.model;

import java.util.List;

public class AnswerFeedBackBean {

    public int current_page;
    public int total_count;
    public int total_page;
    public List<AnswerFeedBackListBean> list;
}
