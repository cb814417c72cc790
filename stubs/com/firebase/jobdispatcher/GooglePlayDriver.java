package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for Play's job driver: Google Play services can't be had here, so a scheduled job's
 * service is started at once with the job's tag.
 */
public final class GooglePlayDriver {
    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context;
    }

    /**
     * Unlike the library's public schedule, this returns no result code.
     */
    void schedule(Job job) {
        context.startService(new Intent(context, job.service).setAction(JobService.ACTION_EXECUTE)
                .putExtra(JobService.EXTRA_TAG, job.tag));
    }
}
