/*
 * Reads an image file path from the intent and decodes that file into the preview. On a button tap
 * it wraps the same path in an ACTION_SEND intent and offers it through the system chooser.
 */
package com.LanroTec.letterwallpaper.sticker.commonclasses;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.LanroTec.GlamorousLettersWallpaper.R;

import java.io.File;

/**
 * Shows the image saved by the editor (path in the SELECTED_PHOTO extra); the share button sends
 * it with ACTION_SEND.
 */
public class ShareActivitySingle extends Activity implements View.OnClickListener {
    String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_single);
        // The intent must carry extras that include SELECTED_PHOTO, because getExtras returns null
        // when there are none.
        photoPath = getIntent().getExtras().getString("SELECTED_PHOTO");
        ImageView shareImage = (ImageView) findViewById(R.id.shareImage);
        // decodeFile returns null for a missing or undecodable file, which leaves the preview
        // empty.
        shareImage.setImageBitmap(BitmapFactory.decodeFile(photoPath));
        ((Button) findViewById(R.id.shareButton)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // The stream is a file: Uri built from the same path the preview decoded.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(photoPath)));
        startActivity(Intent.createChooser(shareIntent, "Share image using"));
    }
}
