// Stand-in for a one-value holder (holder): only the members this app calls.
package holder

class Holder(var value: Any?)
