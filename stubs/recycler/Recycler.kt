// Stand-in for RecyclerView's ViewInfoStore record types (recycler): only the members this app calls.
package recycler

import animation.ItemHolderInfo

class ItemViewHolder

/** A bounded pool of released records; releasing a pooled record twice throws. */
class RecordPool(private val maxSize: Int) {
    private val items = ArrayList<InfoRecord>(maxSize)

    fun acquire(): InfoRecord? = if (items.isEmpty()) null else items.removeAt(items.size - 1)

    fun release(record: InfoRecord): Boolean {
        check(items.none { it === record }) { "Already in the pool!" }
        if (items.size >= maxSize) return false
        items.add(record)
        return true
    }
}

class InfoRecord {
    var flags = 0
    var preInfo: ItemHolderInfo? = null
    var postInfo: ItemHolderInfo? = null

    companion object {
        @JvmField
        val pool = RecordPool(20)

        @JvmStatic
        fun obtain(): InfoRecord = pool.acquire() ?: InfoRecord()
    }
}
