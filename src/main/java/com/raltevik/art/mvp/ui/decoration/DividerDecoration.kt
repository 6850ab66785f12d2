/*
 * Draws a solid bar of the given color and height under list rows, inset on the left and right.
 * getItemOffsets reserves height pixels below each row that gets a divider, and onDraw paints into
 * that gap. Both use hasDivider, so the space and the drawing always agree. setDrawLastItem(false)
 * drops the bar under the adapter's last item.
 */
package com.raltevik.art.mvp.ui.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项之间的分割线: 颜色, 高度 (px), 左右缩进 (px)
 */
class DividerDecoration(color: Int, private val height: Int, private val paddingLeft: Int, private val paddingRight: Int) :
    RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { this.color = color }
    /**
     * Defaults to drawing under the last item too.
     */
    private var drawLastItem = true

    /** false: 最后一项下面不画分割线 */
    fun setDrawLastItem(drawLastItem: Boolean) {
        this.drawLastItem = drawLastItem
    }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // Rows with no adapter position, such as ones being removed, get no divider. With 5 items
        // and drawLastItem false, positions 0 to 3 get one and position 4 does not.
        return position != RecyclerView.NO_POSITION && (drawLastItem || position < count - 1)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(view, parent)) height else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // The horizontal bounds subtract both the list's padding and this divider's own insets.
        val left = parent.paddingLeft + paddingLeft
        val right = parent.width - parent.paddingRight - paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (hasDivider(child, parent)) {
                // The top is the child's bottom plus its bottom margin, so the bar fills exactly
                // the offset that getItemOffsets added.
                val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
                c.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + height).toFloat(), paint)
            }
        }
    }
}
