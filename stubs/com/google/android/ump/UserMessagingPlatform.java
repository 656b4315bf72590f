// Stand-in for the Google User Messaging Platform (UMP) consent SDK, written for this app: only the members the app calls.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** The stand-in needs no consent form: every update succeeds and no form is shown. */
public final class UserMessagingPlatform {
    /**
     * Never calls onFailure; the real update can fail.
     */
    private static final ConsentInformation CONSENT_INFORMATION =
            (activity, params, onSuccess, onFailure) -> onSuccess.onConsentInfoUpdateSuccess();

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_INFORMATION;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity,
            ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
