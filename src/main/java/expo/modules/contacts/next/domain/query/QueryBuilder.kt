package expo.modules.contacts.next.domain.query

/** Builds the selection and sort order of a content query; values go to [args], never into the SQL. */
class QueryBuilder {
  private val clauses = mutableListOf<String>()
  private val values = mutableListOf<String>()

  var sortOrder: String? = null
    private set

  val selection: String? get() = if (clauses.isEmpty()) null else clauses.joinToString(" AND ")
  val args: Array<String>? get() = if (values.isEmpty()) null else values.toTypedArray()

  fun whereEquals(column: String, value: String) = where(a(column), value)

  fun whereLike(column: String, pattern: String) = where(b(column), pattern)

  private fun where(clause: String, value: String) = apply {
    clauses += clause
    values += value
  }

  /** Sorts by [columns], then keeps [limit] rows (all when null) after skipping [offset]. */
  fun orderBy(columns: String, limit: Int?, offset: Int?) = apply {
    sortOrder = columns +
      (if (limit != null || offset != null) " LIMIT ${limit ?: -1}" else "") +
      (if (offset != null) " OFFSET $offset" else "")
  }

  companion object {
    /** The clause matching [column] to one value. */
    @JvmStatic
    fun a(column: String?): String = "$column = ?"

    /** The clause matching [column] to a LIKE pattern. */
    @JvmStatic
    fun b(column: String?): String = "$column LIKE ?"
  }
}
