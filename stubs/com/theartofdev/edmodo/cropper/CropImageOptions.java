/* Stand-in for Android-Image-Cropper's CropImageOptions: the aspect ratio (r:s) and whether it is fixed (q). */
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    public static final Creator<CropImageOptions> CREATOR = new Creator<>() {
        @Override
        public CropImageOptions createFromParcel(Parcel parcel) {
            CropImageOptions options = new CropImageOptions();
            options.r = parcel.readInt();
            options.s = parcel.readInt();
            options.q = parcel.readInt() != 0;
            return options;
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
    public int r = 1;
    public int s = 1;
    public boolean q;

    /** Validates: a fixed ratio needs both sides positive. */
    public void a() {
        if (q && (r <= 0 || s <= 0)) {
            throw new IllegalArgumentException("Aspect ratio values must be greater than 0");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(r);
        parcel.writeInt(s);
        parcel.writeInt(q ? 1 : 0);
    }
}
