// Stand-in for EmojiCompat's text processing types (emojitext): only the members this app calls.
package emojitext

import android.text.Spannable

/** One emoji glyph's metadata; flag bit 4 means it gets no span. */
class EmojiGlyph(val flags: Int)

class EmojiGlyphSpan(val glyph: EmojiGlyph)

interface EmojiProcessCallback {
    fun handleEmoji(text: CharSequence?, start: Int, end: Int, spanned: EmojiGlyph): Boolean
    fun getResult(): Any?
}

/** Wraps a Spannable; spans set here land on the wrapped text. */
class ModificationSpannable(val wrapped: Spannable) : Spannable by wrapped {
    override fun toString(): String = wrapped.toString()
}
