/*
 * Looks up single text values by id from the mst_spelling and mst_artical tables of the same asset
 * database that DB_ChapterList opens, and finds the highest spelling id. Each method opens the
 * database, runs one query, keeps the requested column and closes it. A lookup whose id matches no
 * row returns an empty string.
 */
package com.renlero.DB_Helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.renlero.Utils.constants;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DB_Spelling extends SQLiteAssetHelper {

    int reg =1;
    public DB_Spelling(Context context) {
        super(context, constants.db_name, null, constants.db_version);
    }

    public String SelectSpelling(int regNo) {
        String r = "";

        SQLiteDatabase rdb = getReadableDatabase();
        Cursor c;

        // If several rows share the id, the loop leaves r holding the last row's value.
        c = rdb.rawQuery("Select * from mst_spelling where spellingId="+regNo, null);



        if (c.moveToFirst()) {
            do {

                r = c.getString(c.getColumnIndex("spellingName"));

            } while (c.moveToNext());
        }
        c.close();
        rdb.close();
        return r;
    }

    /**
     * Returns the artical_name column; SelectArticalAns reads artical_answer for the same id.
     */
    public String SelectArtical(int regNo) {
        String r = "";

        SQLiteDatabase rdb = getReadableDatabase();
        Cursor c;
        c = rdb.rawQuery("Select * from mst_artical where articalId="+regNo, null);


        if (c.moveToFirst()) {
            do {
                r = c.getString(c.getColumnIndex("artical_name"));

            } while (c.moveToNext());
        }
        c.close();
        rdb.close();
        return r;
    }

    public String SelectArticalAns(int regNo) {
        String r = "";
        SQLiteDatabase rdb = getReadableDatabase();
        Cursor c;

        c = rdb.rawQuery("Select * from mst_artical where articalId="+regNo, null);



        if (c.moveToFirst()) {
            do {
                r = c.getString(c.getColumnIndex("artical_answer"));

            } while (c.moveToNext());
        }
        c.close();
        rdb.close();
        return r;
    }
    public int SelectMaxSpelling() {
        int r = 0;
        SQLiteDatabase rdb = getReadableDatabase();
        Cursor c;

        // The alias max lets getColumnIndex find the aggregate column by name.
        c = rdb.rawQuery("Select Max(spellingId) as max from mst_spelling", null);



        if (c.moveToFirst()) {
            do {
                r = c.getInt(c.getColumnIndex("max"));

            } while (c.moveToNext());
        }
        c.close();
        rdb.close();
        return r;
    }
}
