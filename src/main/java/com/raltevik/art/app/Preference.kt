/*
 * A property delegate that stores one key in a single private SharedPreferences file. setContext
 * must run before any delegated property is read or written; ArtApplication.onCreate calls it. The
 * read method is chosen by the default value's runtime type, and the write method by the assigned
 * value's type.
 */
package com.raltevik.art.app

import android.content.Context
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 用 SharedPreferences 保存的属性: var sessionId: String by Preference("sessionId", "")
 */
class Preference<T>(private val name: String, private val default: T) : ReadWriteProperty<Any?, T> {

    companion object {
        private const val FILE_NAME = "art_preference"
        /**
         * lateinit: touching a delegate before setContext throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var preferences: SharedPreferences

        /** 由 Application 在启动时调用 */
        fun setContext(context: Context) {
            preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(preferences) {
        // Example: Preference("count", 0) has an Int default, so it reads with getInt("count", 0).
        // A default of any type other than Int, Long, Boolean, Float or String throws.
        when (default) {
            is Int -> getInt(name, default)
            is Long -> getLong(name, default)
            is Boolean -> getBoolean(name, default)
            is Float -> getFloat(name, default)
            is String -> getString(name, default)
            else -> throw IllegalArgumentException("Preference $name: unsupported type")
        } as T
    }

    /**
     * apply() updates the in-memory preferences at once and writes them to disk in the background.
     */
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = with(preferences.edit()) {
        when (value) {
            is Int -> putInt(name, value)
            is Long -> putLong(name, value)
            is Boolean -> putBoolean(name, value)
            is Float -> putFloat(name, value)
            is String -> putString(name, value)
            else -> throw IllegalArgumentException("Preference $name: unsupported type")
        }.apply()
    }
}
