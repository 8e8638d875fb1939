/*
 * Activity shown after login to a router: a side drawer lists 29 entries that open feature screens
 * or send reboot and shutdown commands, and the main area is a dashboard of live gauges. onCreate
 * applies the language from Parametros and reads the active rows of the SQLite dashboard table for
 * the current registration. It then builds either the saved layout through cargarDashboard or,
 * when no row is active, a default layout through cargarDashboardDefecto, which also stores
 * default rows and lists interfaces in a background task. Gauges stream data with asynchronous
 * commands on the shared connection con and post view updates through runOnUiThread, and each
 * stream tag is appended to the list held by Parametros. Reboot and shutdown first cancel the CPU
 * stream, then run through the Conectar task, which closes the connection and returns to
 * MikroWinboxMD on success.
 */
package com.telvedex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telvedex.db.DBHosts;
import com.telvedex.utils.Parametros;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lzyzsd.circleprogress.ArcProgress;

import me.legrange.mikrotik.ApiConnection;
import me.legrange.mikrotik.MikrotikApiException;
import me.legrange.mikrotik.ResultListener;

/**
 * Implements OnItemClickListener so the drawer ListView reports taps straight to onItemClick with
 * the tapped index.
 */
public class MenuOpcionesMD extends AppCompatActivity implements AdapterView.OnItemClickListener {
    private Toolbar mToolbar;

    private ListView          mLvDrawerMenu;
    private DrawerLayout      mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;

    /**
     * Drawer labels, filled in onCreate from string resources after the locale is applied, so they
     * come out in the chosen language.
     */
    private String[]         menu_text;

    private DrawerMenuAdapter mDrawerMenuAdapter;

    /**
     * Single progress dialog reused by every Conectar run; onPreExecute shows it and onPostExecute
     * dismisses it.
     */
    private ProgressDialog dialog;
    /**
     * Router connection taken from Parametros in onCreate; every command, stream, cancel and close
     * in this activity goes through it.
     */
    private ApiConnection con;
    /**
     * Command and dialog text handed to Conectar through fields rather than execute arguments, so
     * both must be set before ini.execute is called.
     */
    private String comandoEjecuta="", msjEjecuta="";
    /**
     * Holds the most recently started Conectar task.
     */
    public Conectar ini=null;

    Bundle recibirParametros;

    /**
     * Icon per drawer entry; generateDrawerMenuItems reads menu_icon[i] for each label index, so
     * this array needs at least as many entries as menu_text (29 in each).
     */
    private Integer[] menu_icon = {
            R.drawable.wifi,R.drawable.inter2,R.drawable.wifi ,R.drawable.bridge,R.drawable.ppp,R.drawable.link,R.drawable.address2,R.drawable.dhcpclient,R.drawable.dhcpserver,R.drawable.dns,R.drawable.pool,R.drawable.firewall,R.drawable.hotspot,R.drawable.neighbor   ,R.drawable.speed,R.drawable.routes   ,R.drawable.manager ,R.drawable.service ,R.drawable.manager  ,R.drawable.scheduler ,R.drawable.script ,R.drawable.health,R.drawable.resource, R.drawable.graphing, R.drawable.ping, R.drawable.pingtest, R.drawable.log, R.drawable.restart, R.drawable.shutdown
    };
    // Same order again: the menu id that Modulo matches for each entry
    private int[] menu_id = {
            R.id.menu_CAPsMAN, R.id.menu_Interface, R.id.menu_Wireless, R.id.menu_Bridge, R.id.menu_PPP, R.id.menu_ARP, R.id.menu_Addresses, R.id.menu_DHCPClient,
            R.id.menu_DHCPServer, R.id.menu_DNS, R.id.menu_Pool, R.id.menu_Firewall, R.id.menu_Hostpot, R.id.menu_Neighbors, R.id.menu_Queues, R.id.menu_Routes,
            R.id.menu_OSPF, R.id.menu_Services, R.id.menu_WebProxy, R.id.menu_Scheduler, R.id.menu_Scrip, R.id.menu_Health, R.id.menu_Resources, R.id.menu_Graphing,
            R.id.menu_Ping, R.id.menu_Ping_Speed, R.id.menu_Log, R.id.menu_Reboot, R.id.menu_Shutdown
    };

    /**
     * tag holds the tag of the latest CPU monitor stream, which pararCPU cancels; it stays ""
     * until a CPU stream starts.
     */
    Activity contexto; String tag = "";
    SQLiteDatabase db; DBHosts hosts;
    TextView txtTemperature;
    /**
     * Last CPU reading from the monitor stream, written by the listener and read back by the UI
     * runnable it posts.
     */
    String cpuResul = "", temperature = "", voltage = "";
    String appKey = "YOUR_APP_KEY";

    ArrayList<String> interfaceWifi = new ArrayList<String>();

    /**
     * Hand-off fields: the monitor builders store the card and chart they just created here, and
     * each listener copies them into its own fields at construction, before the next loop pass
     * replaces them.
     */
    LinearLayout monitorLayout = null;
    LineChart    grafica = null;

