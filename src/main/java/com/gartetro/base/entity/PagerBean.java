package com.gartetro.base.entity;

import androidx.fragment.app.Fragment;

/** A page of a tabbed pager: its title and fragment. */
public class PagerBean {
    private final String title;
    private final Fragment fragment;

    public PagerBean(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
