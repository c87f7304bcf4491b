/*
 * Holds the entries stored under one dictionary key: a list of nested value and description pairs,
 * each a serializable bean.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The entries of a dictionary key.
 */
public class SingleEntity implements Serializable {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    /**
     * One entry: value is the stored string and desc its readable label; both are null until set.
     */
    public static class ListBean implements Serializable {
        private String value;
        private String desc;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
