/*
 * Writes a ware's item list and its DetailBean into two tables, items and detail, each keyed by
 * sid. Each table has its own Future field, so the two kinds of writes can be tracked apart. Both
 * writes replace any earlier row for that sid.
 */
package app.client.core.data;

import android.database.sqlite.SQLiteDatabase;

import com.duoduo.oxmdq.core.bean.wxy.detail.DetailBean;

import java.util.List;
import java.util.concurrent.Future;

/**
 * Keeps each ware's detail and its item details by sid.
 */
public class DetailRepository {

    public final Store store;
    public Future<?> itemsTask;
    public Future<?> detailTask;

    public DetailRepository(Store store) {
        this.store = store;
    }

    public static void saveItems(String sid, List items, SQLiteDatabase session) {
        Store.put(session, "items", sid, items);
    }

    public static void saveDetail(DetailBean bean, SQLiteDatabase session) {
        Store.put(session, "detail", bean.sid, bean);
    }
}
