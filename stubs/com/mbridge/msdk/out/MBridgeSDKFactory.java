// Stand-in for the Mintegral mediation SDK's entry point (not served): keeps the consent settings it
// is given.
package com.mbridge.msdk.out;

public final class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK();

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }
}
