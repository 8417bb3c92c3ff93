package com.velvolor.app.yixiang.bean;

import java.io.Serializable;

/**
 * What ShareImageActivity shares. type 0 shares a web page (linkUrl, shareTitle, content, imgUrl);
 * any other type shares the local image at imagePath. id and datafrom go to the share count
 * report, and count is the share count before this share.
 */
public class ShareInfo implements Serializable {

    private int type;
    private int id;
    private int count;
    private String imgUrl;
    private String linkUrl;
    private String shareTitle;
    private String content;
    private String datafrom;
    private String imagePath;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDatafrom() {
        return datafrom;
    }

    public void setDatafrom(String datafrom) {
        this.datafrom = datafrom;
    }

    public String getImagePath() {
        return imagePath;
    }
}
