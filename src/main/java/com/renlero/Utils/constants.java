package com.renlero.Utils;

/**
 * The packaged database, assets/databases/learning.db, that SQLiteAssetHelper copies on first
 * open.
 */
public class constants {
    public static final String db_name = "learning.db";
    public static final int db_version = 1;
}
