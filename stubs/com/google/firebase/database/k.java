package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database's value listener, under the name the app calls.
 */
public interface k {
    void a(DataSnapshot snapshot);
}
