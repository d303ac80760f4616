package app.holder

import androidx.work.impl.WorkDatabase_Impl

/** Binds the arguments in order; a null argument binds SQL NULL. */
private fun WorkDatabase_Impl.runStatement(sql: String, args: Array<out String?>, insert: Boolean) {
    val statement = database.compileStatement(sql)
    try {
        args.forEachIndexed { i, arg -> if (arg == null) statement.bindNull(i + 1) else statement.bindString(i + 1, arg) }
        if (insert) statement.executeInsert() else statement.executeUpdateDelete()
    } finally {
        statement.close()
    }
}

/** Inserts rows into a work-database table; variant 6 is the WorkTag (tag, work_spec_id) table. */
class EntityAdapter(@JvmField val database: WorkDatabase_Impl, @JvmField val variant: Int) {
    @JvmField
    val sql: String = when (variant) {
        6 -> "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"
        else -> throw IllegalArgumentException("Unknown entity variant $variant")
    }

    fun insert(vararg values: String?) = database.runStatement(sql, values, true)
}

/** A statement on the work database; variant 19 deletes the tags of one work spec. */
class SqlStatement(@JvmField val database: WorkDatabase_Impl, @JvmField val variant: Int) {
    @JvmField
    val sql: String = when (variant) {
        19 -> "DELETE FROM worktag WHERE work_spec_id=?"
        else -> throw IllegalArgumentException("Unknown statement variant $variant")
    }

    fun execute(vararg args: String?) = database.runStatement(sql, args, false)
}
