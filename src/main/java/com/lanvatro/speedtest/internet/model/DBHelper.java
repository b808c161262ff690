/*
 * Stores and reads speed-test history rows in the history table of the app's history.db through a
 * single shared helper. The schema is not created here: onCreate and onUpgrade do nothing, and
 * copyDataBase writes the file from the bundled asset of the same name. The deletes and the
 * history read open their own connection by path with openDatabase and close it afterwards through
 * the shared mDatabase field, while insertResultModel uses the helper's own writable connection
 * and closes that. Column names live in the string fields below and must match the table in that
 * file.
 */
package com.lanvatro.speedtest.internet.model;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import com.lanvatro.speedtest.internet.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DBHelper extends SQLiteOpenHelper {
    public static String DB_PATH = "";
    public static final String DB_NAME = "history.db";

    /**
     * Single instance for the process, created lazily by getInstance.
     */
    private static DBHelper mInstance = null;
    /**
     * Set by openDatabase and shared by the delete and read methods; each opens it at the start
     * and closes it at the end, so a second call that starts before the first ends replaces the
     * field.
     */
    private SQLiteDatabase mDatabase;
    private Context mContext = null;

    private String TABLE_HISTORY_SAVE = "history";

    private String WIFI_NAME = "wifiName";
    private String DATE = "date";
    private String DOWNLOAD_RATE = "downloadRate";
    private String UPLOAD_RATE = "uploadRate";
    private String PING = "ping";
    private String JITTER = "jitter";
    private String LOSS = "loss";
    private String ISP = "isp";
    private String INTERNAL_IP = "internalIp";
    private String EXTERNAL_IP = "externalIp";
    private String UNIT = "unit";
    private String SERVER_NAME = "serverName";
    private String SERVER_LOCATION = "serverLocation";
    private String COUNTRY = "country";
    private String DISTANCE = "distance";

    private DBHelper(Context context) {
        // Version 2 is passed to SQLiteOpenHelper, but onUpgrade is empty, so a version change
        // alters nothing in the file.
        super(context, DB_NAME, null, 2);
        this.mContext = context;
        DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
    }

    public static synchronized DBHelper getInstance(Context context) {
        if (mInstance == null) {
            // The application context is stored so the singleton does not keep an Activity alive.
            mInstance = new DBHelper(context.getApplicationContext());
        }
        return mInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Turns write-ahead logging off for connections the helper opens, so their changes go into
        // history.db itself rather than into a separate log file.
        db.disableWriteAheadLogging();
    }

    public void openDatabase() {
        File dbFile = mContext.getDatabasePath(DB_NAME);
        // Opens the file by path, apart from the helper's own connection; with no create flag, a
        // missing file makes this throw instead of creating an empty database.
        mDatabase = SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    public void closeDatabase() {
        if (mDatabase != null) {
            mDatabase.close();
        }
    }

    public int deleteAll() {
        openDatabase();
        // A null where clause deletes every row; the return value is the number removed.
        int deletedRows = mDatabase.delete(TABLE_HISTORY_SAVE, null, null);
        closeDatabase();

        // The toast is shown whatever the count, including 0, so this must be called on a thread
        // with a Looper, normally the main thread.
        Toast.makeText(mContext, mContext.getString(R.string.text_delete_success), Toast.LENGTH_SHORT).show();

        return deletedRows;
    }

    public int deleteHistory(String date, String downloadRate) {
        openDatabase();
        // Matches rows on both date and downloadRate, bound as text to the placeholders; every row
        // with that pair is removed, so duplicates go together.
        String whereClause = DATE + " = ?" + " AND " + DOWNLOAD_RATE + " = ?";
        String[] whereArgs = {date, downloadRate};

        int deletedRows = mDatabase.delete(TABLE_HISTORY_SAVE, whereClause, whereArgs);
        closeDatabase();

        Toast.makeText(mContext, mContext.getString(R.string.text_delete_success), Toast.LENGTH_SHORT).show();

        return deletedRows;
    }

    public void insertResultModel(ResultModel resultModel) {
        // Uses the helper's connection rather than mDatabase, and closes it when done.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(WIFI_NAME, resultModel.getWifiName());
        values.put(DATE, resultModel.getDate());
        values.put(DOWNLOAD_RATE, resultModel.getDownloadRate());
        values.put(UPLOAD_RATE, resultModel.getUploadRate());
        values.put(PING, resultModel.getPing());
        values.put(JITTER, resultModel.getJitter());
        values.put(LOSS, resultModel.getLoss());
        values.put(ISP, resultModel.getIsp());
        values.put(INTERNAL_IP, resultModel.getInternalIp());
        values.put(EXTERNAL_IP, resultModel.getExternalIp());
        values.put(UNIT, resultModel.getUnit());
        values.put(SERVER_NAME, resultModel.getServerName());
        values.put(SERVER_LOCATION, resultModel.getServerLocation());
        values.put(COUNTRY, resultModel.getCountry());
        values.put(DISTANCE, resultModel.getDistance());

        // Columns are given by name, so the order of the puts does not matter.
        db.insert(TABLE_HISTORY_SAVE, null, values);
        db.close();
    }

    public ArrayList<ResultModel> getListHistory() {
        openDatabase();
        ArrayList<ResultModel> data = new ArrayList<>();
        // The column order here fixes the cursor indices 0 to 14 below, which are passed
        // positionally to ResultModel; reordering either side swaps fields. No ORDER BY is given,
        // so rows come back in whatever order SQLite returns.
        String selectQuery = " SELECT " +
                WIFI_NAME + ", " +
                DATE + "," +
                DOWNLOAD_RATE + ", " +
                UPLOAD_RATE + ", " +
                PING + ", " +
                JITTER+ ", " +
                LOSS+ ", " +
                ISP + ", " +
                INTERNAL_IP + ", " +
                EXTERNAL_IP + ", " +
                UNIT + ", " +
                SERVER_NAME + ", " +
                SERVER_LOCATION + ", " +
                COUNTRY+ ", " +
                DISTANCE +
                " FROM " + TABLE_HISTORY_SAVE;
        Cursor cursor = mDatabase.rawQuery(selectQuery, null);
        // Each column is read with getString, so numeric values arrive as text; an empty table
        // gives an empty list.
        while (cursor.moveToNext()) {
            ResultModel resultModel = new ResultModel(
                    cursor.getString(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getString(4),
                    cursor.getString(5),
                    cursor.getString(6),
                    cursor.getString(7),
                    cursor.getString(8),
                    cursor.getString(9),
                    cursor.getString(10),
                    cursor.getString(11),
                    cursor.getString(12),
                    cursor.getString(13),
                    cursor.getString(14)

            );
            data.add(resultModel);
        }
        cursor.close();
        closeDatabase();

        return data;
    }

    /**
     * copy database from Assets
     */
    public boolean copyDataBase(Context context) {

        // True only when the asset was fully copied and flushed and the helper closed without an
        // exception; a missing asset or a missing databases directory lands in the catch and gives
        // false.
        boolean copied;

        // Overwrites any existing history.db, replacing stored history with the asset copy. Both
        // streams are closed however the copy ends.
        try (InputStream myInput = context.getAssets().open(DB_NAME);
             OutputStream osOutputStream = new FileOutputStream(mContext.getDatabasePath(DB_NAME))) {

            byte[] buffer = new byte[1024];
            int iLength = 0;

            // A read of 0 or -1 ends the loop.
            while ((iLength = myInput.read(buffer)) > 0) {
                osOutputStream.write(buffer, 0, iLength);
            }

            osOutputStream.flush();
            // A connection opened before the copy does not see the copied table, so it is closed
            // and the next getWritableDatabase opens the copy.
            close();
            copied = true;
        } catch (Exception e) {
            e.printStackTrace();
            copied = false;
        }
        return copied;

    }
}
