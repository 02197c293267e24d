package com.facebook.android;

/**
 * Stand-in for the sharing service's error; the stand-in dialog never raises it.
 */
public class FacebookError extends RuntimeException {
}
