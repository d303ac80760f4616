// Stand-in for Expo's record formatter (expo.modules.kotlin.records.formatters): only what SkipFormatter uses.
package expo.modules.kotlin.records.formatters

/** Formats a record's values by name: each rule maps one value, and a rule giving [Skip] leaves it out. */
class Formatter private constructor(private val rules: List<Pair<String, (Any?) -> Any?>>) {
  class Builder {
    private val rules = mutableListOf<Pair<String, (Any?) -> Any?>>()

    fun property(name: String, rule: (Any?) -> Any?): Builder = apply { rules += name to rule }

    fun build(): Formatter = Formatter(rules.toList())
  }

  fun format(values: Map<String, Any?>): Map<String, Any?> {
    val out = LinkedHashMap<String, Any?>()
    for ((name, rule) in rules) {
      val value = rule(values[name])
      if (value !== Skip) out[name] = value
    }
    return out
  }

  object Skip
}
