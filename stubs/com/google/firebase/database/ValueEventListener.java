package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database's value listener.
 */
public interface ValueEventListener {
    /**
     * The library's listener also has onCancelled; this has none.
     */
    void onDataChange(DataSnapshot snapshot);
}
