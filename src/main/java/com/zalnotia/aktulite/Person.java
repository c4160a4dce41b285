package com.zalnotia.aktulite;

/**
 * One tile of the home grid: the name shown and the drawable id of its icon.
 */
public class Person {

    private String name;
    private int imageId;

    public Person(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }
}
