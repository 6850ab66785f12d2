/*
 * Starts an activity with extras built from key-value pairs and hands its result to a lambda. A
 * headless ResultFragment, found or added under one tag in the activity's fragment manager, issues
 * the request with a fresh request code and keeps the callback under that code. onActivityResult
 * removes the entry and calls the callback only for RESULT_OK with data.
 */
package com.raltevik.art.util

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.Serializable

/**
 * 打开一个页面并在它返回 RESULT_OK 时拿到结果: startActivityForResult<XActivity>("key" to value) { intent -> }
 * The result comes through a fragment without a view, so the caller needs no onActivityResult.
 */
inline fun <reified T : Activity> FragmentActivity.startActivityForResult(
    vararg params: Pair<String, Any?>,
    noinline callback: (Intent) -> Unit
) {
    val intent = Intent(this, T::class.java)
    for ((key, value) in params) {
        // Order matters: String and boxed Int, Long and Boolean are also Serializable, so their
        // typed putExtra overloads must match first. A null value adds no extra.
        when (value) {
            null -> Unit
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is CharSequence -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("extra $key: unsupported type")
        }
    }
    ResultFragment.of(this).start(intent, callback)
}

/**
 * Goes through the host activity, so the result fragment lives in the activity's manager rather
 * than in this fragment's.
 */
inline fun <reified T : Activity> Fragment.startActivityForResult(
    vararg params: Pair<String, Any?>,
    noinline callback: (Intent) -> Unit
) = requireActivity().startActivityForResult<T>(*params, callback = callback)

class ResultFragment : Fragment() {
    private val callbacks = HashMap<Int, (Intent) -> Unit>()
    private var nextCode = 1

    fun start(intent: Intent, callback: (Intent) -> Unit) {
        // Codes start at 1 and count up for each fragment instance.
        val requestCode = nextCode++
        callbacks[requestCode] = callback
        startActivityForResult(intent, requestCode)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Removed whatever the result, so a cancelled request leaves no callback behind; RESULT_OK
        // without data also skips the callback.
        val callback = callbacks.remove(requestCode)
        if (resultCode == Activity.RESULT_OK && data != null) {
            callback?.invoke(data)
        }
    }

    companion object {
        private const val TAG = "ResultFragment"

        fun of(activity: FragmentActivity): ResultFragment {
            val manager = activity.supportFragmentManager
            // commitNow attaches a new fragment before start is called on it.
            return manager.findFragmentByTag(TAG) as ResultFragment?
                ?: ResultFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
        }
    }
}
