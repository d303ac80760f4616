/*
 * The file cache for animations downloaded over the network. A download is first written to a
 * ".temp" file named after its URL and type; TaggedWrapper.parseAnimation renames it to the final
 * name (the same name without ".temp") once it parsed successfully.
 */
package app.wrapper

import java.io.File
import java.io.IOException
import java.io.InputStream

/** The file type of a cached animation download, with the extension its cache file gets. */
enum class CacheFileType(@JvmField val extension: String) {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz"),
}

/** Network cache for animation files, kept in the given directory. */
class NetworkCache(private val directory: File) {

    /** The cache directory, created when missing. */
    fun cacheDir(): File {
        if (!directory.isDirectory && !directory.mkdirs()) {
            throw IllegalStateException("Unable to create cache directory $directory")
        }
        return directory
    }

    /**
     * Writes the stream to the temporary cache file of name and type and returns that file. The
     * stream is read to its end but not closed.
     */
    @Throws(IOException::class)
    fun writeTempCacheFile(name: String, stream: InputStream, type: CacheFileType): File {
        val file = File(cacheDir(), cacheFileName(name, type, true))
        file.outputStream().use { stream.copyTo(it) }
        return file
    }

    companion object {
        /**
         * The cache file name: "lottie_cache_" and the name without its non-word characters,
         * then the type's extension, then ".temp" for the temporary file. For example
         * ("https://a.b/anim.zip", ZIP, true) gives "lottie_cache_httpsabanimzip.zip.temp".
         */
        @JvmStatic
        fun cacheFileName(name: String, type: CacheFileType, temp: Boolean): String {
            val base = "lottie_cache_" + name.replace(Regex("\\W+"), "") + type.extension
            return if (temp) "$base.temp" else base
        }
    }
}
