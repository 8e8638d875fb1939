/*
 * Lets the user choose which items the dashboard shows for the current host, using rows of the
 * dashboard table in the local SQLite database opened through DBHosts. onCreate applies the
 * language from Parametros and sets up the toolbar. It then reads the rows for
 * Parametros.getIdRegistro(): rows of type info and general drive nine fixed checkboxes, and rows
 * of type wifi and inter fill two multi-choice lists. Every checkbox change or list tap writes
 * activo as 1 or 0 back to the matching row, opening the database before each write and closing it
 * after. The toolbar's up arrow and the Back key both return to MenuOpcionesNuevo.
 */
package com.telvedex;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.telvedex.db.DBHosts;
import com.telvedex.utils.Parametros;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Locale;

public class Dashboard extends AppCompatActivity {
	
	/**
	 * Reassigned by each handler on every write and closed straight after, so no connection stays
	 * open between user actions.
	 */
	SQLiteDatabase db;
	/**
	 * Created in onCreate; every later write opens its database through this helper.
	 */
	DBHosts hosts;
	
	CheckBox chkIdentity = null;
	CheckBox chkHost = null;
	CheckBox chkUptime = null;
	CheckBox chkBoardName = null;

	CheckBox chkCPU = null;
	CheckBox chkMemory = null;
	CheckBox chkVoltage = null;
	CheckBox chkHdd = null;
	CheckBox chkTemperature = null;
	
	ListView listInterface = null;
	ListView listWifi = null;
	
	
	/**
	 * Names of the wifi rows in cursor order; each one's position is its row in listWifi.
	 */
	ArrayList<String> wifiDas = null;
	/**
	 * Parallel to wifiDas: both lists are appended together, so index i of each describes the same
	 * row.
	 */
	ArrayList<Boolean> wifiDasSelec = null;
	
	/**
	 * Names of the inter rows, filled and indexed like wifiDas.
	 */
	ArrayList<String> interDas = null;
	ArrayList<Boolean> interDasSelec = null;
    
