// Stand-in for the cropper's image picker (picker): only the members this app calls.
package picker

import android.net.Uri
import pickercallback.PickerCallback

/** Holds the result listener and the output URI a camera capture is written to. */
class ImagePicker(val listener: PickerCallback?, val outputUri: Uri?)
