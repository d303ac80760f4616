/*
 * Checks that the holder built over a work database returns the tags stored through its entity
 * adapter for a work spec id, and an empty list for a null id.
 */
package app.holder

import androidx.work.impl.WorkDatabase_Impl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaggedHolderWorkTagsTest {
    @Test fun tagsForWorkSpecId() {
        val h = TaggedHolder(WorkDatabase_Impl())
        val add = h.second as EntityAdapter
        // Four rows go in. The last one has the string "null" as its id, so the null lookup below
        // must not match it.
        add.insert("b", "w1"); add.insert("a", "w1"); add.insert("a", "w2"); add.insert("n", "null")
        assertEquals(listOf("a", "b"), h.getTagsForWorkSpecId("w1").sortedBy { it })
        assertEquals(listOf("a"), h.getTagsForWorkSpecId("w2"))
        assertEquals(emptyList<String>(), h.getTagsForWorkSpecId(null))
    }
}
