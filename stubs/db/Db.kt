// Stand-in for Room's query helpers and OkHttp's string helpers (db): only the members this app uses.
package db

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import androidx.work.impl.WorkDatabase_Impl

/** A SQL query with its bound arguments. */
class QueryFactory private constructor(@JvmField val sql: String, argCount: Int) {
    @JvmField
    val args = arrayOfNulls<String>(argCount)

    /** Binds null at the 1-based index. */
    fun Q(index: Int) {
        args[index - 1] = null
    }

    /** Binds a string at the 1-based index. */
    fun i(index: Int, value: String) {
        args[index - 1] = value
    }

    /** Releases the statement: its bound arguments are cleared. */
    fun e() {
        args.fill(null)
    }

    companion object {
        @JvmStatic
        fun acquire(argCount: Int, sql: String): QueryFactory = QueryFactory(sql, argCount)
    }
}

object CursorQueries {
    /** Runs the query on the database and returns its cursor. */
    @JvmStatic
    fun query(db: WorkDatabase_Impl, query: QueryFactory, maybeCopy: Boolean): Cursor =
        db.database.rawQueryWithFactory({ _, driver, editTable, program ->
            query.args.forEachIndexed { i, arg ->
                if (arg == null) program.bindNull(i + 1) else program.bindString(i + 1, arg)
            }
            SQLiteCursor(driver, editTable, program)
        }, query.sql, null, "")
}

class b_2 {
    companion object {
        /** Offset of the first character of s in [from, to) that is one of delimiters, else to. */
        @JvmStatic
        fun e(from: Int, to: Int, s: String, delimiters: String): Int {
            for (i in from until to) if (delimiters.indexOf(s[i]) >= 0) return i
            return to
        }

        /** Offset of c in s within [from, to), else to. */
        @JvmStatic
        fun f(s: String, c: Char, from: Int, to: Int): Int {
            for (i in from until to) if (s[i] == c) return i
            return to
        }

        /** s[from, to) with ASCII spaces, tabs, line feeds, form feeds and carriage returns trimmed. */
        @JvmStatic
        fun y(from: Int, to: Int, s: String): String {
            var start = from
            var end = to
            while (start < end && s[start] in " \t\n\u000c\r") start++
            while (end > start && s[end - 1] in " \t\n\u000c\r") end--
            return s.substring(start, end)
        }
    }
}
