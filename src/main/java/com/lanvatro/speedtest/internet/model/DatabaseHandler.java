/*
 * Keeps one row per installed app in a SQLite table keyed by package name, behind a single
 * process-wide helper. getInstance creates that helper lazily. addData inserts rows and skips
 * packages that are already present. getUsageList reads every row back into AppDataUsageModel
 * objects with the usage fields left unset. Both data methods lock on the same instance, so a read
 * never runs at the same time as a write through this helper.
 */
package com.lanvatro.speedtest.internet.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The installed apps whose data usage is shown, in a database of their own. Each package is stored
 * once; the methods are synchronized because they are called from background threads.
 */
public class DatabaseHandler extends SQLiteOpenHelper {
    private static final String DB_NAME = "apps.db";
    private static final String TABLE_APPS = "apps";
    private static final String APP_NAME = "appName";
    private static final String PACKAGE_NAME = "packageName";
    private static final String UID = "uid";
    private static final String IS_SYSTEM_APP = "isSystemApp";

    /**
     * The one shared instance, created on the first getInstance call and guarded by the class lock
     * of that synchronized method.
     */
    private static DatabaseHandler mInstance = null;

    private DatabaseHandler(Context context) {
        super(context, DB_NAME, null, 1);
    }

    /**
     * Keeps the application context rather than the caller's, so the shared helper is tied to the
     * application and not to the first caller, such as a single screen.
     */
    public static synchronized DatabaseHandler getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DatabaseHandler(context.getApplicationContext());
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // packageName is the primary key, so each package can appear only once; isSystemApp is an
        // INTEGER column holding 0 or 1.
        db.execSQL("CREATE TABLE " + TABLE_APPS + " (" + PACKAGE_NAME + " TEXT PRIMARY KEY, " + APP_NAME + " TEXT, "
                + UID + " INTEGER, " + IS_SYSTEM_APP + " INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Stores the app unless its package is already stored.
     */
    public synchronized void addData(AppDataUsageModel app) {
        ContentValues values = new ContentValues();
        values.put(PACKAGE_NAME, app.getPackageName());
        values.put(APP_NAME, app.getAppName());
        values.put(UID, app.getUid());
        values.put(IS_SYSTEM_APP, app.isSystemApp() ? 1 : 0);
        // With CONFLICT_IGNORE, inserting an already stored package leaves the old row as it is; a
        // changed name or uid is not written.
        getWritableDatabase().insertWithOnConflict(TABLE_APPS, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public synchronized List<AppDataUsageModel> getUsageList() {
        List<AppDataUsageModel> list = new ArrayList<>();
        // The projection order fixes the indexes read below: 0 name, 1 package, 2 uid, 3 system
        // flag. Reordering this array without changing the getters would mix up the fields. The
        // try-with-resources block closes the cursor even if reading throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE_APPS, new String[]{APP_NAME, PACKAGE_NAME, UID, IS_SYSTEM_APP},
                null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // Turns the stored 0/1 back into a boolean; any value other than 1 reads as false.
                // On an empty table the returned list is empty, not null.
                list.add(new AppDataUsageModel(cursor.getString(0), cursor.getString(1), cursor.getInt(2), cursor.getInt(3) == 1));
            }
        }
        return list;
    }
}
