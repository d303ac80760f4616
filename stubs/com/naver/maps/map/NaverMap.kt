// Stand-in for the Naver map SDK's map types (com.naver.maps.map): only the members this app calls.
package com.naver.maps.map

/** The map itself; the app only passes it around. */
class NaverMap

/** A no-argument map event listener. */
interface t_2 {
    fun a()
}

/** A map event listener whose g() resets a widget. */
interface b_2 {
    fun g()
}

object T_2 {
    /** Checks a named value: a negative value is rejected with the name in the message. */
    @JvmStatic
    fun o(value: Int, name: String): Int {
        require(value >= 0) { "$name must not be negative: $value" }
        return value
    }
}
