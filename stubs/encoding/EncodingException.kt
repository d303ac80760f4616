// Stand-in for the encoder's failure type (encoding): only the members this app calls.
package encoding

/** Signals that a value could not be encoded. */
class EncodingException(message: String) : Exception(message)
