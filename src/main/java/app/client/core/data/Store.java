package app.client.core.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.client.core.net.Api;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * The app's one SQLite store. Each table keeps records by id as JSON (or plain text); all work
 * runs on one background thread with the database as its session.
 */
public final class Store extends SQLiteOpenHelper {

    /**
     * onCreate builds a table for each name here with the same three columns, so put, remove and
     * list work on any of them.
     */
    private static final String[] TABLES = {"active", "coupon", "detail", "items", "collect", "history", "user"};

    /**
     * One thread means a load queued after a runAsync write sees that write.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public Store(Context context) {
        super(context, "dragon.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : TABLES) {
            // id is the primary key, so a later put with the same id replaces the row instead of
            // adding one.
            db.execSQL("CREATE TABLE " + table + " (id TEXT PRIMARY KEY, json TEXT, time INTEGER)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    /**
     * The returned Future lets a caller such as CouponRepository or DetailRepository hold on to
     * the queued write.
     */
    public Future<?> runAsync(Consumer<SQLiteDatabase> work) {
        return executor.submit(() -> work.accept(getWritableDatabase()));
    }

    /** Runs the query in the background and hands its result to done on the main thread. */
    public <T> void load(Function<SQLiteDatabase, T> query, Consumer<T> done) {
        // The query runs on the worker thread, and only done is moved to the main thread, so done
        // may touch views.
        executor.execute(() -> {
            T result = query.apply(getWritableDatabase());
            Api.MAIN.post(() -> done.accept(result));
        });
    }

    /**
     * Returns false when replace reports -1, meaning the row could not be written.
     */
    public static boolean put(SQLiteDatabase session, String table, String id, Object value) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        // Strings are kept as they are and every other value goes through fastjson. So saveCoupon
        // stores the bare link, while a bean is stored as its JSON text.
        values.put("json", value instanceof String ? (String) value : JSON.toJSONString(value));
        // Each write refreshes time, and list sorts on that column.
        values.put("time", System.currentTimeMillis());
        return session.replace(table, null, values) != -1;
    }

    public static void remove(SQLiteDatabase session, String table, String id) {
        session.delete(table, "id = ?", new String[]{id});
    }

    public static <T> List<T> list(SQLiteDatabase session, String table, Class<T> type) {
        List<T> list = new ArrayList<>();
        // Newest write comes first. Each row is parsed as type, and an empty table gives an empty
        // list, not null.
        try (Cursor c = session.query(table, new String[]{"json"}, null, null, null, null, "time DESC")) {
            while (c.moveToNext()) {
                list.add(JSON.parseObject(c.getString(0), type));
            }
        }
        return list;
    }
}
