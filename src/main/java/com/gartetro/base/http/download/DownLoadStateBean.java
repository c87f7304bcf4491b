/*
 * Records download progress as a total byte count, the bytes loaded so far and an optional tag. An
 * instance can be passed on either through Java serialization or as a Parcelable built by CREATOR.
 */
package com.gartetro.base.http.download;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DownLoadStateBean implements Serializable,Parcelable {
    long bytesLoaded;
    String tag;

    /**
     * Android calls CREATOR to rebuild an instance from a Parcel through the Parcel constructor,
     * and calls newArray when it needs a typed array.
     */
    public static final Creator<DownLoadStateBean> CREATOR = new Creator<DownLoadStateBean>() {
        @Override
        public DownLoadStateBean createFromParcel(Parcel in) {
            return new DownLoadStateBean(in);
        }

        @Override
        public DownLoadStateBean[] newArray(int size) {
            return new DownLoadStateBean[size];
        }
    };

    public DownLoadStateBean(long totalBytes, long bytesLoaded, String tag) {
        total = totalBytes;
        this.bytesLoaded = bytesLoaded;
        this.tag = tag;
    }

    /**
     * Reads total, bytesLoaded and tag in exactly the order writeToParcel writes them. Changing
     * one order without the other would mix up the fields.
     */
    public DownLoadStateBean(Parcel in) {
        total = in.readLong();
        bytesLoaded = in.readLong();
        tag = in.readString();
    }

    /**
     * Leaves tag null.
     */
    public DownLoadStateBean(long contentLength, long currentBytes) {
        total = contentLength;
        bytesLoaded = currentBytes;
    }

    public long getBytesLoaded() {
        return bytesLoaded;
    }

    public String getTag() {
        return tag;
    }

    public void setBytesLoaded(long bytesLoaded) {
        this.bytesLoaded = bytesLoaded;
    }

    /**
     * Returning 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getTotal() {
        return total;
    }

    long total;


    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(total);
        parcel.writeLong(bytesLoaded);
        parcel.writeString(tag);
    }
}
