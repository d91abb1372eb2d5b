/*
 * Crop screen: onCreate decodes the image file named by the SELECTED_PHOTO extra, stores it in
 * BitmapHolder.sourceBitmap and shows it in a CropImageView with a free aspect ratio. The rotate
 * and flip listeners share transformMatrix and transfomedBitmap on this activity. Each click adds
 * one step to the accumulated matrix and redraws from the unchanged source bitmap.
 * CropDoneListener puts the cropped image in BitmapHolder.croppedBitmap and finishes. A native ad
 * loads only when a network is connected or connecting.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.LanroTec.GlamorousLettersWallpaper.R;
import com.LanroTec.letterwallpaper.sticker.commonclasses.Logger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public class CropActivity extends Activity {
	ImageView mIvLeft, mIvRight;
	ImageView mIvFlipVertical, mIvFlipHorizontal;
	TextView mBtnOk;
    private NativeExpressAdView adView;
	CropImageView cropImageView;
	/**
	 * Holds every rotate and flip applied since onCreate; the listeners apply it to sourceBitmap
	 * each time, not to the previous transformed result.
	 */
	Matrix transformMatrix;
	Bitmap transfomedBitmap;
	/**
	 * Source bitmap size, filled in by the flip listeners before each redraw.
	 */
	int imageWidth, imageHeight;
	com.LanroTec.letterwallpaper.sticker.commonclasses.ScreenSize appState;
	ImageView backbutton;

	public CropActivity() {

		this.appState = com.LanroTec.letterwallpaper.sticker.commonclasses.ScreenSize.getInstance();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_crop);

		mIvLeft = (ImageView) findViewById(R.id.iv_left);
		mIvRight = (ImageView) findViewById(R.id.iv_right);
		cropImageView = (CropImageView) findViewById(R.id.cropImageView);

		mBtnOk = (TextView) findViewById(R.id.btn_ok);
		mIvFlipVertical = (ImageView) findViewById(R.id.iv_flip_vertical);
		mIvFlipHorizontal = (ImageView) findViewById(R.id.iv_flip_horizontal);

		transformMatrix = new Matrix();
		
		adView = (NativeExpressAdView)findViewById(R.id.NativeadView);
    
		backbutton = (ImageView) findViewById(R.id.ic_img_back);

		// getExtras() is null when the intent has no extras, so this screen must be started with
		// SELECTED_PHOTO set; a null path also makes new File throw.
		String filePath = getIntent().getExtras()
				.getString("SELECTED_PHOTO");
		Logger.log("SELECTED_ @ FilePath= " + filePath);

		final File imageFile = new File(filePath);
		final BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		// decodeFile returns null for a missing or undecodable file; that null becomes
		// sourceBitmap, which the flip listeners check before using it.
		final Bitmap bMap = BitmapFactory.decodeFile(filePath, bitmapOptions);
		BitmapFactory.decodeFile(filePath);
		Uri imageUri = Uri.parse(filePath);

		BitmapHolder.sourceBitmap = bMap;
		cropImageView.setImageBitmap(BitmapHolder.sourceBitmap);
		cropImageView.setFixedAspectRatio(false);

		ConnectivityManager conMgr = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
		boolean isConnected = activeNetwork != null
				&& activeNetwork.isConnectedOrConnecting();

		if (isConnected) {
			adView.setVisibility(View.VISIBLE);
			AdRequest adRequest = new AdRequest.Builder()
					.build();
			adView.loadAd(adRequest);
		} else {
			adView.setVisibility(View.GONE);
		}
		backbutton.setOnClickListener(new BackClickListener(this));
		
		
		mIvLeft.setOnClickListener(new RotateLeftListener(this));
		mIvRight.setOnClickListener(new RotateRightListener(this));

		mBtnOk.setOnClickListener(new CropDoneListener(this));

		mIvFlipHorizontal.setOnClickListener(new FlipHorizontalListener(this));

		mIvFlipVertical.setOnClickListener(new FlipVerticalListener(this));
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
