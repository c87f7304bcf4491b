/*
 * Plain data holder for one sub-entry of a news item, with four string fields: actual, consensus,
 * content and previous. The fields are null until their setters run, and the class has no logic
 * beyond getters and setters. NewsItem keeps a list of these.
 */
package com.gartetro.finance.entity;

public class NewsChildItem {

    private String actual;
    private String consensus;
    private String content;
    private String previous;

    public String getActual() {
        return actual;
    }

    public String getConsensus() {
        return consensus;
    }

    public String getContent() {
        return content;
    }

    public String getPrevious() {
        return previous;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public void setConsensus(String consensus) {
        this.consensus = consensus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPrevious(String previous) {
        this.previous = previous;
    }
}
