package com.facebook.android;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the sign-in and sharing service. dialog opens no web page: it answers the
 * listener's onComplete with the params it was handed, as a completed dialog would.
 */
public class Facebook {

	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}

	public Facebook(String appId) {
	}

	public void dialog(Context context, String action, Bundle parameters, DialogListener listener) {
		listener.onComplete(parameters);
	}
}
