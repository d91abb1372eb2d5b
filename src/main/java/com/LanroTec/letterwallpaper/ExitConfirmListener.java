/*
 * Positive-button handler for the exit prompt: a click finishes the ProductListActivity it was
 * built with, which closes the product list screen.
 */
package com.LanroTec.letterwallpaper;

import android.content.DialogInterface;

final class ExitConfirmListener implements DialogInterface.OnClickListener {
	
	final ProductListActivity activity;

	  ExitConfirmListener(ProductListActivity activity) {
	    this.activity = activity;
	  }
@Override
public final void onClick(DialogInterface dialog, int which)  
{ 
	  activity.finish();
}
}
