// Stand-in for ExoPlayer's FilterableManifest: a manifest that can be copied.
package manifest

interface FilterableManifest {
    fun copy(): FilterableManifest
}
