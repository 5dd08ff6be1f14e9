package com.dalnetec.gurugame.model;

/**
 * One game category tile: its id picks the game screen, catImg is the image URL.
 */
public class CategoryData {
    String id, name, catImg;

    public CategoryData(String id, String name, String catImg) {
        this.id = id;
        this.name = name;
        this.catImg = catImg;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCatImg() {
        return catImg;
    }
}
