package com.sollanor.browser.message;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {
    /**
     * Runs on every token refresh and only delegates to the shared instance's getToken().
     */
    @Override
    public final void onTokenRefresh() {
        FirebaseInstanceId.getInstance().getToken();
    }
}
