package app.versioning;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import actions.MultiAction;

import common.ComponentHolder;

import components.InstanceFactory;
import components.Registration;

/**
 * A non-zero kind treats payload as a Registration and runs its factory. Kind 0 treats payload as
 * a VersionExtractor and returns a LibraryVersion named by name.
 */
public final class RuntimeInfoProvider implements InstanceFactory {
    public final int kind;
    public final String name;
    public final Object payload;

    public RuntimeInfoProvider(String name, Object payload, int kind) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object create(ComponentHolder holder) {
        String version;
        int i = this.kind;
        if (i != 0) {
            Registration registration = (Registration) this.payload;
            try {
                Trace.beginSection(this.name);
                return registration.factory.create(holder);
            } finally {
                // Ending in finally closes the trace section even when the factory throws.
                Trace.endSection();
            }
        } else {
            VersionExtractor extractor = (VersionExtractor) this.payload;
            Context context = (Context) holder.get(Context.class);
            // Extractor kind 22 gives targetSdkVersion and 23 gives minSdkVersion. Kind 24 gives
            // the device type, and any other kind gives the installer. Missing data yields ""
            // because LibraryVersion rejects null.
            switch (((MultiAction) extractor).kind) {
                case 22:
                    ApplicationInfo applicationInfo = context.getApplicationInfo();
                    if (applicationInfo != null) {
                        version = String.valueOf(applicationInfo.targetSdkVersion);
                    } else {
                        version = "";
                    }
                    break;
                case 23:
                    ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                    if (applicationInfo2 != null) {
                        version = String.valueOf(applicationInfo2.minSdkVersion);
                    } else {
                        version = "";
                    }
                    break;
                case 24:
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Checks run in fixed order: tv, watch, auto, then embedded, and the first
                    // match wins. Embedded is checked only on API 26 and above.
                    if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                        version = "tv";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                        version = "watch";
                    } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                        version = "auto";
                    } else {
                        if (sdkInt < 26 || !context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "";
                        } else {
                            version = "embedded";
                        }
                    }
                    break;
                default:
                    // Null when no installer is recorded, which gives an empty version.
                    String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                    if (installerPackageName != null) {
                        version = FirebaseCommonRegistrar.a(installerPackageName);
                    } else {
                        version = "";
                    }
                    break;
            }
            return new LibraryVersion(this.name, version);
        }
    }
}
