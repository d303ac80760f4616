// Stand-in for Expo's file-system directory (expo.modules.filesystem).
package expo.modules.filesystem

import expo.modules.filesystem.unifiedfile.UnifiedFileInterface

class FileSystemDirectory {
  companion object {
    /** Whether the file is a directory. */
    fun a(f: UnifiedFileInterface?): Any? = f?.isDirectory() == true

    /** Whether the file exists. */
    fun c(f: UnifiedFileInterface?): Any? = f?.exists() == true
  }
}
