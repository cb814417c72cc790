/*
 * Job service that the messaging service schedules; both callbacks end at once and do no work.
 */
package com.sollanor.browser.message;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

public final class MyJobService extends JobService {

    public static final MyJobServiceCompanion companion = new MyJobServiceCompanion((byte) 0);
    private static final String TAG = "MyJobService";

    @Override
    public final boolean onStartJob(final JobParameters jobParameters) {
        // Returning false tells the dispatcher that no work is still running for this job.
        return false;
    }

    @Override
    public final boolean onStopJob(final JobParameters jobParameters) {
        // Returning false asks the dispatcher not to retry the job after a stop.
        return false;
    }

}
