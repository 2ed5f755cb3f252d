/*
 * Data holder for one comment, which fastjson fills from the list that getNoticeComments returns.
 * The fields carry the server's key names, so renaming one stops it from being filled.
 */
package com.allelia.ywyapp.teacher.model;

/**
 * A comment on a post.
 */
public class CommentBean {
    public String commentid;
    public String author_id;
    public String nickname;
    public String avatar;
    public String content;
    public String time;

    public String getCommentid() {
        return commentid;
    }

    public String getAuthor_id() {
        return author_id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
