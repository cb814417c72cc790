package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Firebase Realtime Database reference: a path in the JSON tree of
 * {@link FirebaseDatabase#FILE_PROPERTY}.
 */
public final class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** The reference to a child path. */
    public DatabaseReference child(String child) {
        // Keys are not checked here; the real client rejects '.', '#', '$', '[' and ']'.
        return new DatabaseReference(path.isEmpty() ? child : path + "/" + child);
    }

    /**
     * Reads the value at this path once and, as the real client answers, hands it to the listener
     * later on the main thread.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(readTree()).child(path);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    private static Object readTree() {
        String file = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
        try {
            return toValue(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
        } catch (IOException | JSONException | RuntimeException e) {
            // A missing or bad file throws here, in the caller; the real client reports failures
            // through onCancelled.
            throw new IllegalStateException("cannot read the database file " + file, e);
        }
    }

    /** JSON objects become maps in the file's order, arrays lists, null null. */
    private static Object toValue(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toValue(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
