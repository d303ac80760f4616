// Stand-in for minified Kotlin collection helpers (e9): first element and size of a collection.
package e9

class k {
    companion object {
        /** The first element, or null when there is none. */
        @JvmStatic
        fun B(elements: Iterable<*>): Any? = elements.firstOrNull()
    }
}

class m_2 {
    companion object {
        /** The number of elements, used as a copy's capacity. */
        @JvmStatic
        fun j(elements: Iterable<*>): Int = if (elements is Collection<*>) elements.size else elements.count()
    }
}
