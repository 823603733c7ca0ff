// Stand-in for the UMP SDK's ConsentForm (user-messaging-platform is not served).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