    private GoogleApiClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is changed on the Resources configuration before setContentView, so the
        // layout and every getString call below resolve in the language code from Parametros,
        // lower-cased first.
        android.content.res.Resources res = getResources(); // Recurso
        DisplayMetrics dm = res.getDisplayMetrics(); // Métricas
        android.content.res.Configuration conf = res.getConfiguration(); // Configuración
        conf.locale = new Locale(Parametros.getLanguageCode().toLowerCase()); // Establecer el locale deseado
        // Configuration.setLayoutDirection exists only from API 17, hence the check against
        // JELLY_BEAN (API 16).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            conf.setLayoutDirection(conf.locale);
        }
        res.updateConfiguration(conf, dm); // Guardar los cambios

        setContentView(R.layout.menuopcionesmd);
        contexto = this;
        // Order matters: onItemClick switches on the index into this array, and Modulo receives
        // menu_id at that index through setNumeroOpcion. Inserting or moving an entry means updating
        // menu_icon, menu_id and every case label.
        menu_text = new String[]{getResources().getString(R.string.menu_text_capsman), getResources().getString(R.string.menu_text_interfaces), getResources().getString(R.string.menu_text_wireless), getResources().getString(R.string.menu_text_bridge),
                getResources().getString(R.string.menu_text_ppp), getResources().getString(R.string.menu_text_arp), getResources().getString(R.string.menu_text_addresses), getResources().getString(R.string.menu_text_dhcp_client),
                getResources().getString(R.string.menu_text_dhcp_server), getResources().getString(R.string.menu_text_dns), getResources().getString(R.string.menu_text_pool), getResources().getString(R.string.menu_text_firewall),
                getResources().getString(R.string.menu_text_hotspot), getResources().getString(R.string.menu_text_neighbors), getResources().getString(R.string.menu_text_queues), getResources().getString(R.string.menu_text_routes),
                getResources().getString(R.string.menu_text_ospf), getResources().getString(R.string.menu_text_services), getResources().getString(R.string.menu_text_web_proxy), getResources().getString(R.string.menu_text_scheduler),
                getResources().getString(R.string.menu_text_script), getResources().getString(R.string.menu_text_health), getResources().getString(R.string.menu_text_resources), getResources().getString(R.string.menu_text_graphing),
                getResources().getString(R.string.menu_text_ping), getResources().getString(R.string.menu_text_ping_speed), getResources().getString(R.string.menu_text_log), getResources().getString(R.string.menu_text_reboot),
                getResources().getString(R.string.menu_text_shutdown)
        };

        // Not cancelable, so the user cannot dismiss it while a reboot or shutdown command is
        // still running.
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if(mToolbar != null){
            setSupportActionBar(mToolbar);
        }

        this.con= Parametros.getConn();

        // Opens the helper for the "DBHosts" database at schema version 12; the writable handle is
        // used both to read the dashboard layout and to store default rows.
        hosts = new DBHosts(getApplicationContext(), "DBHosts", null, 12);
        db = hosts.getWritableDatabase();

        // Reset before reading the table; the loop below leaves it false for each found row and
        // the else branch sets it true only when no active row exists.
        dashboardDefecto = false;
        ArrayList<String> itemInfo = new ArrayList<String>();
        ArrayList<String> itemGeneral = new ArrayList<String>();
        ArrayList<String> itemIW = new ArrayList<String>();
        ArrayList<String> itemIWid = new ArrayList<String>();
        ArrayList<String> itemIM = new ArrayList<String>();
        ArrayList<String> itemIMid = new ArrayList<String>();

        if(db!=null) {
            // Columns are, in order, idregistro, tipo, nombre, activo, idmk; the loop reads them
            // by index through SELECT *, so 1 is the type, 2 the name and 4 the router item id.
            db.execSQL("CREATE TABLE  IF NOT EXISTS dashboard ( idregistro INTEGER, tipo TEXT, nombre TEXT, activo INTEGER DEFAULT 0, idmk TEXT)");
            // Only rows with activo=1 for the current registration count; a router with no active
            // rows falls through to the default dashboard.
            Cursor consulta = db.rawQuery(" SELECT * FROM dashboard where activo=1 and idregistro="+Parametros.getIdRegistro(), null);
            if (consulta.moveToFirst()) {
                do {
                    dashboardDefecto = false;
                    // Rows are sorted by type into four lists: info and general keep only the
                    // name, while wifi and inter also keep the router id in a parallel list at the
                    // same index; other types are ignored.
                    if(consulta.getString(1).trim().equals("info")){
                        itemInfo.add(consulta.getString(2).trim());
                    }else{
                        if(consulta.getString(1).trim().equals("general")){
                            // AQUI SE INCLUYEN LOS MEDIDORES GENERALES
                            itemGeneral.add(consulta.getString(2).trim());
                        }else{
                            if(consulta.getString(1).trim().equals("wifi")){
                                // AQUI SE INCLUYEN LOS MEDIDORES INALAMBRICOS
                                itemIW.add(consulta.getString(2).trim());
                                itemIWid.add(consulta.getString(4).trim());
                            }else{
                                if(consulta.getString(1).trim().equals("inter")){
                                    // AQUI SE INCLUYEN LOS MEDIDORES DE INTERFACE
                                    itemIM.add(consulta.getString(2).trim());
                                    itemIMid.add(consulta.getString(4).trim());
                                }
                            }
                        }
                    }
                } while(consulta.moveToNext());
            } else {
                // No active rows for this registration, so the default dashboard is built and its
                // rows stored for the next visit.
                dashboardDefecto = true;
            }
            consulta.close();
        }
        // Cleared before cargarDashboard, whose temperature card uses a non-empty value as a
        // reading already taken by the voltage query.
        temperatureTmp = "";
        if(dashboardDefecto){
            cargarDashboardDefecto();
        }else{
            cargarDashboard(itemInfo,itemGeneral,itemIW,itemIWid,itemIM,itemIMid);
        }

        mDrawerLayout   = (DrawerLayout)findViewById(R.id.drawer_layout);
        mLvDrawerMenu   = (ListView)findViewById(R.id.lv_drawer_menu);

        // Builds one drawer row per label, pairing menu_text[i] with menu_icon[i].
        List<DrawerMenuItem> drawerMenuItems = generateDrawerMenuItems();
        mDrawerMenuAdapter = new DrawerMenuAdapter(getApplicationContext(), drawerMenuItems);

        mLvDrawerMenu.setAdapter(mDrawerMenuAdapter);
        mLvDrawerMenu.setOnItemClickListener(this);

        // Both drawer callbacks are left empty; the toggle is kept only for the toolbar icon and
        // its sync in onPostCreate.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar, R.string.app_name, R.string.app_name){
            @Override
            public void onDrawerClosed(View drawerView) {
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }
        };
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        // Cycles a shared counter through 0, 1, 2 and back: 2 becomes 0, any other value is
        // incremented, so 0 becomes 1.
        Parametros.medidorPub = Parametros.medidorPub==2 ? 0 : (Parametros.medidorPub+1);

        // getExtras returns null when the launching intent carried no extras.
        recibirParametros = getIntent().getExtras();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_opciones_md, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The dashboard action opens Dashboard with FLAG_ACTIVITY_CLEAR_TOP, so an existing
        // Dashboard instance in the task is brought forward and the activities above it are
        // finished.
        if (id ==  R.id.action_dashboard) {
            Intent i = new Intent(MenuOpcionesMD.this, Dashboard.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i); return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private List<DrawerMenuItem> generateDrawerMenuItems(){
        List<DrawerMenuItem> drawerMenuItems = new ArrayList<>();

        // Loops over menu_text, so a label without a matching icon would index past the end of
        // menu_icon.
        for(int i=0;i<menu_text.length;i++){
            DrawerMenuItem drawerMenuItem = new DrawerMenuItem();
            drawerMenuItem.setText(menu_text[i]);
            drawerMenuItem.setIcon(menu_icon[i]);
            drawerMenuItems.add(drawerMenuItem);
        }

        return drawerMenuItems;
    }

    /* =============================================== ON CLICK ITEMS MENU =============================================== */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions follow menu_text order: 0–16, 19, 20 and 26 share the generic Modulo screen;
        // 17 only shows a toast; 21–25 open their own screens; 27 and 28 ask before rebooting or
        // shutting down. Position 18 matches no case, so tapping it does nothing.
        switch(position){
            case 0: case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 16:
            case 19: case 20: case 26:
                // Name and option number are stored in Parametros before the start, so the started
                // screen can read them once it is created.
                Parametros.setOANombreModulo(menu_text[position]);
                Parametros.setNumeroOpcion(menu_id[position]);
                Intent intent1 = new Intent(this, Modulo.class);
                intent1.setFlags(intent1.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                break;
            // Position 17 only shows the coming-soon toast and opens nothing.
            case 17:
                Toast.makeText(this, getResources().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                break;
            case 21:
                Parametros.setOANombreModulo(menu_text[position]);
                // The dedicated screens for positions 21–25 receive the drawer position itself
                // (for example 21) as option number, not the menu_id entry.
                Parametros.setNumeroOpcion(position);
                Intent intentHealth = new Intent(this, Health.class);
                intentHealth.setFlags(intentHealth.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentHealth);
                break;
            case 22:
                Parametros.setOANombreModulo(menu_text[position]);
                Parametros.setNumeroOpcion(position);
                Intent intentR = new Intent(this, Resources.class);
                intentR.setFlags(intentR.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentR);
                break;
            case 23:
                Parametros.setOANombreModulo(menu_text[position]);
                Parametros.setNumeroOpcion(position);
                Intent intentG = new Intent(this, Graphing.class);
                intentG.setFlags(intentG.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentG);
                break;
            case 24:
                Parametros.setOANombreModulo(menu_text[position]);
                Parametros.setNumeroOpcion(position);
                Intent intentPing = new Intent(this, Ping.class);
                intentPing.setFlags(intentPing.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentPing);
                break;
            case 25:
                Parametros.setOANombreModulo(menu_text[position]);
                Parametros.setNumeroOpcion(position);
                Intent intentRPing = new Intent(this, PingSpeed.class);
                intentRPing.setFlags(intentRPing.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentRPing);
                break;
            case 27: // REBOOT
                // Confirmation first; Cancel has no listener and just closes the dialog, so
                // nothing is sent unless OK is pressed.
                AlertDialog ad = new AlertDialog.Builder(this)
                        .setIcon(R.drawable.ic_warning_amber_36dp)
                        .setTitle(getResources().getString(R.string.reboot))
                        .setMessage(getResources().getString(R.string.reboot_msj))
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // The CPU stream is cancelled before the reboot command so it does
                                // not keep reading from the connection.
                                pararCPU();
                                msjEjecuta = getResources().getString(R.string.reboot);
                                comandoEjecuta = "/system/reboot";
                                //INICIAR
                                ini = new Conectar();
                                ini.execute("");
                            }
                        })
                        .show();
                break;
            case 28: // SHUTDOWN
                AlertDialog ads = new AlertDialog.Builder(this)
                        .setIcon(R.drawable.ic_warning_amber_36dp)
                        .setTitle(getResources().getString(R.string.shutdown))
                        .setMessage(getResources().getString(R.string.shutdown_msj))
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                pararCPU();
                                msjEjecuta = getResources().getString(R.string.shutdown);
                                comandoEjecuta = "/system/shutdown";
                                //INICIAR
                                ini = new Conectar();
                                ini.execute("");
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * Back closes the drawer when it is open instead of leaving the activity.
     */
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(mLvDrawerMenu))
            mDrawerLayout.closeDrawer(mLvDrawerMenu);
        else
            super.onBackPressed();
    }

    /**
     * Back is handled here first: an open drawer is closed, otherwise a dialog asks whether to end
     * the session.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDrawerLayout.isDrawerOpen(mLvDrawerMenu)) {
                mDrawerLayout.closeDrawer(mLvDrawerMenu);
            }else{
                AlertDialog ad = new AlertDialog.Builder(this)
                        .setIcon(R.drawable.ic_warning_amber_36dp)
                        .setTitle(getResources().getString(R.string.exit))
                        .setMessage(getResources().getString(R.string.close_connection))
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // A close failure shows its message in a toast but still moves on
                                // to MikroWinboxMD.
                                try { con.close(); } catch (MikrotikApiException e) { Toast.makeText(MenuOpcionesMD.this, e.getMessage(), Toast.LENGTH_SHORT).show(); e.printStackTrace(); }
                                Intent intent = new Intent(MenuOpcionesMD.this, MikroWinboxMD.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent); return;
                            }
                        })
                        .show();
            }
            // Returning true consumes every back key press, so the default handling does not run
            // for it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the drawer toggle icon with the drawer's open or closed state once the activity is
        // created, including after a restore.
        mDrawerToggle.syncState();
    }

    /**
     * Forwards configuration changes to the toggle so its icon is refreshed too.
     */
    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    //Funcion que lee el nombre (identity) del equipo
    public void verifica(){
        List<Map<String, String>> resultSet;
        try {
            // Each result row overwrites the name in Parametros, so with several rows the last one
            // wins; on failure the stored name is left untouched.
            resultSet = con.execute("/system/identity/print");
            for (Map<String, String> re : resultSet) {
                Parametros.setNombre(re.get("name").toString());
            }
        } catch (MikrotikApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the single command in comandoEjecuta off the UI thread and reports the result as 1 for
     * success or 0 for failure, with the library's message kept in msjError.
     */
    private class Conectar extends AsyncTask<String, Void, Integer> {
        String msjError = "";
        /*Se ejecuta en el hilo UI antes del procesamiento*/
        @Override
        protected void onPreExecute() {
            dialog.setMessage(msjEjecuta);
            dialog.show();
        }
        /*Se ejecuta en segundo plano*/
        @Override
        protected Integer doInBackground(String... num) {
            // Stays 0 unless con.execute returns without throwing.
            int estado = 0;
            try {
                con.execute(comandoEjecuta);
                estado = 1;
            } catch (MikrotikApiException e) {
                msjError = e.getMessage();
                e.printStackTrace();
            }
            return estado;
        }
        /*Se ejecuta en el hilo UI después del procesamiento*/
        @Override
        protected void onPostExecute(Integer resul) {
            // The dialog is dismissed first on both outcomes, so a failure toast is not hidden
            // behind it.
            dialog.dismiss();
            if(resul==0){
                Toast.makeText(MenuOpcionesMD.this, msjError, Toast.LENGTH_LONG).show();
            }else{
                // The router may already have dropped the link after reboot or shutdown, so close
                // is attempted only while the connection still reports itself open.
                if(con.isConnected()) {
                    try { con.close(); } catch (MikrotikApiException e) { Toast.makeText(MenuOpcionesMD.this, e.getMessage(), Toast.LENGTH_SHORT).show(); e.printStackTrace(); }
                }
                Intent intent = new Intent(MenuOpcionesMD.this, MikroWinboxMD.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent); return;
            }
        }

        protected void onProgressUpdate(String... arg) {

        }
    }

    /**
     * Sets the arc to the CPU percentage and colours it by load: above 50 it turns red, and at 50
     * or below a red arc is switched back to dark blue. Example: "72" gives red at 72, then "30"
     * gives dark blue at 30. cpu must parse as an integer; the listeners pass "0" when cpu-used is
     * absent.
     */
    public void actuCPU(String cpu){
        if(Integer.valueOf(cpu)<=50){
            if(arcProgress.getFinishedStrokeColor()==getResources().getInteger(R.color.rojo)){
                arcProgress.setFinishedStrokeColor(getResources().getInteger(R.color.dark_blue));
                arcProgress.setProgress(Integer.valueOf(cpu));
            }else{
                arcProgress.setProgress(Integer.valueOf(cpu));
            }
        }else{
            // Here the value is always above 50, so this check holds and its else branch is never
            // reached.
            if(Integer.valueOf(cpu)>50){
                arcProgress.setFinishedStrokeColor(getResources().getInteger(R.color.rojo));
                arcProgress.setProgress(Integer.valueOf(cpu));
            }else{
                arcProgress.setProgress(Integer.valueOf(cpu));
            }
        }
    }

    /**
     * Writes both health texts; the caller is expected to be on the UI thread, as the runnable
     * posted from the health listener is.
     */
    public void actuTemperatura(String temp, String vol){
        txtTemperature.setText(temp);
        txtVoltage.setText(vol);
    }

    /**
     * Rounds to nroDecimales places by scaling with 10^n. Example: round(3.14159, 2) uses factor
     * 100, Math.round(314.159) gives 314, and 314 / 100.0 gives 3.14.
     */
    public static double round(double valor, int nroDecimales) {
        double factor = (long) Math.pow(10, nroDecimales);
        return Math.round(valor * factor) / factor;
    }

    /**
     * Set by whichever dashboard builder inflates the general card; actuCPU uses it for each CPU
     * reading.
     */
    private ArcProgress arcProgress;
    @Override
    public void onStart() {
        super.onStart();
    }
    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Cancels only the stream whose tag is in tag, the latest CPU monitor; the wireless and
     * traffic streams listed in Parametros keep running. A cancel failure is only printed.
     */
    public void pararCPU() {
        try {
            con.cancel(tag);
        } catch (MikrotikApiException e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the default dashboard was built; incluirMonitoresInter then shows only the first
     * interface, which matches the default rows that mark only it active.
     */
    boolean dashboardDefecto = false;

    /**
     * Default layout: an info card and a general card with every field shown, a CPU stream and one
     * health read. It then stores these nine choices as active rows and starts cargarDasDefecto to
     * add interface monitors.
     */
    private void cargarDashboardDefecto(){
        ViewGroup layout = (ViewGroup)findViewById(R.id.das);

        View view = View.inflate(this, R.layout.monitorinfo, null);
        LinearLayout linearLayout = new LinearLayout(contexto);
        // Fixed ids: 100 for the info card, 200 for the general card, 888 for the loading card and
        // 600 upward for interface cards.
        linearLayout.setId(100);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setGravity(Gravity.CENTER);

        ((TextView) view.findViewById(R.id.txtIdentity)).setText(Parametros.getNombre());
        ((TextView) view.findViewById(R.id.txtConexion)).setText(Parametros.getLogin()+"@"+Parametros.getIp()+(Parametros.getPuerto()!=8728 && Parametros.getPuerto()!=8729 ? ":"+Parametros.getPuerto():""));
        ((TextView) view.findViewById(R.id.uptime)).setText(getResources().getString(R.string.uptime) + " " + Parametros.getUpTime());
        ((TextView) view.findViewById(R.id.txtModeloVersion)).setText(Parametros.getBoardName() + "  v" + Parametros.getVersion());
        ImageView imgSSL = (ImageView) view.findViewById(R.id.imgSSL);
        // Resource id 0 clears the image, so the lock icon appears only for SSL connections.
        if(Parametros.isSsl()){
            imgSSL.setImageResource(R.drawable.ic_lock_outline_black_48dp);
        }else{
            imgSSL.setImageResource(0);
        }
        linearLayout.addView(view); layout.addView(linearLayout);

        view = View.inflate(this, R.layout.monitorgeneral, null);
        linearLayout = new LinearLayout(contexto);
        linearLayout.setId(200);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setGravity(Gravity.CENTER);

        ((TextView) view.findViewById(R.id.txtMontoFreeMemory)).setText(round(Double.valueOf(Parametros.getFreeMemory())/Double.valueOf(1048576), 2) + " MB");
        ((TextView) view.findViewById(R.id.txtMontoFreeHDD)).setText(round(Double.valueOf(Parametros.getFreeHDD())/Double.valueOf(1048576), 2)+ " MB");
        txtTemperature = ((TextView) view.findViewById(R.id.txtTemperature));
        // "--" stays shown until the health read below returns values.
        txtTemperature.setText("--");
        txtVoltage = ((TextView) view.findViewById(R.id.txtVoltage));
        txtVoltage.setText("--");
        arcProgress = (ArcProgress) view.findViewById(R.id.arc_progress);

        linearLayout.addView(view); layout.addView(linearLayout);
        try {
            // Starts a streaming resource monitor; each update posts actuCPU with cpu-used, or "0"
            // when absent. The returned tag is kept so pararCPU can cancel this stream.
            tag = con.execute("/system/resource/monitor", new ResultListener() {
                @Override
                public void receive(Map<String, String> data) {
                    cpuResul = data.get("cpu-used")==null ? "0" : data.get("cpu-used").toString();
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
                    System.out.println("Asynchronous command has finished");
                }
            });
            // The tag is also appended to the shared list in Parametros, which is created when
            // still null.
            List<String> listTag = Parametros.getTag(); if(listTag == null) listTag = new ArrayList<>(); listTag.add(tag); Parametros.setTag(listTag);
        } catch (MikrotikApiException e) {
            System.err.println("***");
            e.printStackTrace();
        }
        try {
            // One-off health read; missing voltage or temperature becomes "--", otherwise a unit
            // is added, so "24.1" becomes "24.1 V".
            con.execute("/system/health/print", new ResultListener() {
                @Override
                public void receive(Map<String, String> data) {
                    String voltage2 = data.get("voltage") == null ? "--" : data.get("voltage").toString().trim() + " V";
                    temperature = data.get("temperature") == null ? "--" : data.get("temperature").toString().trim() + " ºC";
                    contexto.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            actuTemperatura(temperature, voltage2);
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
                    System.out.println("Asynchronous command has finished");
                }
            });
        } catch (MikrotikApiException e) {
            System.err.println("***");
            e.printStackTrace();
        }
        // A fresh handle is taken from the helper before storing the default rows.
        db = hosts.getWritableDatabase();

        if(db!=null){
            // Stores the nine default choices (four info fields, five general gauges) as active
            // rows, so the next launch takes the saved-layout path instead of this one.
            db.execSQL("INSERT INTO dashboard(idregistro,tipo,nombre,activo,idmk) VALUES("+Parametros.getIdRegistro()+", 'info', '"+"identity"+"', "+1+", '"+""+"')");
            db.execSQL("INSERT INTO dashboard(idregistro,tipo,nombre,activo,idmk) VALUES("+Parametros.getIdRegistro()+", 'info', '"+"host"+"', "+1+", '"+""+"')");
            db.execSQL("INSERT INTO dashboard(idregistro,tipo,nombre,activo,idmk) VALUES("+Parametros.getIdRegistro()+", 'info', '"+"uptime"+"', "+1+", '"+""+"')");
            db.execSQL("INSERT INTO dashboard(idregistro,tipo,nombre,activo,idmk) VALUES("+Parametros.getIdRegistro()+", 'info', '"+"boardname"+"', "+1+", '"+""+"')");

            db.execSQL("INSERT INTO dashboard(idregistro,tipo,nombre,activo,idmk) VALUES("+Parametros.getIdRegistro()+", 'general', '"+"cpu"+"', "+1+", '"+""+"')");
            db.execSQL("INSERT INTO dashboard(idregistro,tipo,nombre,activo,idmk) VALUES("+Parametros.getIdRegistro()+", 'general', '"+"memory"+"', "+1+", '"+""+"')");
            db.execSQL("INSERT INTO dashboard(idregistro,tipo,nombre,activo,idmk) VALUES("+Parametros.getIdRegistro()+", 'general', '"+"voltage"+"', "+1+", '"+""+"')");
            db.execSQL("INSERT INTO dashboard(idregistro,tipo,nombre,activo,idmk) VALUES("+Parametros.getIdRegistro()+", 'general', '"+"hdd"+"', "+1+", '"+""+"')");
            db.execSQL("INSERT INTO dashboard(idregistro,tipo,nombre,activo,idmk) VALUES("+Parametros.getIdRegistro()+", 'general', '"+"temperature"+"', "+1+", '"+""+"')");
        }

        // Interface discovery runs off the UI thread; its task adds the wifi and interface
        // monitors once the lists are read.
        new cargarDasDefecto().execute("");
    }

    /**
     * Builds the saved layout: the info and general cards appear only when at least one of their
     * fields is chosen, unchosen fields are hidden with GONE, and wifi and interface monitors
     * follow for the listed names and ids.
     */
    private void cargarDashboard(ArrayList<String> itemInfo,ArrayList<String> itemGeneral,ArrayList<String> itemIW,ArrayList<String> itemIWid,ArrayList<String> itemIM,ArrayList<String> itemIMid){
        ViewGroup layout = (ViewGroup)findViewById(R.id.das);
        View view;
        LinearLayout linearLayout;

        if(itemInfo.size()>0){
            // Each flag turns true when its field name appears anywhere in the list, so duplicates
            // have no further effect and unknown names are ignored.
            Boolean gId = false, gHost = false, gUptime = false, gBoard = false;
            for (int i = 0; i < itemInfo.size(); i++) {
                if(itemInfo.get(i).toString().equals("identity")){ gId = true; }else{
                    if(itemInfo.get(i).toString().equals("host")){ gHost = true; }else{
                        if(itemInfo.get(i).toString().equals("uptime")){ gUptime = true; }else{
                            if(itemInfo.get(i).toString().equals("boardname")){ gBoard = true; }
                        }
                    }
                }
            }

            view = View.inflate(this, R.layout.monitorinfo, null);
            linearLayout = new LinearLayout(contexto);
            linearLayout.setId(100);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setGravity(Gravity.CENTER);

            TextView txtIdentity = ((TextView) view.findViewById(R.id.txtIdentity));
            TextView txtConexion = ((TextView) view.findViewById(R.id.txtConexion));
            TextView txtUptime = ((TextView) view.findViewById(R.id.uptime));
            TextView txtBoard = ((TextView) view.findViewById(R.id.txtModeloVersion));

            if(!gId){
                txtIdentity.setVisibility(View.GONE);
            }else{
                txtIdentity.setText(Parametros.getNombre());
            }

            ImageView imgSSL = (ImageView) view.findViewById(R.id.imgSSL);

            // Host and SSL icon go together: hiding the connection text also hides the lock.
            if(!gHost){
                txtConexion.setVisibility(View.GONE);
                imgSSL.setVisibility(View.GONE);
            }else{

                if(Parametros.isSsl()){
                    imgSSL.setImageResource(R.drawable.ic_lock_outline_black_48dp);
                }else{
                    imgSSL.setImageResource(0);
                }

                txtConexion.setText(Parametros.getLogin()+"@"+Parametros.getIp()+(Parametros.getPuerto()!=8728 && Parametros.getPuerto()!=8729 ? ":"+Parametros.getPuerto():""));
            }

            if(!gUptime){
                txtUptime.setVisibility(View.GONE);
            }else{
                txtUptime.setText(getResources().getString(R.string.uptime) + " " + Parametros.getUpTime());
            }

            if(!gBoard){
                txtBoard.setVisibility(View.GONE);
            }else{
                txtBoard.setText(Parametros.getBoardName() + "  v" + Parametros.getVersion());
            }

            linearLayout.addView(view); layout.addView(linearLayout);
        }

        if(itemGeneral.size()>0){
            // Same name-to-flag scan as for the info card, over the five general gauges.
            Boolean gcpu = false, gMemory = false, gHdd = false, gVoltage = false, gTemperature = false;
            for (int i = 0; i < itemGeneral.size(); i++) {
                if(itemGeneral.get(i).toString().equals("cpu")){ gcpu = true; }else{
                    if(itemGeneral.get(i).toString().equals("memory")){ gMemory = true; }else{
                        if(itemGeneral.get(i).toString().equals("voltage")){ gVoltage = true; }else{
                            if(itemGeneral.get(i).toString().equals("hdd")){ gHdd = true; }else{
                                if(itemGeneral.get(i).toString().equals("temperature")){ gTemperature = true; }
                            }
                        }
                    }
                }
            }
            view = View.inflate(this, R.layout.monitorgeneral, null);
            linearLayout = new LinearLayout(contexto);
            linearLayout.setId(200);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setGravity(Gravity.CENTER);

            // Kept in the field even when hidden, so actuCPU still has a view to update.
            arcProgress = (ArcProgress) view.findViewById(R.id.arc_progress);
            if(!gcpu){
                arcProgress.setVisibility(View.GONE);
            }

            // An unchosen gauge hides its whole CardView, not just the value text.
            if(!gMemory){
                CardView l = ((CardView) view.findViewById(R.id.lMemory));
                l.setVisibility(View.GONE);
            }else{
                ((TextView) view.findViewById(R.id.txtMontoFreeMemory)).setText(round(Double.valueOf(Parametros.getFreeMemory())/Double.valueOf(1048576), 2) + " MB");
            }

            if(!gHdd){
                CardView l = ((CardView) view.findViewById(R.id.lHhd));
                l.setVisibility(View.GONE);
            }else{
                ((TextView) view.findViewById(R.id.txtMontoFreeHDD)).setText(round(Double.valueOf(Parametros.getFreeHDD())/Double.valueOf(1048576), 2)+ " MB");
            }

            if(!gVoltage){
                CardView l = ((CardView) view.findViewById(R.id.lVoltage));
                l.setVisibility(View.GONE);
            }else{
                txtVoltage = ((TextView) view.findViewById(R.id.txtVoltage));
                // The health values arrive on the connection's reader thread and the voltage text
                // is set on the UI thread. If they fill temperatureTmp before the temperature check
                // below, the temperature card is spared a second query.
                try {
                    con.execute("/system/health/print", new ResultListener() {
                        @Override
                        public void receive(Map<String, String> re) {
                            // Missing voltage shows "--"; otherwise " V" is appended to the
                            // trimmed value.
                            final String v = re.get("voltage") == null ? "--" : re.get("voltage").trim() + " V";
                            contexto.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    txtVoltage.setText(v);
                                }
                            });
                            // Saved without the UI thread so a later read by the temperature card
                            // can reuse it instead of querying again.
                            temperatureTmp = re.get("temperature") == null ? "--" : re.get("temperature").toString().trim() + " ºC";
                        }

                        @Override
                        public void error(MikrotikApiException e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void completed() {
                        }
                    });
                } catch (MikrotikApiException e) {
                    e.printStackTrace();
                }
            }

            if(!gTemperature){
                CardView l = ((CardView) view.findViewById(R.id.lTemperature));
                l.setVisibility(View.GONE);
            }else{
                // The field is set here so listeners and actuTemperatura have a view to write
                // into.
                txtTemperature = ((TextView) view.findViewById(R.id.txtTemperature));
                // Empty when the voltage card is hidden or its values have not arrived yet. The
                // fallback then reads health itself; its values arrive on the reader thread.
                if(!temperatureTmp.equals("")){
                    txtTemperature.setText(temperatureTmp);
                }else{
                    try {
                        con.execute("/system/health/print", new ResultListener() {
                            @Override
                            public void receive(Map<String, String> re) {
                                final String t = re.get("temperature") == null ? "--" : re.get("temperature").trim() + " ºC";
                                // The reading is also kept in temperatureTmp, where later checks
                                // of that field will see it.
                                temperatureTmp = t;
                                contexto.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        txtTemperature.setText(t);
                                    }
                                });
                            }

                            @Override
                            public void error(MikrotikApiException e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void completed() {
                            }
                        });
                    } catch (MikrotikApiException e) {
                        e.printStackTrace();
                    }
                }
            }

            linearLayout.addView(view); layout.addView(linearLayout);

            // The CPU stream starts only after the card is attached and only when the gauge was
            // chosen; otherwise tag keeps its earlier value.
            if(gcpu){
                try {
                    tag = con.execute("/system/resource/monitor", new ResultListener() {
                        @Override
                        public void receive(Map<String, String> data) {
                            cpuResul = data.get("cpu-used") == null ? "0" : data.get("cpu-used").toString();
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
                            System.out.println("Asynchronous command has finished");
                        }
                    });
                    // Appends the CPU stream tag to the shared tag list in Parametros, creating
                    // the list when null.
                    List<String> listTag = Parametros.getTag(); if (listTag == null) listTag = new ArrayList<>(); listTag.add(tag); Parametros.setTag(listTag);
                } catch (MikrotikApiException e) {
                    System.err.println("***");
                    e.printStackTrace();
                }
            }
        }

        if(itemIW.size()>0){
            // The old field lists are cleared and the fields then point to the caller's lists, so
            // the runnable sees the names and ids read in onCreate.
            iWTmp.clear(); iWidTmp.clear(); iWTmp = itemIW; iWidTmp = itemIWid;
            // runOnUiThread runs the action at once when called on the UI thread, as from
            // onCreate, so the cards appear in the same pass.
            contexto.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    incluirMonitoresWifi(iWTmp, iWidTmp);
                }
            });
        }

        if(itemIM.size()>0){
            // Same hand-off as for wifi, for the traffic monitors.
            iMTmp.clear(); iMidTmp.clear(); iMTmp = itemIM; iMidTmp = itemIMid;
            contexto.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    incluirMonitoresInter(iMTmp,iMidTmp);
                }
            });
        }
    }

    boolean mostrarSegunda = false;
    TextView txtVoltage;
    /**
     * Temperature string shared between the voltage listener and the temperature card; "" means no
     * reading yet.
     */
    String temperatureTmp = "";

    /**
     * Default-dashboard worker: shows a loading card, reads wireless and all interfaces from the
     * router, stores them as dashboard rows with only the first of each kind active, then asks the
     * UI thread to build their monitors and hides the loading card.
     */
    private class cargarDasDefecto extends AsyncTask<String, String, String>{
        ArrayList<String> iW = new ArrayList<String>();
        ArrayList<String> iWid = new ArrayList<String>();

        ArrayList<String> iM = new ArrayList<String>();
        ArrayList<String> iMid = new ArrayList<String>();

        /*Se ejecuta en el hilo UI antes del procesamiento*/
        @Override
        protected void onPreExecute() {
            // The lists are cleared so a reused field starts empty, then a loading card with id
            // 888 is appended below the other cards.
            super.onPreExecute(); iW.clear(); iWid.clear(); iM.clear(); iMid.clear();
            ViewGroup layout = (ViewGroup)findViewById(R.id.das);
            View view = View.inflate(MenuOpcionesMD.this, R.layout.cargando, null);
            LinearLayout linearLayout;
            linearLayout = new LinearLayout(contexto);
            linearLayout.setId(888);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setGravity(Gravity.CENTER);

            linearLayout.addView(view); layout.addView(linearLayout);
        }

        /*Se ejecuta en segundo plano*/
        @Override
        protected String doInBackground(String... num) {

            // The database is taken from the helper again here because this runs on a background
            // thread after the constructor finished.
            db = hosts.getWritableDatabase();

            //INTERFACES WIFI
            try {
                List<Map<String, String>> resultSet;
                // Asks only for .id and name; each row adds the name to iW and the id to iWid at
                // the same index.
                resultSet = con.execute("/interface/wireless/print return .id,name");
                if(resultSet != null){
                    for (Map<String, String> re : resultSet) {
                        iW.add(re.get("name"));
                        iWid.add(re.get(".id"));
                    }
                }
            } catch (MikrotikApiException e) { e.printStackTrace(); }

            if(iW.size()>0 && db!=null) {
                for (int i = 0; i < iW.size(); i++) {
                    // Name and id are bound as arguments; activo is 1 only for index 0, so a later
                    // launch shows only the first wireless interface. Example: wlan1 and wlan2
                    // give rows active 1 and 0.
                    db.execSQL("INSERT INTO dashboard(idregistro,tipo,nombre,activo,idmk) VALUES("+Parametros.getIdRegistro()+", 'wifi', ?, "+(i==0 ? 1 : 0)+", ?)", new Object[]{iW.get(i).toString(), iWid.get(i).toString()});
                }
            }

            //INTERFACES
            try {
                List<Map<String, String>> resultSet;
                // Lists every interface, wireless ones included, into iM and iMid in the same
                // paired way.
                resultSet = con.execute("/interface/print return .id,name");
                if(resultSet != null){
                    for (Map<String, String> re : resultSet) {
                        iM.add(re.get("name"));
                        iMid.add(re.get(".id"));
                    }
                }
            } catch (MikrotikApiException e) { e.printStackTrace(); }

            if(iM.size()>0 && db!=null){
                for (int i = 0; i < iM.size(); i++) {
                    // Only the first interface is stored as active, so the next saved layout shows
                    // one traffic monitor.
                    db.execSQL("INSERT INTO dashboard(idregistro,tipo,nombre,activo,idmk) VALUES("+Parametros.getIdRegistro()+", 'inter', ?, "+(i==0 ? 1 : 0)+", ?)", new Object[]{iM.get(i).toString(), iMid.get(i).toString()});
                }
            }
            // View building must happen on the UI thread; this runs all wireless cards but, since
            // dashboardDefecto is true here, only the first interface card.
            contexto.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    incluirMonitoresWifi(iW, iWid);
                    incluirMonitoresInter(iM,iMid);
                }
            });
            return null;
        }

        /*Se ejecuta en el hilo UI después del procesamiento*/
        @Override
        protected void onPostExecute(String response) {
            ViewGroup layout = (ViewGroup)findViewById(R.id.das);
            LinearLayout linearLayout;

            // Finds the loading card by its id 888 and hides it rather than removing it.
            linearLayout = (LinearLayout) layout.findViewById(888);
            linearLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Adds one card per wireless interface and opens a wireless monitor stream for each, matching
     * iW[i] with the id in iWid[i]; the two lists must have the same length.
     */
    public void incluirMonitoresWifi(ArrayList<String> iW, ArrayList<String> iWid){
        ViewGroup layout = (ViewGroup)findViewById(R.id.das);
        View view;
        LinearLayout linearLayout;

        for (int i = 0; i < iW.size(); i++) {
            linearLayout = new LinearLayout(contexto);
            // Cards get ids 100 + i for the i-th interface.
            linearLayout.setId(100 + i);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setGravity(Gravity.CENTER);

            view = View.inflate(this, R.layout.monitorw, null);
            ((TextView) view.findViewById(R.id.txtNameinter)).setText(iW.get(i).toString());
            linearLayout.addView(view);
            // Stored in the shared field just before the listener is created so the listener can
            // copy it.
            monitorLayout = linearLayout; layout.addView(linearLayout);

            try {
                String monitorTag = con.execute("/interface/wireless/monitor .id=" + iWid.get(i).toString(), new ResultListener(){
                    // Copied at listener construction, so each stream keeps its own card even
                    // after monitorLayout points to the next one.
                    LinearLayout l2 = monitorLayout;
                    @Override
                    public void receive(Map<String, String> data) {
                        final String status = data.get("status") == null ? "-" : data.get("status").toString();
                        final String ssid = data.get("ssid") == null ? "-" : data.get("ssid").toString();
                        final String band = data.get("band") == null ? "-" : data.get("band").toString();
                        final String frequency = data.get("frequency") == null ? "-" : data.get("frequency").toString();
                        final String noise_floor = data.get("noise-floor") == null ? "-" : data.get("noise-floor").toString();
                        final String signal_to_noise = data.get("signal-to-noise") == null ? "-" : data.get("signal-to-noise").toString();
                        // Missing text fields show "-", while the numeric ones default to "0"
                        // because they are parsed or shown as plain numbers.
                        final String txSignal = data.get("tx-signal-strength") == null ? "0" : data.get("tx-signal-strength").toString();
                        final String rxSignal = data.get("signal-strength") == null ? "0" : data.get("signal-strength").toString();
                        final String txRate = data.get("tx-rate") == null ? "0" : data.get("tx-rate").toString();
                        final String rxRate = data.get("rx-rate") == null ? "0" : data.get("rx-rate").toString();
                        final String txCCQ = data.get("tx-ccq") == null ? "0" : data.get("tx-ccq").toString();
                        final String rxCCQ = data.get("rx-ccq") == null ? "0" : data.get("rx-ccq").toString();
                        contexto.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((TextView) l2.findViewById(R.id.txtStatus)).setText(status);
                                ((TextView) l2.findViewById(R.id.txtSSID)).setText(ssid);
                                ((TextView) l2.findViewById(R.id.txtBand)).setText(band);
                                ((TextView) l2.findViewById(R.id.txtFrequency)).setText(frequency + "MHz");
                                ((TextView) l2.findViewById(R.id.txtNoiseFloor)).setText(noise_floor + "dBm");
                                ((TextView) l2.findViewById(R.id.txtSigToNoise)).setText(signal_to_noise + "dB");

                                ((TextView) l2.findViewById(R.id.txtTx)).setText(txSignal);
                                LinearLayout l = (LinearLayout) l2.findViewById(R.id.lvisualTX);
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) l.getLayoutParams();
                                // Bar width in dp from the signal level with a 50 dp base,
                                // converted to pixels; -65 dBm gives 50 + 75 = 125 dp, which is
                                // 250 px at density 2.0. The old height is kept.
                                float widthDP = pxFromDp(contexto, determinarNivelSeñal_dp(Integer.valueOf(txSignal), 50));
                                int heightDP = params.height;
                                l.setLayoutParams(new LinearLayout.LayoutParams((int) widthDP, heightDP));
                                l.requestLayout();

                                ((TextView) l2.findViewById(R.id.txtRx)).setText(rxSignal);
                                l = (LinearLayout) l2.findViewById(R.id.lvisualRX);
                                params = (LinearLayout.LayoutParams) l.getLayoutParams();
                                widthDP = pxFromDp(contexto, determinarNivelSeñal_dp(Integer.valueOf(rxSignal), 50));
                                heightDP = params.height;
                                l.setLayoutParams(new LinearLayout.LayoutParams((int) widthDP, heightDP));
                                l.requestLayout();

                                ((TextView) l2.findViewById(R.id.txtTxRate)).setText(txRate);
                                ((TextView) l2.findViewById(R.id.txtRxRate)).setText(rxRate);
                                ((TextView) l2.findViewById(R.id.txtTxCCQ)).setText(txCCQ+"%");
                                ((TextView) l2.findViewById(R.id.txtRxCCQ)).setText(rxCCQ+"%");
                            }
                        });
                    }
                    @Override
                    public void error(MikrotikApiException e) {
                        System.out.println("An error occurred: " + e.getMessage());
                    }
                    @Override
                    public void completed() {
                        System.out.println("Asynchronous command has finished");
                    }
                });
                // Appends each wireless stream tag to the shared tag list in Parametros.
                List<String> listTag = Parametros.getTag(); if(listTag == null) listTag = new ArrayList<String>(); listTag.add(monitorTag); Parametros.setTag(listTag);
            } catch (MikrotikApiException e) {
                System.err.println("***");
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds one traffic card with a live Tx/Rx line chart per interface name and streams
     * monitor-traffic for each, quoting the name in the command.
     */
    public void incluirMonitoresInter(ArrayList<String> iM, ArrayList<String> iMid){
        ViewGroup layout = (ViewGroup)findViewById(R.id.das);
        View view;
        LinearLayout linearLayout;

        int medidores = iM.size();
        // The default dashboard shows only the first interface even though every one was stored.
        if(dashboardDefecto && medidores>0){medidores=1;}
        for (int i = 0; i < medidores; i++) {
            linearLayout = new LinearLayout(contexto);
            // Cards get ids 600 + i.
            linearLayout.setId(600 + i);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setGravity(Gravity.CENTER);

            view = View.inflate(this, R.layout.monitorinterface, null);
            ((TextView) view.findViewById(R.id.txtNameinter)).setText(iM.get(i).toString());

            LineChart chart = (LineChart) view.findViewById(R.id.chart);
            // no description text
            chart.setDescription("");
            // enable touch gestures
            chart.setTouchEnabled(true);
            // enable scaling and dragging
            chart.setDragEnabled(true);
            chart.setScaleEnabled(true);
            chart.setDrawGridBackground(false);
            // if disabled, scaling can be done on x- and y-axis separately
            chart.setPinchZoom(true);
            // set an alternative background color
            chart.setBackgroundColor(Color.WHITE);
            // The chart starts with empty data; addEntry creates the two data sets when the first
            // sample arrives.
            LineData data = new LineData();
            data.setValueTextColor(Color.BLACK);
            // add empty data
            chart.setData(data);
            // get the legend
            Legend l = chart.getLegend();
            // modify the legend ...
            l.setForm(Legend.LegendForm.LINE);
            l.setTextColor(Color.BLACK);
            XAxis xl = chart.getXAxis();
            xl.setTextColor(Color.BLACK);
            xl.setDrawGridLines(false);
            xl.setAvoidFirstLastClipping(true);

            xl.setSpaceBetweenLabels(5);
            xl.setEnabled(true);
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setTextColor(Color.BLACK);
            // The left axis starts at 0, as rates are never plotted below zero.
            leftAxis.setAxisMinValue(0f);
            leftAxis.setStartAtZero(false);
            leftAxis.setDrawGridLines(true);
            YAxis rightAxis = chart.getAxisRight();
            // Only the left axis is used; both data sets depend on it.
            rightAxis.setEnabled(false);

            linearLayout.addView(view);
            monitorLayout = linearLayout; layout.addView(linearLayout);
            // Shared field for the listener to copy, as with monitorLayout.
            grafica = chart;

            try {
                String monitorTag = con.execute("/interface/monitor-traffic interface=\""+iM.get(i).toString()+"\"", new ResultListener(){
                    // Chart and card are copied at construction so each stream draws into its own
                    // chart.
                    LineChart g = grafica;
                    LinearLayout l2 = monitorLayout;
                    @Override
                    public void receive(Map<String, String> data) {
                        Double txbits = Double.valueOf(data.get("tx-bits-per-second").toString());
                        Double rxbits = Double.valueOf(data.get("rx-bits-per-second").toString());
                        // Bits per second are divided by 1024 for the kbps labels and the chart; 0
                        // is passed through. Example: 1536 gives 1.5.
                        final Double txR = txbits>0 ? (txbits/1024) : txbits;
                        final Double rxR = rxbits>0 ? (rxbits/1024) : rxbits;
                        final String txPac = data.get("tx-packets-per-second") == null ? "0" : data.get("tx-packets-per-second").toString();
                        final String rxPac = data.get("rx-packets-per-second") == null ? "0" : data.get("rx-packets-per-second").toString();

                        // The labels cut the number's text one digit after the point: 0.9765625
                        // shows as "0.9 kbps", 2.0 as "2.0 kbps".
                        contexto.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((TextView) l2.findViewById(R.id.txtTx)).setText(txR.toString().substring(0, txR.toString().indexOf(".") + 2) + " kbps");
                                ((TextView) l2.findViewById(R.id.txtRx)).setText(rxR.toString().substring(0, rxR.toString().indexOf(".") + 2) + " kbps");
                                ((TextView) l2.findViewById(R.id.txtTxPac)).setText(txPac.toString() + " p/s");
                                ((TextView) l2.findViewById(R.id.txtRxPac)).setText(rxPac.toString() + " p/s");
                                // Adds the sample to this card's chart, Tx first and Rx second.
                                addEntry(g, txR, rxR);
                            }
                        });
                    }
                    @Override
                    public void error(MikrotikApiException e) {
                        System.out.println("An error occurred: " + e.getMessage());
                    }
                    @Override
                    public void completed() {
                        System.out.println("Asynchronous command has finished");
                    }
                });
                List<String> listTag = Parametros.getTag(); if(listTag == null) listTag = new ArrayList<String>(); listTag.add(monitorTag); Parametros.setTag(listTag);
            } catch (MikrotikApiException e) {
                System.err.println("***");
                e.printStackTrace();
            }
        }
    }

    /**
     * Hand-off lists that cargarDashboard fills before posting incluirMonitoresWifi and
     * incluirMonitoresInter.
     */
    ArrayList<String> iWTmp = new ArrayList<String>(); ArrayList<String> iWidTmp = new ArrayList<String>();
    ArrayList<String> iMTmp = new ArrayList<String>(); ArrayList<String> iMidTmp = new ArrayList<String>();


    /**
     * Converts dp to pixels with the screen density, e.g. 125 dp at density 1.5 gives 187.5.
     */
    public float pxFromDp(final Context context, final float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }


    /**
     * Appends one Tx and one Rx point at the next x index and scrolls so about the last 40 points
     * show. Example: with 50 x labels the view moves to x 9. Charts without data are skipped.
     */
    private void addEntry(LineChart mChart, Double txv, Double rxv) {
        LineData data = mChart.getData();
        if(data != null) {
            LineDataSet set = data.getDataSetByIndex(0);
            LineDataSet set2 = data.getDataSetByIndex(1);
            // The first sample creates both sets, Tx at index 0 and Rx at index 1; later samples
            // find them already there.
            if (set == null) {
                set = createSet(0); set2 = createSet(1);
                data.addDataSet(set); data.addDataSet(set2);
            }
            // One empty x label per sample keeps the label count equal to the entry count.
            data.addXValue("");
            // Each entry's x index is the set's entry count before the add, so points go at 0, 1,
            // 2 in order.
            data.addEntry(new Entry(Float.parseFloat(txv.toString()), set.getEntryCount()), 0);
            data.addEntry(new Entry(Float.parseFloat(rxv.toString()), set2.getEntryCount()), 1);
            // let the chart know it's data has changed
            mChart.notifyDataSetChanged();
            // limit the number of visible entries
            mChart.setVisibleXRangeMaximum(40);
            // move to the latest entry
            mChart.moveViewToX(data.getXValCount() - 41);
        }
    }

    /**
     * Builds a line set styled for one direction: c == 1 gives red "Rx", any other value blue
     * "Tx"; values on points are not drawn.
     */
    private LineDataSet createSet(int c) {
        int co; String na;
        if(c==1){
            co = Color.RED; na = "Rx";
        }else{
            co = Color.BLUE; na = "Tx";
        }
        LineDataSet set = new LineDataSet(null, na);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(co);
        set.setLineWidth(1f);
        set.setFillAlpha(65);
        set.setFillColor(ColorTemplate.getHoloBlue());
        set.setHighLightColor(Color.rgb(244, 117, 117));
        set.setValueTextColor(Color.WHITE);
        set.setDrawValues(false);
        return set;
    }


    /**
     * Maps a signal strength in dBm to a bar width in dp: the sign is flipped and the result is
     * base_dp plus a step that shrinks as the signal weakens. Example: -72 becomes 72, in the
     * 70–73 band, so 50 + 53 = 103 with base 50.
     */
    public int determinarNivelSeñal_dp(int senal, int base_dp){
        int nivel_Señal;
        int valorSenal = senal * -1;
        switch (valorSenal){
            // A zero reading, which is also the default for a missing field, gives the minimal 2
            // dp bar.
            case 0:
                nivel_Señal = 2;
                break;
            default:
                // Any non-zero value up to 40 after the flip, including positive inputs that turn
                // negative, gets the widest bar, base + 90.
                if (valorSenal<=40){
                    nivel_Señal = base_dp + 90;
                }else{
                    if (valorSenal>40 && valorSenal<=45){
                        nivel_Señal = base_dp + 88;
                    }else{
                        if(valorSenal>45 && valorSenal<=50){
                            nivel_Señal = base_dp + 85;
                        }else{
                            if(valorSenal>50 && valorSenal<=55){
                                nivel_Señal = base_dp + 83;
                            }else{
                                if(valorSenal>55 && valorSenal<=60){
                                    nivel_Señal = base_dp + 80;
                                }else{
                                    if(valorSenal>60 && valorSenal<=65){
                                        nivel_Señal = base_dp + 75;
                                    }else{
                                        if(valorSenal>65 && valorSenal<=69){
                                            nivel_Señal = base_dp + 60;
                                        }else{
                                            if(valorSenal>69 && valorSenal<=73){
                                                nivel_Señal = base_dp + 53;
                                            }else{
                                                if(valorSenal>73 && valorSenal<=80){
                                                    nivel_Señal = base_dp + 45;
                                                }else{
                                                    if(valorSenal>80 && valorSenal<=82){
                                                        nivel_Señal = base_dp + 35;
                                                    }else{
                                                        if(valorSenal>82 && valorSenal<=84){
                                                            nivel_Señal = base_dp + 30;
                                                        }else{
                                                            if(valorSenal>84 && valorSenal<=89){
                                                                nivel_Señal = base_dp + 25;
                                                            }else{
                                                                if(valorSenal>89 && valorSenal<=94){
                                                                    nivel_Señal = base_dp + 15;
                                                                }else{
                                                                    if(valorSenal>94 && valorSenal<=100){
                                                                        nivel_Señal = base_dp + 10;
                                                                    }else{
                                                                        // Values past 100 after the flip fall back to the 2
                                                                        // dp minimum.
                                                                        nivel_Señal = 2;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }

        return nivel_Señal;
    }
}
