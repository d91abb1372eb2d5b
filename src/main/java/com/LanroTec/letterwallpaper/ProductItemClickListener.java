/*
 * Item-click handler for the product list view, registered by ProductListActivity.onCreate for
 * each row click.
 */
package com.LanroTec.letterwallpaper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.LanroTec.GlamorousLettersWallpaper.R;

final class ProductItemClickListener implements AdapterView.OnItemClickListener {
	final ProductListActivity activity;

	ProductItemClickListener(ProductListActivity activity) {
	    this.activity = activity;
	  }

	

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Each row must contain a TextView with id pid; its text is read as the product id.
		TextView pidTextView = (TextView) view.findViewById(R.id.pid);
		String productId = pidTextView.getText().toString();	
	
		
	}

}
