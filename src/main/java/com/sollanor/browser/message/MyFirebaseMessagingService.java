/*
 * Handles incoming Firebase Cloud Messaging messages. A message that carries a data payload
 * schedules one MyJobService job through Firebase JobDispatcher, using the Google Play driver. A
 * message that carries only a notification schedules nothing.
 */
package com.sollanor.browser.message;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(final RemoteMessage message) {
        new StringBuilder("From: ").append(message.getFrom());
        // A message whose data map is empty skips the scheduling below, even when it has a
        // notification part.
        if (message.getData().size() > 0) {
            new StringBuilder("Message data payload: ").append(message.getData());
            final FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
            // A new dispatcher is built on each message, with this service as the driver's
            // context.
            dispatcher.schedule(dispatcher.newJobBuilder().setService(MyJobService.class).setTag("my-job-tag").build());
        }
        if (message.getNotification() != null) {
            new StringBuilder("Message Notification Body: ").append(message.getNotification().getBody());
        }
    }
}
