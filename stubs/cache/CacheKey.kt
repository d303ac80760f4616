// Stand-in for an image-cache key (cache): only the members this app calls.
package cache

import android.net.Uri

/** A cache key built from a URI string; it matches the URI it was made from. */
class CacheKey(val key: String) {
    fun matches(uri: Uri): Boolean = key == uri.toString()
}
