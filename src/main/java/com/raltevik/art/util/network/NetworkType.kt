package com.raltevik.art.util.network

/**
 * 当前网络: 无网络, WiFi, 移动网络, 其他
 */
enum class NetworkType {
    NETWORK_NO, NETWORK_WIFI, NETWORK_MOBILE, NETWORK_UNKNOWN
}
