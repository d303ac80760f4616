// Stand-in for EmojiCompat's EditText text watcher (emoji): attached to its EditText; this stand-in processes nothing.
package emoji

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class EmojiWatcher(val editText: EditText) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
