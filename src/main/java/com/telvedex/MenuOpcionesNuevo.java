/*
 * Builds the main dashboard screen for a connected router session. It localizes the activity,
 * checks the shared connection held in Parametros, then reads the per-host dashboard table to
 * decide which panels to show. With no active rows it builds a fixed default layout and seeds the
 * table; otherwise it shows only the saved info, general, wireless and interface panels. Panels
 * are fed by asynchronous router commands whose listeners post updates to the UI thread, and each
 * streaming tag is recorded so onDestroy can cancel it. A navigation drawer opens the tool
 * screens; reboot and shutdown run through a background task that then returns to MikroWinboxMD.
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
import android.os.PowerManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lzyzsd.circleprogress.ArcProgress;

import me.legrange.mikrotik.ApiConnection;
import me.legrange.mikrotik.MikrotikApiException;
import me.legrange.mikrotik.ResultListener;

// NUEVO MENUO OPCIONES ///////////////////////////////////////////////////////////////////////

public class MenuOpcionesNuevo extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * CPU gauge inside the general panel. actuCPU writes to it, so one of the dashboard builders
     * must assign it before the CPU stream delivers results.
     */
    private ArcProgress arcProgress;
    /**
     * Command and progress text for the Conectar task; the reboot and shutdown dialogs set both
     * before starting it.
     */
    private String comandoEjecuta = "";
    private String msjEjecuta = "";
    private ProgressDialog dialog;
    /**
     * Router connection taken from Parametros in onCreate; every panel query and stream on this
     * screen goes through it.
     */
    private ApiConnection con;
    public Conectar ini = null;
    /**
     * Tag of the most recent CPU monitor stream. pararCPU cancels only this one before a reboot or
     * shutdown; interface and wireless streams use local tags instead.
     */
    String tag = "";
    List<String> tags = new ArrayList<>(); // streams this screen started; onDestroy cancels them
    /**
     * Latest cpu-used value. It is written on the listener thread and read by the posted runnable
     * that calls actuCPU.
     */
    String cpuResul = "";
    /**
     * The activity itself, used for runOnUiThread from listener threads and as the context for the
     * containers built in code.
     */
    Activity contexto;
    Bundle bundle;
    ArrayList<String> interfaceWifi = new ArrayList<String>();
    /**
     * Set just before each monitor command is issued. Each listener copies it into its own field
     * when it is constructed, so every stream keeps its own layout even though later loop
     * iterations overwrite this field.
     */
    LinearLayout currentMonitorLayout = null;
    LineChart grafica = null;
    boolean mostrarSegunda = false;
    TextView txtTemperature = null;
    String temperatureText="";
    TextView txtVoltage = null;
    String voltageText="";
    /**
     * Temperature text shared between the voltage and temperature blocks of cargarDashboard;
     * onCreate resets it to empty before either block runs.
     */
    String temperatureTmp = "";

    //ANUNCIOS
    private AdView mAdView;

    //database
    DBHosts hosts;
    SQLiteDatabase db;
    /**
     * True when the host has no active dashboard rows. In that case the default layout is built,
     * and incluirMonitoresInter monitors only the first interface.
     */
    boolean dashboardDefecto = false;

    private String[] menu_text;
    /**
     * Interstitial ad created once and kept in Parametros, so later instances of this screen reuse
     * the same object.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Dim-screen lock that keeps live monitors visible. Reference counting is turned off, so a
     * single release undoes any number of acquires.
     */
    protected PowerManager.WakeLock wakelock;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The lock is taken here and again in onResume, and released in onSaveInstanceState and
        // onDestroy.
        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        wakelock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "etiqueta");
        wakelock.setReferenceCounted(false);
        wakelock.acquire();

        //cambiar idioma a la activity actual
        android.content.res.Resources res = this.getResources();
        // Cambiar configuración.
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The locale comes from the saved language code and is applied before setContentView, so
        // the inflated layout uses that language's strings.
        conf.locale = new Locale(Parametros.getLanguageCode().toLowerCase());
        // Layout direction follows the locale only on API levels above JELLY_BEAN, where
        // Configuration.setLayoutDirection is available.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN){
            conf.setLayoutDirection(conf.locale);
        }
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.menuopcionesnuevo);

        // The ad is built only when Parametros holds none. After each close, a fresh request is
        // loaded so that the next onResume has a ready ad to show.
        if (Parametros.getInterstitial1() == null) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId(getResources().getString(R.string.nuevo_bloque_anuncio_inster));
            AdRequest adRequestp1 = new AdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequestp1);
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdClosed() {
                    AdRequest adRequestp3 = new AdRequest.Builder().build();
                    mInterstitialAd.loadAd(adRequestp3);
                }
            });
            Parametros.setInterstitial1(mInterstitialAd);
        }

        contexto = this;
        // Progress dialog that Conectar shows while a reboot or shutdown command runs; it cannot
        // be cancelled, so the user waits for the result.
        dialog = new ProgressDialog(this);
        dialog.setCancelable(false);

        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // A missing connection and a closed one both send the user back to MikroWinboxMD with
        // CLEAR_TOP. onCreate keeps running after that, and the builders below check the
        // connection again before each command.
        con = Parametros.getConn();
        if (con == null) {
            Toast.makeText(this, getResources().getString(R.string.connection_closed), Toast.LENGTH_LONG).show();
            Intent enviaAlMenu = new Intent(this, MikroWinboxMD.class);
            enviaAlMenu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(enviaAlMenu);
        } else
        if (!con.isConnected()) {
            Toast.makeText(this, getResources().getString(R.string.connection_closed), Toast.LENGTH_LONG).show();
            Intent enviaAlMenu = new Intent(this, MikroWinboxMD.class);
            enviaAlMenu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(enviaAlMenu);
        }

        // Opens the hosts database. Its dashboard table holds one row per panel item for each
        // registered host (idregistro), and activo marks the rows that are shown.
        hosts = new DBHosts(getApplicationContext(), "DBHosts", null, 12);
        db = hosts.getWritableDatabase();

        // TABLA DASBOARD
        dashboardDefecto = false;
        ArrayList<String> infoItemsContent = new ArrayList<String>();
        ArrayList<String> generalItemsContent = new ArrayList<String>();

        ArrayList<String> wifiItemsContent = new ArrayList<String>();
        ArrayList<String> wifiItemsContentId = new ArrayList<String>();

        ArrayList<String> interItemsContent = new ArrayList<String>();
        ArrayList<String> interItemsContentId = new ArrayList<String>();

        if (db != null) {
            // The table is created on demand, so the query below does not fail on a database that
            // has never held a dashboard.
            db.execSQL("CREATE TABLE  IF NOT EXISTS dashboard ( idregistro INTEGER, tipo TEXT, nombre TEXT, activo INTEGER DEFAULT 0, idmk TEXT)");
            // Only active rows of the current host are read. Columns are taken by position: 1 is
            // tipo, 2 is nombre and 4 is idmk, the router item id.
            Cursor c = db.rawQuery(" SELECT * FROM dashboard where activo=1 and idregistro=" + Parametros.getIdRegistro(), null);
            if (c.moveToFirst()) {
                //Recorremos el cursor hasta que no haya más registros
                do {
                    dashboardDefecto = false;
                    // Rows are sorted by tipo into four lists. Wifi and inter rows keep their
                    // router ids in parallel lists, so position i of a name list matches position
                    // i of its id list. Rows with any other tipo are ignored.
                    if (c.getString(1).trim().equals("info")) {
                        infoItemsContent.add(c.getString(2).trim());
                    } else if (c.getString(1).trim().equals("general")) {
                        generalItemsContent.add(c.getString(2).trim());
                    } else if (c.getString(1).trim().equals("wifi")) {
                        wifiItemsContent.add(c.getString(2).trim());
                        wifiItemsContentId.add(c.getString(4).trim());
                    } else if (c.getString(1).trim().equals("inter")) {
                        interItemsContent.add(c.getString(2).trim());
                        interItemsContentId.add(c.getString(4).trim());
                    }
                } while (c.moveToNext());
            } else {
                // An empty result means this host has no saved layout; the default builder will
                // insert one.
                dashboardDefecto = true;
            }
            c.close();
        }
        temperatureTmp="";
        if (dashboardDefecto) {//CARGAR DASHBORD POR DEFECTO
            cargarDashboardDefecto();
        } else {//CARGAR PERZONALIZADO
            cargarDashboard(infoItemsContent, generalItemsContent,
                            wifiItemsContent, wifiItemsContentId,
                            interItemsContent, interItemsContentId);
        }


        // The toggle links the toolbar's drawer icon to the drawer, and syncState draws the icon
        // in its current open or closed state.
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // Rotates the shared counter through 0, 1, 2 and back to 0 each time this screen is
        // created. For example, 2 becomes 0 and 1 becomes 2.
        int mostrar = Parametros.medidorPub;
        if (Parametros.medidorPub == 2) {
            Parametros.medidorPub = 0;
        } else {
            Parametros.medidorPub += 1;
        }

        bundle = getIntent().getExtras();

        //ADMOB
        mAdView = findViewById(R.id.adView);
        // Loads the banner at the bottom of the layout with a default request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    /**
     * Requests a new ad into the shared interstitial. It requires Parametros.getInterstitial1() to
     * be non-null.
     */
    private void solicitarInterstitial1() {
        AdRequest adRequestp1 = new AdRequest.Builder().build();
        Parametros.getInterstitial1().loadAd(adRequestp1);
    }

    @Override
    public void onBackPressed() {
        // Back with the drawer open only closes the drawer; otherwise the default back handling
        // runs.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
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


        // The dashboard action opens the Dashboard screen with CLEAR_TOP; any other item goes to
        // the default handling.
        if (id == R.id.action_dashboard) {
            Intent i = new Intent(this, Dashboard.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // The drawer closes first for every item, including the items that only show a toast.
        drawer.closeDrawer(GravityCompat.START);
        switch (id) {
            // Each tool item stores its title, icon and menu id in Parametros before starting its
            // screen with CLEAR_TOP.
            case R.id.menu_Health:
                Parametros.setOANombreModulo(item.getTitle().toString());
                Parametros.setOALogoOpcion(item.getIcon());
                Parametros.setNumeroOpcion(id);
                Intent enviaHealth = new Intent(this, Health.class);
                enviaHealth.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(enviaHealth);
                break;
            ////////////////////////////////////////////////////////////////////////////////////////
            case R.id.menu_Resources:
                Parametros.setOANombreModulo(item.getTitle().toString());
                Parametros.setOALogoOpcion(item.getIcon());
                Parametros.setNumeroOpcion(id);
                Intent enviaResources = new Intent(this, Resources.class);
                enviaResources.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(enviaResources);
                break;
            ////////////////////////////////////////////////////////////////////////////////////////
            case R.id.menu_Graphing:
                Parametros.setOANombreModulo(item.getTitle().toString());
                Parametros.setOALogoOpcion(item.getIcon());
                Parametros.setNumeroOpcion(id);
                Intent enviaGraphing = new Intent(this, Graphing.class);
                enviaGraphing.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(enviaGraphing);
                break;
            ////////////////////////////////////////////////////////////////////////////////////////
            case R.id.menu_Ping:
                Parametros.setOANombreModulo(item.getTitle().toString());
                Parametros.setOALogoOpcion(item.getIcon());
                Parametros.setNumeroOpcion(id);
                Intent enviaPing = new Intent(this, Ping.class);
                enviaPing.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(enviaPing);
                break;
            ////////////////////////////////////////////////////////////////////////////////////////
            case R.id.menu_Ping_Speed:
                Parametros.setOANombreModulo(item.getTitle().toString());
                Parametros.setOALogoOpcion(item.getIcon());
                Parametros.setNumeroOpcion(id);
                Intent enviaPingSpeed = new Intent(this, PingSpeed.class);
                enviaPingSpeed.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(enviaPingSpeed);
                break;
            ////////////////////////////////////////////////////////////////////////////////////////
            case R.id.menu_Reboot:
                // Reboot runs only after confirmation. The CPU stream is cancelled, then Conectar
                // sends the command; on success it closes the connection and returns to
                // MikroWinboxMD.
                new AlertDialog.Builder(this)
                        .setIcon(R.drawable.ic_warning_amber_36dp)
                        .setTitle(getResources().getString(R.string.reboot))
                        .setMessage(getResources().getString(R.string.reboot_msj))
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                pararCPU();
                                msjEjecuta = getResources().getString(R.string.reboot);
                                comandoEjecuta = "/system/reboot";
                                ini = new Conectar();
                                ini.execute("");
                            }
                        })
                        .show();
                break;
            ////////////////////////////////////////////////////////////////////////////////////////
            case R.id.menu_Shutdown:
                // Shutdown follows the same confirm, cancel and Conectar path as reboot, with its
                // own command and progress text.
                new AlertDialog.Builder(this)
                        .setIcon(R.drawable.ic_warning_amber_36dp)
                        .setTitle(getResources().getString(R.string.shutdown))
                        .setMessage(getResources().getString(R.string.shutdown_msj))
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                pararCPU();
                                msjEjecuta = getResources().getString(R.string.shutdown);
                                comandoEjecuta = "/system/shutdown";
                                ini = new Conectar();
                                ini.execute("");
                            }
                        })
                        .show();
                break;
            ////////////////////////////////////////////////////////////////////////////////////////
            case R.id.menu_DHCPServer_ipv6:
                // These IPv6 and web proxy items have their own case labels, so they only show a
                // coming-soon toast and never reach the default branch.
                Toast.makeText(this, getResources().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                break;
            case R.id.menu_Firewall_ipv6:
                Toast.makeText(this, getResources().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                break;
            ////////////////////////////////////////////////////////////////////////////////////////
            case R.id.menu_ND:
                Toast.makeText(this, getResources().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                break;
            ////////////////////////////////////////////////////////////////////////////////////////
            case R.id.menu_Neighbors_ipv6:
                Toast.makeText(this, getResources().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                break;
            ////////////////////////////////////////////////////////////////////////////////////////
            case R.id.menu_Pool_ipv6:
                Toast.makeText(this, getResources().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                break;
            ////////////////////////////////////////////////////////////////////////////////////////
            case R.id.menu_Routes_ipv6:
                Toast.makeText(this, getResources().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                break;
            ////////////////////////////////////////////////////////////////////////////////////////
            case R.id.menu_WebProxy:
                Toast.makeText(this, getResources().getString(R.string.coming_soon), Toast.LENGTH_SHORT).show();
                break;
            ////////////////////////////////////////////////////////////////////////////////////////
            default:
                // Any other item opens the generic Modulo screen. For the IPv6 ids in this chain
                // the module name comes from a string resource instead of the menu title; the icon
                // and id are stored as in the cases above.
                if(id == R.id.menu_Addresses_ipv6){
                    Parametros.setOANombreModulo(getResources().getString(R.string.name_modulo_ipv6_address));
                } else if(id == R.id.menu_DHCPClient_ipv6){
                    Parametros.setOANombreModulo(getResources().getString(R.string.tab_ipv6_dhcp_client_list));
                }else if(id == R.id.menu_DHCPServer_ipv6){
                    Parametros.setOANombreModulo(getResources().getString(R.string.name_modulo_ipv6_dchp_server));
                }else if(id == R.id.menu_Firewall_ipv6){
                    Parametros.setOANombreModulo(getResources().getString(R.string.name_modulo_ipv6_firewall));
                }else if(id == R.id.menu_ND){
                    Parametros.setOANombreModulo(getResources().getString(R.string.name_modulo_ipv6_nd));
                }else if(id == R.id.menu_Neighbors_ipv6){
                    Parametros.setOANombreModulo(getResources().getString(R.string.name_modulo_ipv6_neighbor));
                }else if(id == R.id.menu_Pool_ipv6){
                    Parametros.setOANombreModulo(getResources().getString(R.string.name_modulo_ipv6_pool));
                }else if(id == R.id.menu_Routes_ipv6){
                    Parametros.setOANombreModulo(getResources().getString(R.string.name_modulo_ipv6_route));
                }else
                    Parametros.setOANombreModulo(item.getTitle().toString());
                Parametros.setOALogoOpcion(item.getIcon());
                Parametros.setNumeroOpcion(id);
                Intent enviaDato = new Intent(this, Modulo.class);
                enviaDato.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(enviaDato);
        }

        // Returning true marks every item as handled.
        return true;
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    public void actuCPU(String cpuUsed){

        // cpuUsed must be an integer string; the listener passes "0" when the field is missing.
        // Above 50 the arc turns red. At 50 or below it goes back to dark blue, but only if it is
        // currently red. For example, "73" makes it red with progress 73, and a later "20"
        // restores dark blue with progress 20.
        if(Integer.valueOf(cpuUsed)<=50){
            if(arcProgress.getFinishedStrokeColor()==getResources().getInteger(R.color.rojo))
                arcProgress.setFinishedStrokeColor(getResources().getInteger(R.color.dark_blue));
        }else
        if(Integer.valueOf(cpuUsed)>50){
            arcProgress.setFinishedStrokeColor(getResources().getInteger(R.color.rojo));
        }
        arcProgress.setProgress(Integer.valueOf(cpuUsed));
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    public void actuTemperatura(String temperatueText,String voltageText){
        // Runs on the UI thread from the health listener with strings that are already formatted,
        // units included.
        txtTemperature.setText(temperatueText);
        txtVoltage.setText(voltageText);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    public void verifica() {
        try {
            // Runs the identity print synchronously and stores the name of the last returned row
            // in Parametros. An API failure is only logged and leaves the stored name unchanged.
            List<Map<String, String>> resultado = con.execute("/system/identity/print");
            for (Map<String, String> mik_map : resultado) {
                Parametros.setNombre(mik_map.get("name").toString());
            }
        } catch (MikrotikApiException e) {
            e.printStackTrace();
        }

    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public static double round(double value, int places) {
        // Scales by 10 to the power places, rounds half up, then scales back. For round(3.14159,
        // 2): the factor is 100, 314.159 rounds to 314, and the result is 3.14.
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    public void pararCPU(){
        try {
            // Cancels only the stream stored in tag, the latest CPU monitor. Every other stream
            // keeps running until onDestroy.
            con.cancel(tag);
        } catch (MikrotikApiException e) {
            e.printStackTrace();
        }
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public float pxFromDp(final Context context, final float dp) {
        // Converts dp to pixels with the display density; at density 2.0, 125 dp gives 250 px.
        return dp * context.getResources().getDisplayMetrics().density;
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private void addEntry(LineChart chart, Double txValue, Double rxValue) {
        // Does nothing when the chart has no data object; incluirMonitoresInter always sets an
        // empty LineData first. After appending a sample, the view is limited to 40 points and
        // scrolled to the count minus 41. For example, after 100 samples it moves to x 59, keeping
        // the newest values in sight.
        LineData data = chart.getData();
        if (data != null) {
            LineDataSet set = data.getDataSetByIndex(0);
            LineDataSet set1 = data.getDataSetByIndex(1);

            // Both data sets are created on the first sample. Index 0 is Tx and index 1 is Rx,
            // matching the data set index passed to addEntry below.
            if (set == null) {
                set = createSet(0);
                set1 = createSet(1);
                data.addDataSet(set);
                data.addDataSet(set1);
            }

            // One empty x label is added per sample, and each entry's x index is its set's current
            // count, so sample n lands at x index n in both sets.
            data.addXValue("");
            data.addEntry(
                    new Entry(Float.parseFloat(txValue.toString()), set.getEntryCount()),
                    0
            );
            data.addEntry(
                    new Entry(Float.parseFloat(rxValue.toString()), set1.getEntryCount()),
                    1
            );

            // let the chart know it's data has changed
            chart.notifyDataSetChanged();

            // limit the number of visible entries
            chart.setVisibleXRangeMaximum(40);

            // move to the latest entry
            chart.moveViewToX(data.getXValCount() - 41);
        }
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private LineDataSet createSet(int chart) {
        // Index 1 gives the red Rx line; any other index gives the blue Tx line. Value labels are
        // hidden because the chart updates continuously.
        String name = "Tx";
        int color = Color.BLUE;
        if (chart == 1) {
            name = "Rx";
            color = Color.RED;
        }
        LineDataSet set = new LineDataSet(null, name);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        set.setColor(color);
        set.setLineWidth(1f);
        set.setFillAlpha(65);
        set.setFillColor(ColorTemplate.getHoloBlue());
        set.setHighLightColor(Color.rgb(244, 117, 117));
        set.setValueTextColor(Color.WHITE);
        set.setDrawValues(false);
        return set;
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private void cargarDashboardDefecto() {
        // Builds every default panel in order: the info card, the general card with CPU, memory,
        // disk, temperature and voltage, an ad block, then a loading view. The wireless and
        // interface monitors follow once cargarDasDefecto finishes.
        ViewGroup layout = (ViewGroup)findViewById(R.id.das);

        View viewant = View.inflate(this, R.layout.monitorinfo, null);
        LinearLayout lp = new LinearLayout(contexto);
        lp.setId(100);
        lp.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setLayoutParams(contentParams);
        lp.setGravity(Gravity.CENTER);
        TextView txtIndetidad = (TextView) viewant.findViewById(R.id.txtIdentity);
        txtIndetidad.setText(Parametros.getNombre());
        TextView txtConexion = (TextView) viewant.findViewById(R.id.txtConexion);
        // Shows login@ip and appends :port only when the port is neither 8728 nor 8729; for
        // example, port 8000 gives login@ip:8000.
        txtConexion.setText(Parametros.getLogin() + "@" + Parametros.getIp() + ((Parametros.getPuerto() != 8728 && Parametros.getPuerto() != 8729) ? ":" + Parametros.getPuerto() : ""));

        TextView uptime = (TextView) viewant.findViewById(R.id.uptime);
        uptime.setText(getResources().getString(R.string.uptime) + " " + Parametros.getUpTime());

        TextView txtModeloVersion = (TextView)viewant.findViewById(R.id.txtModeloVersion);
        txtModeloVersion.setText(Parametros.getBoardName() + "  " + "v" + Parametros.getVersion());

        ImageView imgSSL = (ImageView)viewant.findViewById(R.id.imgSSL);
        // The lock icon appears only for SSL sessions; resource 0 clears the image otherwise.
        if (Parametros.isSsl()) {
            imgSSL.setImageResource(R.drawable.ic_lock_outline_black_48dp);
        } else {
            imgSSL.setImageResource(0);
        }
        lp.addView(viewant);

        layout.addView(lp);


        //INCLUIR EL LOS MONITOR GENERAL
        View view = View.inflate(this, R.layout.monitorgeneral, null);

        LinearLayout lg = new LinearLayout(contexto);
        lg.setId(200);
        lg.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams contentParamsg = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        lg.setLayoutParams(contentParamsg);
        lg.setGravity(Gravity.CENTER);
        
        TextView txtMontoFreeMemory = ((TextView) view.findViewById(R.id.txtMontoFreeMemory));
        // Free memory is divided by 1048576 (1024 × 1024) and rounded to two places, so 52428800
        // becomes "50.0 MB". The stored value must parse as a number. Free disk space below is
        // converted the same way.
        txtMontoFreeMemory.setText(round(Double.valueOf(Parametros.getFreeMemory()) / Double.valueOf(1048576), 2) + " " + "MB");

        TextView txtMontoFreeHDD = ((TextView) view.findViewById(R.id.txtMontoFreeHDD));
        txtMontoFreeHDD.setText(round(Double.valueOf(Parametros.getFreeHDD()) / Double.valueOf(1048576), 2) + " " + "MB");

        // Temperature and voltage start as "--" until the health query answers.
        txtTemperature = ((TextView) view.findViewById(R.id.txtTemperature));
        txtTemperature.setText("--");
        txtVoltage = ((TextView) view.findViewById(R.id.txtVoltage));
        txtVoltage.setText("--");

        // arcProgress must be assigned before the CPU stream starts, because every result calls
        // actuCPU.
        arcProgress = (ArcProgress) view.findViewById(R.id.arc_progress);
        lg.addView(view);
        layout.addView(lg);

        //Monitorear la CPU
        try {
            if (con != null) {
                if (con.isConnected()) {
                    // Streams CPU load, and each result posts actuCPU to the UI thread. The
                    // returned tag is added both to the shared Parametros list and to tags, which
                    // onDestroy cancels.
                    tag = con.execute("/system/resource/monitor", //el comando a ejecutar
                            new ResultListener() { //en un listener que actuará al recibir o ver ocurrido un error
                                @Override
                                public void receive(Map<String, String> result) {
                                    cpuResul = (result.get("cpu-used") == null ? "0" : result.get("cpu-used").toString());

                                    contexto.runOnUiThread(new Runnable() {
                                        public void run() {
                                                actuCPU(cpuResul);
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
                            }
                    );
                    List<String> listaTag = Parametros.getTag();
                    if (listaTag == null) {
                        listaTag = new ArrayList<>();
                        listaTag.add(tag);
                    } else
                        listaTag.add(tag);
                    Parametros.setTag(listaTag);
                    tags.add(tag);
                }else {
                    // With the connection closed, no CPU stream starts and the user is sent back
                    // to MikroWinboxMD.
                    Toast.makeText(this, getResources().getString(R.string.connection_closed), Toast.LENGTH_LONG).show();
                    Intent enviaAlMenu = new Intent(this, MikroWinboxMD.class);
                    enviaAlMenu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(enviaAlMenu);
                }
            }else {
                Toast.makeText(this, getResources().getString(R.string.connection_closed), Toast.LENGTH_LONG).show();
                Intent enviaAlMenu = new Intent(this, MikroWinboxMD.class);
                enviaAlMenu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(enviaAlMenu);
            }
        } catch (MikrotikApiException e) {
            System.err.println("***");
            e.printStackTrace();
        }


        //Monitorear lA temperatura y el voltaje
        try {
            if (con != null) {
                if (con.isConnected()) {
                    // Health values are read through a listener. Voltage and temperature each fall
                    // back to "--" when absent; otherwise their units are appended.
                    con.execute("/system/health/print", //el comando a ejecutar
                            new ResultListener() { //en un listener que actuará al recibir o ver ocurrido un error
                                @Override
                                public void receive(Map<String, String> result) {
                                    final String voltage = (result.get("voltage") == null ? "--" : result.get("voltage").toString().trim() + " V");
                                    // temperatureText is a field, not a final local, so the
                                    // runnable reads whatever the field holds when it finally
                                    // runs.
                                    temperatureText = (result.get("temperature") == null ? "--" : result.get("temperature").toString().trim() + " ºC");

                                    contexto.runOnUiThread(new Runnable() {
                                        public void run() {
                                            actuTemperatura(temperatureText, voltage);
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
                            }
                    );
                }
            }
        } catch (MikrotikApiException e) {
            System.err.println("***");
            e.printStackTrace();
        }

        //ADS NATIVO, ONLY BANNER
        layout.addView(View.inflate(this, R.layout.monitorads_mrec, null));



        // A fresh helper and writable database replace the ones opened in onCreate before the
        // default rows are inserted.
        hosts.close();
        hosts = new DBHosts(getApplicationContext(), "DBHosts", null, 12);
        db = hosts.getWritableDatabase();

        if (db != null) {
            // Seeds the four info items and five general items as active for this host, so the
            // next onCreate finds active rows and builds through cargarDashboard. The ad block and
            // the cargarDasDefecto task, which loads and stores the wireless and interface lists,
            // follow these inserts.
            db.execSQL("INSERT INTO dashboard" +
                    "(idregistro,tipo,nombre,activo,idmk) " +
                    "VALUES(" + Parametros.getIdRegistro() + ", 'info', 'identity', 1, '')");
            db.execSQL("INSERT INTO dashboard" +
                    "(idregistro,tipo,nombre,activo,idmk) " +
                    "VALUES(" + Parametros.getIdRegistro() + ", 'info', 'host', 1, '')");
            db.execSQL("INSERT INTO dashboard" +
                    "(idregistro,tipo,nombre,activo,idmk) " +
                    "VALUES(" + Parametros.getIdRegistro() + ", 'info', 'uptime', 1, '')");
            db.execSQL("INSERT INTO dashboard" +
                    "(idregistro,tipo,nombre,activo,idmk) " +
                    "VALUES(" + Parametros.getIdRegistro() + ", 'info', 'boardname', 1, '')");
            db.execSQL("INSERT INTO dashboard" +
                    "(idregistro,tipo,nombre,activo,idmk) " +
                    "VALUES(" + Parametros.getIdRegistro() + ", 'general', 'cpu', 1, '')");
            db.execSQL("INSERT INTO dashboard" +
                    "(idregistro,tipo,nombre,activo,idmk) " +
                    "VALUES(" + Parametros.getIdRegistro() + ", 'general', 'memory', 1, '')");
            db.execSQL("INSERT INTO dashboard" +
                    "(idregistro,tipo,nombre,activo,idmk) " +
                    "VALUES(" + Parametros.getIdRegistro() + ", 'general', 'voltage', 1, '')");
            db.execSQL("INSERT INTO dashboard" +
                    "(idregistro,tipo,nombre,activo,idmk) " +
                    "VALUES(" + Parametros.getIdRegistro() + ", 'general', 'hdd', 1, '')");
            db.execSQL("INSERT INTO dashboard" +
                    "(idregistro,tipo,nombre,activo,idmk) " +
                    "VALUES(" + Parametros.getIdRegistro() + ", 'general', 'temperature', 1, '')");
        }
        //CARGAR WIFI Y INTERFACES
        new cargarDasDefecto().execute("");

    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    private void cargarDashboard(ArrayList<String> infoItemsContent,
                                 ArrayList<String> generalItemsContent,
                                 ArrayList<String> wifiItemsContent,
                                 ArrayList<String> wifiItemsContentId,
                                 ArrayList<String> interItemsContent,
                                 ArrayList<String> interItemsContentId) {

        // Builds only the panels named in the saved active rows. An empty list skips its whole
        // panel.
        LinearLayout.LayoutParams contentParams;
        ViewGroup layout = (ViewGroup) findViewById(R.id.das);

        // Each info line is shown only if its name appears among the rows; a missing name hides
        // the view with GONE. Unknown names are ignored.
        if (infoItemsContent.size() > 0) {
            Boolean existeIdentity = false,
                    existeHost = false,
                    existeUptime = false,
                    existeBoard = false;

            for (int i = 0; i < infoItemsContent.size(); i++) {
                if (infoItemsContent.get(i).toString().equals("identity")) {
                    existeIdentity = true;
                } else if (infoItemsContent.get(i).toString().equals("host")) {
                    existeHost = true;
                } else if (infoItemsContent.get(i).toString().equals("uptime")) {
                    existeUptime = true;
                } else if (infoItemsContent.get(i).toString().equals("boardname")) {
                    existeBoard = true;
                }
            }


            // Uses the same info layout and container id as the default builder, so both paths
            // produce the same card when every item is present.
            View view = View.inflate(this, R.layout.monitorinfo, null);
            LinearLayout lp = new LinearLayout(contexto);
            lp.setId(100);
            lp.setOrientation(LinearLayout.VERTICAL);
            contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setLayoutParams(contentParams);
            lp.setGravity(Gravity.CENTER);

            TextView txtIndetidad = (TextView) view.findViewById(R.id.txtIdentity);
            if (!existeIdentity) {
                txtIndetidad.setVisibility(View.GONE);
            } else {
                txtIndetidad.setText(Parametros.getNombre());
            }

            TextView txtConexion = (TextView) view.findViewById(R.id.txtConexion);
            ImageView imgSSL = (ImageView) view.findViewById(R.id.imgSSL);
            // The host line and the SSL icon are shown or hidden together.
            if (!existeHost) {
                txtConexion.setVisibility(View.GONE);
                imgSSL.setVisibility(View.GONE);
            } else {
                if (Parametros.isSsl()) {
                    imgSSL.setImageResource(R.drawable.ic_lock_outline_black_48dp);
                } else {
                    imgSSL.setImageResource(0);
                }
                txtConexion.setText(Parametros.getLogin() + "@" + Parametros.getIp() + ((Parametros.getPuerto() != 8728 && Parametros.getPuerto() != 8729) ? ":" + Parametros.getPuerto() : ""));

            }

            TextView uptime = (TextView) view.findViewById(R.id.uptime);
            if (!existeUptime) {
                uptime.setVisibility(View.GONE);

            } else {
                uptime.setText(getResources().getString(R.string.uptime) + " " + Parametros.getUpTime());
            }

            TextView txtModeloVersion = (TextView) view.findViewById(R.id.txtModeloVersion);
            if (!existeBoard) {
                txtModeloVersion.setVisibility(View.GONE);
            } else {
                txtModeloVersion.setText(Parametros.getBoardName() + "  " + "v" + Parametros.getVersion());
            }
            lp.addView(view);

            layout.addView(lp);
        }

        // The general card follows the same pattern: each of cpu, memory, hdd, voltage and
        // temperature shows its part only when its name appears among the rows.
        if (generalItemsContent.size() > 0) {
            Boolean existeCpu = false,
                    existeMemory = false,
                    existeHDD = false,
                    existeVoltage = false,
                    existeTemperature = false;


            for (int i = 0; i < generalItemsContent.size(); i++) {
                if (generalItemsContent.get(i).toString().equals("cpu")) {
                    existeCpu = true;
                } else if (generalItemsContent.get(i).toString().equals("memory")) {
                    existeMemory = true;
                } else if (generalItemsContent.get(i).toString().equals("voltage")) {
                    existeVoltage = true;
                } else if (generalItemsContent.get(i).toString().equals("hdd")) {
                    existeHDD = true;
                } else if (generalItemsContent.get(i).toString().equals("temperature")) {
                    existeTemperature = true;
                }
            }

            View view = View.inflate(this, R.layout.monitorgeneral, null);
            LinearLayout lg = new LinearLayout(contexto);
            lg.setId(200);
            lg.setOrientation(LinearLayout.VERTICAL);
            contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lg.setLayoutParams(contentParams);
            lg.setGravity(Gravity.CENTER);


            arcProgress = (ArcProgress) view.findViewById(R.id.arc_progress);
            // Without a cpu row the gauge is hidden and, further below, no CPU stream is started.
            if (!existeCpu) arcProgress.setVisibility(View.GONE);

            // Memory and disk cards are hidden by their CardView ids when absent; otherwise they
            // are filled once with the converted MB values.
            if (!existeMemory) ((CardView) view.findViewById(R.id.lMemory)).setVisibility(View.GONE);
            else {
                TextView txtMontoFreeMemory = ((TextView) view.findViewById(R.id.txtMontoFreeMemory));
                txtMontoFreeMemory.setText(round(Double.valueOf(Parametros.getFreeMemory()) / Double.valueOf(1048576), 2) + " " + "MB");
            }

            if (!existeHDD) ((CardView) view.findViewById(R.id.lHhd)).setVisibility(View.GONE);
            else {
                TextView txtMontoFreeHDD = ((TextView) view.findViewById(R.id.txtMontoFreeHDD));
                txtMontoFreeHDD.setText(round(Double.valueOf(Parametros.getFreeHDD()) / Double.valueOf(1048576), 2) + " " + "MB");
            }

            if (!existeVoltage) ((CardView) view.findViewById(R.id.lVoltage)).setVisibility(View.GONE);
            else {
                txtVoltage = ((TextView) view.findViewById(R.id.txtVoltage));
                // The health values arrive on the connection's reader thread and the voltage text
                // is set on the UI thread. If they fill temperatureTmp before the temperature card
                // is built below, that card skips its own query.
                try {
                    // When con is null this call throws NullPointerException, and the catch below
                    // sets placeholder voltage and temperature texts.
                    con.execute("/system/health/print", new ResultListener() {
                        public void receive(Map<String, String> mik_map) {
                            final String v = (mik_map.get("voltage") == null ? "--" : mik_map.get("voltage").trim() + " " + "V");
                            contexto.runOnUiThread(new Runnable() {
                                public void run() {
                                    txtVoltage.setText(v);
                                }
                            });
                            temperatureTmp=(mik_map.get("temperature") == null ? "--" : mik_map.get("temperature").toString().trim() + " " + "ºC");
                        }

                        public void error(MikrotikApiException e) {
                            e.printStackTrace();
                        }

                        public void completed() {
                        }
                    });
                } catch (MikrotikApiException e) {
                    e.printStackTrace();
                } catch (NullPointerException ex){
                    txtVoltage.setText("--" + " V");
                    temperatureTmp="--" + " ºC";
                }

            }

            // The temperature card is hidden when absent; otherwise it reuses temperatureTmp or
            // runs its own query.
            if (!existeTemperature) ((CardView) view.findViewById(R.id.lTemperature)).setVisibility(View.GONE);
            else {
                txtTemperature = ((TextView) view.findViewById(R.id.txtTemperature));
                // This is non-empty only when the voltage block above has already read the health
                // values. Otherwise the health command runs here for temperature alone; its values
                // arrive on the connection's reader thread.
                if (!temperatureTmp.equals(""))
                    txtTemperature.setText(temperatureTmp);
                else {
                    try {
                        if (con != null) {
                            if (con.isConnected()) {
                                // Runs only with a connected session. The result is stored in
                                // temperatureTmp and shown on the card, with "--" when the router
                                // omits temperature.
                                con.execute("/system/health/print", new ResultListener() {
                                    public void receive(Map<String, String> mik_map) {
                                        final String t = (mik_map.get("temperature") == null ? "--" : mik_map.get("temperature").toString().trim() + " " + "ºC");
                                        temperatureTmp = t;
                                        contexto.runOnUiThread(new Runnable() {
                                            public void run() {
                                                txtTemperature.setText(t);
                                            }
                                        });
                                    }

                                    public void error(MikrotikApiException e) {
                                        e.printStackTrace();
                                    }

                                    public void completed() {
                                    }
                                });
                            }
                        }
                    } catch (MikrotikApiException e) {
                        e.printStackTrace();
                    } catch (NullPointerException ex){
                        temperatureTmp="--" + " ºC";
                        txtTemperature.setText("--" + " ºC");
                    }
                }
            }


            // The general card is attached before the CPU stream starts, so the gauge is already
            // in the layout when results arrive.
            lg.addView(view);
            layout.addView(lg);


            //Monitorear la CPU
            if (existeCpu) {
                // Starts the same CPU stream as the default builder, registering its tag both in
                // Parametros and in tags.
                try {
                    if (con != null) {
                        if (con.isConnected()) {
                            tag = con.execute("/system/resource/monitor", //el comando a ejecutar
                                    new ResultListener() { //en un listener que actuará al recibir o ver ocurrido un error
                                        @Override
                                        public void receive(Map<String, String> result) {
                                            cpuResul = (result.get("cpu-used") == null ? "0" : result.get("cpu-used").toString());

                                            contexto.runOnUiThread(new Runnable() {
                                                public void run() {
                                                    actuCPU(cpuResul);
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
                                    }
                            );
                            List<String> listaTag = Parametros.getTag();
                            if (listaTag == null) {
                                listaTag = new ArrayList<>();
                                listaTag.add(tag);
                            } else
                                listaTag.add(tag);
                            Parametros.setTag(listaTag);
                            tags.add(tag);
                        }
                    }
                } catch (MikrotikApiException e) {
                    System.err.println("***");
                    e.printStackTrace();
                }
            }

        }

        //ADS NATIVO
        layout.addView(View.inflate(this, R.layout.monitorads_mrec, null));


        // The saved lists replace the holder fields, and the monitors are built through
        // runOnUiThread. onCreate already runs on the UI thread, so the runnable runs at once. The
        // clear calls act on the previous holder lists before the references are swapped.
        if (wifiItemsContent.size() > 0) {
            iWTmp.clear();
            iWidTmp.clear();
            iWTmp = wifiItemsContent;
            iWidTmp = wifiItemsContentId;
            contexto.runOnUiThread(new Runnable() {
                public void run() {
                    incluirMonitoresWifi(iWTmp, iWidTmp);
                }
            });
        }

        // Here dashboardDefecto is false, so every saved interface gets its own traffic monitor.
        if (interItemsContent.size() > 0) {
            iMTmp.clear();
            iMidTmp.clear();
            iMTmp = interItemsContent;
            iMidTmp = interItemsContentId;
            contexto.runOnUiThread(new Runnable() {
                public void run() {
                    incluirMonitoresInter(iMTmp, iMidTmp);
                }
            });
        }
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    ArrayList<String> iWTmp = new ArrayList<>(), iWidTmp = new ArrayList<>();
    /**
     * Holders that the runnables in cargarDashboard read. After assignment they refer to the same
     * lists passed to cargarDashboard.
     */
    ArrayList<String> iMTmp = new ArrayList<>(), iMidTmp = new ArrayList<>();

    ////////////////////////////////////////////////////////////////////////////////////////////////
    public void incluirMonitoresInter(ArrayList<String> nombres, ArrayList<String> ids) {
        ViewGroup layout = (ViewGroup) findViewById(R.id.das);
        // With the default dashboard only the first interface is monitored; a saved layout
        // monitors every name. nombres must hold at least value items.
        int value = nombres.size();
        if (dashboardDefecto) if (nombres.size() > 0) value = 1;

        for (int i = 0; i < value; i++) {
            LinearLayout lp = new LinearLayout(contexto);
            // Containers get ids 600, 601 and so on, in order.
            lp.setId(600 + i);
            lp.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setLayoutParams(contentParams);
            lp.setGravity(Gravity.CENTER);

            View view = View.inflate(this, R.layout.monitorinterface, null);
            TextView txtNameinter = ((TextView) view.findViewById(R.id.txtNameinter));
            txtNameinter.setText(nombres.get(i).toString());


            //////////////////////////////////////////////////////////////
            LineChart mChart = ((LineChart) view.findViewById(R.id.chart));
            // Clears the description and enables touch, drag, scaling and pinch zoom on a white,
            // gridless background.
            mChart.setDescription("");

            // enable touch gestures
            mChart.setTouchEnabled(true);

            // enable scaling and dragging
            mChart.setDragEnabled(true);
            mChart.setScaleEnabled(true);
            mChart.setDrawGridBackground(false);
            mChart.setPinchZoom(true);
            mChart.setBackgroundColor(Color.WHITE);

            // The chart starts with an empty LineData so that addEntry finds data and creates the
            // Tx and Rx sets on the first sample.
            LineData data = new LineData();
            data.setValueTextColor(Color.BLACK);

            // add empty data
            mChart.setData(data);

            // get the legend (only possible after setting data)
            Legend l = mChart.getLegend();

            // modify the legend ...
            l.setForm(Legend.LegendForm.LINE);
            l.setTextColor(Color.BLACK);

            XAxis xl = mChart.getXAxis();
            xl.setTextColor(Color.BLACK);
            xl.setDrawGridLines(false);
            xl.setAvoidFirstLastClipping(true);
            xl.setSpaceBetweenLabels(5);
            xl.setEnabled(true);

            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setTextColor(Color.BLACK);
            // The left axis starts at 0 and carries both lines; the right axis is disabled.
            leftAxis.setAxisMinValue(0f);
            leftAxis.setStartAtZero(false);
            leftAxis.setDrawGridLines(true);

            YAxis rightAxis = mChart.getAxisRight();
            rightAxis.setEnabled(false);
            //////////////////////////////////////////////////////////////

            lp.addView(view);
            // currentMonitorLayout and grafica are set just before the command, so the listener
            // created below captures this iteration's views.
            currentMonitorLayout = lp;
            layout.addView(lp);
            grafica = mChart;
            try {
                if (con != null) {
                    if (con.isConnected()) {
                        // Streams traffic for this interface, with its name quoted inside the
                        // command. The local tag shadows the field, so pararCPU never cancels
                        // these streams.
                        String tag = con.execute("/interface/monitor-traffic interface=\"" + nombres.get(i).toString() + "\"", //el comando a ejecutar
                                new ResultListener() { //en un listener que actuará al recibir o ver ocurrido un error
                                    // Field initializers run when the listener is constructed,
                                    // which captures the current layout and chart for this stream.
                                    LineChart g = grafica;
                                    LinearLayout l2 = currentMonitorLayout;

                                    @Override
                                    public void receive(Map<String, String> result) {
                                        // Bit rates are divided by 1024 only when positive. For
                                        // example, 2048000 becomes 2000.0 and is shown as "2000.0
                                        // kbps", because the text keeps one digit after the
                                        // decimal point. Missing packet counts show as 0.
                                        Double txBitsPerSecond = Double.valueOf(result.get("tx-bits-per-second").toString());
                                        Double rxBitsPerSecond = Double.valueOf(result.get("rx-bits-per-second").toString());
                                        txBitsPerSecond = txBitsPerSecond > 0 ? txBitsPerSecond / 1024 : txBitsPerSecond;
                                        rxBitsPerSecond = rxBitsPerSecond > 0 ? rxBitsPerSecond / 1024 : rxBitsPerSecond;
                                        final Double txBitsPerSnd = txBitsPerSecond;
                                        final Double rxBitsPerSnd = rxBitsPerSecond;
                                        final String txpps = (result.get("tx-packets-per-second") == null ? "0" : result.get("tx-packets-per-second").toString());
                                        final String rxpps = (result.get("rx-packets-per-second") == null ? "0" : result.get("rx-packets-per-second").toString());

                                        contexto.runOnUiThread(new Runnable() {
                                            public void run() {
                                                ((TextView) l2.findViewById(R.id.txtTx)).setText(txBitsPerSnd.toString().substring(0, txBitsPerSnd.toString().indexOf(".") + 2) + " kbps");
                                                ((TextView) l2.findViewById(R.id.txtRx)).setText(rxBitsPerSnd.toString().substring(0, rxBitsPerSnd.toString().indexOf(".") + 2) + " kbps");
                                                ((TextView) l2.findViewById(R.id.txtTxPac)).setText(txpps.toString() + " p/s");
                                                ((TextView) l2.findViewById(R.id.txtRxPac)).setText(rxpps.toString() + " p/s");
                                                // Text updates and the chart append run together on
                                                // the UI thread; tx feeds set 0 and rx feeds set 1.
                                                addEntry(g, txBitsPerSnd, rxBitsPerSnd);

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
                                }
                        );
                        List<String> listaTag = Parametros.getTag();
                        if (listaTag == null) {
                            listaTag = new ArrayList<>();
                            listaTag.add(tag);
                        } else
                            listaTag.add(tag);
                        Parametros.setTag(listaTag);
                        tags.add(tag);
                    }
                }
            } catch (MikrotikApiException e) {
                System.err.println("***");
                e.printStackTrace();
            }

            //ANUNCIO NATIVO
            if (value > 2) {
                // When more than two monitors are built, an ad block is placed after the second
                // one.
                if (i == 1) {
                    layout.addView(View.inflate(this, R.layout.monitorads_mrec, null));
                }
            }
        }
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public void incluirMonitoresWifi(ArrayList<String> nombres, ArrayList<String> ids) {
        ViewGroup layout = (ViewGroup)findViewById(R.id.das);
        // Builds one wireless monitor per name. ids must have the same length, because ids.get(i)
        // selects the radio by its router id. Containers get ids 100, 101 and so on.
        for (int i = 0; i < nombres.size(); i++) {
            LinearLayout lp = new LinearLayout(contexto);
            lp.setId(i + 100);
            lp.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.setLayoutParams(contentParams);
            lp.setGravity(Gravity.CENTER);

            //MONITORES WIRELESS
            View view = View.inflate(this, R.layout.monitorw, null);
            ((TextView) view.findViewById(R.id.txtNameinter)).setText(nombres.get(i).toString());
            lp.addView(view);
            // Set before the command so that the listener's field initializer captures this
            // iteration's layout.
            currentMonitorLayout = lp;

            layout.addView(lp);
            try {
                if (con != null) {
                    if (con.isConnected()) {
                        // Monitors the wireless interface by .id; the stream tag is registered the
                        // same way as the CPU and traffic streams.
                        String tag = con.execute("/interface/wireless/monitor .id=" + ids.get(i).toString(), //el comando a ejecutar
                                new ResultListener() { //en un listener que actuará al recibir o ver ocurrido un error
                                    LinearLayout l2 = currentMonitorLayout;
                                    @Override
                                    public void receive(Map<String, String> result) {
                                        // Missing text fields show "-" and missing strength fields
                                        // show "0", so the Integer.valueOf calls below receive a
                                        // number when the router omits them.
                                        final String status = result.get("status") == null ? "-" : result.get("status").toString();
                                        final String ssid = result.get("ssid") == null ? "-" : result.get("ssid").toString();
                                        final String band = result.get("band") == null ? "-" : result.get("band").toString();
                                        final String frequency = result.get("frequency") == null ? "-" : result.get("frequency").toString();
                                        final String noise_floor = result.get("noise-floor") == null ? "-" : result.get("noise-floor").toString();
                                        final String signal_to_noise = result.get("signal-to-noise") == null ? "-" : result.get("signal-to-noise").toString();
                                        final String txStrength = result.get("tx-signal-strength") == null ? "0" : result.get("tx-signal-strength").toString();
                                        final String rxStrength = result.get("signal-strength") == null ? "0" : result.get("signal-strength").toString();
                                        // Only the part before the first '-' of each rate is kept;
                                        // a rate without '-' is shown whole.
                                        final String txRate = result.get("tx-rate") == null ? "0" : (result.get("tx-rate").toString().contains("-") ? result.get("tx-rate").toString().substring(0,result.get("tx-rate").toString().indexOf("-")) : result.get("tx-rate").toString());
                                        final String rxRate = result.get("rx-rate") == null ? "0" : (result.get("rx-rate").toString().contains("-") ? result.get("rx-rate").toString().substring(0,result.get("rx-rate").toString().indexOf("-")) : result.get("rx-rate").toString());
                                        final String txCCQ = result.get("tx-ccq") == null ? "0" : result.get("tx-ccq").toString();
                                        final String rxCCQ = result.get("rx-ccq") == null ? "0" : result.get("rx-ccq").toString();

                                        contexto.runOnUiThread(new Runnable() {
                                            public void run() {
                                                ((TextView) l2.findViewById(R.id.txtStatus)).setText(status);
                                                ((TextView) l2.findViewById(R.id.txtSSID)).setText(ssid);
                                                ((TextView) l2.findViewById(R.id.txtBand)).setText(band);
                                                ((TextView) l2.findViewById(R.id.txtFrequency)).setText(frequency + "MHz");
                                                ((TextView) l2.findViewById(R.id.txtNoiseFloor)).setText(noise_floor + "dBm");
                                                ((TextView) l2.findViewById(R.id.txtSigToNoise)).setText(signal_to_noise + "dB");
                                                ((TextView) l2.findViewById(R.id.txtTx)).setText(txStrength);
                                                // Each strength bar's width comes from
                                                // determinarNivelSeñal_dp with base 50, converted to
                                                // pixels, and the bar keeps its current height. For
                                                // example, a strength of -62 gives 125 dp, or 250 px
                                                // at density 2.0.
                                                LinearLayout v = ((LinearLayout) l2.findViewById(R.id.lvisualTX));
                                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
                                                int tmp = determinarNivelSeñal_dp(Integer.valueOf(txStrength),50);
                                                float fl = pxFromDp(contexto, tmp);
                                                int n = params.height;
                                                v.setLayoutParams(new LinearLayout.LayoutParams((int)fl,n));
                                                v.requestLayout();
                                                ((TextView) l2.findViewById(R.id.txtRx)).setText(rxStrength);
                                                v = ((LinearLayout) l2.findViewById(R.id.lvisualRX));
                                                params = (LinearLayout.LayoutParams) v.getLayoutParams();
                                                tmp = determinarNivelSeñal_dp(Integer.valueOf(rxStrength),50);
                                                fl = pxFromDp(contexto, tmp);
                                                n = params.height;
                                                v.setLayoutParams(new LinearLayout.LayoutParams((int)fl,n));
                                                v.requestLayout();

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
                                }
                        );
                        List<String> listaTag = Parametros.getTag();
                        if (listaTag == null) {
                            listaTag = new ArrayList<>();
                            listaTag.add(tag);
                        } else
                            listaTag.add(tag);
                        Parametros.setTag(listaTag);
                        tags.add(tag);
                    }
                }
            } catch (MikrotikApiException e) {
                System.err.println("***");
                e.printStackTrace();
            }
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){

        // Back closes an open drawer; otherwise it asks whether to close the router connection.
        // The event is consumed either way, and Cancel simply keeps the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
            if( drawer.isDrawerOpen(GravityCompat.START) )
                drawer.closeDrawer(GravityCompat.START);
            else{
                new AlertDialog.Builder(this)
                        .setIcon(R.drawable.ic_warning_amber_36dp)
                        .setTitle(getResources().getString(R.string.exit))
                        .setMessage(getResources().getString(R.string.close_connection))
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // On confirm the connection is closed and any close failure is
                                    // shown as a toast. The user then returns to MikroWinboxMD in
                                    // both cases.
                                    con.close();
                                } catch (MikrotikApiException e) {
                                    Toast.makeText(MenuOpcionesNuevo.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    e.printStackTrace();
                                }
                                Intent enviaAlMenu = new Intent(MenuOpcionesNuevo.this, MikroWinboxMD.class);
                                enviaAlMenu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(enviaAlMenu);
                            }
                        })
                        .show();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    private class Conectar extends AsyncTask<String, Void, Integer>{
        /**
         * Runs the one-off command in comandoEjecuta off the UI thread behind the progress dialog,
         * with msjEjecuta as its message; both fields must be set before execute. msjError carries
         * an API failure message to onPostExecute.
         */
        String msjError = "";
        @Override
        protected void onPreExecute() {
            dialog.setMessage(msjEjecuta);
            dialog.show();
        }

        @Override
        protected Integer doInBackground(String... parametros) {
            try {
                // Synchronous call. Any API exception returns 0 and keeps its message for the
                // toast.
                con.execute(comandoEjecuta);

            } catch (MikrotikApiException ex) {
                msjError = ex.getMessage();
                ex.printStackTrace();
                return 0;
            }
            return 1;
        }

        @Override
        protected void onPostExecute(Integer resultado) {
            dialog.dismiss();

            // On failure the session stays open and the error is shown. On success the connection
            // is closed if it is still connected, and the user goes back to MikroWinboxMD.
            if(resultado==0)
                Toast.makeText(MenuOpcionesNuevo.this, msjError, Toast.LENGTH_LONG).show();
            else {
                if (con.isConnected()) {
                    try {
                        con.close();
                    } catch (MikrotikApiException e) {
                        Toast.makeText(MenuOpcionesNuevo.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                        e.printStackTrace();
                    }
                }
                Intent enviaAlMenu = new Intent(MenuOpcionesNuevo.this, MikroWinboxMD.class);
                enviaAlMenu.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(enviaAlMenu);
            }
        }

    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    private class cargarDasDefecto extends AsyncTask<String, String, String>{
        /**
         * Loads the default wireless and interface lists from the router in the background, writes
         * them to the dashboard table, then builds their monitors on the UI thread. Names and
         * router ids are kept in parallel lists at the same index. A loading view with id 888 is
         * shown meanwhile and hidden in onPostExecute.
         */
        ArrayList<String> iW = new ArrayList<>(),
                iWid = new ArrayList<>();
        ArrayList<String> iM = new ArrayList<>(),
                iMid = new ArrayList<>();
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            iW.clear();
            iWid.clear();
            iM.clear();
            iMid.clear();

            ViewGroup layout = (ViewGroup) findViewById(R.id.das);
            View view = View.inflate(MenuOpcionesNuevo.this, R.layout.cargando, null);
            LinearLayout lo = new LinearLayout(contexto);
            lo.setId(888);
            lo.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            lo.setLayoutParams(contentParams);
            lo.setGravity(Gravity.CENTER);
            lo.addView(view);
            layout.addView(lo);

        }

        @Override
        protected String doInBackground(String... parametros) {
            // The database helper is reopened here, on the worker thread, before the inserts.
            hosts.close();
            hosts = new DBHosts(getApplicationContext(), "DBHosts", null, 12);
            db = hosts.getWritableDatabase();

            try {
                if (con != null) {
                    if (con.isConnected()) {
                        // Requests only .id and name for each wireless interface. An API failure
                        // or a closed connection leaves the lists empty, and no rows are written.
                        List<Map<String, String>> data = con.execute("/interface/wireless/print return .id,name");
                        if (data != null) {
                            for (final Map<String, String> row : data) {
                                iW.add(row.get("name"));
                                iWid.add(row.get(".id"));
                            }
                        }
                    }
                }
            } catch (MikrotikApiException e) {
                e.printStackTrace();
            }

            if(iW.size() >0){
                if(db!=null){
                    // Only the first wireless interface is stored as active (activo 1); the rest
                    // are saved as inactive rows.
                    for(int a=0; a<iW.size(); a++){
                        // interface names and ids come from the router, so they are bound as arguments
                        db.execSQL("INSERT INTO dashboard" +
                                "(idregistro,tipo,nombre,activo,idmk) " +
                                "VALUES(" + Parametros.getIdRegistro() + ", 'wifi', ?, "+(a==0?1:0)+", ?)",
                                new Object[]{iW.get(a).toString(), iWid.get(a).toString()});

                    }
                }
            }

            try {
                if (con != null) {
                    if (con.isConnected()) {
                        // Same lookup for all interfaces. The names and ids are stored with bound
                        // arguments, and only the first row is active.
                        List<Map<String, String>> data = con.execute("/interface/print return .id,name");
                        if (data != null) {
                            for (final Map<String, String> row : data) {
                                iM.add(row.get("name"));
                                iMid.add(row.get(".id"));
                            }
                        }
                    }
                }
            } catch (MikrotikApiException e) {
                e.printStackTrace();
            }

            if(iM.size() >0){
                if(db!=null){
                    for(int a=0; a<iM.size(); a++){
                        db.execSQL("INSERT INTO dashboard" +
                                "(idregistro,tipo,nombre,activo,idmk) " +
                                "VALUES(" + Parametros.getIdRegistro() + ", 'inter', ?, "+(a==0?1:0)+", ?)",
                                new Object[]{iM.get(a).toString(), iMid.get(a).toString()});

                    }
                }
            }

            // doInBackground runs on a worker thread, so the monitors are built through
            // runOnUiThread. The runnable is queued before onPostExecute, so the monitors are
            // added before the loading view is hidden.
            contexto.runOnUiThread(new Runnable() {
                public void run() {
                    incluirMonitoresWifi(iW, iWid);
                    incluirMonitoresInter(iM, iMid);
                }
            });

            return null;
        }

        @Override
        protected void onPostExecute(String b) {
            ViewGroup layout = (ViewGroup) findViewById(R.id.das);
            LinearLayout linearLayout = (LinearLayout) layout.findViewById(888);
            // Only hides the loading container with GONE; it stays in the layout.
            linearLayout.setVisibility(View.GONE);

        }
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public int determinarNivelSeñal_dp(int str, int base){
        // Maps a signal strength to a bar width in dp. The value is negated first, so -62 becomes
        // 62. A result of 0, or anything beyond 100, gives the minimum width 2. Otherwise stronger
        // signals get wider bars, from base + 90 (up to 40, which includes positive inputs) down
        // to base + 10 (95–100). For example, -62 with base 50 falls in 61–65 and returns 125.
        int nivelSeñal = 0;
        str = str * -1;
        int dp = 2;


        if(str == 0){
            nivelSeñal = dp;
        }else if( str <= 40){
            nivelSeñal = base + 90;
        }else if(str > 40 && str <= 45){
            nivelSeñal = base + 88;
        }else if(str > 45 && str <= 50){
            nivelSeñal = base + 85;
        }else if(str > 50 && str <= 55){
            nivelSeñal = base + 83;
        }else if(str > 55 && str <= 60){
            nivelSeñal =  base + 80;
        }else if(str > 60 && str <= 65){
            nivelSeñal =  base + 75;
        }else if(str > 65 && str <= 69){
            nivelSeñal = base + 60;
        }else if(str > 69 && str <= 73){
            nivelSeñal = base + 53;
        }else if(str > 73 && str <= 80){
            nivelSeñal = base + 45;
        }else if(str > 80 && str <= 82){
            nivelSeñal = base + 35;
        }else if(str > 82 && str <= 84){
            nivelSeñal = base + 30;
        }else if(str > 84 && str <= 89){
            nivelSeñal = base + 25;
        }else if(str > 89 && str <= 94){
            nivelSeñal = base + 15;
        }else if(str > 94 && str <= 100){
            nivelSeñal = base + 10;
        }else{
            nivelSeñal = dp;
        }

        return nivelSeñal;
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Matches the acquires in onCreate and onResume. Because reference counting is off, one
        // release frees the lock however many acquires came first.
        wakelock.release();
        // A new menu replaces this one (CLEAR_TOP): its streams stop here; after a logout this fails
        for (String t : tags)
            try { con.cancel(t); } catch (MikrotikApiException e) { e.printStackTrace(); }
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    @Override
    protected void onResume() {
        // Takes the wake lock again after onSaveInstanceState released it. Shows the shared
        // interstitial whenever one has finished loading; its close listener then loads the next
        // ad.
        super.onResume();
        wakelock.acquire();
        if (Parametros.getInterstitial1()!=null) {
            if (Parametros.getInterstitial1().isLoaded()) {
                Parametros.getInterstitial1().show();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Saving state releases the wake lock, and onResume takes it again when the screen
        // returns.
        wakelock.release();
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    public void cargarAdsNativo() {
    }

}
