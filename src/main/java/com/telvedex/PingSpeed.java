/*
 * Runs a router's ping-speed tool against a host the user types in and shows the current and
 * average throughput while replies stream in. The Start and Stop buttons and the host field act as
 * a small state machine: Start is usable only when idle, Stop only while a command runs, and other
 * methods read the enabled state of Stop to tell whether a command is live. Start checks the host,
 * switches the buttons to the running state and sends an asynchronous command over the shared
 * connection from Parametros. Replies arrive on the library's thread and are posted to the UI
 * thread. Stopping, any lifecycle change, any key press or a command error puts the buttons back
 * to idle and cancels or drops the command.
 */
package com.telvedex;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telvedex.utils.Parametros;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.legrange.mikrotik.ApiConnection;
import me.legrange.mikrotik.MikrotikApiException;
import me.legrange.mikrotik.ResultListener;

public class PingSpeed extends Activity implements View.OnClickListener {

	ApiConnection con;
	TextView txtCurrent, txtAverage;
	Button btnStart, btnStop;
	EditText txtHost, txtInterval;

	private AdView mAdView;
	TextView nombreModulo = null;
	TextView logoOpcion = null;
	/**
	 * tag holds the id that execute returns, which pararPingSpeed uses to cancel the command. cu
	 * and av keep the latest raw values so that the Runnable posted by actuSpeed can read them.
	 */
	String tag = "", cu = "", av = "";
	// Counts the commands started, so that a late error of an earlier one is ignored.
	int corrida = 0;
	List<Map<String, String>> rs = null;

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		android.content.res.Resources resources = getResources();
		DisplayMetrics dm = resources.getDisplayMetrics();
		Configuration config = resources.getConfiguration();
		// Applies the app's chosen language to this activity's resources before the layout is
		// inflated, so its strings follow that language. On API 17 and above the layout direction
		// follows it too.
		config.locale = new Locale(Parametros.getLanguageCode().toLowerCase());

		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
			config.setLayoutDirection(config.locale);
		}
		resources.updateConfiguration(config, dm);

		setContentView(R.layout.pingspeed);

		nombreModulo = (TextView) this.findViewById(R.id.nombreModulo);
		nombreModulo.setText(Parametros.getOANombreModulo());

		logoOpcion = (TextView) this.findViewById(R.id.logoOpcion);
		logoOpcion.setBackground(Parametros.getOALogoOpcion());

		con = Parametros.getConn();

		txtHost = (EditText) findViewById(R.id.txtHost);
		txtInterval = (EditText) findViewById(R.id.txtInterval);

		txtCurrent = (TextView) findViewById(R.id.txtCurrent);
		txtAverage = (TextView) findViewById(R.id.txtAverage);

		btnStart = (Button) findViewById(R.id.btnStartPing);
		btnStop = (Button) findViewById(R.id.btnStopPing);
		btnStop.setEnabled(false);
		btnStart.setOnClickListener(this);
		btnStop.setOnClickListener(this);

		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

	}

	/**
	 * Called from the listener thread, so it only stores the values and posts the formatting to
	 * the UI thread. The Runnable reads the fields when it runs, so a newer pair that arrives
	 * first is the one shown. Each value is divided by 1024 twice and rounded to two places:
	 * "5242880" becomes 5.0 Mbps.
	 */
	public void actuSpeed(String cu, String av) {
		this.cu = cu;
		this.av = av;
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				txtCurrent.setText(
						round(Double.valueOf(PingSpeed.this.cu) / 1024 / 1024, 2) + " Mbps");
				txtAverage.setText(
						round(Double.valueOf(PingSpeed.this.av) / 1024 / 1024, 2) + " Mbps");

			}
		});
	}

	public void hacerPingSpeed() {
		String command = "";
		try {
			// For host "gw" and interval "2" the command is /tool/ping-speed address="gw"
			// interval=2. With an empty interval field no interval argument is sent, and the
			// command ends in a trailing space.
			command = "/tool/ping-speed address=\"" + txtHost.getText().toString().trim() + "\" "
					+ (txtInterval.getText().toString().trim().equals("") ? ""
							: "interval="
									+ txtInterval.getText().toString().trim());
			// The final copy is needed because the anonymous listener captures it. The counter is
			// incremented before execute, so the error callback of this run carries its own
			// number.
			final int esta = ++corrida;
			// execute returns the tag at once. Replies arrive later through receive, error and
			// completed.
			tag = con.execute(command, new ResultListener() {
				@Override
				public void receive(Map<String, String> rs) {
					// A reply without the values leaves the last ones shown.
					if (rs.get("current") != null && rs.get("average") != null)
						actuSpeed(rs.get("current").toString(), rs.get("average").toString());

				}

				@Override
				public void error(MikrotikApiException ex) {
					System.out.println("An error occurred: " + ex.getMessage());
					// Passes this run's number rather than the current counter, so that an error
					// from a replaced run cannot reset the buttons of a newer one.
					terminarPingSpeed(esta, ex.getMessage());
				}

				@Override
				public void completed() {
					System.out.println("Asynchronous command has finished");
				}

			});
		} catch (MikrotikApiException e2) {
			System.err.println("***");
			e2.printStackTrace();
			// If the send itself fails, the tag is cleared and the current number is passed. That
			// number matches corrida, so the buttons return to idle and the message is shown.
			tag = "";
			terminarPingSpeed(corrida, e2.getMessage());
		}

	}

	/**
	 * Puts the idle button state back and shows the error. A stopped command, or one that a new
	 * start replaced, changes nothing.
	 */
	private void terminarPingSpeed(final int esta, final String mensaje) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// The check runs on the UI thread, the same thread on which the click and
				// lifecycle handlers change the buttons, so it sees their latest state.
				if (esta != corrida || !btnStop.isEnabled()) return;
				btnStop.setEnabled(false);
				btnStart.setEnabled(true);
				txtHost.setEnabled(true);
				Toast.makeText(PingSpeed.this, mensaje, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * Every caller resets the buttons before calling this method. A failed cancel is only printed
	 * and does not bring back the running state.
	 */
	public void pararPingSpeed() {
		try {
			con.cancel(tag);
		} catch (MikrotikApiException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btnStartPing) {
			// Requires Start to be enabled and the host to be non-empty. The buttons are switched
			// before the command is sent, so a send failure can switch them back.
			if (btnStart.isEnabled() && validarCampos()) {
				btnStop.setEnabled(true);
				btnStart.setEnabled(false);
				txtHost.setEnabled(false);

				hacerPingSpeed();
			}
		} else if (v.getId() == R.id.btnStopPing) {
			if (btnStop.isEnabled()) {
				btnStop.setEnabled(false);
				btnStart.setEnabled(true);
				txtHost.setEnabled(true);

				pararPingSpeed();
			}
		}

	}

	@Override
	public void onStart() {
		// A command still flagged as running when the screen becomes visible is stopped, so the
		// screen returns in its idle state.
		if (btnStop.isEnabled()) {
			btnStop.setEnabled(false);
			btnStart.setEnabled(true);
			txtHost.setEnabled(true);

			pararPingSpeed();
		}

		super.onStart();
	}

	@Override
	public void onStop() {
		if (btnStop.isEnabled()) {
			btnStop.setEnabled(false);
			btnStart.setEnabled(true);
			txtHost.setEnabled(true);

			pararPingSpeed();
		}

		super.onStop();
	}
	
	/**
	 * Only checks that the trimmed host is not empty. The interval is passed through exactly as
	 * typed.
	 */
	public boolean validarCampos() {
		String msj = "";
		boolean todoBien = true;

		if (txtHost.getText().toString().trim().equals("")) {
			msj = "invalid host/ip";
			todoBien = false;
		}
		if (!todoBien)
			Toast.makeText(PingSpeed.this, msj, Toast.LENGTH_SHORT).show();

		return todoBien;
		
		
	}
	/**
	 * Scales by 10^places, rounds to the nearest long (halves round up) and divides back. For
	 * example, 2.34567 with 2 places becomes 234.567, then 235, then 2.35.
	 */
	public static double round(double value, int places) {
		long factor = (long) Math.pow(10, places);
		value = value * factor;
		long tmp = Math.round(value);
		return (double) tmp / factor;
	}
	
	@Override
	public void onPause() {
		// Each lifecycle callback and the key handler repeat the same reset-and-cancel block,
		// which ties the command's life to the screen being active.
		if (btnStop.isEnabled()) {
			btnStop.setEnabled(false);
			btnStart.setEnabled(true);
			txtHost.setEnabled(true);

			pararPingSpeed();
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		if (btnStop.isEnabled()) {
			btnStop.setEnabled(false);
			btnStart.setEnabled(true);
			txtHost.setEnabled(true);

			pararPingSpeed();
		}

		super.onResume();
	}

	@Override
	public void onDestroy() {
		if (btnStop.isEnabled()) {
			btnStop.setEnabled(false);
			btnStart.setEnabled(true);
			txtHost.setEnabled(true);

			pararPingSpeed();
		}
		super.onDestroy();
	
	}

	@Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		// Any key, not only Back, stops a running command before the default key handling runs.
		if (btnStop.isEnabled()) {
			btnStop.setEnabled(false);
			btnStart.setEnabled(true);
			txtHost.setEnabled(true);

			pararPingSpeed();
		}
		return super.onKeyDown(keyCode, event);
	 
	 }
	/**
	 * With CLEAR_TOP, an existing menu instance in the task is brought forward and the activities
	 * above it are removed.
	 */
	public void home(View view) {
		Intent intent = new Intent(PingSpeed.this, MenuOpcionesNuevo.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}
}
