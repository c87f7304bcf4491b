/*
 * Holds the user's message list as serializable beans: an outer wrapper with one list, and a
 * nested bean per message with id, title, content, creation time and read flag.
 */
package com.gartetro.user.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The user's messages.
 */
public class MessageRequest implements Serializable {
    private List<MessageBean> list;

    public List<MessageBean> getList() {
        return list;
    }

    public void setList(List<MessageBean> list) {
        this.list = list;
    }


    /**
     * One message; createTime stays a string as received, with no date parsing done here.
     */
    public static class MessageBean implements Serializable {
        private int id;
        private String title;
        private String content;
        private String createTime;
        /**
         * Boxed Integer rather than int, so a flag that was never set reads as null, not 0;
         * unboxing it into an int throws in that case.
         */
        private Integer isRead;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getIsRead() {
            return isRead;
        }

        public void setIsRead(Integer isRead) {
            this.isRead = isRead;
        }
    }
}
