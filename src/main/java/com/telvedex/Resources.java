/*
 * Shows a router's system resource figures and a live CPU load bar. On create it shows a modal
 * progress dialog and starts an asynchronous monitor command whose CPU readings drive the progress
 * bar. It then runs a one-shot print command on a worker thread, fills the text views from its
 * rows and dismisses the dialog. Both commands use the shared connection from Parametros, and the
 * monitor's tag is kept so that onDestroy can cancel it. The OK button, home and Back each open
 * the options menu with CLEAR_TOP.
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
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telvedex.utils.Parametros;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.legrange.mikrotik.ApiConnection;
import me.legrange.mikrotik.MikrotikApiException;
import me.legrange.mikrotik.ResultListener;

@SuppressWarnings("deprecation")
public class Resources extends Activity implements View.OnClickListener {

	TextView nombreModulo = null;
	TextView logoOpcion = null;

	ApiConnection conn;
	Bundle bundle;
	TextView txtUptime = null, txtFreeMemory = null, txtTotalMemory = null,
			txtCPU = null, txtCPUCount = null, txtCPUFrequency = null,
			txtCPULoad = null, txtFreeHDDSpace = null, txtTotalHDDSize = null,
			txtArchitecture = null, txtBoardName = null, txtVersion = null,
			txtBuildTime = null;
	Button btnOk;
	String comando = "";
	List<Map<String, String>> rs = null;
	String tag = "";
	private ProgressDialog dialog;
	private ProgressBar mProgress;
	Activity contexto;
	String cpuResul = "";
	private AdView mAdView;

	private AdView adView;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		android.content.res.Resources resources = getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		Configuration config = resources.getConfiguration();
		config.locale = new Locale(Parametros.getLanguageCode().toLowerCase());
	  
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
			config.setLayoutDirection(config.locale);
		}
		resources.updateConfiguration(config, dm);

		setContentView(R.layout.resource);

		// The title reads login@ip:port (name) for the current connection.
		this.setTitle(Parametros.getLogin() + "@" + Parametros.getIp() + ":"
				+ Parametros.getPuerto() + " (" + Parametros.getNombre() + ")");

		bundle = getIntent().getExtras();

		nombreModulo = (TextView) this.findViewById(R.id.nombreModulo);
		nombreModulo.setText(Parametros.getOANombreModulo());

		logoOpcion = (TextView) this.findViewById(R.id.logoOpcion);
		logoOpcion.setBackground(Parametros.getOALogoOpcion());

		dialog = new ProgressDialog(this);
		dialog.setMessage("Consult...");
		// The dialog cannot be cancelled, so it stays until the print query succeeds or fails.
		// Both of those paths dismiss it on the UI thread.
		dialog.setCancelable(false);
		dialog.show();
		conn = Parametros.getConn();

		txtUptime = (TextView) findViewById(R.id.txtUptime);
		txtFreeMemory = (TextView) findViewById(R.id.txtFreeMemory);
		txtTotalMemory = (TextView) findViewById(R.id.txtTotalMemory);
		txtCPU = (TextView) findViewById(R.id.txtCPU);
		txtCPUCount = (TextView) findViewById(R.id.txtCPUCount);
		txtCPUFrequency = (TextView) findViewById(R.id.txtCPUFrequency);
		txtFreeHDDSpace = (TextView) findViewById(R.id.txtFreeHDDSpace);
		txtTotalHDDSize = (TextView) findViewById(R.id.txtTotalHDDSize);
		txtArchitecture = (TextView) findViewById(R.id.txtArchitecture);
		txtBoardName = (TextView) findViewById(R.id.txtBoardName);
		txtVersion = (TextView) findViewById(R.id.txtVersion);
		txtBuildTime = (TextView) findViewById(R.id.txtBuildTime);
		mProgress = (ProgressBar) findViewById(R.id.progressBar1);
		btnOk = (Button) findViewById(R.id.btnOkResouce);
		btnOk.setOnClickListener(this);

		// The print query runs on a worker thread and its results are posted to the UI thread. The
		// thread starts once the monitor command below has been sent, so that the words of the two
		// commands do not mix on the connection.
		Thread consulta = new Thread(new Runnable() {

			@Override
			public void run() {

				try {

					// Without a listener, execute returns the whole list of rows. That is why it
					// runs on the worker thread and not on the UI thread.
					final List<Map<String, String>> filas = conn.execute("/system/resource/print");
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
					// Each row overwrites every field, so with several rows the last one wins.
					// With no rows the fields keep their layout text, but the dialog is still
					// dismissed. A missing key shows as empty text.
					for (Map<String, String> row : filas) {
						// Adds a space after each 'd' and each 'w'. For example, "1w2d03:04:05"
						// becomes "1w2d 03:04:05" and then "1w 2d 03:04:05".
						txtUptime.setText(row.get("uptime") == null ? "" : row
								.get("uptime").toString().trim().replace("d",
										"d ").replace("w", "w "));
						txtFreeMemory
								.setText(row.get("free-memory") == null ? ""
										: row.get("free-memory").toString()
												.trim());
						txtTotalMemory
								.setText(row.get("total-memory") == null ? ""
										: row.get("total-memory").toString()
												.trim());
						txtCPU.setText(row.get("cpu") == null ? "" : row.get(
								"cpu").toString().trim());
						txtCPUCount.setText(row.get("cpu-count") == null ? ""
								: row.get("cpu-count").toString().trim());
						// Only the frequency gets a unit suffix. Memory and disk values are shown
						// as the router returns them.
						txtCPUFrequency.setText(row.get("cpu-frequency") == null ? ""
								: row.get("cpu-frequency").toString().trim()
										+ " MHz");
						txtFreeHDDSpace.setText(row.get("free-hdd-space") == null ? ""
								: row.get("free-hdd-space").toString().trim());

						txtTotalHDDSize
								.setText(row.get("total-hdd-space") == null ? ""
										: row.get("total-hdd-space").toString()
												.trim());

						txtArchitecture
								.setText(row.get("architecture-name") == null ? ""
										: row.get("architecture-name")
												.toString().trim());
						txtBoardName.setText(row.get("board-name") == null ? ""
								: row.get("board-name").toString().trim());
						txtVersion.setText(row.get("version") == null ? ""
								: row.get("version").toString().trim());

						txtBuildTime
								.setText(row.get("build-time") == null ? ""
										: row.get("build-time").toString()
												.trim());

					}

					dialog.dismiss();
						}
					});
				} catch (final MikrotikApiException e1) {
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
					// The dialog is dismissed before the alert appears, so the error is not hidden
					// behind it.
					dialog.dismiss();
					msj(e1.getMessage().toString());
						}
					});
				}
			}
		});

		// Kept so that the listener, which runs off the UI thread, can post to this activity.
		contexto = this;
		// live CPU load updates for the progress bar
		try {
			tag = conn.execute("/system/resource/monitor",
					new ResultListener() {

						@Override
						public void receive(Map<String, String> rs) {

							// A reading without cpu-used is treated as "0", so the bar drops to
							// zero. cpuResul is a field read when the posted Runnable runs, so the
							// bar shows the newest value at that moment.
							cpuResul = rs.get("cpu-used") == null ? "0" : rs
									.get("cpu-used").toString().trim();

							contexto.runOnUiThread(new Runnable() {
								@Override
								public void run() {

									// Parses the text as an integer. Any sign or suffix in it
									// would make the parse fail on the UI thread.
									mProgress.setProgress(Integer
											.valueOf(cpuResul));
								}
							});

						}

						@Override
						public void error(MikrotikApiException ex) {
							System.out.println("An error occurred: "
									+ ex.getMessage());
						}

						@Override
						public void completed() {
							System.out
									.println("Asynchronous command has finished");
						}

					});
		} catch (MikrotikApiException e2) {
			// If sending the monitor fails, tag stays "" and the print query still starts below.
			System.err.println("***");
			e2.printStackTrace();
		}
		consulta.start();

		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

	}

	@Override
	public void onClick(View v) {

		// Only btnOk is registered with this handler, so every click here opens the menu.
		Intent intent = new Intent(Resources.this, MenuOpcionesNuevo.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);

	}  

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is consumed and replaced by opening the menu, so this activity does not finish
		// through the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(Resources.this, MenuOpcionesNuevo.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			return true;
		} else
			return super.onKeyDown(keyCode, event);
	}

	/**
	 * Shows the text in an alert with an error icon. Its OK button adds no action beyond closing
	 * the dialog.
	 */
	public void msj(String msj) {

		AlertDialog.Builder msgBox = new AlertDialog.Builder(this)
				.setIcon(R.drawable.ic_error_red_36dp).setTitle("Error")
				.setMessage(msj).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int which) {
					}
				});

		msgBox.show();

	}

	public void home(View v) {
		Intent intent = new Intent(Resources.this, MenuOpcionesNuevo.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}

	// The CPU stream ends with the screen.
	@Override
	public void onDestroy() {
		try {
			conn.cancel(tag);
		} catch (MikrotikApiException e) {
			e.printStackTrace();
		}
		super.onDestroy();
	}

}
