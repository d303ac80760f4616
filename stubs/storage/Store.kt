// Stand-in for a SharedPreferences-backed string queue (storage): only the members this app calls.
package storage

import android.content.SharedPreferences
import java.util.ArrayDeque

/** A deque of strings saved under [key] as one string, each entry followed by [separator]. */
class Store(
    val entries: ArrayDeque<String>,
    val preferences: SharedPreferences,
    val key: String,
    val separator: String
)
