/*
 * Converts a Play Billing purchase into the app's PurchaseFlow record for a lifetime purchase. The
 * record uses a fixed type 1, the label "Lifetime" and the purchase time rendered with the
 * caller's date format.
 */
package billing.purchase;

import com.android.billingclient.api.Purchase;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Use-case for converting a Google's purchase entity into domain model
 */
public final class PurchaseMapper {
    public List items;


    public static billing.PurchaseFlow toLifetimeEntry(SimpleDateFormat simpleDateFormat, Purchase purchase) {
        // Throws if the formatter is null, and the purchase itself is not checked here.
        Intrinsics.checkNotNullParameter(simpleDateFormat, "simpleDateFormat");

        // getPurchaseTime is epoch milliseconds, so the formatter's pattern and time zone decide
        // the resulting string.
        String purchaseTime = simpleDateFormat.format(new Date(purchase.getPurchaseTime()));
        Intrinsics.checkNotNullExpressionValue(purchaseTime, "simpleDateFormat.format(\u2026e(purchase.purchaseTime))");

        return new billing.PurchaseFlow(1, "Lifetime",
                purchaseTime
        );
    }
}
