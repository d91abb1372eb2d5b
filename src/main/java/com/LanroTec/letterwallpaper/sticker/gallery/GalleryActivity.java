/*
 * Queries the media store for every image's file path, newest first, and lists the paths in a
 * grid. A tap leaves the chosen path and the value 2 in MainActivity's static fields and finishes
 * this screen. EditorTest shows the editor displaying that path once it resumes.
 */
package com.LanroTec.letterwallpaper.sticker.gallery;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.sticker.MainActivity;

import java.util.ArrayList;

/**
 * Lists the device's images, newest first. A tap hands the image's path back to the editor
 * (MainActivity.galleryPhotoPath, photoSource 2) and closes this screen.
 */
public class GalleryActivity extends Activity implements AdapterView.OnItemClickListener {
    ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // Only the DATA column, the file path, is requested, and the sort clause orders rows by
        // DATE_ADDED descending.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves the list empty, so the grid shows nothing.
        if (cursor != null) {
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            while (cursor.moveToNext()) {
                imagePaths.add(cursor.getString(dataColumn));
            }
            cursor.close();
        }
        GridView galleryGrid = (GridView) findViewById(R.id.galleryGrid);
        galleryGrid.setAdapter(new GalleryAdapter(this, imagePaths));
        galleryGrid.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same list the adapter displays, so the tapped cell and the stored
        // path always match.
        MainActivity.galleryPhotoPath = imagePaths.get(position);
        MainActivity.photoSource = 2;
        finish();
    }
}
