// Stand-in for an owner of some state; the callers use it as a type only.
package state

class StateOwner
