/*
 * Holds one list row as five public final strings, set by the constructor in the order image URL,
 * title, date, source, link. Nothing is checked, so any of them may be null.
 */
package com.sollanor.browser.news_class;

/**
 * One row of a news list: a database article or an RSS feed item.
 */
public final class NewsArticle {
    public final String imageUrl;
    public final String title;
    public final String date;
    public final String source;
    public final String newsUrl;

    public NewsArticle(String imageUrl, String title, String date, String source, String newsUrl) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.date = date;
        this.source = source;
        this.newsUrl = newsUrl;
    }
}
