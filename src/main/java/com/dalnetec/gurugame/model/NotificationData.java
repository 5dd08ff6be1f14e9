/*
 * Holds one notification as five String values (ID, message, title, image value and isActive), set
 * positionally by the constructor and read or replaced by plain accessors. No value is parsed or
 * checked, so isActive stays text and callers decide how to read it.
 */
package com.dalnetec.gurugame.model;

public class NotificationData {
    String notiId, notiMsg, notiTitle, notiImg, isActive;

    /**
     * Argument order is notiId, notiMsg, notiTitle, notiImg, isActive; since all are Strings, a
     * swapped message and title still compiles.
     */
    public NotificationData(String notiId, String notiMsg, String notiTitle, String notiImg, String isActive) {
        this.notiId = notiId;
        this.notiMsg = notiMsg;
        this.notiTitle = notiTitle;
        this.notiImg = notiImg;
        this.isActive = isActive;
    }

    public String getNotiId() {
        return notiId;
    }

    public void setNotiId(String notiId) {
        this.notiId = notiId;
    }

    public String getNotiMsg() {
        return notiMsg;
    }

    public void setNotiMsg(String notiMsg) {
        this.notiMsg = notiMsg;
    }

    public String getNotiTitle() {
        return notiTitle;
    }

    public void setNotiTitle(String notiTitle) {
        this.notiTitle = notiTitle;
    }

    public String getNotiImg() {
        return notiImg;
    }

    public void setNotiImg(String notiImg) {
        this.notiImg = notiImg;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }
}
