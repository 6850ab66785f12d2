/*
 * Immutable record of three strings and two integers that implements Parcelable so it can travel
 * between Android components.
 */
package com.raltevik.art.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class TestCityBean(val cityName: String, val url: String,val remark: String ,val videoLimit: Int,val isWaterMark:Int):Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; a null string fails the non-null
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
        parcel.writeString(url)
        parcel.writeString(remark)
        parcel.writeInt(videoLimit)
        parcel.writeInt(isWaterMark)
    }

    /**
     * Named CREATOR so the platform can find it when rebuilding instances.
     */
    companion object CREATOR : Parcelable.Creator<TestCityBean> {
        override fun createFromParcel(parcel: Parcel): TestCityBean {
            return TestCityBean(parcel)
        }

        override fun newArray(size: Int): Array<TestCityBean?> {
            return arrayOfNulls(size)
        }
    }
}
