/* Stand-in for the codbking date picker (com.codbking.widget.bean): which fields the dialog offers. */
package com.codbking.widget.bean;

public enum DateType {
    /** year, month and day */
    TYPE_YMD
}
