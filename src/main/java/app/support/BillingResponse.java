package app.support;

import com.google.android.gms.internal.play_billing.zzb;

public final class BillingResponse {
    public int responseCode;
    public String debugMessage;

    /**
     * Built with the no-default constructor, so amount stays 0 and only the type is set.
     */
    public static VungleReward createDefault(){
        VungleReward reward = new VungleReward(0);
        reward.type = "";
        return reward;
    }

    @Override
    public final String toString() {
        // The response code is passed through zzh before joining, not printed as a raw number.
        return StringUtil.concat("Response Code: ", zzb.zzh(responseCode), ", Debug Message: ", debugMessage);
    }
}
