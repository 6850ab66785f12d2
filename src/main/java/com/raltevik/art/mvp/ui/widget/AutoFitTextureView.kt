/*
 * A TextureView whose measured size shrinks to fit a width:height ratio inside the space the
 * parent offers. setAspectRatio stores the ratio and asks for a new layout pass, and onMeasure
 * applies it.
 */
package com.raltevik.art.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View

/**
 * A [TextureView] that can be adjusted to a specified aspect ratio.
 */
class AutoFitTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : TextureView(context, attrs, defStyle) {

    private var ratioWidth = 0
    private var ratioHeight = 0

    fun setAspectRatio(width: Int, height: Int) {
        require(!(width < 0 || height < 0)) { "Size cannot be negative." }
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        // A zero in either part means no ratio is set, so the full offered size is used.
        if (0 == ratioWidth || 0 == ratioHeight) {
            setMeasuredDimension(width, height)
        } else {
            // Example: offered 1080x1920 with ratio 3:4 gives 1920*3/4=1440, more than 1080, so
            // the width stays 1080 and the height becomes 1080*4/3=1440.
            if (width < height * ratioWidth / ratioHeight) {
                //高大
                setMeasuredDimension(width, width * ratioHeight / ratioWidth)
            } else {
                //如果宽大
                setMeasuredDimension(height * ratioWidth / ratioHeight, height)
            }
        }
    }
}
