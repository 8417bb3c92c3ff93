// Stand-in for the image cropping library's song.image.crop.Crop: the builder that starts
// CropImageActivity (request code 6709) for a source picture, an output Uri and a width. Not the
// real library.
package song.image.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

public class Crop {

    /** The request code the crop result comes back with. */
    public static final int REQUEST_CROP = 6709;

    /** Side of the square result in pixels; CropImageActivity reads it. */
    static final String EXTRA_WIDTH = "width";

    private final Intent cropIntent;

    /**
     * @param source the picture to crop
     */
    public Crop(Uri source) {
        cropIntent = new Intent();
        cropIntent.setData(source);
    }

    /**
     * Where the cropped picture is written; it comes back as MediaStore.EXTRA_OUTPUT.
     */
    public Crop output(Uri output) {
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return this;
    }

    public Crop withWidth(int width) {
        cropIntent.putExtra(EXTRA_WIDTH, width);
        return this;
    }

    /**
     * Starts the crop screen; the activity gets the result in onActivityResult with REQUEST_CROP.
     */
    public void start(Activity activity) {
        cropIntent.setClass(activity, CropImageActivity.class);
        activity.startActivityForResult(cropIntent, REQUEST_CROP);
    }
}
