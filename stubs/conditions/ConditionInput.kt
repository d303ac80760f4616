// Stand-in for a condition's input (conditions): only the members this app calls.
package conditions

/** The value a condition is tested against. */
class ConditionInput(val value: Any?)
