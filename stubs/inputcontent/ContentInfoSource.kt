// Stand-in for the compat wrapper of IME-committed content (inputcontent): only the members this app calls.
package inputcontent

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

/** Wraps the platform InputContentInfo an IME commits. */
open class ContentInfoSource(private val info: InputContentInfo) {
    val contentUri: Uri get() = info.contentUri
    val description: ClipDescription get() = info.description

    fun getLinkUri(): Uri? = info.linkUri

    /** The platform object, passed on to the receiver in the extras. */
    fun getInfo(): Any? = info

    /** Asks for temporary read permission on the content URI. */
    open fun requestPermission() {
        info.requestPermission()
    }
}
