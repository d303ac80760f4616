// Stand-in for Expo Updates' code-signing certificate chain (expo.modules.updates.codesigning).
package expo.modules.updates.codesigning

class CertificateChain(val certificates: List<String>) {
  companion object {
    /** The leaf (signing) certificate; an empty chain is an error. */
    fun a(c: CertificateChain): Any? =
      c.certificates.firstOrNull() ?: throw IllegalStateException("No code signing certificates provided")
  }
}
