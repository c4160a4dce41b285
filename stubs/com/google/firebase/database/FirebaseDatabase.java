/*
 * Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database), which is
 * not served here and whose server can't be reached: a small working replacement that reads the
 * database from a JSON file (see DatabaseReference).
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
