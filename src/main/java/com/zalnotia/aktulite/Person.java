package com.zalnotia.aktulite;

/**
 * One tile of the home grid: the name shown and the drawable id of its icon.
 */
public class Person {

    private String name;
    private int preference;

    public Person(String name, int preference) {
        this.name = name;
        this.preference = preference;
    }

    public String getName() {
        return name;
    }

    public int getPreference() {
        return preference;
    }
}
