// Stand-in for Fresco's animated-image factory (com.facebook.fresco.animation.factory): only the members this app calls.
package com.facebook.fresco.animation.factory

import animated.AnimatedImageDecoder

/** Holds what the GIF decoder is built from, and the decoder once it has been made. */
class AnimatedFactoryV2Impl(val a: Any?, val k: Any?) {
    var e: AnimatedImageDecoder? = null
}
