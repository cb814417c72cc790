package com.google.firebase.iid;

import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for Firebase Instance ID: this install's token is made here, once, instead of by
 * Google's servers.
 */
public final class FirebaseInstanceId {
    public static final String TAG = "FirebaseInstanceId";
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private String token;

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** This install's token. */
    public synchronized String getToken() {
        if (token == null) {
            // Never null here, unlike the library's, which can return null at first.
            token = UUID.randomUUID().toString();
        }
        Log.d(TAG, "token fetched: " + token);
        return token;
    }
}
