/*
 * Groups device, OS, app, market, location and risk data into one Serializable value. Device and
 * Os fill their hardware and build fields from android.os.Build when each object is constructed,
 * so they describe the running device unless a caller passes other values. Only Location also
 * implements Parcelable: it writes its six strings in a fixed order, and CREATOR reads them back
 * in that same order.
 */
package cn.solroto.api.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import app.util.StringDecryptor

data class HeaderBean(
    val device: Device,
    val os: Os = Os(),
    val app: App,
    val market: Market?,
    val location: Location?,
    val risk: Risk?
) : Serializable {

    /**
     * The identifier fields have no defaults (except tkid), so every caller must pass them
     * explicitly, even when the value is null.
     */
    data class Device(
        val imei: String?,
        val oaid: String?,
        val mac: String?,
        val android_id: String?,
        val device_id: String?,
        val bucket_id: String?,
        val brand: String = Build.BRAND,
        val manufacturer: String = Build.MANUFACTURER,
        val model: String = Build.MODEL,
        val board: String = Build.BOARD,
        val hardware: String = Build.HARDWARE,
        val fingerprint: String = Build.FINGERPRINT,
        val host: String = Build.HOST,
        val bdid: String?,
        val tkid: String? = null,
        val atid:String?,

        ) : Serializable

    data class Os(
        val build_id: String = Build.ID,
        val release_version: String = Build.VERSION.RELEASE,
        val sdk_version_int: Int = Build.VERSION.SDK_INT,
        val core_version: String? = System.getProperty(StringDecryptor.decrypt("")) ?: "",
        val version_incremental: String = Build.VERSION.INCREMENTAL

        ) : Serializable

    data class App(
        val id: String,
        val package_name: String,
        val version_name: String,
        val version_code: Int,
        val activation_time: String?,  //激活时间戳
        val install_time: String?
    ) : Serializable

    data class Market(
        val channel_code: String?,
        val market_code: String?
    ) : Serializable

    data class Risk(
        val level: Int?,
        val code: String?,
        val advice: String?,
        val score: Int?,
        val tags: String?
    ) : Serializable

    data class Location(
        val province: String?,
        val city: String?,
        val district: String?,
        val street: String?,
        val latitude: String?,
        val longitude: String?
    ) : Parcelable, Serializable {

        /**
         * The write order must match the read order in createFromParcel. Swapping two writes would
         * silently swap those fields on the receiving side. Null strings are written as null and
         * come back as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(province)
            parcel.writeString(city)
            parcel.writeString(district)
            parcel.writeString(street)
            parcel.writeString(latitude)
            parcel.writeString(longitude)
        }

        /**
         * Returning 0 declares that no file descriptors are carried.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Location> {
                override fun createFromParcel(parcel: Parcel): Location {
                    return Location(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                // Returns an array of nulls that the framework fills entry by entry.
                override fun newArray(size: Int): Array<Location?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
