// Stand-in for ExoPlayer's HLS playlist types (playlist): only the members this app calls.
package playlist

import parsing.ManifestParser

class MultivariantPlaylist

class MediaPlaylist

interface PlaylistParserFactory {
    fun createParser(): ManifestParser
    fun createParser(pathNode: MultivariantPlaylist?, options: MediaPlaylist?): ManifestParser
}
