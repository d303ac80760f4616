// Stand-in for a minified internal-error exception (C0): only the constructors this app calls.
package C0

/** Thrown when an internal invariant fails; the Int form carries a reason code. */
class c_2 : RuntimeException {
    constructor() : super()
    constructor(code: Int) : super("Unexpected state, code $code")
}
