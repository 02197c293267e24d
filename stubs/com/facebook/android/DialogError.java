package com.facebook.android;

/**
 * Stand-in for the sharing service's dialog error; the stand-in dialog never raises it.
 */
public class DialogError extends Throwable {
}
