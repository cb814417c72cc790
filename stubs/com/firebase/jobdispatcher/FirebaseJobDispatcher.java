package com.firebase.jobdispatcher;

/**
 * Stand-in for Firebase JobDispatcher: jobs go to the driver it is given.
 */
public final class FirebaseJobDispatcher {
    private final GooglePlayDriver driver;

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
        this.driver = driver;
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /** Schedules the job. */
    public void schedule(Job job) {
        // Unlike the library, schedule returns no status.
        driver.schedule(job);
    }
}
