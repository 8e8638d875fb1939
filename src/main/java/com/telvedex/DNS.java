/*
 * Loads the router's DNS settings through the Mikrotik API connection held by Parametros, shows
 * them in a form, and sends the edited values back as an /ip/dns/set command. onCreate runs
 * /ip/dns/print on a worker thread, and mostrar fills the fields on the UI thread. Apply builds
 * the set command from the fields, and ejecutarComandoAdd sends it and then prints the settings
 * again. One progress dialog serves both the initial load and each apply, and any API error ends
 * in msj's alert. Cancel and the Back key leave with FLAG_ACTIVITY_CLEAR_TOP instead of finishing
 * normally.
 */
package com.telvedex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvedex.utils.Parametros;
import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.Map;

import me.legrange.mikrotik.ApiConnection;
import me.legrange.mikrotik.MikrotikApiException;

public class DNS extends Activity implements View.OnClickListener {

	/**
	 * Shared by the initial query and every apply. It is not cancelable, so it stays up until the
	 * worker thread dismisses it on the UI thread.
	 */
	private ProgressDialog dialog;

	Button btnApply;
	Button btnCancel;
	CheckBox chkAllowRemoteDNS;
	EditText txtDNSServes;
	EditText txtmaxUDPPacketDNS;
	EditText txtcacheSizeDNS;
	TextView txtDNSDynamicServ;
	TextView txtchacheUsed;
	
	/**
	 * Written on the UI thread in ejecutarComandoAdd and read by the worker thread it starts.
	 */
	String comando = "";
	
	/**
	 * Receives the reply of the last command sent by ejecutarComandoAdd.
	 */
	List<Map<String, String>> rs = null;

	private AdView adView;
	
	/**
	 * Taken once in onCreate; every query and set in this activity goes through it.
	 */
	ApiConnection conn;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dns);

		dialog = new ProgressDialog(DNS.this);
		dialog.setMessage("Applying...");
		dialog.setCancelable(false);

		conn = Parametros.getConn();

		btnApply = (Button) findViewById(R.id.btnApplyDNS);
		btnCancel = (Button) findViewById(R.id.btnCancelDNS);
		chkAllowRemoteDNS = (CheckBox) findViewById(R.id.chkAllowRemoteDNS);
		txtDNSServes = (EditText) findViewById(R.id.txtDNSServes);
		txtmaxUDPPacketDNS = (EditText) findViewById(R.id.txtmaxUDPPacketDNS);
		txtcacheSizeDNS = (EditText) findViewById(R.id.txtcacheSizeDNS);
		txtDNSDynamicServ = (TextView) findViewById(R.id.txtDNSDynamicServ);
		txtchacheUsed = (TextView) findViewById(R.id.txtchacheUsed);
		
	    btnApply.setOnClickListener(this);
	    btnCancel.setOnClickListener(this);

		// The query runs on a worker thread; the fields are filled on the UI thread once the
		// reply arrives.
		dialog.setMessage("Consult...");
		dialog.show();
		new Thread(new Runnable() {
		  @Override
		  public void run() {
			  try {
				  final List<Map<String, String>> res = conn.execute("/ip/dns/print");
				  runOnUiThread(new Runnable() {
				    @Override
				    public void run() {
					  mostrar(res);
					  dialog.dismiss();
				    }
				  });
			  } catch (final MikrotikApiException e) {
				  runOnUiThread(new Runnable() {
				    @Override
				    public void run() {
					  dialog.dismiss();
					  msj(e.getMessage().toString());
				    }
				  });
			  }
		  }
		}).start();

		btnCancel.requestFocus();
	}

	@Override
    public void onClick(View v)
    {
		if (v.getId() == R.id.btnApplyDNS) {
			comando = "/ip/dns/set " +
				   "servers=\""+txtDNSServes.getText().toString().trim()+"\" " +
				   "allow-remote-requests="+(chkAllowRemoteDNS.isChecked()?"yes":"no")+" " +
				   "max-udp-packet-size="+txtmaxUDPPacketDNS.getText().toString().trim()+" " +
				   "cache-size="+txtcacheSizeDNS.getText().toString().trim()+""
				;
		 	   ejecutarComandoAdd(comando);
		} else {
			// Any click other than Apply counts as Cancel. The index Modulo gave this tab lets Modulo
			// reopen on the same tab.
			Intent intent = new Intent(this, Modulo.class);
			// If Modulo is already in the back stack, the activities above it, including this one,
			// are finished rather than a new copy being stacked.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Falls back to 0 when this activity was started without the extra.
			intent.putExtra("numTab", getIntent().getIntExtra("numTab", 0));
			startActivity(intent);			
		}
	}
	
	/**
	 * Sends one command on a worker thread. On success it dismisses the dialog and toasts first,
	 * then re-reads the settings. If the set fails, the exception skips the re-read and only the
	 * error alert is shown.
	 */
	public void ejecutarComandoAdd(String command){
		// Stored in the field so the worker thread can read it.
		comando = command;
		dialog.setMessage("Applying...");
		dialog.show();
		new Thread(new Runnable() {
		  @Override
		  public void run() {
			  try {
				  rs = conn.execute(comando);
				  runOnUiThread(new Runnable() {
				    @Override
				    public void run() {
					  dialog.dismiss();
					  Toast.makeText(DNS.this, "Successful", Toast.LENGTH_LONG).show();
				    }
				  });

				  // reload the settings as the router now reports them
				  final List<Map<String, String>> res = conn.execute("/ip/dns/print");
				  runOnUiThread(new Runnable() {
				    @Override
				    public void run() {
					  mostrar(res);
				    }
				  });
			  } catch (final MikrotikApiException e) {
				  runOnUiThread(new Runnable() {
				    @Override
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
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back opens MenuOpcionesNuevo instead of returning to the previous screen. Returning true
	    // consumes the key, so the default finish does not also run.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, MenuOpcionesNuevo.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}

	/** Fills the fields from a /ip/dns/print reply, on load and after Apply. */
	private void mostrar(List<Map<String, String>> res) {
		// Each row overwrites the fields, so with several rows the last one wins, and an empty
		// reply leaves the form unchanged. A missing key becomes empty text, or an unchecked box.
		for (Map<String, String> re: res){
			txtDNSServes.setText((re.get("servers")==null?"":re.get("servers").toString().trim()));
			txtDNSDynamicServ.setText((re.get("dynamic-servers")==null?"":re.get("dynamic-servers").toString().trim()));
			// Boolean.valueOf is true only for "true", ignoring case. Any other text, for example
			// "yes", leaves the box unchecked.
			chkAllowRemoteDNS.setChecked((re.get("allow-remote-requests")==null?false:Boolean.valueOf(re.get("allow-remote-requests").toString().trim())));
			txtmaxUDPPacketDNS.setText((re.get("max-udp-packet-size")==null?"":re.get("max-udp-packet-size").toString().trim()));
			txtcacheSizeDNS.setText((re.get("cache-size")==null?"":re.get("cache-size").toString().trim()));
			txtchacheUsed.setText((re.get("cache-used")==null?"":re.get("cache-used").toString().trim()));
		}
	}

	/**
	 * Modal error alert. The OK listener is empty, so the button only closes it.
	 */
	public void msj(String m){
        new AlertDialog.Builder(this)
			.setIcon(R.drawable.ic_error_red_36dp)
        .setTitle("Error")
        .setMessage(m)
        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton){

            }})
             .show();
	}

}
