package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import unnamed.BoundSqlQuery;

/** Stands in for WorkManager's WorkDatabase (a Room database): an in-memory SQLite database. */
public abstract class WorkDatabase {
    /**
     * Unlike WorkManager's own database, which Room keeps in a file, this one lives only in
     * memory.
     */
    public final SQLiteDatabase database = SQLiteDatabase.create(null);

    /** Room's check before a query; the stand-in has no suspending transactions, so it checks the database is open. */
    public void b() {
        if (!database.isOpen()) {
            throw new IllegalStateException("The database is closed");
        }
    }

    /** Runs query with its bound arguments. */
    public Cursor m(BoundSqlQuery query) {
        return database.rawQuery(query.sql, query.args);
    }
}
