/*
 * Sets per-item spacing for RecyclerView grids run by GridLayoutManager or
 * StaggeredGridLayoutManager. getItemOffsets gathers span count, span index, span size and
 * last-row and last-column flags from helpers. Each helper branches on the layout manager or
 * layout params type and throws UnsupportedLayoutManagerException for any other type. Each row's
 * horizontal gap hSpace is split between the left and right insets of neighbouring cells so every
 * column gets the same total inset. vSpace goes below every row except the last.
 */
package com.solroto.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

//RecyclerViewGridDecoration
class GridDecoration(
    private val vSpace: Int,
    private val hSpace: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Carries the class of the unsupported manager or params; a null class prints as "null".
     */
    class UnsupportedLayoutManagerException(lm: Class<*>?)
        : Exception("${lm} is not supported")


    /**
     * Count of total spans in RecyclerView
     */
    private fun getSpanCount(view: RecyclerView): Int {
        return when (val lm = view.layoutManager) {
            is GridLayoutManager -> {
                lm.spanCount
            }
            is StaggeredGridLayoutManager -> {
                lm.spanCount
            }
            else -> {
                throw UnsupportedLayoutManagerException(lm?.javaClass)
            }
        }
    }

    private fun getSpanIndex(view: View): Int {
        return when (val lp = view.layoutParams) {
            is GridLayoutManager.LayoutParams -> {
                lp.spanIndex
            }
            is StaggeredGridLayoutManager.LayoutParams -> {
                lp.spanIndex
            }
            else -> {
                throw UnsupportedLayoutManagerException(lp?.javaClass)
            }
        }

    }

    /**
     * Grid items take their width from the spanSizeLookup at their layout position; staggered
     * items count as spanCount when full-span and 1 otherwise.
     */
    private fun getSpanSize(view: View, recyclerView: RecyclerView): Int {
        val lp = view.layoutParams as RecyclerView.LayoutParams
        val position = lp.viewLayoutPosition
        return when (val lm = recyclerView.layoutManager) {
            is GridLayoutManager -> {
                lm.spanSizeLookup.getSpanSize(position)
            }
            is StaggeredGridLayoutManager -> {
                if ((view.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan) {
                    getSpanCount(recyclerView)
                } else 1
            }
            else -> {
                throw UnsupportedLayoutManagerException(lm?.javaClass)
            }
        }
    }

    /**
     * True when the item's spans reach the right edge, e.g. spanCount 3, spanIndex 1, spanSize 2
     * gives 1 + 2 == 3.
     */
    private fun isLastColumn(view: View, recyclerView: RecyclerView): Boolean {
        val spanCount = getSpanCount(recyclerView)
        return (getSpanIndex(view)
                + getSpanSize(view, recyclerView)) == spanCount

    }

    /**
     * Grid items are compared by span group against the final item's group. In a vertical
     * staggered grid the last row holds the final (childCount - 1) % spanCount + 1 items, e.g. 7
     * items over 3 spans gives 1, so only pos 6 qualifies.
     */
    private fun isLastRow(recyclerView: RecyclerView, pos: Int, spanCount: Int, childCount: Int): Boolean {
        return when (val lm = recyclerView.layoutManager) {
            is GridLayoutManager -> {
                val lookup = lm.spanSizeLookup
                lookup.getSpanGroupIndex(pos, spanCount) ==
                        lookup.getSpanGroupIndex(childCount - 1, spanCount)
            }
            is StaggeredGridLayoutManager -> {
                if (lm.orientation == StaggeredGridLayoutManager.VERTICAL) {
                    pos >= childCount - ((childCount - 1) % spanCount + 1)
                } else {
                    //此处与竖向相反
                    (pos + 1) % spanCount == 0
                }
            }
            else -> {
                // Other managers never count as last row, so they always get the vSpace bottom
                // inset.
                false
            }
        }
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        parent.apply {
            val position = getChildAdapterPosition(view)
            val spanCount = getSpanCount(parent)
            // An adapter must be attached; itemCount is read through !! and throws otherwise.
            val childCount = adapter!!.itemCount
            val column = getSpanIndex(view)
            val isLastRow = isLastRow(parent, position, spanCount, childCount)
            val isLastColumn = isLastColumn(view, parent)
            outRect.apply {
                // Example: hSpace 30 and spanCount 3 give hAll 20 and left = column * 10. Columns
                // get insets 0/20, 10/10 and 20/0, so each gap between cells is 30.
                val hAll = hSpace * (spanCount - 1) / spanCount
                //每列左边的距离 + 每列右边的距离 == hAll
                val left = column % spanCount * (hSpace - hAll)
                set(left, 0, if (isLastColumn) 0 else hAll - left,
                    if (isLastRow) 0 else vSpace)
            }
        }
    }

}
