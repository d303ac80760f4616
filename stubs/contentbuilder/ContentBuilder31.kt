// Stand-in for the API 31+ content builder (contentbuilder): only the members this app calls.
package contentbuilder

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import android.view.ContentInfo
import app.wrapper.TaggedWrapper

/** Builds a platform ContentInfo from a clip and source, wrapped in its compat form. */
class ContentBuilder31(clip: ClipData, source: Int) : androidx.core.view.c_2 {
    private val builder = ContentInfo.Builder(clip, source)

    override fun f(linkUri: Uri?) {
        builder.setLinkUri(linkUri)
    }

    override fun setExtras(extras: Bundle?) {
        builder.setExtras(extras)
    }

    override fun build(): Any = TaggedWrapper(builder.build())
}
