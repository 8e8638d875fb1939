/*
 * Provides a login screen for a router reached through its API, plus a saved list of hosts kept in
 * the SQLite table Hosts. onCreate loads every saved row into datos and binds it to the ListView,
 * and clicking a row copies its fields into the form. save and remove change the table, refill the
 * same datos list and refresh the adapter. login checks the fields and starts Conectar, which
 * connects, logs in, and reads identity and resource data into the static Parametros holder. On
 * success it stores the connection there and opens MenuOpciones. Banner and interstitial ads are
 * loaded here, and the interstitial is shared through Parametros.
 */
package com.telvedex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telvedex.db.DBHosts;
import com.telvedex.objetos.Hosts;
import com.telvedex.utils.Parametros;
import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;

import javax.net.SocketFactory;

import me.legrange.mikrotik.ApiConnection;
import me.legrange.mikrotik.MikrotikApiException;

public class MikroMovilActivity extends Activity {
	
	/**
	 * Shown by Conectar.onPreExecute and dismissed in onPostExecute, onPause, onStop and
	 * onDestroy, so it is never left on screen after the activity leaves the foreground.
	 */
	private ProgressDialog dialog;
	/**
	 * Assigned on Conectar's background thread and handed to Parametros only when every query
	 * succeeds; each failure path closes it instead.
	 */
	ApiConnection con;
	EditText txtIp, txtPassword, txtUsuario;
	EditText txtNote, txtPuerto;
	SQLiteDatabase db;
	DBHosts hosts;
	/**
	 * The adapter keeps this exact list object, so save and remove clear and refill it in place
	 * and then call notifyDataSetChanged rather than building a new adapter.
	 */
	ArrayList<Hosts> datos = new ArrayList<Hosts>();
	Bundle bundle;
	ListView miLista;
	private  AdView adView;
	public Conectar ini = null;
	private EasyTracker easyTracker = null;
	

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		
		
		
		
		bundle = this.getIntent().getExtras();
		
		// The interstitial lives in Parametros, so it is created and given its unit id only once
		// and later instances of this activity reuse it.
		interstitial = Parametros.getInterstitial();
		if(interstitial == null){
			interstitial = new InterstitialAd(this);
			interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_ID");
			Parametros.setInterstitial(interstitial);
		}
		   
		// Gives a three-letter ISO 639-2 code such as "eng", stored in Parametros for use
		// elsewhere.
		String lan = Locale.getDefault().getISO3Language();
		
		Parametros.setLenguaje(lan);
		
		easyTracker = EasyTracker.getInstance(MikroMovilActivity.this);
		
		dialog = new ProgressDialog(this);
		dialog.setMessage("Connecting...");
		dialog.setCancelable(false);
		txtIp = (EditText) findViewById(R.id.txtIp);
		txtPassword = (EditText) findViewById(R.id.txtPassword);
		txtUsuario = (EditText) findViewById(R.id.txtUsuario);
		txtNote = (EditText) findViewById(R.id.txtNote);
		txtPuerto = (EditText) findViewById(R.id.txtPuerto);
		
	
		
		
		miLista = (ListView) findViewById(R.id.listaHosts);
		
		// With single choice, getCheckedItemPositions holds at most the one current position, so
		// keyAt(0) in the handlers below is the selected row.
		miLista.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		
		
