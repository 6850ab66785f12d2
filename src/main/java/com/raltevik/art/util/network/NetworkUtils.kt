/*
 * Maps the active network reported by ConnectivityManager to a NetworkType.
 */
package com.raltevik.art.util.network

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtils {
    /** 当前连着的网络类型, 没有连着的网络时 NETWORK_NO */
    @JvmStatic
    fun getNetworkType(context: Context): NetworkType {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        // No active network, or one that is not yet connected, counts as NETWORK_NO.
        if (info == null || !info.isConnected) return NetworkType.NETWORK_NO
        // Only WiFi and mobile are told apart; Ethernet, Bluetooth or VPN types give
        // NETWORK_UNKNOWN.
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> NetworkType.NETWORK_WIFI
            ConnectivityManager.TYPE_MOBILE -> NetworkType.NETWORK_MOBILE
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }
}
