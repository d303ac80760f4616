// Stand-in for Expo's unified file types (expo.modules.filesystem.unifiedfile).
package expo.modules.filesystem.unifiedfile

import java.io.File

interface UnifiedFileInterface {
  fun exists(): Boolean
  fun isDirectory(): Boolean
}

class JavaFile(val file: File) : UnifiedFileInterface {
  override fun exists() = file.exists()
  override fun isDirectory() = file.isDirectory

  companion object {
    /** Wraps a File. */
    fun a(f: File?): Any? = f?.let { JavaFile(it) }
  }
}
