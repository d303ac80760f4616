// Stand-in for Expo AV's progress looper (expo.modules.av.progress).
package expo.modules.av.progress

class ProgressLooper {
  var ticks = 0
    private set

  companion object {
    /** One progress tick; gives the number of ticks so far. */
    fun a(l: ProgressLooper): Any? = ++l.ticks
  }
}
