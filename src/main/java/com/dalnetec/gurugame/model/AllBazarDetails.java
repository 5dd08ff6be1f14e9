/*
 * Holds one bazar record as sixteen String values: ID, name, start and end times, display times,
 * two chkEndTime values and one value per weekday. The constructor sets every field from
 * positional arguments. Each getter and setter reads or replaces one field with no parsing or
 * validation, so null or empty strings pass through unchanged. Instances are mutable, and equals
 * and hashCode are not overridden, so two records with equal values still compare as different
 * objects.
 */
package com.dalnetec.gurugame.model;

public class AllBazarDetails {
    /**
     * Fields are package-private, so any class in the model package can read or write them without
     * the accessors. All of them hold text, including the times and weekday values, and callers
     * must parse these themselves.
     */
    String bazId, name, startTime, endTime, isColor, showTime, showEndTime, chkEndTime1, chkEndTime2, showMon, showTue, showWed, showThu, showFri, showSat, showSun;


    /**
     * All sixteen parameters are Strings, so the compiler cannot catch swapped arguments. They
     * must follow the declared order: for example, startTime goes third and endTime fourth, or the
     * two getters return each other's values.
     */
    public AllBazarDetails(String bazId, String name, String startTime, String endTime, String isColor, String showTime, String showEndTime, String chkEndTime1, String chkEndTime2, String showMon, String showTue, String showWed, String showThu, String showFri, String showSat, String showSun) {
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

    /**
     * Returns the raw text; nothing converts it to a boolean, so any comparison happens in the
     * caller.
     */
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

    /**
     * The two chkEndTime values are stored independently; nothing relates them to endTime or
     * showEndTime.
     */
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
     * Each weekday getter returns its own field exactly as it was set.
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

    /**
     * Like the other setters, this overwrites only its own field and triggers no other change in
     * the object.
     */
    public void setShowSun(String showSun) {
        this.showSun = showSun;
    }
}
