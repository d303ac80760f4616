// Stand-in for the animated factory's supplier (suppliers): only the members this app calls.
package suppliers

import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl

/** Supplies the animated factory to the decoder made from it. */
class FactorySupplier(private val factory: AnimatedFactoryV2Impl) {
    fun get(): AnimatedFactoryV2Impl = factory
}
