package com.firebase.jobdispatcher;

/**
 * Stand-in for the parameters a Firebase JobDispatcher job runs with; the app reads none of them.
 */
public final class JobParameters {
    /**
     * The library's JobParameters offers getTag; this holds nothing.
     */
    JobParameters() {
    }
}
