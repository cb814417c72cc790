/*
 * Drives the messaging services as plain started services. A message is the extras of the start
 * intent, a scheduled job starts its job service at once, and every token fetch is logged under
 * FirebaseInstanceId.TAG. The start helper builds, creates and starts a service. The message
 * helper adds a sender and key-value pairs. nextStartedService pops what the application context
 * was last asked to start.
 */
package com.sollanor.browser.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    private static <T extends Service> T start(Class<T> service, Intent intent) {
        // startCommand(0, 1) passes start id 1, which the services hand back to stopSelf.
        return Robolectric.buildService(service, intent).create().startCommand(0, 1).get();
    }

    private static Intent message(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class)
                .putExtra("from", "sender");
        // Extras are read as key, value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    private static Intent nextStartedService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    @Test
    public void dataMessageSchedulesTheJobWhichFinishesAtOnce() {
        start(MyFirebaseMessagingService.class, message("news", "new articles", "notification.body", "hi"));
        Intent job = nextStartedService();
        assertEquals(MyJobService.class.getName(), job.getComponent().getClassName());
        assertEquals("my-job-tag", job.getStringExtra("tag"));

        MyJobService service = start(MyJobService.class, job);
        // JobService stops itself only when onStartJob returns false, so this shows the job
        // reports no work left running.
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void notificationOnlyMessageSchedulesNothing() {
        start(MyFirebaseMessagingService.class, message("notification.body", "hi"));
        // With only the notification key, a null here means no job service was started.
        assertNull(nextStartedService());
    }

    @Test
    public void tokenRefreshFetchesThisInstallsToken() {
        // The log is cleared so that entry 0 under the tag is the service's own fetch. The
        // getToken call in the assertion logs again, but only after the entry has been read.
        ShadowLog.clear();
        start(MyFirebaseInstanceIDService.class, new Intent());
        String logged = ShadowLog.getLogsForTag(FirebaseInstanceId.TAG).get(0).msg;
        // The instance caches its token, so this second getToken returns the same value the
        // service fetched.
        assertEquals("token fetched: " + FirebaseInstanceId.getInstance().getToken(), logged);
    }
}
