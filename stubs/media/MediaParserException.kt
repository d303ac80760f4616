// Stand-in for ExoPlayer's ParserException: a media or manifest parse failure.
package media

import java.io.IOException

class MediaParserException(message: String?) : IOException(message)
