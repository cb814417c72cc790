package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for a Firebase Cloud Messaging message, made from a start intent's extras: {@value #FROM}
 * is the sender, {@value #NOTIFICATION_BODY} a notification's body, every other extra a data entry.
 */
public final class RemoteMessage {
    public static final String FROM = "from";
    public static final String NOTIFICATION_BODY = "notification.body";

    private final String from;
    private final Map<String, String> data = new LinkedHashMap<>();
    private final Notification notification;

    RemoteMessage(Bundle extras) {
        from = extras.getString(FROM);
        String body = extras.getString(NOTIFICATION_BODY);
        notification = body == null ? null : new Notification(body);
        for (String key : extras.keySet()) {
            if (!key.equals(FROM) && !key.equals(NOTIFICATION_BODY)) {
                // In this stub every other extra, stringified, becomes data; Firebase keeps only
                // string values and drops reserved keys such as google.- or gcm.-prefixed ones.
                data.put(key, String.valueOf(extras.get(key)));
            }
        }
    }

    /** The sender. */
    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        /** The body. */
        public String getBody() {
            return body;
        }
    }
}
