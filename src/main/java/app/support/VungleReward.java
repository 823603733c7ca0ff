package app.support;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Reward handed out with one unit of type "vungle" by default.
 */
public final class VungleReward implements RewardItem {
    public String type;
    public int amount;

    public VungleReward(){
        type = "vungle";
        amount = 1;
    }

    @Override
    public final int getAmount() {
        return amount;
    }

    @Override
    public final String getType() {
        return type;
    }

    /**
     * Reuses the reward fields as a billing result: amount becomes the response code and type the
     * debug message.
     */
    public final BillingResponse toBillingResult() {
        BillingResponse billingResult = new BillingResponse();
        billingResult.responseCode = amount;
        billingResult.debugMessage = this.type;
        return billingResult;
    }

    // Leaves the fields at their defaults instead of the reward defaults
    public VungleReward(int ignored) {}
}
