/*
 * Stand-in for the Firebase Realtime Database's DataSnapshot: one node's value as read from the
 * data file.
 */
package com.google.firebase.database;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return valueType.cast(value);
    }
}
