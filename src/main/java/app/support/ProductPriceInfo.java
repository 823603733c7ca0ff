package app.support;

import org.json.JSONObject;

public final class ProductPriceInfo {
    public final long priceAmountMicros;
    public final String formattedPrice;
    public final String currencyCode;

    /**
     * Missing keys give "" for the strings and 0 for the micros; the other keys are read and
     * discarded.
     */
    public ProductPriceInfo(JSONObject object){
        object.optString("billingPeriod");
        currencyCode = object.optString("priceCurrencyCode");
        formattedPrice = object.optString("formattedPrice");
        priceAmountMicros = object.optLong("priceAmountMicros");
        object.optInt("recurrenceMode");
        object.optInt("billingCycleCount");
    }
}
