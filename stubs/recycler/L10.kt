// Stand-in for RecyclerView's staggered-grid full-span item (androidx.recyclerview, not served).
package recycler

class FullSpanItem(@JvmField var position: Int)
