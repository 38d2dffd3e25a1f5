package androidx.work.impl;

/** Stands in for WorkDatabase_Impl, the database Room makes: it creates WorkManager's dependency table. */
public final class WorkDatabase_Impl extends WorkDatabase {
    public WorkDatabase_Impl() {
        // Only this table exists, unlike Room's generated WorkDatabase_Impl, which creates all of
        // WorkManager's tables.
        database.execSQL("CREATE TABLE dependency (work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL, PRIMARY KEY(work_spec_id, prerequisite_id))");
    }
}
