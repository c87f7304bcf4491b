// Stand-in for the Qiyu (Unicorn) customer-service SDK: where a consultation was opened from.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    /** The page (here the app's package name) the consultation was opened from. */
    public final String uri;
    public final String title;
    public final String custom;

    public ConsultSource(String uri, String title, String custom) {
        this.uri = uri;
        this.title = title;
        this.custom = custom;
    }
}
