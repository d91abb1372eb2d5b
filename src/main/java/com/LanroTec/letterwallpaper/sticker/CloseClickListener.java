/*
 * Click handler that finishes the MainActivity it holds, which closes that screen.
 */
package com.LanroTec.letterwallpaper.sticker;

import android.view.View;

final  class CloseClickListener  implements View.OnClickListener{
	final MainActivity activity;

	CloseClickListener(MainActivity activity) {
        this.activity = activity;
      }
       
	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
