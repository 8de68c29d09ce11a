/*
 * A chapter of a book or comic, as the server answers it: display_order of total_chapters tells how
 * far into the book it is; is_preview 1 means it must be bought first: it comes with its price and
 * the balance instead of content.
 */
package com.zennomex.reading.model;

public class BookChapter {

    public long book_id;
    public long chapter_id;
    public String chapter_title;
    public String content;
    public int is_preview;
    public int display_order;
    public int total_chapters;
    public int price;
    public int balance;
}
