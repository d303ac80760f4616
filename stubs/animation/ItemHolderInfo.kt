// Stand-in for RecyclerView's ItemAnimator.ItemHolderInfo: the layout bounds of an item holder.
package animation

class ItemHolderInfo
