/*
 * Shows a fixed screen with no title bar and no active handlers. The Back key opens MikroWinboxMD
 * instead of closing the screen.
 */
package com.telvedex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class Pro extends Activity implements View.OnClickListener {
	TextView link;
	Button btnMaybe, btnNO, btnContribute;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.pro);

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes Back, so the default finish does not run as well. Other keys get
		// the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(Pro.this, MikroWinboxMD.class);
			startActivity(intent);
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}

}
