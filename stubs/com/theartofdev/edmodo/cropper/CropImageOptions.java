/* Stand-in for Android-Image-Cropper's CropImageOptions: the aspect ratio and whether it is fixed. */
package com.theartofdev.edmodo.cropper;

import android.os.Parcel;
import android.os.Parcelable;

public class CropImageOptions implements Parcelable {
    public static final Creator<CropImageOptions> CREATOR = new Creator<>() {
        @Override
        public CropImageOptions createFromParcel(Parcel parcel) {
            CropImageOptions options = new CropImageOptions();
            options.aspectRatioX = parcel.readInt();
            options.aspectRatioY = parcel.readInt();
            options.fixAspectRatio = parcel.readInt() != 0;
            return options;
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    public boolean fixAspectRatio;

    /** Validates: a fixed ratio needs both sides positive. */
    public void validate() {
        if (fixAspectRatio && (aspectRatioX <= 0 || aspectRatioY <= 0)) {
            throw new IllegalArgumentException("Aspect ratio values must be greater than 0");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only these three fields are parcelled and checked. The library's options carry and
        // validate many more settings, such as output size and compression.
        parcel.writeInt(aspectRatioX);
        parcel.writeInt(aspectRatioY);
        parcel.writeInt(fixAspectRatio ? 1 : 0);
    }
}
