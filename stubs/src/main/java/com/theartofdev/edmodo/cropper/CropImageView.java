// Stand-in for Android-Image-Cropper 2.8 (com.theartofdev.edmodo:android-image-cropper, not served): the crop view's options used by the app.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    private CropImageView() {}

    /** When the crop guidelines are shown. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }
}
