// Stand-in for react-native-screens' bottom-sheet delegate (com.swmansion.rnscreens.bottomsheet).
package com.swmansion.rnscreens.bottomsheet

class SheetDelegate {
  companion object {
    /** A detent as a screen fraction, kept within 0..1. */
    fun b(n: Number?): Any? = n?.toDouble()?.coerceIn(0.0, 1.0)
  }
}
