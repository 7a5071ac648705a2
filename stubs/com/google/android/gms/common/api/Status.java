package com.google.android.gms.common.api;

import android.app.PendingIntent;

import unnamed.ConnectionOutcome;

/**
 * Stand-in for Play services' Status: the outcome of an API call. (Play services' own class keeps
 * this four-argument constructor package-private, so it cannot be used here.)
 */
public final class Status {
    public final int statusCode;
    public final String statusMessage;

    public Status(int statusCode, String statusMessage, PendingIntent resolution, ConnectionOutcome connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }
}
