// Stand-in for com.yuyh.library.imgsel.ui.ISListActivity (yuyh's ImageSelector), which no registry
// here serves: the chooser ISNav.toListActivity opens. It lists the image files (jpg, jpeg, png,
// gif, bmp, webp) in the public Pictures and DCIM folders and anywhere under the external storage
// directory, newest first, each row showing the image through ISNav's ImageLoader and the file
// name. With multiSelect a tap checks/unchecks a row (at most maxNum, else a toast) and "确定"
// returns them; without it the first tap returns that image. The result (RESULT_OK) carries the
// absolute paths as the String ArrayList extra "result". Views are tagged: the list "images", the
// confirm button "confirm", back "back".
// A test puts a file under Environment.getExternalStoragePublicDirectory(DIRECTORY_PICTURES), builds
// this activity from the started Intent, taps rows (shadowOf(list).performItemClick(i)), clicks
// "confirm" and hands shadowOf(chooser).getResultIntent() back with receiveResult.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class ISListActivity extends Activity {

    private static final String EXTRA_CONFIG = "config";
    public static final String INTENT_RESULT = "result";

    private final List<File> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private ISListConfig config;
    private Button confirm;
    private BaseAdapter adapter;

    public static Intent intent(Context context, ISListConfig config) {
        return new Intent(context, ISListActivity.class).putExtra(EXTRA_CONFIG, config);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        config = (ISListConfig) getIntent().getSerializableExtra(EXTRA_CONFIG);
        // Scans folders on disk, unlike the library, which reads the image list from MediaStore.
        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        findImages(Environment.getExternalStorageDirectory());
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button back = new Button(this);
        back.setText("返回");
        back.setTag("back");
        TextView title = new TextView(this);
        title.setText("图片");
        title.setGravity(Gravity.CENTER);
        confirm = new Button(this);
        confirm.setTag("confirm");
        confirm.setVisibility(config.multiSelect ? View.VISIBLE : View.GONE);
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        ListView list = new ListView(this);
        list.setTag("images");
        adapter = new ImageAdapter();
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (images.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("没有图片");
            empty.setGravity(Gravity.CENTER);
            root.addView(empty);
        }
        setContentView(root);
        updateConfirm();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selected.isEmpty()) {
                    returnResult(selected);
                }
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String path = images.get(position).getAbsolutePath();
                if (!config.multiSelect) {
                    ArrayList<String> one = new ArrayList<>();
                    one.add(path);
                    returnResult(one);
                } else if (selected.contains(path)) {
                    selected.remove(path);
                } else if (selected.size() >= config.maxNum) {
                    Toast.makeText(ISListActivity.this, "最多选择" + config.maxNum + "张图片", Toast.LENGTH_SHORT).show();
                } else {
                    selected.add(path);
                }
                updateConfirm();
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void findImages(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (name.startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                findImages(file);
            } else if (name.matches(".*\\.(jpg|jpeg|png|gif|bmp|webp)") && !images.contains(file)) {
                images.add(file);
            }
        }
    }

    private void updateConfirm() {
        confirm.setText("确定(" + selected.size() + "/" + config.maxNum + ")");
    }

    private void returnResult(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(INTENT_RESULT, paths));
        finish();
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row each time: the ImageLoader (e.g. Glide) may keep state on the ImageView.
            File file = images.get(position);
            int size = (int) (72 * getResources().getDisplayMetrics().density);
            LinearLayout row = new LinearLayout(ISListActivity.this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            ImageView image = new ImageView(ISListActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setBackgroundColor(Color.LTGRAY);
            row.addView(image, new LinearLayout.LayoutParams(size, size));
            ISNav.getInstance().displayImage(ISListActivity.this, file.getAbsolutePath(), image);
            TextView name = new TextView(ISListActivity.this);
            name.setText(file.getName());
            row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            if (config.multiSelect) {
                CheckBox check = new CheckBox(ISListActivity.this);
                check.setClickable(false);
                check.setFocusable(false);
                check.setChecked(selected.contains(file.getAbsolutePath()));
                row.addView(check);
            }
            return row;
        }
    }
}
