/*
 * Reads and updates the mst_chapterList table in the asset-bundled database named by constants,
 * through SQLiteAssetHelper. Rows are keyed by chapterId together with chapterListId. The two
 * write methods each update one column for such a pair, and the read methods return single values,
 * per-chapter lists of Bean_Item, or sums. Each method opens the database, runs its statement (or
 * one per chapter), and closes it before returning, so no connection is held between calls.
 */
package com.renlero.DB_Helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.renlero.Bean.Bean_ChapterList;
import com.renlero.Bean.Bean_Item;
import com.renlero.Utils.constants;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class DB_ChapterList extends SQLiteAssetHelper {

    public DB_ChapterList(Context context) {
        super(context, constants.db_name, null, constants.db_version);
    }
    /**
     * Updates only chapterListScore on rows matching both ids. When none matches, nothing is
     * written and no row is added.
     */
    public void insertchapterList(Bean_ChapterList b, int chapterId, int chapterListId){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("chapterListScore",b.getChapterListScore());
        db.update("mst_chapterList",cv,"chapterListId="+chapterListId+" and chapterId="+chapterId,null);
        db.close();
    }
    /**
     * Like insertchapterList, but writes the chapterStars column from the bean.
     */
    public void insertchapterStar(Bean_ChapterList b, int chapterId, int chapterListId){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues cv = new ContentValues();
        cv.put("chapterStars",b.getChapterStars());
        db.update("mst_chapterList",cv,"chapterListId="+chapterListId+" and chapterId="+chapterId,null);
        db.close();
    }

    public int SelectScore(int chapterId, int chapterListId) {
        SQLiteDatabase rdb = getReadableDatabase();
        Cursor c;
        c = rdb.rawQuery("Select chapterListScore from mst_chapterList where chapterId="+chapterId+" and chapterListId="+chapterListId, null);
        // Falls back to the row count (0) when nothing matches
        int score=c.getCount();

            if (c.moveToFirst()) {
                score = c.getInt(c.getColumnIndex("chapterListScore"));
            }



        Log.d(""+c.getCount(),"Myproj");
        c.close();
        rdb.close();
        return score;
    }

    /**
     * Returns 0 when no row matches.
     */
    public int SelectStar(int chapterId, int chapterListId) {
        SQLiteDatabase rdb = getReadableDatabase();
        Cursor c;
         int score=0;
        c = rdb.rawQuery("Select chapterStars from mst_chapterList where chapterId="+chapterId+" and chapterListId="+chapterListId, null);

        if (c.moveToFirst()) {
            score = c.getInt(c.getColumnIndex("chapterStars"));
        }
        Log.d(""+c.getCount(),"Myproj");
        c.close();
        rdb.close();
        return score;
    }


    /**
     * This overload builds one Bean_Item per row of the chapter, in query order, taking the title
     * from the chapterName column. It returns an empty list when the chapter has no rows.
     */
    public ArrayList<Bean_Item> SelectStar(int chapterId) {
        ArrayList<Bean_Item> r = new ArrayList<Bean_Item>();
        Bean_Item b;

        SQLiteDatabase rdb = getReadableDatabase();
        Cursor c;

        c = rdb.rawQuery("Select * from mst_chapterList where chapterId="+chapterId, null);

        if (c.moveToFirst()) {
            do {
                b = new Bean_Item();
                b.setScore(c.getInt(c.getColumnIndex("chapterListScore")));
                b.setTitle(c.getString(c.getColumnIndex("chapterName")));
                b.setStar(c.getInt(c.getColumnIndex("chapterStars")));


                r.add(b);

            } while (c.moveToNext());
        }
        Log.d("" + c.getCount(), "Myproj");
        c.close();
        rdb.close();
        return r;
    }

    public ArrayList<Bean_Item> SelectchapterScore(){
        ArrayList<Bean_Item> r = new ArrayList<Bean_Item>();
        Bean_Item b;
        // Chapter ids 1 to 4 are fixed. An aggregate query without GROUP BY returns one row per
        // run, so the list gets four items, with chapter i at index i-1; the database is reopened
        // for each chapter.
        for (int i=1;i<=4;i++){
            SQLiteDatabase rdb = getReadableDatabase();
            Cursor c;
             c = rdb.rawQuery("Select sum(chapterListScore),sum(chapterStars),chapterId from mst_chapterList where chapterId=" + i, null);

            if (c.moveToFirst()) {
                do {
                    b = new Bean_Item();
                    // Columns are read by position: 0 is the score sum and 1 the star sum, and the
                    // chapterId column is not read.
                    b.setScore(c.getInt(0));
                    b.setStar(c.getInt(1));
                    r.add(b);
                } while (c.moveToNext());
            }
            c.close();
            rdb.close();
        }
        return r;
    }


    public int SelectTotalScore() {

        SQLiteDatabase rdb = getReadableDatabase();
        Cursor c;
        // Sums the score over every row of every chapter. The aggregate gives one row, so the
        // value from getInt replaces the count.
        c = rdb.rawQuery("Select sum(chapterListScore) from mst_chapterList", null);
        int score = c.getCount();
        if (c.moveToFirst()) {
            score = c.getInt(0);
        }
        c.close();
        rdb.close();
        return score;
    }

    public int SelectTotalStars() {

        SQLiteDatabase rdb = getReadableDatabase();
        Cursor c;
        c = rdb.rawQuery("Select sum(chapterStars) from mst_chapterList", null);
        int score = c.getCount();
        if (c.moveToFirst()) {
            score = c.getInt(0);
        }
        c.close();
        rdb.close();
        return score;
    }
}
