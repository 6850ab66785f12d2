package com.raltevik.art.mvp.ui.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * 学习圈列表的 LinearLayoutManager (高度随内容)
 */
class WrapContentLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
