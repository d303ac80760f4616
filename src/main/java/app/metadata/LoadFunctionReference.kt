/*
 * Holds one shared reference to FunctionDeserializer's loadFunction in a companion object.
 */
package app.metadata

import app.deserialization.FunctionDeserializer

class LoadFunctionReference {
    companion object {
        val LOAD_FUNCTION = FunctionDeserializer::loadFunction
    }
}
