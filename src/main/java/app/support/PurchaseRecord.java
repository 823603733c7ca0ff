package app.support;

import com.google.android.gms.internal.play_billing.zzai;

import java.util.ArrayList;

/**
 * Plain holder for one purchase's fields; nothing is checked or filled in here.
 */
public final class PurchaseRecord {
    public purchase.PurchaseDetails details;
    public zzai extras;
    public String orderId;
    public String purchaseToken;
    public ArrayList products;
    public boolean autoRenewing;
    public boolean acknowledged;
}
