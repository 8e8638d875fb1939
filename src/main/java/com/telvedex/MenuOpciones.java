/*
 * Shows the main menu for one connected router and passes the user's choice on from there. On
 * create it takes the shared ApiConnection from Parametros, fills a grid from three parallel
 * arrays, and starts a streaming /system/resource/monitor command whose rows update the CPU label.
 * The returned tag is kept so that onDestroy can cancel the command. Clicking a cell either stores
 * the cell's name, icon and id in Parametros and opens Modulo or Graphing, or, for Reboot and
 * Shutdown, asks for confirmation and runs the command in the Conectar task. Back asks before
 * closing the connection and returning to a start screen.
 */
package com.telvedex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telvedex.utils.Parametros;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.List;
import java.util.Map;

import me.legrange.mikrotik.ApiConnection;
import me.legrange.mikrotik.MikrotikApiException;
import me.legrange.mikrotik.ResultListener;

/**
 * Acts as its own grid click listener, so onItemClick receives every cell tap.
 */
public class MenuOpciones extends Activity implements AdapterView.OnItemClickListener {

	GridView menu;
	Activity contexto;

	/**
	 * Cell labels, also passed as the adapter's data, so their count of 19 sets the grid size.
	 * menu_icon and menu_id must keep the same length and order, because all three are read by the
	 * same position.
	 */
	private String[] menu_text = { "Interfaces", "PPP", "ARP", "Addresses",
			"DHCP Client", "DHCP Server", "Pool", "Firewall ", "Hotspot",
			"Neighbors", "Queues", "Routes", "Services ", "Web Proxy ",
			 "Scheduler ", "Script", "Graphing", "Reboot",
			"Shutdown " };

	/**
	 * Icon resource for each cell, read by position in MenuItem.getView and onItemClick.
	 */
	private Integer[] menu_icon = { R.drawable.inter2, R.drawable.ppp,
			R.drawable.link, R.drawable.address2, R.drawable.dhcpclient,
			R.drawable.dhcpserver, R.drawable.pool, R.drawable.firewall,
			R.drawable.hotspot, R.drawable.neighbor, R.drawable.speed,
			R.drawable.routes, R.drawable.service, R.drawable.manager,
			R.drawable.manager, R.drawable.script, R.drawable.graphing,
			R.drawable.restart, R.drawable.shutdown };

	// Same order again: the menu id that Modulo matches for each cell
	private int[] menu_id = { R.id.menu_Interface, R.id.menu_PPP, R.id.menu_ARP,
			R.id.menu_Addresses, R.id.menu_DHCPClient, R.id.menu_DHCPServer, R.id.menu_Pool,
			R.id.menu_Firewall, R.id.menu_Hostpot, R.id.menu_Neighbors, R.id.menu_Queues,
			R.id.menu_Routes, R.id.menu_Services, R.id.menu_WebProxy, R.id.menu_Scheduler,
			R.id.menu_Scrip, R.id.menu_Graphing, R.id.menu_Reboot, R.id.menu_Shutdown };

	/**
	 * Shared connection from Parametros.getConn(). It is used by the monitor, verifica,
	 * onItemClick's tasks and Conectar, and it is closed on exit, reboot or shutdown.
	 */
	ApiConnection con;
	private ProgressDialog dialog;

	public Conectar ini = null;
	/**
	 * Command and message for the next Conectar run. The confirm buttons set them just before
	 * ini.execute, and doInBackground reads comandoEjecuta.
	 */
	private String comandoEjecuta = "";
	private String msjEjecuta = "";

	private EasyTracker easyTracker = null;

	/**
	 * Tag of the running monitor command. It stays empty if starting the command threw, which
	 * makes onDestroy skip the cancel.
	 */
	String tag = "";
	/**
	 * Last CPU value from the monitor, written in receive and read by the posted Runnable.
	 */
	String cpuResul = "";
	
