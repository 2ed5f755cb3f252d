package com.allelia.ywyapp.teacher.model;

/**
 * A video of the raise home page.
 */
public class HotVideo {
    public int videoid;
    public String videoname;
    public String descrip;
    public String img;

    public int getVideoid() {
        return videoid;
    }

    public String getVideoname() {
        return videoname;
    }

    public String getDescrip() {
        return descrip;
    }

    public String getImg() {
        return img;
    }

    public void setVideoid(int videoid) {
        this.videoid = videoid;
    }

    public void setVideoname(String videoname) {
        this.videoname = videoname;
    }

    public void setDescrip(String descrip) {
        this.descrip = descrip;
    }
}
