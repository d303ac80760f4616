// Stand-in for Firebase Messaging's intent handling (com.google.firebase.messaging): only the members this app calls.
package com.google.firebase.messaging

import android.content.Intent
import tasks.CompletionSource

/** Keeps the intents whose processing is still holding the service awake. */
object C_2 {
    @JvmField
    val active: MutableSet<Intent> = java.util.Collections.synchronizedSet(HashSet())

    /** Marks [intent]'s processing as finished, releasing what it held. */
    @JvmStatic
    fun b(intent: Intent?) {
        if (intent != null) active.remove(intent)
    }
}

/** An in-flight messaging intent request: the intent plus the completion that finishes it. */
class E_2(@JvmField val a: Intent) {
    @JvmField
    val b = CompletionSource()
}
