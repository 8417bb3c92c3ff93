// Stand-in for the MultiImageSelector library's me.nereo.imagechoose.MultiImageSelectorActivity:
// a plain grid of the pictures in the device's picture folder (Environment.DIRECTORY_PICTURES);
// the ones picked go back as the ArrayList<String> "select_result". It has no camera tile, no
// caption line and no folder list, so "show_camera" and "show_text" (both false in the app) are not
// read. Not the real library.
package me.nereo.imagechoose;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvolor.app.helper.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Lists the picture paths once in onCreate, and every grid cell and tap reads that list by
 * position. In single mode a tap makes that path the only entry in selected and returns it at
 * once. In multi mode a tap toggles the path, a new pick past maxCount is refused with a toast,
 * and the commit button returns the selected list as RESULT_OK; that button is enabled only while
 * something is picked. The back button returns RESULT_CANCELED with no data.
 */
public class MultiImageSelectorActivity extends Activity {

    /** Largest number of pictures that may be picked (multi mode), default 9. */
    private static final String EXTRA_SELECT_COUNT = "max_select_count";
    /** 0 = single (a tap picks and returns at once), 1 = multi (tap to mark, then 完成). */
    private static final String EXTRA_SELECT_MODE = "select_count_mode";
    /** Result: the absolute paths of the pictures picked. */
    private static final String EXTRA_RESULT = "select_result";

    private static final int MODE_SINGLE = 0;
    private static final int THUMB_SIZE = 200;

    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int maxCount;
    private int mode;
    private TextView commit;
    private ImageGridAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_activity_default);
        maxCount = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        mode = getIntent().getIntExtra(EXTRA_SELECT_MODE, 1);
        loadImages();

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        commit = (TextView) findViewById(R.id.commit);
        commit.setVisibility(mode == MODE_SINGLE ? View.GONE : View.VISIBLE);
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnResult();
            }
        });
        updateCommit();

        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setEmptyView(findViewById(R.id.no_show_text));
        adapter = new ImageGridAdapter(this);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(images.get(position));
            }
        });
    }

    /**
     * The picture files at the top of the picture folder, newest first.
     */
    private void loadImages() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg")
                    || name.endsWith(".png") || name.endsWith(".webp"))) {
                images.add(file.getAbsolutePath());
            }
        }
    }

    private void pick(String path) {
        if (mode == MODE_SINGLE) {
            selected.clear();
            selected.add(path);
            returnResult();
            return;
        }
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxCount) {
            Toast.makeText(this, "最多只能选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
        }
        updateCommit();
        adapter.notifyDataSetChanged();
    }

    private void updateCommit() {
        commit.setText("完成(" + selected.size() + "/" + maxCount + ")");
        commit.setEnabled(!selected.isEmpty());
    }

    private void returnResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, selected);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Decodes a small copy of the picture for its grid cell.
     */
    static Bitmap decodeThumbnail(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= THUMB_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private class ImageGridAdapter extends BaseAdapter {
        private final LayoutInflater inflater;

        ImageGridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public String getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.choose_list_item_image, parent, false);
            }
            String path = images.get(position);
            ImageView image = (ImageView) convertView.findViewById(R.id.image);
            image.setImageBitmap(decodeThumbnail(path));
            View check = convertView.findViewById(R.id.checkmark);
            // Single mode returns on the first tap, so it shows no marks.
            check.setVisibility(mode == MODE_SINGLE ? View.GONE : View.VISIBLE);
            check.setSelected(selected.contains(path));
            return convertView;
        }
    }
}
