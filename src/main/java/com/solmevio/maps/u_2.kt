package com.solmevio.maps

/** Holds an action whose c() runs when the holder is dispatched. */
class u_2(@JvmField val a: Action) {
    fun interface Action {
        fun c()
    }
}
