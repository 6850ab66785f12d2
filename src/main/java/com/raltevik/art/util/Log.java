/*
 * Logging wrapper over Timber that drops every message unless isPrint is true, which it is not by
 * default.
 */
package com.raltevik.art.util;

import timber.log.Timber;

public class Log {

    //是否打印Log日志信息
    public static boolean isPrint;

    public static void i(Object msg) {
        if (isPrint) {
            Timber.i(String.valueOf(msg));
        }
    }

    public static void e(Object msg) {
        if (isPrint) {
            Timber.e(String.valueOf(msg));
        }
    }

    public static void d(Object msg) {
        if (isPrint) {
            Timber.d(String.valueOf(msg));
        }
    }

    public static void w(Object msg) {
        if (isPrint) {
            // On Android, index 3 skips the stack-capture frames and w itself to reach the caller,
            // whose file name becomes the tag.
            StackTraceElement stack = Thread.currentThread().getStackTrace()[3];
            Timber.tag(getDefaultTag(stack)).w(String.valueOf(msg));
        }
    }

    // 调用者文件名中第一个点之前的部分作为 tag
    public static String getDefaultTag(StackTraceElement stack) {
        return stack.getFileName().split("\\.")[0];
    }
}