		miLista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> lv_prueba, View view, int position,
					long id) {
				
				SparseBooleanArray seleccionados  = miLista.getCheckedItemPositions();
				
				//para evitar problemas ya que solo se permite seleccionar un item a la vez
				if(seleccionados.size() > 0){
					int selec = seleccionados.keyAt(0);
					
					Adaptador data = (Adaptador) miLista.getAdapter();		
					Hosts d = (Hosts) data.getItem(selec);
					
					String h = d.getHost();
					String p = d.getPuerto();
					String u = d.getUsuario();
					String n = d.getNote();
					String c = d.getClave();
					
					
					txtIp.setText(h);
					txtPuerto.setText(p);
					txtUsuario.setText(u);
					txtNote.setText(n);
					txtPassword.setText(c);
					txtIp.requestFocus();
					
				}
			}
		});
		
		// Every reader below takes columns by index from SELECT *, so the table's column order
		// must stay host, puerto, usuario, note, clave.
		hosts = new DBHosts(getApplicationContext(), "DBHosts", null, 3);
		db = hosts.getWritableDatabase();
		
		
		if(db != null){
			//Seleccionar los items
			Cursor c = db.rawQuery(" SELECT * FROM Hosts", null);
			
			
			// An empty table leaves datos empty and no adapter is set; save then creates the
			// adapter on its first insert.
			if (c.moveToFirst()) {
				 datos.clear();
				
				 //Recorremos el cursor hasta que no haya más registros
				 do {
					  
			          String host = c.getString(0);
			          String puerto = c.getString(1);
			          String usuario = c.getString(2);
			          String note = c.getString(3);
			          String clave = c.getString(4);
			          
			          datos.add(new Hosts(host, puerto, usuario, note, clave));
			      } while(c.moveToNext());
			    }
			
			c.close();
			if(!datos.isEmpty()){
				miLista.setAdapter(new Adaptador(getApplicationContext(), R.layout.lineahosts, datos) {
					
					@Override
					public void vAdaptador(Object entrada, View view) {
						
							//Ip:Puerto
							TextView name = (TextView) view.findViewById(R.id.t1L31);
							name.setText(String.valueOf(((Hosts) entrada).getHost()+((String.valueOf(((Hosts) entrada).getPuerto()).equals("8728") ? "" : ":"+((Hosts) entrada).getPuerto()))));
							
							//Para Usuario
							name = (TextView) view.findViewById(R.id.t2L31);
							name.setText(String.valueOf(((Hosts) entrada).getUsuario()));
							
							//Para Nota 
							name = (TextView) view.findViewById(R.id.t3L31);
							name.setText(String.valueOf(((Hosts) entrada).getNote()));
						
						
						
					}
				});
			}
	        
	        //Cerramos la base de datos
	        db.close();
	        // The open event is sent only when the database could be opened.
	        easyTracker.send(MapBuilder.createEvent("Principal",   // Event category (required)
                                                "MikroWinbox",  // Event action (required)
                                                "Open",   // Event label
                                                null)            // Event value
                                            .build()
                 );
		}
		
		
		adView = new AdView(this);
	    adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_ID");
	    adView.setAdSize(AdSize.BANNER);
	    LinearLayout layout = (LinearLayout) findViewById(R.id.BannerPrincipal);
	    layout.addView(adView);
	    AdRequest adRequest = new AdRequest.Builder().build(); 
	    adView.loadAd(adRequest); // Carga el anuncio
	    
	    
	    // Called on the UI thread, so this runs at once; it requests an interstitial only when the
	    // shared one has none loaded yet.
	    runOnUiThread(new Runnable() {
	    public void run() {
	    	if(!Parametros.getInterstitial().isLoaded()){
	    		adRequest2 = new AdRequest.Builder().build();
	    		Parametros.getInterstitial().loadAd(adRequest2);
	    	}
	    }
	    });

	}//Fin onCreate

	
	/**
	 * Takes a View so it can serve as a click handler; validarCampos runs first so Conectar can
	 * parse the port without further checks.
	 */
	public void login(View btn) {
		

		boolean continua = validarCampos();

		if (continua) {
			ini = new Conectar();
			ini.execute("");
		}

	}
	
	/**
	 * Needs only host and user, with no port check. It works as an upsert keyed on trimmed host,
	 * user and port: a matching row gets new clave and note, otherwise a new row is inserted. The
	 * list is then reloaded from the table.
	 */
	public void save(View btn) {
		boolean valido = true;
		if (txtIp.getText().toString().trim().equals("")) {
			valido = false;
		} else if (txtUsuario.getText().toString().trim().equals("")) {
			valido = false;
		}
		
		if(valido){
			db = hosts.getWritableDatabase();
			if(db != null){
				Cursor c1 = db.rawQuery("SELECT * FROM Hosts WHERE host=? and usuario=? and puerto=? ",
						new String[] {
								txtIp.getText().toString().trim(),
								txtUsuario.getText().toString().trim(),
								txtPuerto.getText().toString().trim() });
				if(c1.moveToFirst()){
					
					db.execSQL("UPDATE Hosts SET clave=?, note=? WHERE host=? and usuario=? and puerto=? ",
							new Object[] {
									txtPassword.getText().toString().trim(),
									txtNote.getText().toString().trim(),
									txtIp.getText().toString().trim(),
									txtUsuario.getText().toString().trim(),
									txtPuerto.getText().toString().trim() });
				}else{
					
					db.execSQL("INSERT INTO Hosts(host, puerto, usuario,  note, clave) VALUES(?, ?, ?, ?, ?)",
							new Object[] {
									txtIp.getText().toString().trim(),
									txtPuerto.getText().toString().trim(),
									txtUsuario.getText().toString().trim(),
									txtNote.getText().toString().trim(),
									txtPassword.getText().toString().trim() });
				}
				
				c1.close();
				//Para el llenado del ListView
				Cursor c = db.rawQuery(" SELECT * FROM Hosts", null);
				
				
				if (c.moveToFirst()) {
					 datos.clear();
					
					 do {
				          String host = c.getString(0);
				          String puerto = c.getString(1);
				          String usuario = c.getString(2);
				          String note = c.getString(3);
				          String clave = c.getString(4);
				          
				          datos.add(new Hosts(host, puerto, usuario, note, clave));
				      } while(c.moveToNext());
				    }
				
				c.close();
				// save already runs on the UI thread, so this Runnable runs at once; it either
				// refreshes the existing adapter or, if none was set at startup, creates it.
				runOnUiThread(new Runnable() {
				    public void run() {
				    	if(miLista != null && !datos.isEmpty()){
							 
							 if(miLista.getAdapter() != null){
								 ((Adaptador) miLista.getAdapter()).notifyDataSetChanged();
							 }else{
								 miLista.setAdapter(new Adaptador(getApplicationContext(), R.layout.lineahosts, datos) {
										
										@Override
										public void vAdaptador(Object entrada, View view) {
											
												//Ip:Puerto
												TextView name = (TextView) view.findViewById(R.id.t1L31);
												name.setText(String.valueOf(((Hosts) entrada).getHost()+((String.valueOf(((Hosts) entrada).getPuerto()).equals("8728") ? "" : ":"+((Hosts) entrada).getPuerto()))));
												
												//Para Usuario
												name = (TextView) view.findViewById(R.id.t2L31);
												name.setText(String.valueOf(((Hosts) entrada).getUsuario()));
												
												//Para Nota 
												name = (TextView) view.findViewById(R.id.t3L31);
												name.setText(String.valueOf(((Hosts) entrada).getNote()));
											
											
											
										}
									});
							 }
						}
				    }
				});
				
				
				
				
				
				
				Toast.makeText(this, "Saved",
						Toast.LENGTH_SHORT).show();
				
				db.close();
			}
				
		}
	}
	
	/**
	 * Deletes the row matching the selected item's host, user and port (note and password play no
	 * part), then reloads datos.
	 */
	public void remove(View btn) {
		SparseBooleanArray selec = miLista.getCheckedItemPositions();
		
		if (selec.size() > 0) {
			int seleccionado = selec.keyAt(0);
			
			
			// A position can stay in the array with a false value after being unchecked, so the
			// value is tested as well as the size.
			if (selec.get(seleccionado) == true) {
				Adaptador data = (Adaptador) miLista.getAdapter();
	
				if(!data.isEmpty()){
					Hosts d = (Hosts) data.getItem(seleccionado);
					
					String h = d.getHost();
					String p = d.getPuerto();
					String u = d.getUsuario();
					
					db = hosts.getWritableDatabase();
					
					if(db != null){
						db.execSQL("DELETE FROM Hosts WHERE host=? and usuario=? and puerto=? ",
								new Object[] { h.trim(), u.trim(), p.trim() });
						
						Cursor c = db.rawQuery(" SELECT * FROM Hosts", null);
						
						
						if (c.moveToFirst()) {
							 datos.clear();
							
							 do {
						          String host = c.getString(0);
						          String puerto = c.getString(1);
						          String usuario = c.getString(2);
						          String note = c.getString(3);
						          String clave = c.getString(4);
						          
						          datos.add(new Hosts(host, puerto, usuario, note, clave));
						      } while(c.moveToNext());
						    }else{
						    	datos.clear();
						    }
						
						 runOnUiThread(new Runnable() {
							    public void run() {
										((Adaptador) miLista.getAdapter()).notifyDataSetChanged();
									
									
									if(miLista.getAdapter() != null){
										((Adaptador) miLista.getAdapter()).notifyDataSetChanged();
									}
									
											
							    }
							});
						
						
						c.close();
						Toast.makeText(this, "Removed",
								Toast.LENGTH_SHORT).show();
						
						db.close();
					}
					
				}
			}
		}
		
	}
	
	/**
	 * Stops at the first failing check, so only one message is shown, e.g. an empty host reports
	 * "invalid host/ip" even if the port is also blank.
	 */
	public boolean validarCampos() {
		String msj = "";
		boolean valido = true;
		if (txtIp.getText().toString().trim().equals("")) {
			valido = false;
			msj = "invalid host/ip";
		} else if (txtPuerto.getText().toString().trim().equals("")) {
			valido = false;
			msj = "invalid port";
		} else if (puertoFueraDeRango(txtPuerto.getText().toString().trim())) {
			valido = false;
			msj = "invalid port";
		} else if (txtUsuario.getText().toString().trim().equals("")) {
			valido = false;
			msj = "invalid user";
		}

		if (!valido)
			Toast.makeText(MikroMovilActivity.this, msj,
					Toast.LENGTH_SHORT).show();
		return valido;
	}
	
	
	/**
	 * Non-numeric text counts as out of range: "abc" throws NumberFormatException and gives true,
	 * "70000" gives true, and "8728" gives false.
	 */
	private boolean puertoFueraDeRango(String p) {
		try {
			return Integer.valueOf(p).intValue() > 65535;
		} catch (NumberFormatException e) {
			return true;
		}
	}
	
	//Interstitial
	private InterstitialAd interstitial;
	AdRequest adRequest2 = null;
	
	
	//Fin Interstitial
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the interstitial only if one has loaded, then finishes; returning true
        // consumes the key so the default handling does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	displayInterstitial();
        	super.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    } 
	
	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
	
	@Override
    public void onPause() {
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
		// The banner is paused, resumed and destroyed in step with the activity lifecycle.
		adView.pause();
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }
    @Override
    public void onDestroy() {
        
        if (dialog.isShowing()) {
			dialog.dismiss();
		}
        adView.destroy();
        super.onDestroy();
    }
	
	/**
	 * Returns 0 on any failure, with msjError set from the library's exception, and 1 on full
	 * success; onPostExecute chooses a toast or navigation from that value.
	 */
	private class Conectar extends AsyncTask<String, Void, Integer>{

		String msjError ="";
		
		/**
		 * Used on each failure after the socket opened, so a half-set-up connection is not left
		 * open.
		 */
		private void cerrarConexion() {
			try {
				con.close();
			} catch (MikrotikApiException e) {
				e.printStackTrace();
			}
		}
		@Override
		protected void onPreExecute() {
			dialog.show();
		}		
		
		
		@Override
		protected Integer doInBackground(String... arg) {
			
			Integer validar =0;
			try {
				// Reads the EditText contents from the background thread; the port parse cannot
				// fail here because validarCampos has already required numeric text.
				con = ApiConnection.connect(SocketFactory.getDefault(), txtIp.getText().toString().trim(), Integer.valueOf(txtPuerto.getText().toString().trim()), ApiConnection.DEFAULT_CONNECTION_TIMEOUT);
				
			} catch (MikrotikApiException e1) {
				
				msjError =e1.getMessage();
				e1.printStackTrace();
				
				return validar;
			}
			
			if(con != null && con.isConnected()){
				
				try {
					// The Parametros setters run only after login returns without an exception.
					con.login(txtUsuario.getText().toString().trim(), txtPassword.getText().toString().trim());
					Parametros.setIp(txtIp.getText().toString().trim());
					Parametros.setLogin(txtUsuario.getText().toString().trim());
					Parametros.setPuerto(Integer.valueOf(txtPuerto.getText().toString().trim()));
				} catch (MikrotikApiException e) {
					msjError =e.getMessage();
					e.printStackTrace();
					cerrarConexion();
					
					return validar;
				}
				
				String q = "/system/identity/print";
				try {
					// If several rows come back, the last row's name wins; a missing name falls
					// back to "Mikrotik", as does a failed query.
					for (Map<String, String> r : con.execute(q)) {
						if (r.get("name") == null) {
							Parametros.setNombre("Mikrotik");
						} else {
							Parametros.setNombre(r.get("name").toString());
						}
					}
				} catch (MikrotikApiException e) {
					Parametros.setNombre("Mikrotik");
					msjError =e.getMessage();
					cerrarConexion();
					return validar;
				}
				
				String q4 ="/system/resource/print";
				try {
					for(Map<String, String> r: con.execute(q4)){
						
						if (r.get("board-name") == null) {
							Parametros.setBoardName("");
						}else{
							Parametros.setBoardName(r.get("board-name").toString());
						}
						
						if (r.get("architecture-name") == null) {
							Parametros.setArchitecture("");
						}else{
							Parametros.setArchitecture(r.get("architecture-name").toString());
						}
						
						if (r.get("version") == null) {
							Parametros.setVersion("");
						}else{
							Parametros.setVersion(r.get("version").toString());
						}
						
						if (r.get("uptime") == null) {
							Parametros.setUpTime("");
						}else{
							// Adds a space after the week and day markers, e.g. "1w2d03:04:05"
							// becomes "1w 2d 03:04:05".
							String uT = r.get("uptime").toString();
							uT = uT.replace("w", "w ");
							uT = uT.replace("d", "d ");
							Parametros.setUpTime(uT);
						}
					}
				} catch (MikrotikApiException e1) {
					msjError =e1.getMessage();
					cerrarConexion();
					return validar;
				}
				
				// The connection is published only after login and both queries have succeeded.
				Parametros.setConn(con);
				
				validar =1;
			}else{
				// Reached when connect returned without an exception but gave null or an
				// unconnected object; msjError stays empty in that case.
				Parametros.setConn(null);
				validar =0;
			}
			
			
			return validar;
		}
		
		protected void onProgressUpdate(String... s) {
			
		}
		  @Override
		  protected void onPostExecute(Integer result) {
		    
			  if (dialog.isShowing()) {
					dialog.dismiss();
			  }
			  // Success clears the activities above MenuOpciones if it is already on the back
			  // stack before opening it.
			  if(result == 0){
					Toast.makeText(MikroMovilActivity.this, msjError, Toast.LENGTH_LONG).show();
			  }else{
				  Intent i = new Intent(MikroMovilActivity.this, MenuOpciones.class);
				  i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				  startActivity(i);
			  }
		   
		  }
		
		
	}// Fin de los Conectar
	
	
	/**
	 * Does nothing if no ad has loaded yet, so the back key never waits on an ad.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
	
}
