package com.vungle.ads.internal.task

import android.os.Bundle

internal object CleanupJobFactory {

    /**
     * Build the cleanup [JobInfo]. A non-null [adId] is passed on in the extras;
     * a null [adId] makes the job replace a pending one.
     */
    fun makeJobInfo(adId: String? = null): JobInfo {
        // The KDoc above says what a null adId changes; this flag carries that into
        // setUpdateCurrent.
        val updateCurrent = adId == null
        return JobInfo("CleanupJob")
            .setPriority(0)
            .setExtras(
                Bundle().also {
                    // The key is left out rather than stored as null, so the extras hold no ad id
                    // at all.
                    if (adId != null) {
                        it.putString("AD_ID_KEY", adId)
                    }
                }
            )
            .setUpdateCurrent(updateCurrent)
    }

}
