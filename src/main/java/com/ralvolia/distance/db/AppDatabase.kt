/*
 * Opens the app's SQLite file and creates the distance and height tables on first open. The
 * repositories reach the database through the synchronized get, which keeps one helper per
 * application context.
 */
package com.ralvolia.distance.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.didichuxing.doraemonkit.util.Utils

class AppDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, "distance.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // Both tables hold the measured value and its timestamp as TEXT, and SQLite assigns id.
        db.execSQL("CREATE TABLE distance (id INTEGER PRIMARY KEY AUTOINCREMENT, distance TEXT, timestamp TEXT)")
        db.execSQL("CREATE TABLE height (id INTEGER PRIMARY KEY AUTOINCREMENT, height TEXT, timestamp TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        private var app: Context? = null
        private var helper: AppDatabase? = null

        /** The helper is remade when Utils hands out a different application. */
        @Synchronized
        fun get(): SQLiteDatabase {
            val context = Utils.getApp()
            if (app !== context) {
                app = context
                helper = AppDatabase(context)
            }
            // writableDatabase opens or creates the file on first use and returns the helper's
            // cached connection after that.
            return helper!!.writableDatabase
        }
    }
}
