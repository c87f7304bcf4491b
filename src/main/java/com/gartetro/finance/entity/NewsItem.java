/*
 * Plain data holder for a news entry: content and time strings plus a list of NewsChildItem.
 * getList returns the stored list itself, not a copy, and every field is null until set.
 */
package com.gartetro.finance.entity;

import java.util.List;

public class NewsItem {

    private String content;
    private String time;
    private List<NewsChildItem> list;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public List<NewsChildItem> getList() {
        return list;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setList(List<NewsChildItem> list) {
        this.list = list;
    }
}
