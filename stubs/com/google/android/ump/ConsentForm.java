// Stand-in for the Google User Messaging Platform (UMP) consent SDK, written for this app: only the members the app calls.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** error is null when the form was dismissed normally or was not needed. */
        void onConsentFormDismissed(FormError error);
    }
}
