/*
 * Plain data holder whose four public fields Android can pass between components in a Parcel.
 * writeToParcel writes the fields, and CREATOR rebuilds an instance through the Parcel
 * constructor, which must read the same fields in the same order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableBean implements Parcelable {


    public int count;

    public String name;

    public boolean enabled;

    public int size;

    public ParcelableBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        //序列化写入原子操作，务必保持于解序列化读取顺序相同
        parcel.writeInt(count);
        parcel.writeString(name);
        // The boolean is written as one byte, 1 or 0, and the reader treats any nonzero byte as
        // true.
        parcel.writeByte((byte) (enabled ? 1 : 0));
        parcel.writeInt(size);
    }

    /**
     * Parcelable Bean解序列化入口
     */
    public static final Parcelable.Creator<ParcelableBean> CREATOR = new Parcelable.Creator<ParcelableBean>() {

        @Override
        public ParcelableBean createFromParcel(Parcel in) {
            //new 一个bean，传入Parcel
            return new ParcelableBean(in);
        }

        @Override
        public ParcelableBean[] newArray(int size) {
            return new ParcelableBean[size];
        }
    };

    public ParcelableBean(Parcel in) {
        count = in.readInt();
        name = in.readString();
        enabled = in.readByte() != 0;
        size = in.readInt();
    }
}
