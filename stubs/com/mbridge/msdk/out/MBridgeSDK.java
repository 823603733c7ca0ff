// Stand-in for the Mintegral mediation SDK (not served): keeps the consent settings it is given.
package com.mbridge.msdk.out;

import android.content.Context;

public final class MBridgeSDK {
    private int consentStatus;
    private boolean doNotTrack;

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }

    public void setDoNotTrackStatus(boolean doNotTrack) {
        this.doNotTrack = doNotTrack;
    }
}
