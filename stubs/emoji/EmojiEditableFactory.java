// Stand-in for EmojiCompat's EmojiEditableFactory (emoji): the shared factory and its lookup state.
package emoji;

import android.text.Editable;

public class EmojiEditableFactory extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EmojiEditableFactory instance;
    /** DynamicLayout's ChangeWatcher class, or null when the lookup failed. */
    public static Class<?> watcherClass;
}
