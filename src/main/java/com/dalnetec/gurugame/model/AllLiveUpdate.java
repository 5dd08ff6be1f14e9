/*
 * Holds twenty-six String values: the same sixteen bazar fields as AllBazarDetails in the same
 * order, followed by four open and close results, a bazarId, an added date, isClose and isOpen
 * values, a bazresId and a status. The class has no type relation to AllBazarDetails, so moving
 * data between the two means copying each field by hand. The constructor assigns every field
 * positionally. Each accessor pair reads or overwrites one field as given, with no parsing, checks
 * or cross-field updates.
 */
package com.dalnetec.gurugame.model;

public class AllLiveUpdate {
    /**
     * bazId and bazarId are separate fields; nothing here keeps them equal, so setting one leaves
     * the other unchanged.
     */
    String bazId, name, startTime, endTime, isColor, showTime, showEndTime, chkEndTime1, chkEndTime2,
            showMon, showTue, showWed, showThu, showFri, showSat, showSun, openResult1, openResult2,
            closeResult1, closeResult2, bazarId, addedDate, isClose, isOpen, bazresId, status;

    /**
     * With twenty-six String parameters, argument order is the only guard. The results come as
     * openResult1, openResult2, closeResult1 and closeResult2 in positions seventeen to twenty,
     * and shifting any of them by one still compiles but stores each value in its neighbour's
     * field.
     */
    public AllLiveUpdate(String bazId, String name, String startTime, String endTime, String isColor, String showTime, String showEndTime, String chkEndTime1, String chkEndTime2, String showMon, String showTue, String showWed, String showThu, String showFri, String showSat, String showSun, String openResult1, String openResult2, String closeResult1, String closeResult2, String bazarId, String addedDate, String isClose, String isOpen, String bazresId, String status) {
        this.bazId = bazId;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isColor = isColor;
        this.showTime = showTime;
        this.showEndTime = showEndTime;
        this.chkEndTime1 = chkEndTime1;
        this.chkEndTime2 = chkEndTime2;
        this.showMon = showMon;
        this.showTue = showTue;
        this.showWed = showWed;
        this.showThu = showThu;
        this.showFri = showFri;
        this.showSat = showSat;
        this.showSun = showSun;
        this.openResult1 = openResult1;
        this.openResult2 = openResult2;
        this.closeResult1 = closeResult1;
        this.closeResult2 = closeResult2;
        this.bazarId = bazarId;
        this.addedDate = addedDate;
        this.isClose = isClose;
        this.isOpen = isOpen;
        this.bazresId = bazresId;
        this.status = status;
    }

    public String getBazId() {
        return bazId;
    }

    public void setBazId(String bazId) {
        this.bazId = bazId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIsColor() {
        return isColor;
    }

    public void setIsColor(String isColor) {
        this.isColor = isColor;
    }

    public String getShowTime() {
        return showTime;
    }

    public void setShowTime(String showTime) {
        this.showTime = showTime;
    }

    public String getShowEndTime() {
        return showEndTime;
    }

    public void setShowEndTime(String showEndTime) {
        this.showEndTime = showEndTime;
    }

    public String getChkEndTime1() {
        return chkEndTime1;
    }

    public void setChkEndTime1(String chkEndTime1) {
        this.chkEndTime1 = chkEndTime1;
    }

    public String getChkEndTime2() {
        return chkEndTime2;
    }

    public void setChkEndTime2(String chkEndTime2) {
        this.chkEndTime2 = chkEndTime2;
    }

    /**
     * The seven weekday fields each hold their own text, and each is read and written one at a
     * time.
     */
    public String getShowMon() {
        return showMon;
    }

    public void setShowMon(String showMon) {
        this.showMon = showMon;
    }

    public String getShowTue() {
        return showTue;
    }

    public void setShowTue(String showTue) {
        this.showTue = showTue;
    }

    public String getShowWed() {
        return showWed;
    }

    public void setShowWed(String showWed) {
        this.showWed = showWed;
    }

    public String getShowThu() {
        return showThu;
    }

    public void setShowThu(String showThu) {
        this.showThu = showThu;
    }

    public String getShowFri() {
        return showFri;
    }

    public void setShowFri(String showFri) {
        this.showFri = showFri;
    }

    public String getShowSat() {
        return showSat;
    }

    public void setShowSat(String showSat) {
        this.showSat = showSat;
    }

    public String getShowSun() {
        return showSun;
    }

    public void setShowSun(String showSun) {
        this.showSun = showSun;
    }

    /**
     * Returns openResult1 as stored text; the four result values are not combined or checked
     * against each other here.
     */
    public String getOpenResult1() {
        return openResult1;
    }

    public void setOpenResult1(String openResult1) {
        this.openResult1 = openResult1;
    }

    public String getOpenResult2() {
        return openResult2;
    }

    public void setOpenResult2(String openResult2) {
        this.openResult2 = openResult2;
    }

    public String getCloseResult1() {
        return closeResult1;
    }

    public void setCloseResult1(String closeResult1) {
        this.closeResult1 = closeResult1;
    }

    public String getCloseResult2() {
        return closeResult2;
    }

    public void setCloseResult2(String closeResult2) {
        this.closeResult2 = closeResult2;
    }

    /**
     * Reads the bazarId field, which is separate from the value returned by getBazId.
     */
    public String getBazarId() {
        return bazarId;
    }

    public void setBazarId(String bazarId) {
        this.bazarId = bazarId;
    }

    /**
     * addedDate stays a String, so any date parsing or ordering is left to callers.
     */
    public String getAddedDate() {
        return addedDate;
    }

    public void setAddedDate(String addedDate) {
        this.addedDate = addedDate;
    }

    /**
     * isClose and isOpen are independent Strings that may hold any text at the same time; the
     * class places no rule between them.
     */
    public String getIsClose() {
        return isClose;
    }

    public void setIsClose(String isClose) {
        this.isClose = isClose;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    /**
     * bazresId is a further ID field, held apart from bazId and bazarId.
     */
    public String getBazresId() {
        return bazresId;
    }

    public void setBazresId(String bazresId) {
        this.bazresId = bazresId;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Overwrites status only; no other field is updated to match it.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
