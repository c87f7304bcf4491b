/*
 * Holds one titled group of selectable head portraits as a serializable bean: an outer group with
 * a description and a list of nested picture entries, each carrying an id, an image address and
 * its own description.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A group of selectable head portraits: the group's title and its pictures.
 */
public class AvatarSelectRequest implements Serializable {
    private String desc;
    private List<ListBean> list;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    /**
     * One selectable picture; its id is a primitive int, so an entry whose id is never set returns
     * 0 rather than null.
     */
    public static class ListBean implements Serializable {
        private int id;
        private String imageUrl;
        private String desc;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
