// Stand-in for the image decode options (options): only the members this app calls.
package options

class DecodeOptions
