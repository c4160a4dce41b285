/*
 * Stand-in for the Firebase Realtime Database's DatabaseReference. The data is a JSON file in the
 * database's export form (a top-level object, node name to value) whose path the system property
 * firebase.database.file names.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {

    public static final String FILE_PROPERTY = "firebase.database.file";

    private final String path;

    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reads the file and delivers the node's current value, null where the file lacks the node,
     * to onDataChange on the main thread; an unset property, a missing file or one that is not a
     * JSON object goes to onCancelled instead. A listener removed before then is not called.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        Runnable delivery;
        String file = System.getProperty(FILE_PROPERTY);
        try {
            if (file == null) {
                throw new IOException("the property " + FILE_PROPERTY + " is not set");
            }
            JSONObject root = new JSONObject(
                    new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            DataSnapshot snapshot = new DataSnapshot(root.isNull(path) ? null : root.get(path));
            delivery = () -> listener.onDataChange(snapshot);
        } catch (IOException | JSONException e) {
            DatabaseError error = new DatabaseError("can't read " + file + ": " + e);
            delivery = () -> listener.onCancelled(error);
        }
        listeners.add(listener);
        Runnable registered = delivery;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(listener)) {
                registered.run();
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
