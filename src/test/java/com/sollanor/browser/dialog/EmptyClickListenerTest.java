/*
 * Checks under Robolectric that an EmptyClickListener on a dialog's positive button lets a click
 * close the dialog and do nothing else, so the activity hosting it keeps running.
 */
package com.sollanor.browser.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.sollanor.browser.news_class.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmptyClickListenerTest {
    @Test
    public void buttonOnlyClosesTheDialog() {
        // NewsActivity only serves here as a real activity to host the dialog.
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("message")
                .setPositiveButton("OK", new EmptyClickListener()).show();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The click's dismiss runs through a message on the main looper, so the looper is idled
        // before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // A false isFinishing shows that the click did not close the activity as well.
        assertFalse(activity.isFinishing());
    }
}
