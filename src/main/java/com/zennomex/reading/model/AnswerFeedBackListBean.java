/*
 * One feedback item or reply, Serializable so it can travel in an Intent extra.
 */
package com.zennomex.reading.model;

import java.io.Serializable;

public class AnswerFeedBackListBean implements Serializable {

    public long id;
    public String content;
    public String created_at;

    public long getId() {
        return id;
    }
}