    private Toolbar mToolbar;
	private AdView mAdView;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The locale must be set before setContentView, so that the layout's strings resolve in
        // the chosen language.
        conf.locale = new Locale(Parametros.getLanguageCode().toLowerCase());
        // setLayoutDirection needs API 17 or later, which is what "greater than JELLY_BEAN"
        // selects.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            conf.setLayoutDirection(conf.locale);
        }
        res.updateConfiguration(conf, dm);
		setContentView(R.layout.dashborad);


		mToolbar = (Toolbar) findViewById(R.id.toolbar);
		if (mToolbar != null) {
			setSupportActionBar(mToolbar);
		}
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setTitle(getResources().getString(R.string.action_dashboard));
		getSupportActionBar().setSubtitle(Parametros.getNombre());
		// The up arrow does the same as the Back key handled in onKeyDown.
		mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Dashboard.this, MenuOpcionesNuevo.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
		
		wifiDas = new ArrayList<String>();
		wifiDasSelec = new ArrayList<Boolean>();

		interDas = new ArrayList<String>();
		interDasSelec = new ArrayList<Boolean>();

		chkIdentity = (CheckBox) findViewById(R.id.chkIdentity);
		chkHost = (CheckBox) findViewById(R.id.chkHost);
		chkUptime = (CheckBox) findViewById(R.id.chkUptime);
		chkBoardName = (CheckBox) findViewById(R.id.chkBoardName);

		chkCPU = (CheckBox) findViewById(R.id.chkCPU);
		chkMemory = (CheckBox) findViewById(R.id.chkMemory);
		chkVoltage = (CheckBox) findViewById(R.id.chkVoltage);
		chkHdd = (CheckBox) findViewById(R.id.chkHdd);
		chkTemperature = (CheckBox) findViewById(R.id.chkTemperature);
		
		listInterface = (ListView) findViewById(R.id.listInterface);
        // Multiple choice mode lets each row keep its own checked state, and it is what makes
        // setItemChecked effective further down.
        listInterface.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		listWifi = (ListView) findViewById(R.id.listWifi);
        listWifi.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		
		hosts = new DBHosts(getApplicationContext(), "DBHosts", null, 12);
		db = hosts.getWritableDatabase();
		if (db != null) {
			wifiDas.clear();
			interDas.clear();

			// Columns are read by position: 1 is the type (tipo), 2 the name (nombre) and 3
			// activo, the same columns the UPDATE statements below use. activo 1 means checked;
			// any other value means unchecked.
			Cursor c = db.rawQuery(" SELECT * FROM dashboard WHERE idregistro=" + Parametros.getIdRegistro(), null);
			if (c.moveToFirst()) {
				do {
					// The else-if chain acts on the first matching type and name pair. For
					// example, a row with type general, name cpu and activo 1 checks chkCPU, and a
					// pair that matches nothing leaves the checkboxes alone.
					if (c.getString(2).trim().equals("identity") && c.getString(1).trim().equals("info")){
						chkIdentity.setChecked((c.getInt(3)==1?true:false));
					} else 
					if (c.getString(2).trim().equals("host") && c.getString(1).trim().equals("info")){
						chkHost.setChecked((c.getInt(3)==1?true:false));
					} else 
					if (c.getString(2).trim().equals("uptime") && c.getString(1).trim().equals("info")){
						chkUptime.setChecked((c.getInt(3)==1?true:false));
					} else 
					if (c.getString(2).trim().equals("boardname") && c.getString(1).trim().equals("info")){
						chkBoardName.setChecked((c.getInt(3)==1?true:false));
					} else 
					if (c.getString(2).trim().equals("cpu") && c.getString(1).trim().equals("general")){
						chkCPU.setChecked((c.getInt(3)==1?true:false));
					} else 
					if (c.getString(2).trim().equals("memory") && c.getString(1).trim().equals("general")){
						chkMemory.setChecked((c.getInt(3)==1?true:false));
					} else
					if (c.getString(2).trim().equals("voltage") && c.getString(1).trim().equals("general")){
						chkVoltage.setChecked((c.getInt(3)==1?true:false));
					} else 
					if (c.getString(2).trim().equals("hdd") && c.getString(1).trim().equals("general")){
						chkHdd.setChecked((c.getInt(3)==1?true:false));
					} else 
					if (c.getString(2).trim().equals("temperature") && c.getString(1).trim().equals("general")){
						chkTemperature.setChecked((c.getInt(3)==1?true:false));
					}
					// Checked apart from the chain above, so wifi and inter rows are always
					// collected whatever their name.
					if (c.getString(1).trim().equals("wifi")){
						wifiDas.add(c.getString(2).trim());
						wifiDasSelec.add(c.getInt(3)==1?true:false);
					}
					if (c.getString(1).trim().equals("inter")){
						interDas.add(c.getString(2).trim());
						interDasSelec.add(c.getInt(3)==1?true:false);
					}
				} while(c.moveToNext());
			}
			c.close();
			// Closed once loading is done; the handlers reopen the database for each write.
			db.close();
		}

		// simple_list_item_checked rows are CheckedTextView instances, which the click handlers
		// below cast the clicked view to.
		listWifi.setAdapter(new ArrayAdapter<>(Dashboard.this, android.R.layout.simple_list_item_checked, wifiDas));
		listInterface.setAdapter(new ArrayAdapter<>(Dashboard.this, android.R.layout.simple_list_item_checked, interDas));
		// Only the interface list is sized to its rows here; the wifi list keeps its layout
		// height.
		setListViewHeightBasedOnChildren(listInterface);



		listWifi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long arg3) {
				// In multiple choice mode the ListView toggles the row's checked state before
				// calling this listener, so isChecked is already the new state to save.
				CheckedTextView chk = (CheckedTextView) view;
				db = hosts.getWritableDatabase();
				if (db != null) {
					// The name is passed as a bind argument. position indexes wifiDas because the
					// adapter was built from that list.
					db.execSQL("UPDATE dashboard SET activo=" + (chk.isChecked()?1:0) + " WHERE " +
			 							"idregistro=" + Parametros.getIdRegistro() + " and " +
			 							"tipo='wifi' and " +
			 							"nombre=?", new Object[] { wifiDas.get(position) });
					db.close();
				}
			}
		});


		listInterface.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
				CheckedTextView chk = (CheckedTextView) view;
				db = hosts.getWritableDatabase();
				if (db != null) {
					db.execSQL("UPDATE dashboard SET activo=" + (chk.isChecked()?1:0) + " WHERE " +
			 							"idregistro=" + Parametros.getIdRegistro() + " and " +
			 							"tipo='inter' and " +
			 							"nombre=?", new Object[] { interDas.get(position) });
					db.close();
				}
			}
		});
		
		// Restores the saved states after the adapters are set. setItemChecked does not fire the
		// item click listeners, so restoring writes nothing.
		for (int i = 0; i < wifiDas.size(); i++) {
			listWifi.setItemChecked(i, wifiDasSelec.get(i));
		}
		
		for (int i = 0; i < interDas.size(); i++) {
			listInterface.setItemChecked(i, interDasSelec.get(i));
		}

		// The checkbox listeners are attached only after the states were loaded, so setChecked
		// during loading does not trigger writes.
		chkIdentity.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	        @Override
	        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				db = hosts.getWritableDatabase();
				if (db != null) {
					// Each checkbox updates exactly one row, picked by fixed type and name. If
					// that row does not exist, the UPDATE changes nothing and the choice is not
					// kept.
					db.execSQL("UPDATE dashboard SET activo=" + (isChecked?1:0) + " WHERE " +
																						 	 "idregistro=" + Parametros.getIdRegistro() + " and " +
																						 	 "tipo='info' and " +
																						 	 "nombre='identity'");
					db.close();
				}
	        }
	    });

		chkHost.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	        @Override
	        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				db = hosts.getWritableDatabase();
				if (db != null) {
					db.execSQL("UPDATE dashboard SET activo=" + (isChecked?1:0) + " WHERE " +
																						 	 "idregistro=" + Parametros.getIdRegistro() + " and " +
																						 	 "tipo='info' and " +
																						 	 "nombre='host'");
					db.close();
				}
	        }
	    });

		chkUptime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	        @Override
	        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				db = hosts.getWritableDatabase();
				if (db != null) {
					db.execSQL("UPDATE dashboard SET activo=" + (isChecked?1:0) + " WHERE " +
																						 	 "idregistro=" + Parametros.getIdRegistro() + " and " +
																						 	 "tipo='info' and " +
																						 	 "nombre='uptime'");
					db.close();
				}
	        }
	    });

		chkBoardName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	        @Override
	        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				db = hosts.getWritableDatabase();
				if (db != null) {
					db.execSQL("UPDATE dashboard SET activo=" + (isChecked?1:0) + " WHERE " +
																						 	 "idregistro=" + Parametros.getIdRegistro() + " and " +
																						 	 "tipo='info' and " +
																						 	 "nombre='boardname'");
					db.close();
				}
	        }
	    });

		// CPU, memory, voltage, hdd and temperature use type general; the four checkboxes above
		// use type info.
		chkCPU.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	        @Override
	        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				db = hosts.getWritableDatabase();
				if (db != null) {
					db.execSQL("UPDATE dashboard SET activo=" + (isChecked?1:0) + " WHERE " +
																						 	 "idregistro=" + Parametros.getIdRegistro() + " and " +
																						 	 "tipo='general' and " +
																						 	 "nombre='cpu'");
					db.close();
				}
	        }
	    });

		chkMemory.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	        @Override
	        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				db = hosts.getWritableDatabase();
				if (db != null) {
					db.execSQL("UPDATE dashboard SET activo=" + (isChecked?1:0) + " WHERE " +
																						 	 "idregistro=" + Parametros.getIdRegistro() + " and " +
																						 	 "tipo='general' and " +
																						 	 "nombre='memory'");
					db.close();
				}
	        }
	    });

		chkVoltage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	        @Override
	        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				db = hosts.getWritableDatabase();
				if (db != null) {
					db.execSQL("UPDATE dashboard SET activo=" + (isChecked?1:0) + " WHERE " +
																						 	 "idregistro=" + Parametros.getIdRegistro() + " and " +
																						 	 "tipo='general' and " +
																						 	 "nombre='voltage'");
					db.close();
				}
	        }
	    });

		chkHdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	        @Override
	        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				db = hosts.getWritableDatabase();
				if (db != null) {
					db.execSQL("UPDATE dashboard SET activo=" + (isChecked?1:0) + " WHERE " +
																						 	 "idregistro=" + Parametros.getIdRegistro() + " and " +
																						 	 "tipo='general' and " +
																						 	 "nombre='hdd'");
					db.close();
				}
	        }
	    });

		chkTemperature.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	        @Override
	        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				db = hosts.getWritableDatabase();
				if (db != null) {
					db.execSQL("UPDATE dashboard SET activo=" + (isChecked?1:0) + " WHERE " +
																						 	 "idregistro=" + Parametros.getIdRegistro() + " and " +
																						 	 "tipo='general' and " +
																						 	 "nombre='temperature'");
					db.close();
				}
	        }
	    });

		// Banner ad loaded with a default request.
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu arg0) {
		// Returns true without inflating anything, so the options menu has no items.
		return true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back opens MenuOpcionesNuevo and consumes the key, matching the toolbar's up arrow.
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, MenuOpcionesNuevo.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}

    // Sizes the list to the sum of its rows so it can sit inside a scrolling layout
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        // Without an adapter there are no rows to measure, so the height is left as it is.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            view = listAdapter.getView(i, null, listView);
            // A spec of 0 is UNSPECIFIED for both width and height, so each row reports its
            // natural height.
            view.measure(0, 0);
            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows. For example, 3 rows of 48 px with a 2 px
        // divider give 144 + 2 × 2 = 148. With no rows, max keeps the divider term at 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    @Override
    public void onResume() {
        // Nothing is reloaded on resume; the states shown are the ones read in onCreate.
        super.onResume();

    }

}
