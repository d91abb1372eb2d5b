/*
 * Dialog button handler whose click only dismisses the dialog it belongs to; the offline notice's
 * Ok button uses it.
 */
package com.LanroTec.letterwallpaper;

import android.content.DialogInterface;

final class DismissDialogListener4 implements DialogInterface.OnClickListener {
	
	final ProductListActivity activity;

	  DismissDialogListener4(ProductListActivity activity) {
	    this.activity = activity;
	  }
   @Override
   public final void onClick(DialogInterface dialog, int which)  
   { 
	  dialog.dismiss();
   }
}
