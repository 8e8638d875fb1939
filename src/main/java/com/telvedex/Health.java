/*
 * Reads the router's hardware health over the shared Mikrotik API connection, shows it, and lets
 * the user change the fan settings. onCreate shows a non-cancelable progress dialog and runs
 * "/system/health/print" on a worker thread. The results are posted back to the UI thread, which
 * fills the text fields, selects the matching spinner entries and closes the dialog. Apply builds
 * a "/system/health/set" command from the two spinners and runs it the same way through
 * ejecutarComandoAdd. Any MikrotikApiException from either command closes the dialog and opens an
 * error alert through msj.
 */
package com.telvedex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.telvedex.utils.Parametros;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.legrange.mikrotik.ApiConnection;
import me.legrange.mikrotik.MikrotikApiException;

public class Health extends Activity implements View.OnClickListener {
	
	Bundle bundle;
	TextView nombreModulo=null, logoOpcion=null;
	/**
	 * These views are written only on the UI thread, from the callbacks posted by the worker
	 * threads.
	 */
	TextView txtActiveFan=null, txtVoltage=null, txtTemperature=null, txtCPUTemperature=null, txtFanSpeed=null;
	Spinner cmbUseFan=null, cmbFanMode=null;
	ApiConnection conn;
	private ProgressDialog dialog;
	Button btnApply, btnCancel;
	String comando="";
	List<Map<String, String>> rs = null;
	Activity contexto;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		android.content.res.Resources res = getResources();
		DisplayMetrics resDisplayMetrics = res.getDisplayMetrics();
		Configuration resConfiguration = res.getConfiguration();		
		resConfiguration.locale = new Locale(Parametros.getLanguageCode().toLowerCase());
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
		    resConfiguration.setLayoutDirection(resConfiguration.locale);
		}
		res.updateConfiguration(resConfiguration, resDisplayMetrics);
		
		setContentView(R.layout.health);
		// The title has the form login@ip:port (name), built from the stored connection settings.
		setTitle(Parametros.getLogin() + "@"+Parametros.getIp() + ":" + Parametros.getPuerto() + " ("+Parametros.getNombre()+")");
		
		bundle = getIntent().getExtras();
		
		nombreModulo = (TextView) findViewById(R.id.nombreModulo);
		nombreModulo.setText(Parametros.getOANombreModulo());
		
		logoOpcion = (TextView) findViewById(R.id.logoOpcion);
		logoOpcion.setBackground(Parametros.getOALogoOpcion());
		
		// The dialog cannot be cancelled by the user. Only the worker's success or error callback
		// closes it, so each path must call dismiss.
		dialog = new ProgressDialog(this);
		dialog.setMessage("Consult...");
		dialog.setCancelable(false);
		dialog.show();

		conn = Parametros.getConn();
		
		txtActiveFan = (TextView) findViewById(R.id.txtActiveFan);
		txtVoltage = (TextView) findViewById(R.id.txtVoltage);
		txtTemperature = (TextView) findViewById(R.id.txtTemperature);
		txtCPUTemperature = (TextView) findViewById(R.id.txtCPUTemperature);
		txtFanSpeed = (TextView) findViewById(R.id.txtFanSpeed);
		
		
		//fan-mode
		List<String> itemFanMode = new ArrayList<String>();
		// Position 0 ("auto") is selected until the router's current value is read below.
		itemFanMode.add("auto");
		itemFanMode.add("manual");
		
		cmbFanMode = (Spinner) findViewById(R.id.cmbFanMode);
		
		ArrayAdapter<String> adapterFanMode = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, itemFanMode);
		adapterFanMode.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cmbFanMode.setAdapter(adapterFanMode);
		cmbFanMode.setSelection(0);
		
		//use-fan
		List<String> itemUseFan = new ArrayList<String>();
		itemUseFan.add("auxiliary");
		itemUseFan.add("main");
				
		cmbUseFan = (Spinner) findViewById(R.id.cmbUseFan);
				
		ArrayAdapter<String> adapterUseFan = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, itemUseFan);
		adapterUseFan.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		cmbUseFan.setAdapter(adapterUseFan);
		// Index 1 is "main" until the router's current value is read below.
		cmbUseFan.setSelection(1);
		
		btnApply = (Button) findViewById(R.id.btnApplyHealth);
		btnCancel = (Button) findViewById(R.id.btnCancelHealth);
		
		btnApply.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		
		// Started from onCreate; the router query runs on a worker thread and the views are
		// updated on the UI thread.
		new Thread(new Runnable() {
		    public void run() {
		    	try {
					final List<Map<String, String>> res = conn.execute("/system/health/print");
					runOnUiThread(new Runnable() {
					public void run() {
					// Each row overwrites the same views, so if several rows come back, the last
					// one wins. A key missing from a row clears its field to an empty string
					// rather than leaving an old value.
					for(Map<String, String> row : res ) {
						txtActiveFan.setText(row.get("active-fan")==null?"":row.get("active-fan").toString().trim());
						// A unit is appended only when a value is present. For example, a voltage
						// of "24.1" shows as "24.1 V", while a missing voltage shows as empty with
						// no unit.
						txtVoltage.setText(row.get("voltage")==null?"":row.get("voltage").toString().trim()+" V");
						txtTemperature.setText(row.get("temperature")==null?"":row.get("temperature").toString().trim()+" \u00baC");
						txtCPUTemperature.setText(row.get("cpu-temperature")==null?"":row.get("cpu-temperature").toString().trim()+" \u00baC");
						txtFanSpeed.setText(row.get("fan1-speed")==null?"":row.get("fan1-speed").toString().trim()+" RPM");
						// The spinner is selected by looking up the trimmed router value among the
						// adapter's entries, so the value must match the entry text exactly, such
						// as "main" or "manual".
						if (row.get("use-fan")!=null) cmbUseFan.setSelection(adapterUseFan.getPosition(row.get("use-fan").trim()));
						if (row.get("fan-mode")!=null) cmbFanMode.setSelection(adapterFanMode.getPosition(row.get("fan-mode").trim()));
					}
					// The dialog is dismissed after the loop, so it also closes when the query
					// returns no rows.
					dialog.dismiss();
					}
					});
					
					} catch (final MikrotikApiException e) {
						runOnUiThread(new Runnable() {
							public void run() {
								dialog.dismiss();
								msj(e.getMessage().toString());
							}
						});
					}
		    }
		}).start();
		
		// Assigned while the health query runs in the background.
		contexto = this;
		
		//BANNER ADD
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}
	
	@Override
	public void onClick(View opcion) {
		if (opcion.getId()==R.id.btnApplyHealth) {
			// With the default selections this builds "/system/health/set use-fan=main
			// fan-mode=auto". The values come straight from the spinner items.
			comando = "/system/health/set use-fan="+cmbUseFan.getSelectedItem().toString().trim()+" fan-mode="+cmbFanMode.getSelectedItem().toString().trim();
			ejecutarComandoAdd(comando);
		}else{
			Intent volver = new Intent(getApplicationContext(),MenuOpcionesNuevo.class);
			volver.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(volver);
		}
	}
	
	/**
	 * Runs a router command in the background with the progress dialog shown. On success it shows
	 * a "Successful" toast, and on a MikrotikApiException it shows the error alert.
	 */
	public void ejecutarComandoAdd(String comando){
		// The command is stored in the field because the worker thread reads it back through
		// Health.this.comando.
		this.comando = comando;
		dialog.show();
		dialog.setMessage("Applying...");
		new Thread(new Runnable() {
		    public void run() {
		    	try {
					// The command's reply is kept in rs, and only the outcome, success or
					// exception, is reported to the user.
					rs = conn.execute(Health.this.comando);		
					runOnUiThread(new Runnable() {
						public void run() {
							dialog.dismiss();
							Toast.makeText(Health.this, "Successful", Toast.LENGTH_LONG).show();
						}
					});
				} catch (final MikrotikApiException e) {
					runOnUiThread(new Runnable() {
						public void run() {
							dialog.dismiss();
							msj(e.getMessage().toString());
						}
					});
				}
		    }
		}).start();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
	    // The back key is consumed and replaced by an explicit return to MenuOpcionesNuevo with
	    // CLEAR_TOP. Any other key goes to the default handling.
	    if (keyCode == KeyEvent.KEYCODE_BACK)
	    {
	    	Intent volver = new Intent(getApplicationContext(), MenuOpcionesNuevo.class);
	    	volver.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(volver);
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * Shows a modal error alert with the given text. Its OK button only closes the alert, and it
	 * must be called on the UI thread, as both worker callbacks do.
	 */
	public void msj(String msj) {	
		new AlertDialog.Builder(Health.this)
        .setIcon(R.drawable.ic_error_red_36dp)
        .setTitle("Error")
        .setMessage(msj)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int which) {
            // Cuando se da clic en el boton
        }
        })
        .show();
	}
	
	/**
	 * Called from the layout's home view. It does the same as Cancel and the back key.
	 */
	public void home(View view){
		Intent volver = new Intent(getApplicationContext(), MenuOpcionesNuevo.class);
    	volver.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(volver);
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