	private AdView adView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menuopciones);

		easyTracker = EasyTracker.getInstance(this);
		
		con = Parametros.getConn();

		menu = (GridView) findViewById(R.id.gridMenu);
		menu.setOnItemClickListener(this);
		menu.setAdapter(new MenuItem(this, R.layout.menu_item, menu_text));

		setTitle(Parametros.getLogin() + "@" + Parametros.getIp() + ":"
				+ Parametros.getPuerto() + " (" + Parametros.getNombre() + ")");

		// Reused by every Conectar run as the busy indicator; onPause and onDestroy dismiss it if
		// it is showing.
		dialog = new ProgressDialog(this);
		dialog.setCancelable(true);

		easyTracker.send(MapBuilder.createEvent("Principal", // category (required)
				"MenuOpciones", // action (required)
				"Conectado", // label
				null) // value
				.build());

		easyTracker.send(MapBuilder.createEvent("Router Board", // category (required)
				Parametros.getBoardName(), // action (required)
				Parametros.getVersion(), // label
				null) // value
				.build());

		contexto = this;

		TextView uptime = (TextView) contexto.findViewById(R.id.uptime);

		if (Parametros.getUpTime() != null) {
			// Drops the seconds part: "4h6m2s" shows "4h6m"; a value without seconds is shown whole.
			uptime.setText(
					"Uptime: " + Parametros.getUpTime().replaceFirst("\\d+s$", ""));
		}

		try {
			// The listener form of execute returns a tag and delivers each result row of the
			// monitor to receive, with errors and the end reported separately.
			tag = con.execute("/system/resource/monitor",
					new ResultListener() {
						@Override
						public void receive(Map<String, String> result) {

							// A row without cpu-used shows as 0, so the label reads "0 %" rather
							// than "null %".
							cpuResul = (result.get("cpu-used") == null) ? "0"
									: result.get("cpu-used").toString();
							// Views may only be changed on the UI thread, so the update is posted
							// there instead of being done inside the listener.
							contexto.runOnUiThread(new Runnable() {

								@Override
								public void run() {
									actuCPU(cpuResul);
								}
							});
						}

						@Override
						public void error(MikrotikApiException e) {
							System.out.println("An error occurred: "
									+ e.getMessage());
						}

						@Override
						public void completed() {
							System.out
									.println("Asynchronous command has finished");
						}
					});
		} catch (MikrotikApiException e) {
			e.printStackTrace();
		}
		//****************************** Inicio publicidad ********************************
		if (Parametros.isPublicidad()) {
			
			 // Create the adView
		    adView = new AdView(this);
		    adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		    adView.setAdSize(AdSize.BANNER);
		    
		    // Add the adView to the banner layout
		    LinearLayout layout = (LinearLayout)findViewById(R.id.barnemop);
		    // The banner goes into the barnemop layout. Without publicity adView stays null, which
		    // is why the lifecycle methods check it.
		    layout.addView(adView);

		    // Initiate a generic request to load it with an ad
		    AdRequest adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);

		}
		//****************************** Fin publicidad ********************************

	}

	/**
	 * Actualizamos los valores del CPU
	 * 
	 * @param porce
	 */
	public void actuCPU(String porce) {
		// Called through runOnUiThread for each monitor row; it appends a percent sign, so "12"
		// shows as "12 %".
		TextView res = (TextView) contexto.findViewById(R.id.cpu);
		res.setText(porce + " %");

	}



	/**
	 * Reads the router identity with a blocking execute and stores its name in Parametros. With
	 * several rows the last one wins, and errors are only printed.
	 */
	public void verifica() {
		List<Map<String, String>> rs;
		try {
			String s = "/system/identity/print";
			rs = con.execute(s);
			for (Map<String, String> map : rs) {
				Parametros.setNombre(map.get("name").toString());
			}
		} catch (MikrotikApiException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// Positions 0 to 12 and 15 open the generic Modulo screen; 13 (Web Proxy) and 14
		// (Scheduler) fall through to the "Coming soon" toast.
		if (position == 0 || position == 1 || position == 2 || position == 3
				|| position == 4 || position == 5 || position == 6
				|| position == 7 || position == 8 || position == 9 || position == 10
				|| position == 11 || position == 12  || position == 15) {

			Intent i = new Intent(this, Modulo.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// Modulo gets the cell's label, icon and menu id through Parametros, not through
			// Intent extras. The same index into all three arrays keeps them matched; for example,
			// position 3 gives "Addresses", address2 and R.id.menu_Addresses.
			Parametros.setOANombreModulo(menu_text[position]);
			Parametros.setOALogoOpcion(getResources().getDrawable(menu_icon[position]));
			Parametros.setNumeroOpcion(menu_id[position]);
			startActivity(i);
		} else if (position == 16) {

			Intent i = new Intent(this, Graphing.class);
			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Parametros.setOANombreModulo(menu_text[position]);
			Parametros.setOALogoOpcion(getResources().getDrawable(menu_icon[position]));
			// Unlike the Modulo branch, the option number stored here is the grid position 16, not
			// a menu id.
			Parametros.setNumeroOpcion(position);
			startActivity(i);
		} else if (position == 17) {

			// Dialogo de confirmacion
			new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle("Reboot").setMessage("Do you want to reboot the router?")
					.setNegativeButton(android.R.string.cancel, null)
					.setPositiveButton(android.R.string.ok,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Sets the command before creating a new Conectar, since an
									// AsyncTask runs only once and doInBackground reads
									// comandoEjecuta.
									msjEjecuta = "Restarting...";
									comandoEjecuta = "/system/reboot";
									ini = new Conectar();
									ini.execute("");

								}
							}).show();

		} else if (position == 18) {

			// Dialogo de confirmacion
			new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle("Shutdown").setMessage("Do you want to shut down the router?")
					.setNegativeButton(android.R.string.cancel, null)
					.setPositiveButton(android.R.string.ok,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									// Same flow as reboot, with the shutdown command.
									msjEjecuta = "Shutdown...";
									comandoEjecuta = "/system/shutdown";
									ini = new Conectar();
									ini.execute("");

								}
							}).show();

		} else {

			Toast.makeText(this, "Coming soon", Toast.LENGTH_SHORT).show();

		}
	}

	public class MenuItem extends ArrayAdapter {

		public MenuItem(Context context, int textViewResourceId, String[] objects) {
			super(context, textViewResourceId, objects);
		}

		/**
		 * Looks up the label and icon by position in the outer arrays. The icon is set as the top
		 * compound drawable, so it sits above the text.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			View row = getLayoutInflater().inflate(R.layout.menu_item, parent,
					false);
			TextView tv = (TextView) row.findViewById(R.id.text);
			tv.setText(menu_text[position]);
			tv.setCompoundDrawablesWithIntrinsicBounds(0,
					menu_icon[position].intValue(), 0, 0);
			return (row);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean resultado = false;

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:

			// Dialogo de confirmacion
			new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle("Exit").setMessage("Close Connection?")
					.setNegativeButton(android.R.string.cancel, null)
					.setPositiveButton(android.R.string.ok,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {

									try {
										// A failed close is reported in a toast but still leads on
										// to the start screen.
										con.close();
									} catch (MikrotikApiException e1) {

										Toast.makeText(MenuOpciones.this,
												e1.getMessage(),
												Toast.LENGTH_SHORT).show();
										e1.printStackTrace();
									}

									// The start screen to return to depends on isPublicidad:
									// MikroMovilActivity with publicity, Pro without. CLEAR_TOP
									// closes the activities above that screen if it is already in
									// the task.
									if (Parametros.isPublicidad()) {

										Intent i = new Intent(MenuOpciones.this,
												MikroMovilActivity.class);
										i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										startActivity(i);

									} else {

										Intent i = new Intent(MenuOpciones.this,
												Pro.class);
										i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										startActivity(i);

									}

								}
							}).show();

			// Returning true consumes Back, so the activity stays open until the user confirms in
			// the dialog.
			resultado = true;
			break;

		default:
			// Other keys keep the default handling.
			resultado = super.onKeyDown(keyCode, event);
			break;

		}
		return resultado;
	}
	
	@Override
	public void onStart() {
	  super.onStart();
	  EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
	  super.onStop();
	  EasyTracker.getInstance(this).activityStop(this);
	}
	
	@Override
	public void onPause(){
	  // Dismissing here keeps a showing progress dialog from staying attached to a window that is
	  // going away.
	  if (dialog.isShowing()){
	     dialog.dismiss();
	  }
	  if (adView != null) {
		  adView.pause();
	  }
	  super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		  if (adView != null) {
			  adView.resume();
		  }
	}

	@Override
	public void onDestroy(){
	  if (dialog.isShowing()) dialog.dismiss();
	  // The monitor is cancelled only when it was started (non-empty tag) and the connection is
	  // still open. The isConnected check skips a connection already closed by exit, reboot or
	  // shutdown.
	  if (con != null && tag != null && !tag.equals("") && con.isConnected()) {
		  try {
			  con.cancel(tag);
		  } catch (MikrotikApiException e) {
			  e.printStackTrace();
		  }
	  }
	  if (adView != null) {
		  adView.destroy();
	  }
	  super.onDestroy();
	}
	
	/**
	 * AsyncTask que ejecuta en el router el comando elegido (reinicio o apagado)
	 * 
	 */
	private class Conectar extends AsyncTask<String, Void, Integer> {

		String msjError = "";

		@Override
		protected void onPreExecute() {
			dialog.show();
		}

		@Override
		protected Integer doInBackground(String... arg0) {

			// 0 means failure and 1 means success; onPostExecute branches on this value.
			Integer resu = 0;
			try {
				// Blocking call, run on the background thread so the UI stays responsive while the
				// router handles the command.
				con.execute(comandoEjecuta);
				resu = 1;
			} catch (MikrotikApiException e) {
				// Kept so that onPostExecute can show it in a toast.
				msjError = e.getMessage();
				e.printStackTrace();
			}

			return resu;
		}

		protected void onProgressUpdate(String... progress) {

		}

		@Override
		protected void onPostExecute(Integer resultado) {

			dialog.dismiss();

			if (resultado == 0) {

				Toast.makeText(MenuOpciones.this, msjError,
						Toast.LENGTH_LONG).show();
			} else {

				// On success the router is going down, so the connection is closed if it is still
				// open. The user is then sent to MikroMovilActivity whatever the publicity
				// setting.
				if (con.isConnected()) {
					try {
						con.close();
					} catch (MikrotikApiException e) {
						Toast.makeText(MenuOpciones.this, e.getMessage(),
								Toast.LENGTH_SHORT).show();
						e.printStackTrace();
					}
				}
				
				Intent i = new Intent(MenuOpciones.this, MikroMovilActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		}
	}
}
