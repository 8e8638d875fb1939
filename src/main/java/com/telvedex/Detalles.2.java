package com.telvedex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import java.util.List;
import java.util.Map;

import me.legrange.mikrotik.ApiConnection;
import me.legrange.mikrotik.MikrotikApiException;

public class Detalles extends Activity {
	List<Map<String, String>> rs = null;
	ConsultaDetalles consulta;
	ApiConnection conn;
	Bundle bundle;
	private ProgressDialog dialog;
	EjecutarComand ejecutaCmd;
	String comando ="";
	
	/**
	 * The command is kept in a field because the background task reads it from there, not from its
	 * execute argument.
	 */
	public void ejecutarComando(String cmd){
		comando = cmd;
		ejecutaCmd = new EjecutarComand();
		ejecutaCmd.execute("");
	}
	
	public void consultaDeta(){
		consulta = new ConsultaDetalles(this,bundle.getString("tab"),this);
		consulta.execute("");
	}
	
	/**
	 * Runs comando on conn off the UI thread and returns 0 on success or 1 on failure. Only
	 * success reloads the details.
	 */
	private class EjecutarComand extends AsyncTask<String, Void, Integer> {

		protected void onProgressUpdate(String... values) {

		}

		@Override
		protected void onPreExecute() {
			dialog.setTitle("");		
			dialog.show();
		}

		@Override
		protected Integer doInBackground(String... params) {
			try {
				rs = conn.execute(comando);
				return 0;
			} catch (MikrotikApiException e) {
				final String message = e.getMessage().toString();
				// dialogs can only be shown from the UI thread
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						msj(message);
					}
				});
				return 1;
			}

		}

		@Override
		protected void onPostExecute(Integer result) {
			if(dialog.isShowing())dialog.dismiss();
			// On failure the error dialog is already queued, so no reload runs.
			if(result==0){
				consultaDeta();
			}
		}
	}
	
	public void msj(String msj){
		AlertDialog alertDialog = new AlertDialog.Builder(Detalles.this).create();
        alertDialog .setIcon(android.R.drawable.ic_dialog_alert);
        alertDialog.setTitle(getResources().getString(R.string.error));
        alertDialog.setMessage(msj);
        alertDialog.setButton(getResources().getString(android.R.string.ok),new  DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
	}
	
	@Override
	public void onResume(){
		// A dialog still showing here means earlier tasks were interrupted. They are cancelled
		// before every resume starts a fresh query.
		if (dialog.isShowing()){
			dialog.dismiss();
			if (ejecutaCmd != null) ejecutaCmd.cancel(true);
			if (consulta != null) consulta.cancel(true);
		}
		consulta = new ConsultaDetalles(this,bundle.getString("tab"),this);
		consulta.execute("");
		super.onResume();
	}

	@Override
	public void onPause() {
		if (dialog.isShowing())
			dialog.dismiss();
		if (ejecutaCmd!=null) ejecutaCmd.cancel(true);
		// No null check is needed: onResume always assigns consulta before any pause.
		consulta.cancel(true);	
		super.onPause();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Back is always consumed. While busy it cancels the command and reloads. Otherwise it
    	// returns to the menu, and CLEAR_TOP reuses the existing menu instance.
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		if (dialog != null){
    			if (dialog.isShowing()){
    				dialog.dismiss();
    				if(ejecutaCmd!=null){
    					ejecutaCmd.cancel(true);
	    				consulta = new ConsultaDetalles(this,bundle.getString("tab"),this);
		        		consulta.execute("");
    				}
        		}else{
        			Intent i = new Intent(this, MenuOpcionesNuevo.class);
        			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        			startActivity(i);
        		}
    		}else{
        		Intent i = new Intent(this, MenuOpcionesNuevo.class);
        		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        		startActivity(i);
        	}
    		return true;
    	} else {
    		return super.onKeyDown(keyCode, event);
    	}
    }
    
    @Override
    public void onDestroy() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
