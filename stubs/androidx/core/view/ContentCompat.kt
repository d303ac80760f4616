// Stand-in for AndroidX core's content-info compat types (androidx.core.view): only the members this app uses.
package androidx.core.view

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import android.view.View

/** Compat accessor over a ContentInfo: the clip, source, flags and the wrapped platform object. */
interface e_2 {
    fun a(): ClipData
    fun d(): Int
    fun w(): Int
    fun y(): ContentInfo
}

/** Builds a content payload from a clip, a source, a link URI and extras. */
interface c_2 {
    fun f(linkUri: Uri?)
    fun setExtras(extras: Bundle?)
    fun build(): Any
}

/** The compat content builder: clip p and source q are set directly. */
class d_2 : c_2 {
    lateinit var p: ClipData
    var q: Int = 0
    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun f(linkUri: Uri?) {
        this.linkUri = linkUri
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }

    /** The content wrapped in the app's ContentInfoCompat wrapper, like the API 31 builder's. */
    override fun build(): Any =
        app.wrapper.TaggedWrapper(ContentInfo.Builder(p, q).setLinkUri(linkUri).setExtras(extras).build())
}

object X_2 {
    /**
     * Hands the content (an e_2 compat wrapper) to the view; returns the part it did not consume,
     * null when it took it all.
     */
    @JvmStatic
    fun l(view: View, content: Any): Any? = view.performReceiveContent((content as e_2).y())
}
