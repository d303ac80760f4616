package com.solmevio.maps

/** Holds an action whose run() runs when the holder is dispatched. */
class ActionHolder(@JvmField val action: Action) {
    fun interface Action {
        fun run()
    }
}
