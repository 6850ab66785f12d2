/*
 * Opens art_data.db at version 1. onCreate and onUpgrade do nothing, so tables exist only if the
 * code using the database creates them.
 */
package com.raltevik.art.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * 本地数据库 (考级视频页面打开它); 表由使用它的地方建
 */
class BaseDataHelper(context: Context) : SQLiteOpenHelper(context, "art_data.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}
