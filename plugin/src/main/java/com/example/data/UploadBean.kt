/*
 * Carries an upload's new and original file paths plus a request id across Android Parcels,
 * writing and reading the three nullable strings in one fixed order.
 */
package com.example.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class UploadBean(
    val new_file_path:String?,
    var ori_file_path:String?,
    val requestId:String?
): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the secondary constructor's read order, or fields swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(new_file_path)
        parcel.writeString(ori_file_path)
        parcel.writeString(requestId)
    }

    companion object CREATOR : Parcelable.Creator<UploadBean> {
        override fun createFromParcel(parcel: Parcel): UploadBean {
            return UploadBean(parcel)
        }

        override fun newArray(size: Int): Array<UploadBean?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Reads the strings back in the written order; a written null comes back null.
     */
    constructor(parcel: Parcel):this(parcel.readString(),parcel.readString(),parcel.readString())
}
