// Stand-in for the Naver map zoom-control widget (com.naver.maps.map.widget): only the field this app writes.
package com.naver.maps.map.widget

import android.content.Context
import android.widget.LinearLayout

class ZoomControlView(context: Context) : LinearLayout(context) {
    @JvmField
    var w: Int = 0
}
