/*
 * Writes an ActiveBean into the active table, with its date as the id. A second save on the same
 * date replaces the first.
 */
package app.client.core.data;

import android.database.sqlite.SQLiteDatabase;

import com.duoduo.oxmdq.core.bean.ActiveBean;

/**
 * Keeps the device's active records, one a day.
 */
public class ActiveService {

    public final Store store;

    public ActiveService(Store store) {
        this.store = store;
    }

    public static void saveActive(ActiveBean bean, SQLiteDatabase session) {
        Store.put(session, "active", bean.date, bean);
    }
}
