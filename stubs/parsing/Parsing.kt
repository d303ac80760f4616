// Stand-in for ExoPlayer's manifest parser types (parsing): only the members this app calls.
package parsing

import android.net.Uri
import java.io.InputStream

/** The stream a manifest is parsed from. */
class SourceStream(val input: InputStream)

interface ManifestParser {
    @Throws(media.MediaParserException::class)
    fun parse(url: Uri, options: SourceStream): Any?
}
