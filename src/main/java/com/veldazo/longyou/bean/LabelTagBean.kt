/*
 * Holds a label's icon and name, both nullable, and makes it Parcelable so lists of labels can be
 * passed in Intent extras.
 */
package com.veldazo.longyou.bean

import android.os.Parcel
import android.os.Parcelable

data class LabelTagBean(val icon: String?, val name: String?) : Parcelable {
    /**
     * Reads the two strings in the same order writeToParcel writes them; changing either order
     * alone would swap icon and name.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LabelTagBean> {
        override fun createFromParcel(parcel: Parcel): LabelTagBean {
            return LabelTagBean(parcel)
        }

        override fun newArray(size: Int): Array<LabelTagBean?> {
            return arrayOfNulls(size)
        }
    }
}
