/*
 * CREATOR rebuilds each Photo through the Parcel constructor, and newArray lets a Parcel restore a
 * whole typed list of them.
 */
package com.zennovik.ysddy.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One photo in a user's gallery. Parcelable so that a list of them can be passed to the photo
 * browser as an intent extra; both fields are written and read in declaration order.
 */
public class Photo implements Parcelable {

    private String id;
    private String pic_full;

    public Photo() {
    }

    /**
     * The reads must mirror writeToParcel one for one. A new field has to be added at the same
     * position in both, or the later strings land in the wrong fields.
     */
    protected Photo(Parcel in) {
        id = in.readString();
        pic_full = in.readString();
    }

    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel in) {
            return new Photo(in);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are needed.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(pic_full);
    }

    public String getId() {
        return id;
    }

    public String getPic_full() {
        return pic_full;
    }
}
