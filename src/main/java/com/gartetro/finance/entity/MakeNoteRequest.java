package com.gartetro.finance.entity;

/**
 * One note the user made, kept as part of the JSON list under MMKV "makeNoteRequest".
 */
public class MakeNoteRequest {

    private String title;
    private String content;
    private String time;

    public MakeNoteRequest(String title, String content, String time) {
        this.title = title;
        this.content = content;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
