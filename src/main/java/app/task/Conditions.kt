package app.task

import conditions.ConditionInput

/** A predicate over a ConditionInput. */
fun interface Condition {
    /** Throws [ConditionException] when it cannot be decided. */
    fun test(input: ConditionInput): Boolean
}

/** A three-valued condition evaluation: 1 holds, 0 does not, -1 undecidable. */
interface ConditionCheck {
    fun evaluate(value: Any?): Int
}

/** A condition test could not be evaluated. */
class ConditionException(message: String? = null) : Exception(message)
