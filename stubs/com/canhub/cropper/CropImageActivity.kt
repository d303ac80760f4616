// Stand-in for the image cropper's activity (com.canhub.cropper): only the members this app calls.
package com.canhub.cropper

import android.app.Activity
import android.net.Uri

class CropImageActivity : Activity() {
    /** The picked image the crop starts from; null until one is picked. */
    var cropImageUri: Uri? = null

    /** Takes the picked image, or cancels when nothing was picked. */
    fun onPickImageResult(resultUri: Uri?) {
        if (resultUri == null) {
            setResultCancel()
            return
        }
        cropImageUri = resultUri
    }

    fun setResultCancel() {
        setResult(RESULT_CANCELED)
        finish()
    }
}
