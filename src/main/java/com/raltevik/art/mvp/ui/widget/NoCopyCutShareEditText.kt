/*
 * An EditText that keeps copy, cut and, from API 23, share out of text selection in two ways. The
 * init block installs an ActionMode callback that strips those items from the selection menu when
 * the menu is created. onTextContextMenuItem refuses the same ids when they are requested some
 * other way, returning false so the base class never runs them.
 */
package com.raltevik.art.mvp.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.widget.AppCompatEditText

import com.raltevik.art.R

/**
 * 作用：屏蔽选择菜单中的复制、剪切，以及Android 6.0及以上系统中的分享。
 * 使用：用于替换xml中的EditText。
 */
class NoCopyCutShareEditText @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    @SuppressLint("PrivateResource")
    defStyleAttr: Int = R.attr.editTextStyle
) : AppCompatEditText(context!!, attrs, defStyleAttr) {

    init {
        // Runs once per instance, so every constructor overload gets the filtering callback.
        setCustomActionModeCallback()
    }

    private class NoCopyCutShareAction : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {

            menu.apply {
                // Items are removed before the menu is shown; removing an id the menu lacks has no
                // effect.
                removeItem(android.R.id.copy)
                removeItem(android.R.id.cut)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    removeItem(android.R.id.shareText)
                }
            }

            // Returning true lets the action mode start with the trimmed menu; false would stop
            // the selection menu from appearing.
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return true
        }

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            // Returning false leaves the remaining items, such as paste or select all, to the
            // default handling.
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {}
    }

    private fun setCustomActionModeCallback() {
        super.setCustomSelectionActionModeCallback(NoCopyCutShareAction())
    }

    /**
     * 屏蔽复制、剪切和分享
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        return when (id) {
            // Returning false reports the action as unhandled, and the base method is never
            // called.
            android.R.id.copy, android.R.id.cut -> false
            else -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //屏蔽分享
                    if (id == android.R.id.shareText) {
                        return false
                    }
                }
                // Every other id, paste included, goes through the normal handling.
                super.onTextContextMenuItem(id)
            }
        }
    }

}
