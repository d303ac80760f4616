// Stand-in for androidx.collection's SimpleArrayMap and LongSparseArray: only the members this app calls.
package collection

object ContainerHelpers {
    /** Marks a deleted value slot until the map is compacted. */
    @JvmField
    val DELETED = Any()
}

/** A map with sorted long keys; removed slots hold [ContainerHelpers.DELETED] until [garbage] compaction. */
class LongSparseMap {
    @JvmField
    var keys = LongArray(10)

    @JvmField
    var values: Array<Any?> = arrayOfNulls(10)

    @JvmField
    var garbage = false

    private var count = 0

    fun size(): Int {
        gc()
        return count
    }

    fun valueAt(index: Int): Any? {
        gc()
        return values[index]
    }

    fun put(key: Long, value: Any?) {
        gc()
        var i = keys.binarySearch(key, 0, count)
        if (i >= 0) {
            values[i] = value
            return
        }
        i = i.inv()
        if (count == keys.size) {
            keys = keys.copyOf(count * 2)
            values = values.copyOf(count * 2)
        }
        keys.copyInto(keys, i + 1, i, count)
        values.copyInto(values, i + 1, i, count)
        keys[i] = key
        values[i] = value
        count++
    }

    private fun gc() {
        if (!garbage) return
        var out = 0
        for (i in 0 until count) {
            val value = values[i]
            if (value !== ContainerHelpers.DELETED) {
                keys[out] = keys[i]
                values[out] = value
                out++
            }
        }
        for (i in out until count) values[i] = null
        count = out
        garbage = false
    }
}

/** An array-backed map; keys match by equals(). */
class SimpleMap(capacity: Int) {
    private val keys = ArrayList<Any?>(capacity)
    private val vals = ArrayList<Any?>(capacity)

    /**
     * Keys are found by equals() alone and stay in insertion order, so valueAt and removeAt
     * indexes follow insertion, unlike androidx SimpleArrayMap, which keeps entries sorted by hash
     * code and compares hash codes before equals().
     */
    fun indexOfKey(key: Any?): Int = keys.indexOf(key)

    fun valueAt(index: Int): Any? = vals[index]

    fun removeAt(index: Int): Any? {
        keys.removeAt(index)
        return vals.removeAt(index)
    }

    fun get(key: Any?): Any? {
        val i = indexOfKey(key)
        return if (i >= 0) vals[i] else null
    }

    fun put(key: Any?, value: Any?): Any? {
        val i = indexOfKey(key)
        if (i >= 0) return vals.set(i, value)
        keys.add(key)
        vals.add(value)
        return null
    }

    fun remove(key: Any?): Any? {
        val i = indexOfKey(key)
        return if (i >= 0) removeAt(i) else null
    }
}
