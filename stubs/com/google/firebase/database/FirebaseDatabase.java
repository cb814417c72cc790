package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database client: its server can't be had here, so the tree is
 * a JSON file named by the system property {@value #FILE_PROPERTY}.
 */
public final class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        // Needs no FirebaseApp initialisation, unlike the library's getInstance.
        return INSTANCE;
    }

    /** The root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
