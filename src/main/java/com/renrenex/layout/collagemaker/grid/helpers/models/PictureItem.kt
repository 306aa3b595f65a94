/*
 * Describes one picture file with its metadata in two forms: display strings such as the creation
 * date and size, and the same values as raw longs. It also carries mutable selection and position
 * integers and can be passed between Android components as a Parcelable. writeToParcel flattens
 * every property in declaration order. The Parcel constructor reads them back in that same order,
 * and CREATOR hands new instances to that constructor.
 */
package com.renrenex.layout.collagemaker.grid.helpers.models

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.io.File

@Keep
data class PictureItem(
    val id: String,
    val file: File,
    val fileUri: Uri,
    val fileName: String,
    val dateCreated: String,
    val dateModified: String,
    val fileSize: String,
    val dateCreatedMillis: Long,
    val dateModifiedMillis: Long,
    val fileSizeBytes: Long,
    var selection: Int = 0,
    var position: Int = 0
) : Parcelable {

    /**
     * Reads must follow the exact sequence used in writeToParcel, because Parcel values are
     * positional. The non-null assertions throw if a string or the Uri comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readSerializable() as File,
        parcel.readParcelable<Uri>(PictureItem::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // File is not Parcelable, so it travels through Java serialization, and the constructor
        // casts the result back to File.
        parcel.writeSerializable(file)
        parcel.writeParcelable(fileUri, flags)
        parcel.writeString(fileName)
        parcel.writeString(dateCreated)
        parcel.writeString(dateModified)
        parcel.writeString(fileSize)
        parcel.writeLong(dateCreatedMillis)
        parcel.writeLong(dateModifiedMillis)
        parcel.writeLong(fileSizeBytes)
        parcel.writeInt(selection)
        parcel.writeInt(position)
    }

    /**
     * Zero declares that the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PictureItem> {
        override fun createFromParcel(parcel: Parcel): PictureItem = PictureItem(parcel)

        /**
         * The array is returned with null slots, which the caller fills.
         */
        override fun newArray(size: Int): Array<PictureItem?> = arrayOfNulls(size)
    }

}
