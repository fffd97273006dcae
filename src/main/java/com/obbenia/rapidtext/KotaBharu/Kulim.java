/*
 * SQLite helper for ready_text.db; Android calls onCreate on the first open, and onCreate runs the
 * SQL script from assets. Each query opens the database, copies every cursor row into a new list,
 * then closes the cursor and the helper. As a result, each call reopens the database, and the
 * returned lists stay usable after the close.
 */
package com.obbenia.rapidtext.KotaBharu;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.obbenia.rapidtext.Muar.Bintulu;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The database of ready texts, created on first use from assets/ready_text.sql.
 */
public class Kulim extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "ready_text.db";
    /**
     * The version is 1 and onUpgrade is empty, so raising this number would call onUpgrade and
     * change nothing in the existing tables.
     */
    private static final int DATABASE_VERSION = 1;
    private final Context context;

    public Kulim(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // The whole script is read into memory before any statement runs. An IOException, such
            // as a missing asset, is rethrown unchecked, so opening the database fails.
            InputStream in = context.getAssets().open("ready_text.sql");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            // One statement per line, each ending with ";".
            for (String statement : out.toString("UTF-8").split(";\\s*\n")) {
                // Blank pieces, such as whatever follows the final ";\n", are skipped and not sent
                // to execSQL.
                if (statement.trim().length() > 0) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The categories, each once, in the order of the file.
     */
    public ArrayList<String> getAllCategoryReady() {
        ArrayList<String> categories = new ArrayList<String>();
        // Grouping by category and ordering by the smallest id lists each category once, at the
        // position of its first row. For example, ids 1 Love, 2 Birthday, 3 Love yield Love,
        // Birthday.
        Cursor cursor = getReadableDatabase().rawQuery(
                "SELECT category FROM ready_text GROUP BY category ORDER BY MIN(id)", null);
        while (cursor.moveToNext()) {
            categories.add(cursor.getString(0));
        }
        cursor.close();
        // Closes the helper's database after the read; the next query reopens it through
        // getReadableDatabase.
        close();
        return categories;
    }

    /**
     * The ready texts of a category, in the order of the file; all of them when category is null.
     */
    public ArrayList<Bintulu> getAllReady(String category) {
        ArrayList<Bintulu> readyTexts = new ArrayList<Bintulu>();
        // A null category selects every row. Otherwise the value is bound as the ? argument, not
        // joined into the SQL text.
        Cursor cursor = category == null
                ? getReadableDatabase().rawQuery("SELECT category, text FROM ready_text ORDER BY id", null)
                : getReadableDatabase().rawQuery("SELECT category, text FROM ready_text WHERE category = ? ORDER BY id",
                new String[]{category});
        while (cursor.moveToNext()) {
            // Column 0 is the category and column 1 the text, matching the SELECT order.
            readyTexts.add(new Bintulu(cursor.getString(0), cursor.getString(1)));
        }
        cursor.close();
        close();
        return readyTexts;
    }
}
