/*
 * Shows the router's graphs page in an embedded browser, with the screen's language taken from the
 * stored settings. onCreate does all of the work: it applies the locale, inflates the layout,
 * fills the header from the shared Parametros values and loads the page and a banner ad. The back
 * key and the home button both return to MenuOpcionesNuevo with FLAG_ACTIVITY_CLEAR_TOP set, so
 * that menu becomes the top of the task.
 */
package com.telvedex;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.telvedex.utils.Parametros;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.legrange.mikrotik.ApiConnection;

public class Graphing extends Activity {

	Bundle bundle;
	TextView nombreModulo=null, logoOpcion=null;
	ApiConnection conn;
	private ProgressDialog dialog;
	Button btnOk, btnCancel;
	List<Map<String, String>> rs = null;
	String comando="";
	
	
	/**
	 * JavaScript is enabled on the WebView because the graphs page is loaded in it. The resource
	 * configuration must be updated before setContentView, so that strings in the layout resolve
	 * in the chosen language.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		android.content.res.Resources res = getResources();
		DisplayMetrics resDisplayMetrics = res.getDisplayMetrics();
		Configuration resConfiguration = res.getConfiguration();		
		resConfiguration.locale = new Locale(Parametros.getLanguageCode().toLowerCase());
		// JELLY_BEAN is API 16, so layout direction is set only on API 17 and later, where
		// Configuration.setLayoutDirection exists.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
		    resConfiguration.setLayoutDirection(resConfiguration.locale);
		}
		res.updateConfiguration(resConfiguration, resDisplayMetrics);
		
		setContentView(R.layout.graphing);
		
		bundle = getIntent().getExtras();
		
		nombreModulo = (TextView) findViewById(R.id.nombreModulo);
		nombreModulo.setText(Parametros.getOANombreModulo());
		
		logoOpcion = (TextView) findViewById(R.id.logoOpcion);
		logoOpcion.setBackground(Parametros.getOALogoOpcion());
		
		// The dialog is built with the localized "consult" text, but this class never shows it.
		dialog = new ProgressDialog(this);
		dialog.setMessage(getResources().getString(R.string.consult));
		dialog.setCancelable(false);

		conn = Parametros.getConn();
		
		
		WebView myWebView = (WebView) findViewById(R.id.webView1);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to an external browser.
        myWebView.setWebViewClient(new WebViewClient());
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        myWebView.loadUrl("http://" + Parametros.getIp() + (Parametros.getPuertoGraficas() == 80 ? "" : ":"+Parametros.getPuertoGraficas()) + "/graphs/");

		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}
	
	/**
	 * Called from the layout's home view. It goes back to the menu the same way as the back key.
	 */
	public void home(View view){
		Intent volver = new Intent(Graphing.this, MenuOpcionesNuevo.class);
		volver.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(volver);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    // The back key is consumed and replaced by an explicit return to the menu. Any other key
	    // falls through to the default handling.
	    if (keyCode == KeyEvent.KEYCODE_BACK)
	    {
	    	Intent volver = new Intent(getApplicationContext(), MenuOpcionesNuevo.class);
	    	volver.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(volver);
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/***********ANUNCIOS**********/
	private AdView adView;
	private AdView mAdView;
	  
}
