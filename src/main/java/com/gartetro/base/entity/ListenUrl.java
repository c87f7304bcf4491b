package com.gartetro.base.entity;

/** The address a web page moved to. */
public class ListenUrl {
    public String url;

    public ListenUrl(String url) {
        this.url = url;
    }
}
