/*
 * Writes a coupon link as plain text into the coupon table, keyed by sid. couponTask can hold the
 * Future of a queued write.
 */
package app.client.core.data;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Future;

/**
 * Keeps each ware's converted coupon link by sid.
 */
public class CouponRepository {

    public final Store store;
    public Future<?> couponTask;

    public CouponRepository(Store store) {
        this.store = store;
    }

    public static void saveCoupon(String sid, String couponLink, SQLiteDatabase session) {
        Store.put(session, "coupon", sid, couponLink);
    }
}
