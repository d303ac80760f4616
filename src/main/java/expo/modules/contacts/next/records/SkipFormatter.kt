/*
 * Builds one Formatter per instance that turns a contact's details map into one holding only the
 * requested fields. The constructor runs a kind-0 SkipFormatterRule on a fresh builder, and that
 * rule calls configure. configure installs a pass-through rule for "id" and one SkipFormatterRule
 * per Field entry, with kind ordinal + 1. Each rule later calls one of the one-letter functions
 * below, which calls keep with that same number.
 */
package expo.modules.contacts.next.records

import expo.modules.contacts.next.GetContactDetailsRequest.Field
import expo.modules.contacts.next.records.contact.GetContactDetailsRecord
import expo.modules.contacts.next.records.fields.ContactField
import expo.modules.kotlin.records.formatters.Formatter

/**
 * Formats contact details, leaving out every field that was not requested. Each field has a rule
 * (a SkipFormatterRule of kind Field.ordinal + 1) that keeps its value only when the field is in [fields].
 */
class SkipFormatter(private val fields: Set<ContactField>) {
  /**
   * fields is a constructor property, so it is set before this line runs; the rules capture this
   * instance but only read fields when format is called.
   */
  private val formatter: Formatter = Formatter.Builder().also { SkipFormatterRule(this, 0).invoke(it) }.build()

  fun format(record: GetContactDetailsRecord): Map<String, Any?> = formatter.format(record.toMap())

  /**
   * Example: if fields holds only the entry of ordinal 2, kind 3 finds it and returns the value,
   * while kind 1 looks up ordinal 0, misses it and returns Formatter.Skip. Kind 0 would index -1
   * and throw.
   */
  private fun keep(kind: Int, value: Any?): Any? = if (Field.entries[kind - 1] in fields) value else Formatter.Skip

  companion object {
    /** Sets up the builder: the id always, then one rule per field. */
    @JvmStatic
    fun configure(formatter: SkipFormatter, builder: Formatter.Builder): Any? {
      builder.property("id") { it }
      Field.entries.forEach { builder.property(it.key, SkipFormatterRule(formatter, it.ordinal + 1)) }
      return builder
    }

    /**
     * Each function passes its fixed number to keep. Its parameter type matches the cast its
     * SkipFormatterRule case makes, and a null value is kept or skipped like any other.
     */
    @JvmStatic fun k(f: SkipFormatter, value: List<*>?): Any? = f.keep(1, value)
    @JvmStatic fun u(f: SkipFormatter, value: List<*>?): Any? = f.keep(2, value)
    @JvmStatic fun q(f: SkipFormatter, value: String?): Any? = f.keep(3, value)
    @JvmStatic fun a(f: SkipFormatter, value: List<*>?): Any? = f.keep(4, value)
    @JvmStatic fun c(f: SkipFormatter, value: List<*>?): Any? = f.keep(5, value)
    @JvmStatic fun e(f: SkipFormatter, value: List<*>?): Any? = f.keep(6, value)
    @JvmStatic fun p(f: SkipFormatter, value: List<*>?): Any? = f.keep(7, value)
    @JvmStatic fun v(f: SkipFormatter, value: String?): Any? = f.keep(8, value)
    @JvmStatic fun w(f: SkipFormatter, value: String?): Any? = f.keep(9, value)
    @JvmStatic fun x(f: SkipFormatter, value: String?): Any? = f.keep(10, value)
    @JvmStatic fun h(f: SkipFormatter, value: String?): Any? = f.keep(11, value)
    @JvmStatic fun d(f: SkipFormatter, value: String?): Any? = f.keep(12, value)
    @JvmStatic fun t(f: SkipFormatter, value: String?): Any? = f.keep(13, value)
    @JvmStatic fun o(f: SkipFormatter, value: String?): Any? = f.keep(14, value)
    @JvmStatic fun f(f: SkipFormatter, value: String?): Any? = f.keep(15, value)
    @JvmStatic fun s(f: SkipFormatter, value: String?): Any? = f.keep(16, value)
    @JvmStatic fun y(f: SkipFormatter, value: String?): Any? = f.keep(17, value)
    @JvmStatic fun j(f: SkipFormatter, value: String?): Any? = f.keep(18, value)
    @JvmStatic fun b(f: SkipFormatter, value: String?): Any? = f.keep(19, value)
    @JvmStatic fun l(f: SkipFormatter, value: String?): Any? = f.keep(20, value)
    @JvmStatic fun r(f: SkipFormatter, value: String?): Any? = f.keep(21, value)
    @JvmStatic fun n(f: SkipFormatter, value: String?): Any? = f.keep(22, value)
    @JvmStatic fun i(f: SkipFormatter, value: Boolean?): Any? = f.keep(23, value)
    @JvmStatic fun m(f: SkipFormatter, value: List<*>?): Any? = f.keep(24, value)
  }
}
