// Stand-in for WorkManager's Room database (androidx.work.impl): an in-memory SQLite database holding the WorkTag table.
package androidx.work.impl

import android.database.sqlite.SQLiteDatabase

class WorkDatabase_Impl {
    @JvmField
    val database: SQLiteDatabase = SQLiteDatabase.create(null).apply {
        execSQL(
            "CREATE TABLE IF NOT EXISTS `WorkTag` (`tag` TEXT NOT NULL, `work_spec_id` TEXT NOT NULL, " +
                "PRIMARY KEY(`tag`, `work_spec_id`))",
        )
    }

    /** Queries need an open database; a closed one fails here rather than in the query. */
    fun assertNotSuspendingTransaction() {
        check(database.isOpen) { "Cannot access a closed database" }
    }
}
