// Stand-in for the HTTP client's exchange finder (minified as datepicker.v_2): only the members this app calls.
package com.google.android.material.datepicker

import java.io.IOException

/** Finds connections for exchanges; c() records an I/O failure. */
class v_2 {
    val failures: MutableList<IOException> = ArrayList()

    fun c(e: IOException) {
        failures.add(e)
    }
}
