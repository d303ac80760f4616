// Stand-in for AppCompat's minified widget types (androidx.appcompat.widget): only the members this app calls.
package androidx.appcompat.widget

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import holder.Holder

/** Callbacks of AppCompat widgets: a search view's query check and an edit text's IME content commit. */
interface g1_2 {
    fun b(): Boolean
    fun commitContent(inputContent: Holder, flags: Int, opts: Bundle?): Boolean
}

/** The AppCompat edit text that receives IME-committed content. */
open class y_2(context: Context) : EditText(context)
