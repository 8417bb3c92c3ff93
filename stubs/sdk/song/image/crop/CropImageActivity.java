// Stand-in for the image cropping library's song.image.crop.CropImageActivity. It shows no crop
// frame: it writes the centred square of the picture, scaled to the width asked for, to the output
// Uri as a JPEG and returns RESULT_OK with that Uri as MediaStore.EXTRA_OUTPUT (RESULT_CANCELED when
// the picture can't be read or written). Not the real library.
package song.image.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getData();
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        int width = getIntent().getIntExtra(Crop.EXTRA_WIDTH, 0);
        try {
            Bitmap picture;
            InputStream in = openInput(source);
            try {
                picture = BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
            if (picture == null) {
                throw new IOException("not a picture: " + source);
            }
            int side = Math.min(picture.getWidth(), picture.getHeight());
            Bitmap square = Bitmap.createBitmap(picture, (picture.getWidth() - side) / 2,
                    (picture.getHeight() - side) / 2, side, side);
            if (width > 0 && width != side) {
                square = Bitmap.createScaledBitmap(square, width, width, true);
            }
            OutputStream out = openOutput(output);
            try {
                square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } finally {
                out.close();
            }
            setResult(RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        } catch (IOException e) {
            e.printStackTrace();
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private InputStream openInput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        return getContentResolver().openInputStream(uri);
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return new FileOutputStream(uri.getPath());
        }
        return getContentResolver().openOutputStream(uri);
    }
}
