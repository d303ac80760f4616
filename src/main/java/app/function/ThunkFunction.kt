package app.function

/** A zero-argument function that computes its value when invoked. */
interface ThunkFunction : () -> Any? {
    override fun invoke(): Any?
}
