/*
 * Lets the user create or edit one router entry for the active tab and sends it as a RouterOS API
 * command through the shared ApiConnection. The entry can be a hotspot user, IP binding, DHCP
 * client, PPP secret, bridge, bridge port, VLAN or simple queue, among others. onCreate() reads
 * the tab and the editar flag. The first onResume() starts CargarAdd, which runs the tab's queries
 * from consultas() off the UI thread and stores each reply or error in respuestas. cargar() reads
 * them through consultar() to fill the spinners and, in edit mode, calls the tab's validar method
 * with tipo 1 to copy Parametros.getEditando() into the form. Pressing OK runs the same method
 * with tipo 0, or a no-argument validar method, which checks the fields, builds an add or set
 * command and hands it to ejecutarComandoAdd(); on success it returns to Modulo.
 */
package com.telvedex;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telvedex.objetos.BriBridge;
import com.telvedex.objetos.BriPorts;
import com.telvedex.objetos.DNSStatic;
import com.telvedex.objetos.HSIpBindings;
import com.telvedex.objetos.HSUsers;
import com.telvedex.objetos.ILVLAN;
import com.telvedex.objetos.PPPSecrets;
import com.telvedex.objetos.QUSimple;
import com.telvedex.objetos.WAccessList;
import com.telvedex.utils.MaskedEditText;
import com.telvedex.utils.Parametros;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import me.legrange.mikrotik.ApiConnection;
import me.legrange.mikrotik.MikrotikApiException;

/**
 * One instance serves every tab. onClick() receives the clicks of whichever OK and Cancel buttons
 * onCreate() wired, and the validar methods look up their widgets with findViewById each time they
 * run, so most form state lives in the views rather than in fields.
 */
public class Add extends Activity implements View.OnClickListener {
    /**
     * Only the pair that belongs to the active tab is looked up. For a tab that matches none of
     * onCreate()'s branches both stay null and no click listener is attached. btnOk also serves as
     * the View argument when ejecutarComandoAdd() returns home after a successful command.
     */
    Button btnOk, btnCancel;
    /**
     * Extras of the starting intent; only the editar flag is read from it, and only when the
     * extras exist.
     */
    Bundle bundle;
    TextView nombreModulo = null;
    TextView logoOpcion = null;
    TextView tituloAdd = null;
    /**
     * Holds the most recent reply. cargar() reassigns it for each query in turn and checks it for
     * null before building a spinner, and ejecutarComandoAdd() stores the command's reply in it
     * just before leaving the screen.
     */
    List<Map<String, String>> rs = null;
    /** Replies (or errors) to cargar()'s queries, by command; filled by CargarAdd. */
    Map<String, Object> respuestas = new HashMap<>();
    /**
     * Written only by ejecutarComandoAdd(); the validar methods build their commands in local
     * variables of the same name, which shadow this field inside those methods.
     */
    String comando = "";
    /**
     * Trimmed copy of the tab name from Parametros, compared with exact, case-sensitive equals()
     * in onCreate(), consultas() and cargar(). All three must spell a tab the same way for it to
     * get its buttons, its queries and its spinners.
     */
    String tabActivo = "";
    /**
     * Sub-tab name, read only when tabActivo is InterfacePPP, to choose which of the five server
     * forms gets its buttons wired.
     */
    String tabActivoSub="";
    /**
     * True when the starting intent carries editar=true, false when there are no extras. It turns
     * each add command into a set command with .id, and makes cargar() load the edited object into
     * the form after the spinners are built.
     */
    boolean editar = false;
    /**
     * Distinct address-list names for the firewall form. cargar() fills it from a HashSet, so its
     * order is that set's iteration order and the spinner's positions follow it.
     */
    List<String> listcmbNameFwAddressLists = new ArrayList<>();
    /**
     * These lists back spinner adapters, and their order must match the spinner positions. The
     * tipo 1 branches turn a stored name into a position by searching them, and a name that is not
     * found leaves position 0 selected.
     */
    List<String> listProfileAddHSUser = new ArrayList<>();
    /**
     * Hotspot servers for the user form. cargar() puts the literal entry all at index 0 before the
     * router's names, so a user whose server is missing from the list falls back to all.
     */
    List<String> listcmbServerAddHSUser = new ArrayList<>();
    List<String> listcmbServerAddHSIpBin = new ArrayList<>();
    List<String> listcmbProfileAddHSPPPS = new ArrayList<>();
    /**
     * Wireless interfaces for the access-list form, again with all at index 0. cargar() assigns a
     * new list object instead of clearing this one, and validarWAccList(1) searches whichever
     * object the field holds at that moment.
     */
    List<String> listcmbInterfaceAddWAccList = new ArrayList<>();
    /**
     * Interface names shared by the VLAN form and by the simple-queue target and destination
     * pickers; each of those branches of cargar() replaces it with a new list.
     */
    List<String> listcmbInterface = new ArrayList<>();
    /**
     * Bridge names, meaning interfaces of type bridge, for the bridge-port form; the next list
     * holds the other interfaces. validarBridgePorts(1) searches both to place its two spinners.
     */
    List<String> listcmbBridPort = new ArrayList<>();
    List<String> listcmbInterfaceBriPort = new ArrayList<>();
    /**
     * Rate choices shared by the four max-limit and limit-at spinners of the queue form. Its first
     * entry, unlimited, is turned into 0 when validarSimpleQueues() builds the command.
     */
    List<String> listVelocidades = new ArrayList<>();
    /**
     * Packet marks for the queue form: no-mark first, then the new-packet-mark of each mark-packet
     * mangle rule on the router.
     */
    List<String> listMarkPacket = new ArrayList<>();
    /**
     * Queue type names, sorted before the two queue-type spinners use them, so a stored type is
     * searched for in sorted order.
     */
    List<String> listQueueType = new ArrayList<>();
    /**
     * Candidate parent queues: none at index 0, followed by the names of the existing simple
     * queues.
     */
    List<String> listQueueSimple = new ArrayList<>();
    /**
     * GPS widgets, looked up when tracking starts or a map button is pressed. mostrarPosicion()
     * writes into these references, so they must be set before a location arrives.
     */
    EditText txtLatitude = null;
    EditText txtLongitude = null;
    LinearLayout statusGPS = null;
    TextView txtStatusGPS = null;
    TextView txtAccuracy = null;
    ImageButton btnObtenerCoor = null;
    /**
     * Coordinates returned by the map screen, held here until copiarCoordenadas() moves them into
     * the form.
     */
    Double global_lat = null;
    Double global_lng = null;
    /**
     * Set by onActivityResult(); copiarCoordenadas() acts only while it is true and then clears
     * it.
     */
    boolean new_latlng = false;
    /**
     * When false, onPause() leaves location tracking running. determinarCoordenadas() clears it
     * just before asking for the location permission and onRequestPermissionsResult() sets it
     * again, so the pause caused by the permission dialog does not null mlocManager before
     * iniciarGps() needs it.
     */
    boolean detenerGPS = true;

    /**
     * Connection taken from Parametros in onCreate(). Only CargarAdd's worker and the thread in
     * ejecutarComandoAdd() call execute on it, so no router round trip runs on the UI thread.
     */
    ApiConnection conn;
    /**
     * Bridge protocol buttons kept as fields so the click listeners set up in cargar() can reach
     * one another. validarBridge() looks the same views up into locals with the same names.
     */
    RadioButton radioBridgeSntNone;
    RadioButton radioBridgeSTP;
    RadioButton radioBridgeRSTP;
    /**
     * Progress dialog shown from the moment a command is sent until its reply or its error comes
     * back.
     */
    private ProgressDialog dialog;
    /**
     * Loading progress for CargarAdd. Its constructor creates this dialog, and onResume() takes
     * null here to mean the form has not been loaded yet.
     */
    public ProgressDialog dialog2;
    private AdView mAdView;
    private GoogleApiClient client;
    /**
     * Non-null while location updates are active or waiting for permission;
     * determinarCoordenadas() uses it to toggle between starting and stopping.
     */
    private LocationManager mlocManager;
    private LocationListener mlocListener;
    
    
    @Override
    @SuppressWarnings("deprecation")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources res = getResources(); //recursos
        DisplayMetrics dm = res.getDisplayMetrics(); //dpi-resolucion-escalado
        Configuration conf = res.getConfiguration(); //configuraciones del dispositivo (locale-idioma) (layout-Sentido de lectura)
        // The language code from Parametros is lowercased before building the Locale, so a code
        // given as ES becomes es.
        conf.locale = new Locale(Parametros.getLanguageCode().toLowerCase());
        // Layout direction is set only above Jelly Bean, where setLayoutDirection exists, so
        // right-to-left languages mirror the layout only on those versions.
        if (Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.JELLY_BEAN)
            conf.setLayoutDirection(conf.locale); //cambiar el sentido de lectura (idiomas derecha izquierda)
        // The configuration has to be updated before setContentView() so that the layout and its
        // strings are inflated in the chosen language.
        res.updateConfiguration(conf, dm); //actualizar
        // Every tab shares this layout; the branches below differ only in the title text and in
        // which button ids they look up in it.
        setContentView(R.layout.add);
        bundle = getIntent().getExtras();
        if (bundle != null)
            editar = bundle.getBoolean("editar");

        nombreModulo = (TextView) findViewById(R.id.nombreModulo);
        nombreModulo.setText(Parametros.getOANombreModulo());
        logoOpcion = (TextView) findViewById(R.id.logoOpcion);
        logoOpcion.setBackground(Parametros.getOALogoOpcion());
        tituloAdd = (TextView) findViewById(R.id.tituloadd);

        dialog = new ProgressDialog(this);
        dialog.setCancelable(true);

        // The connection is read once here; every query and command of this screen goes through
        // this reference.
        conn = Parametros.getConn();
        tabActivo = Parametros.getTabActivo().toString().trim();
        tabActivoSub = Parametros.getTabActivoSub().toString().trim();
        // A tab name with no branch below keeps the layout's own title and gets no buttons wired.
        if (tabActivo.equals("Users")) {
            tituloAdd.setText(getResources().getString(R.string.titulo_add_new_hotspot_user));
            btnOk = (Button) findViewById(R.id.btnOkAddIPUser);
            btnCancel = (Button) findViewById(R.id.btnCancelAddIPUser);
        } else if (tabActivo.equals("IP Bindings")) {
            tituloAdd.setText(getResources().getString(R.string.titulo_add_new_hotspot_ip_bingings));
            btnOk = (Button) findViewById(R.id.btnOkAddIPBin);
            btnCancel = (Button) findViewById(R.id.btnCancelAddIPBin);
        } else if (tabActivo.equals("DHCP Client")) {
            tituloAdd.setText(getResources().getString(R.string.titulo_add_new_dhcp_client));
            btnOk = (Button) findViewById(R.id.btnOkAddDHCPC);
            btnCancel = (Button) findViewById(R.id.btnCancelAddDHCPC);
        } else if (tabActivo.equals("ARP List")) {
            tituloAdd.setText(getResources().getString(R.string.titulo_add_new_arp));
            btnOk = (Button) findViewById(R.id.btnOkAddIPARP);
            btnCancel = (Button) findViewById(R.id.btnCancelAddIPARP);
        } else if (tabActivo.equals("Address List")) {
            tituloAdd.setText(getResources().getString(R.string.titulo_add_new_address));
            btnOk = (Button) findViewById(R.id.btnOkAddIPAddress);
            btnCancel = (Button) findViewById(R.id.btnCancelAddIPAddress);
        } else if (tabActivo.equals("Secrets")) {
            tituloAdd.setText(getResources().getString(R.string.titulo_add_new_ppp_secret));
            btnOk = (Button) findViewById(R.id.btnOkAddPPPSecret);
            btnCancel = (Button) findViewById(R.id.btnCancelAddPPPSecret);
        } else if (tabActivo.equals("Address Lists")) {
            tituloAdd.setText(getResources().getString(R.string.titulo_add_new_firewall_address_list));
            btnOk = (Button) findViewById(R.id.btnOkAddFwAddressLists);
            btnCancel = (Button) findViewById(R.id.btnCancelAddFwAddressLists);
        } else if (tabActivo.equals("Address Lists")) {
            tituloAdd.setText(getResources().getString(R.string.titulo_add_new_firewall_address_list));
            btnOk = (Button) findViewById(R.id.btnOkAddFwAddressLists);
            btnCancel = (Button) findViewById(R.id.btnCancelAddFwAddressLists);
        } else if (tabActivo.equals("DNS Static")) {
            tituloAdd.setText(getResources().getString(R.string.titulo_add_new_dns_static_entry));
            btnOk = (Button) findViewById(R.id.btnOkAddDNSStatic);
            btnCancel = (Button) findViewById(R.id.btnCancelAddDNSStatic);
        } else if (tabActivo.equals("Access List")) {
            tituloAdd.setText(getResources().getString(R.string.titulo_add_new_ap_access_list));
            btnOk = (Button) findViewById(R.id.btnOkAddWAccList);
            btnCancel = (Button) findViewById(R.id.btnCancelAddWAccList);
        } else if (tabActivo.equals("VLAN")) {
            tituloAdd.setText(getResources().getString(R.string.new_interface));
            btnOk = (Button) findViewById(R.id.btnOkAddInterfaceVLAN);
            btnCancel = (Button) findViewById(R.id.btnCancelAddInterfaceVLAN);
        } else if (tabActivo.equals("Bridge")) {
            tituloAdd.setText(getResources().getString(R.string.new_interface));
            btnOk = (Button) findViewById(R.id.btnOkAddBridge);
            btnCancel = (Button) findViewById(R.id.btnCancelAddBridge);
        } else if (tabActivo.equals("Ports")) {
            tituloAdd.setText(getResources().getString(R.string.titulo_add_new_bridge_port));
            btnOk = (Button) findViewById(R.id.btnOkAddBridgePorts);
            btnCancel = (Button) findViewById(R.id.btnCancelAddBridgePorts);
        } else if (tabActivo.equals("InterfacePPP")) {
            tituloAdd.setText(getResources().getString(R.string.new_interface));
            if (tabActivoSub.equals("pptp_server")) {
                btnOk = (Button) findViewById(R.id.btnOkAddpptp_server);
                btnCancel = (Button) findViewById(R.id.btnCancelAddpptp_server);
            } else if (tabActivoSub.equals("sstp_server")) {
                btnOk = (Button) findViewById(R.id.btnOkAddsstp_server);
                btnCancel = (Button) findViewById(R.id.btnCancelAddsstp_server);
            } else if (tabActivoSub.equals("l2tp_server")) {
                btnOk = (Button) findViewById(R.id.btnOkAddl2tp_server);
                btnCancel = (Button) findViewById(R.id.btnCancelAddl2tp_server);
            } else if (tabActivoSub.equals("ovpn_server")) {
                btnOk = (Button) findViewById(R.id.btnOkAddovpn_server);
                btnCancel = (Button) findViewById(R.id.btnCancelAddovpn_server);
            } else if (tabActivoSub.equals("pppoe_server")) {
                btnOk = (Button) findViewById(R.id.btnOkAddpppoe_server);
                btnCancel = (Button) findViewById(R.id.btnCancelAddpppoe_server);
            }
        } else if (tabActivo.equals("Simple Queues")) {
            tituloAdd.setText(getResources().getString(R.string.titulo_add_new_simple_queues));
            btnOk = (Button) findViewById(R.id.btnOkAddQUSimple);
            btnCancel = (Button) findViewById(R.id.btnCancelAddQUSimple);
        }
        // btnCancel is taken to be set whenever btnOk is, since every branch above assigns the two
        // together.
        if (btnOk != null) {
            btnOk.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
        }
        // The banner ad is requested on every create, whatever the tab.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnOkAddIPUser) {
            validarHSUser(0);
        } else if (v.getId() == R.id.btnOkAddIPBin) {
            validarHSIPBin(0);
        } else if (v.getId() == R.id.btnOkAddDHCPC) {
            validarDHCPC();
        } else if (v.getId() == R.id.btnOkAddIPARP) {
            validarARPList();
        } else if (v.getId() == R.id.btnOkAddIPAddress) {
            validarIPAddress();
        } else if (v.getId() == R.id.btnOkAddPPPSecret) {
            validarPPPSecrets(0);
        } else if (v.getId() == R.id.btnOkAddFwAddressLists) {
            validarFwAddressLists();
        } else if (v.getId() == R.id.btnOkAddDNSStatic) {
            validarDNSStatic(0);
        } else if (v.getId() == R.id.btnOkAddWAccList) {
            validarWAccList(0);
        } else if (v.getId() == R.id.btnOkAddInterfaceVLAN) {
            validarInterfaceVLAN(0);
        } else if (v.getId() == R.id.btnOkAddBridge) {
            validarBridge(0);
        } else if (v.getId() == R.id.btnOkAddBridgePorts) {
            validarBridgePorts(0);
        } else if (v.getId() == R.id.btnOkAddpptp_server) {
            validarpptp_server();
        } else if (v.getId() == R.id.btnOkAddsstp_server) {
            validarsstp_server();
        } else if (v.getId() == R.id.btnOkAddl2tp_server) {
            validarl2tp_server();
        } else if (v.getId() == R.id.btnOkAddovpn_server) {
            validarovpn_server();
        } else if (v.getId() == R.id.btnOkAddpppoe_server) {
            validarpppoe_server();
        } else if (v.getId() == R.id.btnOkAddQUSimple) {
            validarSimpleQueues(0);
        } else {
            home(v);
        }
    }

    /**
     * Restarts Modulo with FLAG_ACTIVITY_CLEAR_TOP, which finishes the activities above a running
     * Modulo, this one included. numTab is passed so the list opens on the tab it came from.
     */
    public void home(View view) {
        Intent intent = new Intent(this, Modulo.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("numTab", Parametros.getNumTabActivo());
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent intent = new Intent(this, Modulo.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("numTab", Parametros.getNumTabActivo());
            startActivity(intent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sends one API command. On success it returns to Modulo; on MikrotikApiException it closes
     * the dialog and shows the router's message, leaving the form filled for correction. The
     * Runnable reads the command from the field this.comando, which is set first. It is called
     * from click handlers on the UI thread; the command runs on a worker thread and the reply is
     * handled back on the UI thread.
     */
    public void ejecutarComandoAdd(String comando) {
        this.comando = comando;
        // The dialog is shown on the calling UI thread before the worker starts, so it is up for
        // the whole time the command blocks.
        dialog.show();
        new Thread(new Runnable() {
            public void run() {
                try {
                    // conn.execute blocks until the router answers, which is why the call runs on
                    // its own thread.
                    final List<Map<String, String>> respuesta = conn.execute(Add.this.comando);
                    // Views and dialogs may only be touched on the UI thread, so the outcome is
                    // posted back before the dialog is closed.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            rs = respuesta;
                            dialog.dismiss();
                            // Success leaves the form by starting Modulo; the reply's content is
                            // not examined.
                            home(btnOk);
                        }
                    });
                } catch (final MikrotikApiException e) {
                    runOnUiThread(new Runnable() {
                        public void run() {
                            dialog.dismiss();
                            // The router's message appears in the same error dialog that the field
                            // checks use.
                            msj(e.getMessage().toString());
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * tipo 0 checks the form and sends an add command, or a set command when editar is true. tipo
     * 1 copies the HSUsers object from Parametros.getEditando() into the form. Any other value
     * only looks up the views. The widgets are looked up first because both modes use them.
     */
    public void validarHSUser(int tipo) {
        CheckBox ckEnableAddHSUser = (CheckBox) findViewById(R.id.ckEnableAddHSUser);
        EditText idHsUser = (EditText) findViewById(R.id.idHsUser);
        Spinner cmbServerAddHSUser = (Spinner) findViewById(R.id.cmbServerAddHSUser);
        EditText txtNameAddHSUser = (EditText) findViewById(R.id.txtNameAddHSUser);
        EditText txtPassAddHSUser = (EditText) findViewById(R.id.txtPassAddHSUser);
        EditText txtAddressAddHSUser = (EditText) findViewById(R.id.txtAddressAddHSUser);
        MaskedEditText txtMacAddHSUser = (MaskedEditText) findViewById(R.id.txtMacAddHSUser);
        Spinner cmbProfileAddHSUser = (Spinner) findViewById(R.id.cmbProfileAddHSUser);
        EditText txtRoutesAddHSUser = (EditText) findViewById(R.id.txtRoutesAddHSUser);
        EditText txtEmailAddHSUser = (EditText) findViewById(R.id.txtEmailAddHSUser);
        EditText txtLimUpAddHSUser = (EditText) findViewById(R.id.txtLimUpAddHSUser);
        EditText txtLimByInAddHSUser = (EditText) findViewById(R.id.txtLimByInAddHSUser);
        EditText txtLimByOutAddHSUser = (EditText) findViewById(R.id.txtLimByOutAddHSUser);
        EditText txtLimByTAddHSUser = (EditText) findViewById(R.id.txtLimByTAddHSUser);
        EditText txtComentAddHSUser = (EditText) findViewById(R.id.txtComentAddHSUser);
        // These locals shadow the GPS fields of the same names and point at the same views.
        EditText txtLatitude = (EditText) findViewById(R.id.txtLatitude);
        EditText txtLongitude = (EditText) findViewById(R.id.txtLongitude);
        if (tipo == 0) {
            String comando = "";
            // Checks run in order and stop at the first failure: an empty name, then an address
            // that is present but not a valid IP, then a MAC that is present but not valid. A
            // failing check shows its message and sends nothing.
            if (txtNameAddHSUser.getText().toString().trim().equals("")) {
                msj("Error in Name - no empty text expected!");
            } else if (!txtAddressAddHSUser.getText().toString().trim().equals("") && !Parametros.isValidIP(txtAddressAddHSUser.getText().toString().trim())) {
                msj("Error in IP Address - ip address expected!");
            } else if (!txtMacAddHSUser.getText().toString().trim().equals("") && !Parametros.isValidMac(txtMacAddHSUser.getText().toString().trim())) {
                msj("Error in Mac Address - Mac address expected!");
            } else {
                // The comment is trimmed, and coordinates are appended only when both latitude and
                // longitude hold text.
                String coment = txtComentAddHSUser.getText().toString().trim();
                String coordenadas = "";
                Boolean es_latitud = !txtLatitude.getText().toString().trim().equals("");
                // las coordenadas se guardan al final del comentario como MW[lat,lon]
                if (!txtLongitude.getText().toString().trim().equals("") & es_latitud) {
                    // The comment goes through Parametros.Padr with width 250 and a space filler
                    // before the marker is appended. When tipo 1 reads it back, the text before
                    // MW[ is trimmed, so spaces added here do not return to the comment field.
                    coment = Parametros.Padr(coment, 250, " ");
                    // Both coordinates must hold text; they are appended as typed. A
                    // latitude of 10.5 and a longitude of -66.9 give "MW[10.5,-66.9]".
                    coordenadas = "MW[" + txtLatitude.getText() + "," + txtLongitude.getText() + "]";
                }
                // In the add command each optional field is appended only when it holds text, so
                // an omitted property keeps the router's default. Name, server, profile, email,
                // password and comment are quoted; addresses, routes and limits are not. disabled
                // is the negation of the enable box, so a checked box sends disabled=false.
                comando = "/ip/hotspot/user/add " +
                        "name=\"" + txtNameAddHSUser.getText().toString().trim() + "\" " +
                        "server=\"" + cmbServerAddHSUser.getSelectedItem().toString().trim() + "\"" +
                        (!txtPassAddHSUser.getText().toString().trim().equals("") ? " password=\"" + txtPassAddHSUser.getText().toString().trim() + "\"" : "") +
                        (!txtAddressAddHSUser.getText().toString().trim().equals("") ? " address=" + txtAddressAddHSUser.getText().toString().trim() : "") +
                        (!txtMacAddHSUser.getText().toString().trim().equals("") ? " mac-address=" + txtMacAddHSUser.getText().toString().trim() : "") +
                        " profile=\"" + cmbProfileAddHSUser.getSelectedItem().toString().trim() + "\"" +
                        (!txtRoutesAddHSUser.getText().toString().trim().equals("") ? " routes=" + txtRoutesAddHSUser.getText().toString().trim() : "") +
                        (!txtEmailAddHSUser.getText().toString().trim().equals("") ? " email=\"" + txtEmailAddHSUser.getText().toString().trim() + "\"" : "") +
                        (!txtLimUpAddHSUser.getText().toString().trim().equals("") ? " limit-uptime=" + txtLimUpAddHSUser.getText().toString().trim().replace(" ", "") : "") +
                        (!txtLimByInAddHSUser.getText().toString().trim().equals("") ? " limit-bytes-in=" + txtLimByInAddHSUser.getText().toString().trim() : "") +
                        (!txtLimByOutAddHSUser.getText().toString().trim().equals("") ? " limit-bytes-out=" + txtLimByOutAddHSUser.getText().toString().trim() : "") +
                        (!txtLimByTAddHSUser.getText().toString().trim().equals("") ? " limit-bytes-total=" + txtLimByTAddHSUser.getText().toString().trim() : "") +
                        " comment=\"" + coment + coordenadas + "\"" +
                        " disabled=" + !ckEnableAddHSUser.isChecked();
                if (editar) {
                    comando = "/ip/hotspot/user/set " +
                            ".id=" + idHsUser.getText().toString().trim() + " " +
                            "name=\"" + txtNameAddHSUser.getText().toString().trim() + "\" " +
                            "server=\"" + cmbServerAddHSUser.getSelectedItem().toString().trim() + "\"" +
                            (!txtPassAddHSUser.getText().toString().trim().equals("") ? " password=\"" + txtPassAddHSUser.getText().toString().trim() + "\"" : " password=\"\"") +
                            (!txtAddressAddHSUser.getText().toString().trim().equals("") ? " address=" + txtAddressAddHSUser.getText().toString().trim() : " address=0.0.0.0") +
                            (!txtMacAddHSUser.getText().toString().trim().equals("") ? " mac-address=" + txtMacAddHSUser.getText().toString().trim() : " mac-address=00:00:00:00:00:00") +
                            " profile=\"" + cmbProfileAddHSUser.getSelectedItem().toString().trim() + "\"" +
                            (!txtRoutesAddHSUser.getText().toString().trim().equals("") ? " routes=" + txtRoutesAddHSUser.getText().toString().trim() : " routes=\"\"") +
                            (!txtEmailAddHSUser.getText().toString().trim().equals("") ? " email=\"" + txtEmailAddHSUser.getText().toString().trim() + "\"" : " email=\"\"") +
                            (!txtLimUpAddHSUser.getText().toString().trim().equals("") ? " limit-uptime=" + txtLimUpAddHSUser.getText().toString().trim().replace(" ", "") : " limit-uptime=00:00:00") +
                            (!txtLimByInAddHSUser.getText().toString().trim().equals("") ? " limit-bytes-in=" + txtLimByInAddHSUser.getText().toString().trim() : " limit-bytes-in=0") +
                            (!txtLimByOutAddHSUser.getText().toString().trim().equals("") ? " limit-bytes-out=" + txtLimByOutAddHSUser.getText().toString().trim() : " limit-bytes-out=0") +
                            (!txtLimByTAddHSUser.getText().toString().trim().equals("") ? " limit-bytes-total=" + txtLimByTAddHSUser.getText().toString().trim() : " limit-bytes-total=0") +
                            " comment=\"" + coment + coordenadas + "\"" +
                            " disabled=" + !ckEnableAddHSUser.isChecked();
                }
                // Both the add and the set command reach this one call; the form closes only if
                // the router accepts the command.
                ejecutarComandoAdd(comando);
            }
        } else if (tipo == 1) {
            // The cast expects Parametros.getEditando() to hold an HSUsers; any other type throws
            // ClassCastException here.
            HSUsers dato = (HSUsers) Parametros.getEditando();
            ckEnableAddHSUser.setChecked(!dato.isDisabled());
            idHsUser.setText(dato.getId());
            // Finds the position of the user's server in the spinner list by trimmed equality; if
            // nothing matches, pos stays 0, the entry all. With the list all, hs1, hs2 and a
            // stored server of hs2, the loop stops at i=2 and pos becomes 2.
            int pos = 0;
            for (int i = 0; i < listcmbServerAddHSUser.size(); i++) {
                if (listcmbServerAddHSUser.get(i).trim().equals(dato.getServer().trim())) {
                    pos = i;
                    break;
                }
            }
            cmbServerAddHSUser.setSelection(pos);
            txtNameAddHSUser.setText(dato.getName());
            txtPassAddHSUser.setText(dato.getPass());
            txtAddressAddHSUser.setText(dato.getAddress());
            txtMacAddHSUser.setText(dato.getMacAddress());
            pos = 0;
            // Same search for the profile. This list has no all entry, so a missing profile
            // selects the first profile the router returned.
            for (int i = 0; i < listProfileAddHSUser.size(); i++) {
                if (listProfileAddHSUser.get(i).trim().equals(dato.getProfile().trim())) {
                    pos = i;
                    break;
                }
            }
            cmbProfileAddHSUser.setSelection(pos);
            txtRoutesAddHSUser.setText(dato.getRouter());
            txtEmailAddHSUser.setText(dato.getEmail());
            txtLimUpAddHSUser.setText(dato.getLimitUptime());
            txtLimByInAddHSUser.setText(dato.getLimitBytesIn());
            txtLimByOutAddHSUser.setText(dato.getLimitBytesOut());
            txtLimByTAddHSUser.setText(dato.getLimitBytesTotal());
            ((TextView) findViewById(R.id.uptimeAddHSUser)).setText(dato.getUptime());
            ((TextView) findViewById(R.id.bytesInAddHSUser)).setText(dato.getBytesIn());
            ((TextView) findViewById(R.id.packetsInAddHSUser)).setText(dato.getPacketsIn());
            ((TextView) findViewById(R.id.bytesOutAddHSUser)).setText(dato.getBytesOut());
            ((TextView) findViewById(R.id.packetsOutAddHSUser)).setText(dato.getPacketsOut());
            // A stored comment holding MW[ is split at its first occurrence: the text before it
            // goes to the comment field and the bracketed pair goes to the coordinate fields. For
            // office MW[10.5,-66.9], coord becomes 10.5,-66.9 after the replaces; the latitude is
            // the part before the comma, 10.5, and the longitude is the rest, -66.9.
            String coment = dato.getComentario();
            if (coment.contains("MW[")) {
                txtComentAddHSUser.setText(dato.getComentario().substring(0, coment.indexOf("MW[")).trim());
                String coord = coment.substring(coment.indexOf("MW[")).trim();
                coord = coord.replace("MW[", "").replace("]", "");
                // Parsing through Double writes each value back in canonical form, so a stored
                // 10.50 is shown as 10.5; text that is not a number throws NumberFormatException
                // from here.
                Double lat = Double.valueOf(coord.substring(0, coord.indexOf(",")));
                Double lon = Double.valueOf(coord.substring(coord.indexOf(",") + 1, coord.length()));
                txtLatitude.setText(lat.toString());
                txtLongitude.setText(lon.toString());
            } else {
                txtComentAddHSUser.setText(dato.getComentario());
            }
        }
    }

    /**
     * Same two modes as validarHSUser(): tipo 0 validates and sends, and tipo 1 loads an
     * HSIpBindings from Parametros.getEditando(). Every address on this form is optional.
     */
    public void validarHSIPBin(int tipo) {
        CheckBox chkEnableAddIPBin = (CheckBox) findViewById(R.id.chkEnableAddIPBin);
        EditText idHSIPBindings = (EditText) findViewById(R.id.idHSIPBindings);
        MaskedEditText txtMacAddressAddIPBin = (MaskedEditText) findViewById(R.id.txtMacAddressAddIPBin);
        EditText txtAddressAddIPBin = (EditText) findViewById(R.id.txtAddressAddIPBin);
        EditText txtToAddressAddIPBin = (EditText) findViewById(R.id.txtToAddressAddIPBin);
        EditText txtCommentAddIPBin = (EditText) findViewById(R.id.txtCommentAddIPBin);
        Spinner cmbServerAddHSIPBin = (Spinner) findViewById(R.id.cmbServerAddHSIPBin);
        Spinner cmbTypeAddHSIPBin = (Spinner) findViewById(R.id.cmbTypeAddHSIPBin);
        if (tipo == 0) {
            String comando = "";
            // MAC, address and to-address are each checked only when they hold text; the first
            // invalid one shows its message and nothing is sent.
            if (!txtMacAddressAddIPBin.getText().toString().trim().equals("") && !Parametros.isValidMac(txtMacAddressAddIPBin.getText().toString().trim())) {
                msj("Error in Mac Address - Mac address expected!");
            } else if ((!txtAddressAddIPBin.getText().toString().trim().equals("")) && (!Parametros.isValidIP(txtAddressAddIPBin.getText().toString().trim()))) {
                msj("Error in IP Address - ip address expected!");
            } else if ((!txtToAddressAddIPBin.getText().toString().trim().equals("")) && (!Parametros.isValidIP(txtToAddressAddIPBin.getText().toString().trim()))) {
                msj("Error in To Address - ip address expected!");
            } else {
                // The add command always sends the server, quoted, and the type, followed only by
                // the addresses that were typed.
                comando = "/ip/hotspot/ip-binding/add " +
                        "server=\"" + cmbServerAddHSIPBin.getSelectedItem().toString().trim() + "\" " +
                        "type=" + cmbTypeAddHSIPBin.getSelectedItem().toString().trim() +
                        (!txtMacAddressAddIPBin.getText().toString().trim().equals("") ? " mac-address=" + txtMacAddressAddIPBin.getText().toString().trim() : "") +
                        (!txtAddressAddIPBin.getText().toString().trim().equals("") ? " address=" + txtAddressAddIPBin.getText().toString().trim() : "") +
                        (!txtToAddressAddIPBin.getText().toString().trim().equals("") ? " to-address=" + txtToAddressAddIPBin.getText().toString().trim() : "") +
                        " comment=\"" + txtCommentAddIPBin.getText().toString().trim() + "\"" +
                        " disabled=" + !chkEnableAddIPBin.isChecked();
                if (editar) {
                    comando = "/ip/hotspot/ip-binding/set " +
                            ".id=" + idHSIPBindings.getText().toString().trim() + " " +
                            "server=\"" + cmbServerAddHSIPBin.getSelectedItem().toString().trim() + "\" " +
                            "type=" + cmbTypeAddHSIPBin.getSelectedItem().toString().trim() +
                            (!txtMacAddressAddIPBin.getText().toString().trim().equals("") ? " mac-address=" + txtMacAddressAddIPBin.getText().toString().trim() : " mac-address=00:00:00:00:00:00") +
                            (!txtAddressAddIPBin.getText().toString().trim().equals("") ? " address=" + txtAddressAddIPBin.getText().toString().trim() : " address=0.0.0.0") +
                            (!txtToAddressAddIPBin.getText().toString().trim().equals("") ? " to-address=" + txtToAddressAddIPBin.getText().toString().trim() : " to-address=0.0.0.0") +
                            " comment=\"" + txtCommentAddIPBin.getText().toString().trim() + "\"" +
                            " disabled=" + !chkEnableAddIPBin.isChecked();
                }
                ejecutarComandoAdd(comando);
            }
        } else if (tipo == 1) {
            HSIpBindings dato = (HSIpBindings) Parametros.getEditando();
            chkEnableAddIPBin.setChecked(!dato.isDisabled());
            idHSIPBindings.setText(dato.getId());
            txtMacAddressAddIPBin.setText(dato.getMacAddress());
            txtAddressAddIPBin.setText(dato.getAddress());
            txtToAddressAddIPBin.setText(dato.getToAddress());
            // Type positions follow the list built in cargar(): blocked 0, bypassed 1, regular 2.
            // Any other value leaves the spinner where cargar() put it, on position 2.
            String tipo_ = dato.getType().trim();
            if (tipo_.equals("blocked")) {
                cmbTypeAddHSIPBin.setSelection(0);
            } else if (tipo_.equals("bypassed")) {
                cmbTypeAddHSIPBin.setSelection(1);
            } else if (tipo_.equals("regular")) {
                cmbTypeAddHSIPBin.setSelection(2);
            }
            // Server search as in the user form; no match leaves pos 0, the entry all.
            int pos = 0;
            for (int i = 0; i < listcmbServerAddHSIpBin.size(); i++) {
                if (listcmbServerAddHSIpBin.get(i).trim().equals(dato.getServer().trim())) {
                    pos = i;
                    break;
                }
            }
            cmbServerAddHSIPBin.setSelection(pos);
            txtCommentAddIPBin.setText(dato.getComentario());
        }
    }

    /**
     * Sends an add command containing every field, without checks and without an edit mode. The
     * three peer and route boxes are sent as true or false, and default-route-distance is sent as
     * typed, so an empty field yields an empty value.
     */
    public void validarDHCPC() {
        CheckBox chkEnableAddDHCPC = (CheckBox) findViewById(R.id.chkEnableAddDHCPC);
        Spinner cmbInterfaceAddDHCPC = (Spinner) findViewById(R.id.cmbInterfaceAddDHCPC);
        EditText txtHostNameAddDHCPC = (EditText) findViewById(R.id.txtHostNameAddDHCPC);
        EditText txtClientIDAddDHCPC = (EditText) findViewById(R.id.txtClientIDAddDHCPC);
        CheckBox chkPeerDNSAddDHCPC = (CheckBox) findViewById(R.id.chkPeerDNSAddDHCPC);
        CheckBox chkPeerNTPAddDHCPC = (CheckBox) findViewById(R.id.chkPeerNTPAddDHCPC);
        CheckBox chkDefaultRouterAddDHCPC = (CheckBox) findViewById(R.id.chkDefaultRouterAddDHCPC);
        EditText txtDefaultRouterAddDHCPC = (EditText) findViewById(R.id.txtDefaultRouterAddDHCPC);
        EditText txtCommentAddDHCPC = (EditText) findViewById(R.id.txtCommentAddDHCPC);
        String comando = "/ip/dhcp-client/add " +
                "interface=\"" + cmbInterfaceAddDHCPC.getSelectedItem().toString().trim() + "\" " +
                "host-name=\"" + txtHostNameAddDHCPC.getText().toString().trim() + "\" " +
                "client-id=\"" + txtClientIDAddDHCPC.getText().toString().trim() + "\" " +
                "use-peer-dns=" + String.valueOf(chkPeerDNSAddDHCPC.isChecked()) +
                " use-peer-ntp=" + String.valueOf(chkPeerNTPAddDHCPC.isChecked()) +
                " add-default-route=" + String.valueOf(chkDefaultRouterAddDHCPC.isChecked()) +
                " default-route-distance=" + txtDefaultRouterAddDHCPC.getText().toString().trim() +
                " comment=\"" + txtCommentAddDHCPC.getText().toString().trim() + "\"" +
                " disabled=" + !chkEnableAddDHCPC.isChecked();
        ejecutarComandoAdd(comando);
    }

    /**
     * Unlike the hotspot forms, both checks run even on empty text, so the address and the MAC
     * must each pass Parametros' validators before the add command is sent.
     */
    public void validarARPList() {
        CheckBox chkEnableARP = (CheckBox) findViewById(R.id.chkEnableARP);
        EditText txtAddressArp = (EditText) findViewById(R.id.txtAddressArp);
        MaskedEditText txtMacAddressARP = (MaskedEditText) findViewById(R.id.txtMacAddressARP);
        Spinner cmbInterfaceAddIPARP = (Spinner) findViewById(R.id.cmbInterfaceAddIPARP);
        EditText txtCommentARP = (EditText) findViewById(R.id.txtCommentARP);
        if (!Parametros.isValidIP(txtAddressArp.getText().toString().trim())) {
            msj("Error in IP Address - ip address expected!");
        } else if (!Parametros.isValidMac(txtMacAddressARP.getText().toString().trim())) {
            msj("Error in Mac Address - Mac address expected!");
        } else {
            String comando = "/ip/arp/add " +
                    "address=" + txtAddressArp.getText().toString().trim() + " " +
                    "mac-address=" + txtMacAddressARP.getText().toString().trim() + " " +
                    "interface=\"" + cmbInterfaceAddIPARP.getSelectedItem().toString().trim() + "\" " +
                    "comment=\"" + txtCommentARP.getText().toString().trim() + "\"" +
                    " disabled=" + String.valueOf(!chkEnableARP.isChecked());
            ejecutarComandoAdd(comando);
        }
    }

    /**
     * Sends an add command without checks. network is included only when typed, and the address
     * goes unquoted exactly as entered, so a value carrying a prefix length passes through
     * unchanged.
     */
    public void validarIPAddress() {
        CheckBox chkEnableAddIPAddress = (CheckBox) findViewById(R.id.chkEnableAddIPAddress);
        EditText txtAddressAddIPAddress = (EditText) findViewById(R.id.txtAddressAddIPAddress);
        EditText txtNetworkAddIPAddress = (EditText) findViewById(R.id.txtNetworkAddIPAddress);
        Spinner cmbInterfaceAddIPAddress = (Spinner) findViewById(R.id.cmbInterfaceAddIPAddress);
        EditText txtCommentAddIPAddress = (EditText) findViewById(R.id.txtCommentAddIPAddress);
        String comando = "/ip/address/add " +
                "address=" + txtAddressAddIPAddress.getText().toString().trim() + " " +
                "interface=\"" + cmbInterfaceAddIPAddress.getSelectedItem().toString().trim() + "\"" +
                (!txtNetworkAddIPAddress.getText().toString().trim().equals("") ? " network=" + txtNetworkAddIPAddress.getText().toString().trim() : "") +
                " comment=\"" + txtCommentAddIPAddress.getText().toString().trim() + "\"" +
                " disabled=" + String.valueOf(!chkEnableAddIPAddress.isChecked());
        ejecutarComandoAdd(comando);
    }

    /**
     * tipo 0 checks only that a name is present and then sends an add or set command; tipo 1 loads
     * a PPPSecrets from Parametros.getEditando().
     */
    public void validarPPPSecrets(int tipo) {
        EditText idPPPSecrets = (EditText) findViewById(R.id.idPPPSecrets);
        CheckBox chkEnableAddPPPSecret = (CheckBox) findViewById(R.id.chkEnableAddPPPSecret);
        EditText txtNameAddPPPSecret = (EditText) findViewById(R.id.txtNameAddPPPSecret);
        EditText txtPassAddPPPSecret = (EditText) findViewById(R.id.txtPassAddPPPSecret);
        Spinner cmbServiceAddPPPS = (Spinner) findViewById(R.id.cmbServiceAddPPPS);
        EditText txtCallIDAddPPPSecret = (EditText) findViewById(R.id.txtCallIDAddPPPSecret);
        Spinner cmbProfileAddHSPPPS = (Spinner) findViewById(R.id.cmbProfileAddHSPPPS);
        EditText txtLocalAAddPPPSecret = (EditText) findViewById(R.id.txtLocalAAddPPPSecret);
        EditText txtRemoteAAddPPPSecret = (EditText) findViewById(R.id.txtRemoteAAddPPPSecret);
        EditText txtRoutesAddPPPSecret = (EditText) findViewById(R.id.txtRoutesAddPPPSecret);
        EditText txtLimitInAddPPPSecret = (EditText) findViewById(R.id.txtLimitInAddPPPSecret);
        EditText txtLimitOutAddPPPSecret = (EditText) findViewById(R.id.txtLimitOutAddPPPSecret);
        EditText txtCommentAddPPPSecret = (EditText) findViewById(R.id.txtCommentAddPPPSecret);
        if (tipo == 0) {
            String comando = "";
            if (txtNameAddPPPSecret.getText().toString().trim().equals("")) {
                msj("Error in Name - no empty text expected!");
            } else {
                // In the add command, service and profile come from spinners and are omitted only
                // if the selected text is empty; every other optional field is omitted when blank.
                comando = "/ppp/secret/add " +
                        "name=\"" + txtNameAddPPPSecret.getText().toString().trim() + "\"" +
                        (!txtPassAddPPPSecret.getText().toString().trim().equals("") ? " password=\"" + txtPassAddPPPSecret.getText().toString().trim() + "\"" : "") +
                        (!cmbServiceAddPPPS.getSelectedItem().toString().trim().equals("") ? " service=" + cmbServiceAddPPPS.getSelectedItem().toString().trim() : "") +
                        (!txtCallIDAddPPPSecret.getText().toString().trim().equals("") ? " caller-id=\"" + txtCallIDAddPPPSecret.getText().toString().trim() + "\"" : "") +
                        (!cmbProfileAddHSPPPS.getSelectedItem().toString().trim().equals("") ? " profile=\"" + cmbProfileAddHSPPPS.getSelectedItem().toString().trim() + "\"" : "") +
                        (!txtLocalAAddPPPSecret.getText().toString().trim().equals("") ? " local-address=" + txtLocalAAddPPPSecret.getText().toString().trim() : "") +
                        (!txtRemoteAAddPPPSecret.getText().toString().trim().equals("") ? " remote-address=" + txtRemoteAAddPPPSecret.getText().toString().trim() : "") +
                        (!txtRoutesAddPPPSecret.getText().toString().trim().equals("") ? " routes=" + txtRoutesAddPPPSecret.getText().toString().trim() : "") +
                        (!txtLimitInAddPPPSecret.getText().toString().trim().equals("") ? " limit-bytes-in=" + txtLimitInAddPPPSecret.getText().toString().trim() : "") +
                        (!txtLimitOutAddPPPSecret.getText().toString().trim().equals("") ? " limit-bytes-out=" + txtLimitOutAddPPPSecret.getText().toString().trim() : "") +
                        " comment=\"" + txtCommentAddPPPSecret.getText().toString().trim() + "\"" +
                        " disabled=" + String.valueOf(!chkEnableAddPPPSecret.isChecked());
                if (editar) {
                    // The set command always sends service, resets a blank password, caller-id,
                    // profile or routes to "" and blank byte limits to 0. Blank local and remote
                    // addresses are still omitted here, so those two keep whatever the router
                    // holds.
                    comando = "/ppp/secret/set " +
                            ".id=" + idPPPSecrets.getText().toString().trim() + " " +
                            "name=\"" + txtNameAddPPPSecret.getText().toString().trim() + "\" " +
                            "service=" + cmbServiceAddPPPS.getSelectedItem().toString().trim() +
                            (!txtPassAddPPPSecret.getText().toString().trim().equals("") ? " password=\"" + txtPassAddPPPSecret.getText().toString().trim() + "\"" : " password=\"\"") +
                            (!txtCallIDAddPPPSecret.getText().toString().trim().equals("") ? " caller-id=\"" + txtCallIDAddPPPSecret.getText().toString().trim() + "\"" : " caller-id=\"\"") +
                            (!cmbProfileAddHSPPPS.getSelectedItem().toString().trim().equals("") ? " profile=\"" + cmbProfileAddHSPPPS.getSelectedItem().toString().trim() + "\"" : " profile=\"\"") +
                            (!txtLocalAAddPPPSecret.getText().toString().trim().equals("") ? " local-address=" + txtLocalAAddPPPSecret.getText().toString().trim() : "") +
                            (!txtRemoteAAddPPPSecret.getText().toString().trim().equals("") ? " remote-address=" + txtRemoteAAddPPPSecret.getText().toString().trim() : "") +
                            (!txtRoutesAddPPPSecret.getText().toString().trim().equals("") ? " routes=" + txtRoutesAddPPPSecret.getText().toString().trim() : " routes=\"\"") +
                            (!txtLimitInAddPPPSecret.getText().toString().trim().equals("") ? " limit-bytes-in=" + txtLimitInAddPPPSecret.getText().toString().trim() : " limit-bytes-in=0") +
                            (!txtLimitOutAddPPPSecret.getText().toString().trim().equals("") ? " limit-bytes-out=" + txtLimitOutAddPPPSecret.getText().toString().trim() : " limit-bytes-out=0") +
                            " comment=\"" + txtCommentAddPPPSecret.getText().toString().trim() + "\"" +
                            " disabled=" + String.valueOf(!chkEnableAddPPPSecret.isChecked());
                }
                ejecutarComandoAdd(comando);
            }
        } else if (tipo == 1) {
            PPPSecrets dato = (PPPSecrets) Parametros.getEditando();
            chkEnableAddPPPSecret.setChecked(!dato.isDisabled());
            idPPPSecrets.setText(dato.getId());
            txtNameAddPPPSecret.setText(dato.getName());
            txtPassAddPPPSecret.setText(dato.getPassword());
            // Service positions follow the list built in cargar(), from any at 0 to sstp at 6. An
            // unknown service keeps position 0, which cargar() selected.
            String servicio = dato.getService().trim();
            if (servicio.equals("any")) {
                cmbServiceAddPPPS.setSelection(0);
            } else if (servicio.equals("async")) {
                cmbServiceAddPPPS.setSelection(1);
            } else if (servicio.equals("l2tp")) {
                cmbServiceAddPPPS.setSelection(2);
            } else if (servicio.equals("ovpn")) {
                cmbServiceAddPPPS.setSelection(3);
            } else if (servicio.equals("pppoe")) {
                cmbServiceAddPPPS.setSelection(4);
            } else if (servicio.equals("pptp")) {
                cmbServiceAddPPPS.setSelection(5);
            } else if (servicio.equals("sstp")) {
                cmbServiceAddPPPS.setSelection(6);
            }
            txtCallIDAddPPPSecret.setText(dato.getCallerId());
            // A profile missing from the list selects the first profile the router returned.
            int pos = 0;
            for (int i = 0; i < listcmbProfileAddHSPPPS.size(); i++) {
                if (listcmbProfileAddHSPPPS.get(i).trim().equals(dato.getProfile().trim())) {
                    pos = i;
                    break;
                }
            }
            cmbProfileAddHSPPPS.setSelection(pos);
            txtLocalAAddPPPSecret.setText(dato.getLocalAddress());
            txtRemoteAAddPPPSecret.setText(dato.getRemoteAddress());
            txtRoutesAddPPPSecret.setText(dato.getRoutes());
            txtLimitInAddPPPSecret.setText(dato.getLimitBytesIn());
            txtLimitOutAddPPPSecret.setText(dato.getLimitBytesOut());
            txtCommentAddPPPSecret.setText(dato.getComentario());
        }
    }

    /**
     * tipo 0 sends name, address, ttl, comment and disabled without checks, either as an add or as
     * a set with .id; tipo 1 loads a DNSStatic from Parametros.getEditando().
     */
    public void validarDNSStatic(int tipo) {
        CheckBox chkEnableAddDNSStatic = (CheckBox) findViewById(R.id.chkEnableAddDNSStatic);
        EditText idDNSStatic = (EditText) findViewById(R.id.idDNSStatic);
        EditText txtNameAddDNSStatic = (EditText) findViewById(R.id.txtNameAddDNSStatic);
        EditText txtAddressAddDNSStatic = (EditText) findViewById(R.id.txtAddressAddDNSStatic);
        EditText txtTTLAddDNSStatic = (EditText) findViewById(R.id.txtTTLAddDNSStatic);
        EditText txtCommentAddDNSStatic = (EditText) findViewById(R.id.txtCommentAddDNSStatic);
        if (tipo == 0) {
            String comando = "/ip/dns/static/add " +
                    "name=\"" + txtNameAddDNSStatic.getText().toString().trim() + "\" " +
                    "address=" + txtAddressAddDNSStatic.getText().toString().trim() + " " +
                    "ttl=\"" + txtTTLAddDNSStatic.getText().toString().trim() + "\" " +
                    "comment=\"" + txtCommentAddDNSStatic.getText().toString().trim() + "\"" +
                    " disabled=" + !chkEnableAddDNSStatic.isChecked();
            if (editar) {
                comando = "/ip/dns/static/set " +
                        ".id=" + idDNSStatic.getText().toString().trim() + " " +
                        "name=\"" + txtNameAddDNSStatic.getText().toString().trim() + "\" " +
                        "address=" + txtAddressAddDNSStatic.getText().toString().trim() + " " +
                        "ttl=\"" + txtTTLAddDNSStatic.getText().toString().trim() + "\" " +
                        "comment=\"" + txtCommentAddDNSStatic.getText().toString().trim() + "\"" +
                        " disabled=" + !chkEnableAddDNSStatic.isChecked();
            }
            ejecutarComandoAdd(comando);
        } else if (tipo == 1) {
            DNSStatic dato = (DNSStatic) Parametros.getEditando();
            chkEnableAddDNSStatic.setChecked(!dato.isDisabled());
            idDNSStatic.setText(dato.getId());
            txtNameAddDNSStatic.setText(dato.getName());
            txtAddressAddDNSStatic.setText(dato.getAddress());
            txtTTLAddDNSStatic.setText(dato.getTtl());
            txtCommentAddDNSStatic.setText(dato.getComentario());
        }
    }

    /**
     * Adds an entry to the address list named in the auto-complete text, which the spinner set up
     * in cargar() can fill. An empty address is sent as 0.0.0.0. This form has no edit mode and no
     * checks.
     */
    public void validarFwAddressLists() {
        CheckBox chkEnableFwAddressLists = (CheckBox) findViewById(R.id.chkEnableFwAddressLists);
        AutoCompleteTextView txtNameFwAddressLists = (AutoCompleteTextView) findViewById(R.id.txtNameFwAddressLists);
        EditText txtAddressFwAddressLists = (EditText) findViewById(R.id.txtAddressFwAddressLists);
        EditText txtCommentFwAddressLists = (EditText) findViewById(R.id.txtCommentFwAddressLists);
        String comando = "/ip/firewall/address-list/add " +
                "list=\"" + txtNameFwAddressLists.getText().toString().trim() + "\"" +
                (!txtAddressFwAddressLists.getText().toString().trim().equals("") ? " address=" + txtAddressFwAddressLists.getText().toString().trim() : " address=0.0.0.0") +
                " comment=\"" + txtCommentFwAddressLists.getText().toString().trim() + "\"" +
                " disabled=" + String.valueOf(!chkEnableFwAddressLists.isChecked());
        ejecutarComandoAdd(comando);
    }

    /**
     * tipo 0 builds an access-list add or set command, adding the VLAN properties according to the
     * router's version; tipo 1 loads a WAccessList from Parametros.getEditando().
     */
    public void validarWAccList(int tipo) {
        CheckBox chkEnableWAccList = (CheckBox) findViewById(R.id.chkEnableWAccList);
        EditText idWAccList = (EditText) findViewById(R.id.idWAccList);
        EditText txtMacAddressWAccList = (EditText) findViewById(R.id.txtMacAddressWAccList);
        Spinner cmbInterfaceAddWAccList = (Spinner) findViewById(R.id.cmbInterfaceAddWAccList);
        EditText txtSignalStreWAccList = (EditText) findViewById(R.id.txtSignalStreWAccList);
        EditText txtApTxLimit = (EditText) findViewById(R.id.txtApTxLimit);
        EditText txtClientTxLimit = (EditText) findViewById(R.id.txtClientTxLimit);
        CheckBox chkAutentiWAccList = (CheckBox) findViewById(R.id.chkAutentiWAccList);
        CheckBox chkForwarWAccList = (CheckBox) findViewById(R.id.chkForwarWAccList);
        Spinner cmbVlanMode = (Spinner) findViewById(R.id.cmbVlanMode);
        EditText txtVlanID = (EditText) findViewById(R.id.txtVlanID);
        Spinner cmbPrivatekey = (Spinner) findViewById(R.id.cmbPrivatekey);
        EditText txtPriateKey = (EditText) findViewById(R.id.txtPriateKey);
        EditText txtPreKey = (EditText) findViewById(R.id.txtPreKey);
        EditText txtProtectionKey = (EditText) findViewById(R.id.txtProtectionKey);
        EditText txtCommentWAccList = (EditText) findViewById(R.id.txtCommentWAccList);
        if (tipo == 0) {
            // vlan-id y vlan-mode solo se envian a partir de la version 6.30
            String versionactual = Parametros.getVersion().trim();
            // The major number is the text before the first dot. Any major above 6 passes; for 6,
            // as in "6.30", the minor part decides.
            int mayor = Integer.valueOf(versionactual.substring(0, versionactual.indexOf(".")));
            // Traces: 7.1 gives mayor 7 and passes. 6.30 gives menor 30, above 29, and passes.
            // 6.29.1 gives menor 29.1, cut to its first two characters 29, and fails. 6.3 gives 3
            // and fails. A major of 5 fails at once. A version text with no dot makes substring
            // throw.
            boolean version = mayor >= 6;
            if (mayor == 6) {
                String menor = versionactual.substring(versionactual.indexOf(".") + 1);
                version = Integer.valueOf(menor.length() > 2 ? menor.substring(0, 2) : menor) > 29 ? true : false;
            }
            String vlan_s = "";
            if (version) {
                // The spinner labels use spaces, which become hyphens here, so use service tag is
                // sent as use-service-tag, the spelling that tipo 1 matches when loading.
                vlan_s = " vlan-id=" + txtVlanID.getText().toString().trim() + " vlan-mode=" + cmbVlanMode.getSelectedItem().toString().trim().replace(" ", "-");
            }
            // A blank MAC becomes the all-zero MAC and blank tx limits become 0; signal-range is
            // sent as typed. authentication and forwarding are sent as yes or no from the two
            // boxes.
            String comando = "/interface/wireless/access-list/add " +
                    "mac-address=" + (txtMacAddressWAccList.getText().toString().trim().equals("") ? "00:00:00:00:00:00" : txtMacAddressWAccList.getText().toString().trim()) + " " +
                    "interface=\"" + cmbInterfaceAddWAccList.getSelectedItem().toString().trim() + "\" " +
                    "signal-range=" + txtSignalStreWAccList.getText().toString().trim() + " " +
                    "ap-tx-limit=" + (txtApTxLimit.getText().toString().trim().equals("") ? "0" : txtApTxLimit.getText().toString().trim()) + " " +
                    "client-tx-limit=" + (txtClientTxLimit.getText().toString().trim().equals("") ? "0" : txtClientTxLimit.getText().toString().trim()) + " " +
                    "authentication=" + (chkAutentiWAccList.isChecked() ? "yes" : "no") + " " +
                    "forwarding=" + (chkForwarWAccList.isChecked() ? "yes" : "no") +
                    vlan_s + " " +
                    "private-algo=\"" + cmbPrivatekey.getSelectedItem().toString().trim().replace(" ", "-") + "\" " +
                    "private-key=\"" + txtPriateKey.getText().toString().trim() + "\" " +
                    "private-pre-shared-key=\"" + txtPreKey.getText().toString().trim() + "\" " +
                    "management-protection-key=\"" + txtProtectionKey.getText().toString().trim() + "\" " +
                    "comment=\"" + txtCommentWAccList.getText().toString().trim() + "\"" +
                    " disabled=" + !chkEnableWAccList.isChecked();
            if (editar) {
                // The set command carries the same values with .id first. vlan_s is empty on older
                // versions here as well, so those routers receive no VLAN properties in either
                // command.
                comando = "/interface/wireless/access-list/set " +
                        ".id=" + idWAccList.getText().toString().trim() + " " +
                        "mac-address=" + (txtMacAddressWAccList.getText().toString().trim().equals("") ? "00:00:00:00:00:00" : txtMacAddressWAccList.getText().toString().trim()) + " " +
                        "interface=\"" + cmbInterfaceAddWAccList.getSelectedItem().toString().trim() + "\" " +
                        "signal-range=" + txtSignalStreWAccList.getText().toString().trim() + " " +
                        "ap-tx-limit=" + (txtApTxLimit.getText().toString().trim().equals("") ? "0" : txtApTxLimit.getText().toString().trim()) + " " +
                        "client-tx-limit=" + (!txtClientTxLimit.getText().toString().trim().equals("") ? txtClientTxLimit.getText().toString().trim() : "0") + " " +
                        "authentication=" + (chkAutentiWAccList.isChecked() ? "yes" : "no") +
                        vlan_s + " " +
                        "forwarding=" + (chkForwarWAccList.isChecked() ? "yes" : "no") + " " +
                        "private-algo=\"" + cmbPrivatekey.getSelectedItem().toString().trim().replace(" ", "-") + "\" " +
                        "private-key=\"" + txtPriateKey.getText().toString().trim() + "\" " +
                        "private-pre-shared-key=\"" + txtPreKey.getText().toString().trim() + "\" " +
                        "management-protection-key=\"" + txtProtectionKey.getText().toString().trim() + "\" " +
                        "comment=\"" + txtCommentWAccList.getText().toString().trim() + "\"" +
                        " disabled=" + !chkEnableWAccList.isChecked();
            }
            ejecutarComandoAdd(comando);
        } else if (tipo == 1) {
            WAccessList dato = (WAccessList) Parametros.getEditando();
            chkEnableWAccList.setChecked(!dato.isDisabled());
            idWAccList.setText(dato.getId());
            txtMacAddressWAccList.setText(dato.getMacaddress());
            // Interface search as in the other forms; a missing interface leaves pos 0, the entry
            // all.
            int pos = 0;
            for (int i = 0; i < listcmbInterfaceAddWAccList.size(); i++) {
                if (listcmbInterfaceAddWAccList.get(i).trim().equals(dato.getInterfaces().trim())) {
                    pos = i;
                    break;
                }
            }
            cmbInterfaceAddWAccList.setSelection(pos);
            txtSignalStreWAccList.setText(dato.getSignalrange());
            txtApTxLimit.setText(dato.getAptxlimit());
            txtClientTxLimit.setText(dato.getClienttxlimit());
            // Only an object that has a VLAN mode updates the mode spinner and the VLAN id.
            // Otherwise the spinner keeps position 1, no tag, from cargar(); an unknown mode
            // leaves that selection as well.
            if (dato.getVlanMode() != null) {
                String vlan_m = dato.getVlanMode().trim();
                if (vlan_m.equals("default")) {
                    cmbVlanMode.setSelection(0);
                } else if (vlan_m.equals("no-tag")) {
                    cmbVlanMode.setSelection(1);
                } else if (vlan_m.equals("use-service-tag")) {
                    cmbVlanMode.setSelection(2);
                } else if (vlan_m.equals("use-tag")) {
                    cmbVlanMode.setSelection(3);
                }
                txtVlanID.setText(dato.getVlanID());
            }
            // Each box is checked only when its stored text is exactly true after trimming.
            chkAutentiWAccList.setChecked(dato.getAuthentication().trim().equals("true"));
            chkForwarWAccList.setChecked(dato.getForwarding().trim().equals("true"));
            // The positions follow the algorithm list in cargar(), whose spaces the router stores
            // as hyphens. A value that matches no branch keeps the default, "none" at position 3.
            String priAlgo = dato.getPrivatealgo().trim();
            if (priAlgo.equals("40bit-wep")) {
                cmbPrivatekey.setSelection(0);
            } else if (priAlgo.equals("104bit-wep")) {
                cmbPrivatekey.setSelection(1);
            } else if (priAlgo.equals("aes-ccm")) {
                cmbPrivatekey.setSelection(2);
            } else if (priAlgo.equals("none")) {
                cmbPrivatekey.setSelection(3);
            } else if (priAlgo.equals("tkip")) {
                cmbPrivatekey.setSelection(4);
            }
            txtPriateKey.setText(dato.getPrivatekey());
            txtPreKey.setText(dato.getPrivatepresharedkey());
            txtProtectionKey.setText(dato.getManagementprotectionkey());
            txtCommentWAccList.setText(dato.getComentario());
        }
    }

    /**
     * tipo 0 sends name, MTU, ARP mode, VLAN id, parent interface, service-tag flag, comment and
     * disabled as an add or as a set with .id, without checks. L2MTU and MAC address are shown by
     * tipo 1 but not sent.
     */
    public void validarInterfaceVLAN(int tipo) {
        CheckBox chkEnableInterfaceVLAN = (CheckBox) findViewById(R.id.chkEnableInterfaceVLAN);
        EditText idInterfaceVLAN = (EditText) findViewById(R.id.idInterfaceVLAN);
        EditText txtInterfaceVlanName = (EditText) findViewById(R.id.txtInterfaceVlanName);
        EditText txtInterfaceVlanMTU = (EditText) findViewById(R.id.txtInterfaceVlanMTU);
        TextView txtInterfaceVlanL2MTU = (TextView) findViewById(R.id.txtInterfaceVlanL2MTU);
        TextView txtInterfaceVlanMacAddress = (TextView) findViewById(R.id.txtInterfaceVlanMacAddress);
        Spinner cmbInterfaceVlanArp = (Spinner) findViewById(R.id.cmbInterfaceVlanArp);
        EditText txtInterfaceVlanVlanId = (EditText) findViewById(R.id.txtInterfaceVlanVlanId);
        Spinner cmbInterfaceVlanInterface = (Spinner) findViewById(R.id.cmbInterfaceVlanInterface);
        CheckBox chkInterfaceVlanUseServiceTag = (CheckBox) findViewById(R.id.chkInterfaceVlanUseServiceTag);
        EditText txtCommentInterfaceVLAN = (EditText) findViewById(R.id.txtCommentInterfaceVLAN);
        if (tipo == 0) {
            // arp is sent as the selected label unchanged, so the four labels built in cargar()
            // are also the values sent to the router.
            String comando = "/interface/vlan/add " +
                    "name=\"" + txtInterfaceVlanName.getText().toString().trim() + "\" " +
                    "mtu=" + txtInterfaceVlanMTU.getText().toString().trim() + " " +
                    "arp=" + cmbInterfaceVlanArp.getSelectedItem().toString().trim() + " " +
                    "vlan-id=" + txtInterfaceVlanVlanId.getText().toString().trim() + " " +
                    "interface=\"" + cmbInterfaceVlanInterface.getSelectedItem().toString().trim() + "\" " +
                    "use-service-tag=" + (chkInterfaceVlanUseServiceTag.isChecked() ? "yes" : "no") + " " +
                    "comment=\"" + txtCommentInterfaceVLAN.getText().toString().trim() + "\"" +
                    " disabled=" + !chkEnableInterfaceVLAN.isChecked();
            if (editar) {
                comando = "/interface/vlan/set " +
                        ".id=" + idInterfaceVLAN.getText().toString().trim() + " " +
                        "name=\"" + txtInterfaceVlanName.getText().toString().trim() + "\" " +
                        "mtu=" + txtInterfaceVlanMTU.getText().toString().trim() + " " +
                        "arp=" + cmbInterfaceVlanArp.getSelectedItem().toString().trim() + " " +
                        "vlan-id=" + txtInterfaceVlanVlanId.getText().toString().trim() + " " +
                        "interface=\"" + cmbInterfaceVlanInterface.getSelectedItem().toString().trim() + "\" " +
                        "use-service-tag=" + (chkInterfaceVlanUseServiceTag.isChecked() ? "yes" : "no") + " " +
                        "comment=\"" + txtCommentInterfaceVLAN.getText().toString().trim() + "\"" +
                        " disabled=" + !chkEnableInterfaceVLAN.isChecked();
            }
            ejecutarComandoAdd(comando);
        } else if (tipo == 1) {
            ILVLAN dato = (ILVLAN) Parametros.getEditando();
            chkEnableInterfaceVLAN.setChecked(!dato.isDisabled());
            idInterfaceVLAN.setText(dato.getId());
            txtInterfaceVlanName.setText(dato.getName());
            txtInterfaceVlanMTU.setText(dato.getMtu());
            txtInterfaceVlanL2MTU.setText(dato.getL2mtu());
            txtInterfaceVlanMacAddress.setText(dato.getMacAddress());
            // ARP positions follow cargar()'s list; an unknown mode keeps position 1, enable.
            String arp_ = dato.getArp().trim();
            if (arp_.equals("disable")) {
                cmbInterfaceVlanArp.setSelection(0);
            } else if (arp_.equals("enable")) {
                cmbInterfaceVlanArp.setSelection(1);
            } else if (arp_.equals("proxy-arp")) {
                cmbInterfaceVlanArp.setSelection(2);
            } else if (arp_.equals("reply-only")) {
                cmbInterfaceVlanArp.setSelection(3);
            }
            txtInterfaceVlanVlanId.setText(dato.getvLANId());
            int pos = 0;
            for (int i = 0; i < listcmbInterface.size(); i++) {
                if (listcmbInterface.get(i).trim().equals(dato.getInterfaces().trim())) {
                    pos = i;
                    break;
                }
            }
            cmbInterfaceVlanInterface.setSelection(pos);
            // Boolean.valueOf returns true only for the text true, ignoring case, so any other
            // text or null leaves the box unchecked.
            chkInterfaceVlanUseServiceTag.setChecked(Boolean.valueOf(dato.getTag()));
            txtCommentInterfaceVLAN.setText(dato.getComentario());
        }
    }

    /**
     * tipo 0 sends a bridge add or set built from the form; tipo 1 loads a BriBridge from
     * Parametros.getEditando(). The radio buttons are looked up here into locals that shadow the
     * fields used by cargar().
     */
    public void validarBridge(int tipo) {
        CheckBox chkEnableBridge = (CheckBox) findViewById(R.id.chkEnableBridge);
        EditText idBridge = (EditText) findViewById(R.id.idBridge);
        EditText txtBridgeName = (EditText) findViewById(R.id.txtBridgeName);
        EditText txtBridgeMTU = (EditText) findViewById(R.id.txtBridgeMTU);
        TextView txtBridgeActualMTU = (TextView) findViewById(R.id.txtBridgeActualMTU);
        TextView txtBridgeL2MTU = (TextView) findViewById(R.id.txtBridgeL2MTU);
        TextView txtBridgeMacAddress = (TextView) findViewById(R.id.txtBridgeMacAddress);
        Spinner cmbBridgeArp = (Spinner) findViewById(R.id.cmbBridgeArp);
        EditText txtBridgeAdminMacAddress = (EditText) findViewById(R.id.txtBridgeAdminMacAddress);
        RadioButton radioBridgeSntNone = (RadioButton) findViewById(R.id.radioBridgeSntNone);
        RadioButton radioBridgeSTP = (RadioButton) findViewById(R.id.radioBridgeSTP);
        RadioButton radioBridgeRSTP = (RadioButton) findViewById(R.id.radioBridgeRSTP);
        EditText txtBridgepriority = (EditText) findViewById(R.id.txtBridgepriority);
        EditText txtBridgeMaxMessageAge = (EditText) findViewById(R.id.txtBridgeMaxMessageAge);
        EditText txtBridgeForwardDelay = (EditText) findViewById(R.id.txtBridgeForwardDelay);
        EditText txtBridgeTransmitHoldCount = (EditText) findViewById(R.id.txtBridgeTransmitHoldCount);
        EditText txtBridgeAgeingTime = (EditText) findViewById(R.id.txtBridgeAgeingTime);
        EditText txtCommentBridge = (EditText) findViewById(R.id.txtCommentBridge);
        if (tipo == 0) {
            // The protocol follows the first checked button, in the order none, stp, rstp. The
            // initial rstp is overwritten in every branch, so with no button checked prot is empty
            // and protocol-mode is sent with no value.
            String prot = "rstp";
            if (radioBridgeSntNone.isChecked()) {
                prot = "none";
            } else if (radioBridgeSTP.isChecked()) {
                prot = "stp";
            } else if (radioBridgeRSTP.isChecked()) {
                prot = "rstp";
            } else {
                prot = "";
            }
            String comando = "/interface/bridge/add " +
                    "name=\"" + txtBridgeName.getText().toString().trim() + "\" " +
                    "mtu=" + txtBridgeMTU.getText().toString().trim() + " " +
                    "arp=" + cmbBridgeArp.getSelectedItem().toString().trim() + "" +
                    (!txtBridgeAdminMacAddress.getText().toString().trim().equals("") ? " admin-mac=" + txtBridgeAdminMacAddress.getText().toString().trim() : "") +
                    " protocol-mode=" + prot.trim() + " " +
                    "priority=\"" + txtBridgepriority.getText().toString().trim() + "\" " +
                    "max-message-age=\"" + txtBridgeMaxMessageAge.getText().toString().trim() + "\" " +
                    "forward-delay=\"" + txtBridgeForwardDelay.getText().toString().trim() + "\" " +
                    "transmit-hold-count=" + txtBridgeTransmitHoldCount.getText().toString().trim() + " " +
                    "ageing-time=\"" + txtBridgeAgeingTime.getText().toString().trim() + "\" " +
                    "comment=\"" + txtCommentBridge.getText().toString().trim() + "\"" +
                    " disabled=" + !chkEnableBridge.isChecked();
            if (editar) {
                comando = "/interface/bridge/set " +
                        ".id=" + idBridge.getText().toString().trim() + " " +
                        "name=\"" + txtBridgeName.getText().toString().trim() + "\" " +
                        "mtu=" + txtBridgeMTU.getText().toString().trim() + " " +
                        "arp=" + cmbBridgeArp.getSelectedItem().toString().trim() + " " +
                        "admin-mac=\"" + txtBridgeAdminMacAddress.getText().toString().trim() + "\" " +
                        "protocol-mode=" + prot.trim() + " " +
                        "priority=\"" + txtBridgepriority.getText().toString().trim() + "\" " +
                        "max-message-age=\"" + txtBridgeMaxMessageAge.getText().toString().trim() + "\" " +
                        "forward-delay=\"" + txtBridgeForwardDelay.getText().toString().trim() + "\" " +
                        "transmit-hold-count=" + txtBridgeTransmitHoldCount.getText().toString().trim() + " " +
                        "ageing-time=\"" + txtBridgeAgeingTime.getText().toString().trim() + "\" " +
                        "comment=\"" + txtCommentBridge.getText().toString().trim() + "\"" +
                        " disabled=" + !chkEnableBridge.isChecked();
            }
            ejecutarComandoAdd(comando);
        } else if (tipo == 1) {
            BriBridge dato = (BriBridge) Parametros.getEditando();
            chkEnableBridge.setChecked(!dato.isDisabled());
            idBridge.setText(dato.getId());
            txtBridgeName.setText(dato.getName());
            txtBridgeMTU.setText(dato.getMtu());
            txtBridgeActualMTU.setText(dato.getActual_mtu());
            txtBridgeL2MTU.setText(dato.getL2mtu());
            txtBridgeMacAddress.setText(dato.getMacaddress());
            // This list uses disabled and enabled, unlike the VLAN form's disable and enable, and
            // the stored value is compared without trimming. An unmatched value keeps position 1,
            // enabled, from cargar().
            String arp_ = dato.getArp();
            if (arp_.equals("disabled")) {
                cmbBridgeArp.setSelection(0);
            } else if (arp_.equals("enabled")) {
                cmbBridgeArp.setSelection(1);
            } else if (arp_.equals("proxy-arp")) {
                cmbBridgeArp.setSelection(2);
            } else if (arp_.equals("reply-only")) {
                cmbBridgeArp.setSelection(3);
            }
            txtBridgeAdminMacAddress.setText(dato.getAdmin_mac());
            // All three buttons are set explicitly because setChecked() does not run the click
            // listeners that otherwise uncheck the other two. An unknown mode leaves rstp, which
            // cargar() checked.
            String protMode = dato.getProtocolMode();
            if (protMode.equals("none")) {
                radioBridgeSntNone.setChecked(true);
                radioBridgeSTP.setChecked(false);
                radioBridgeRSTP.setChecked(false);
            } else if (protMode.equals("stp")) {
                radioBridgeSntNone.setChecked(false);
                radioBridgeSTP.setChecked(true);
                radioBridgeRSTP.setChecked(false);
            } else if (protMode.equals("rstp")) {
                radioBridgeSntNone.setChecked(false);
                radioBridgeSTP.setChecked(false);
                radioBridgeRSTP.setChecked(true);
            }
            txtBridgepriority.setText(dato.getPriority());
            txtBridgeMaxMessageAge.setText(dato.getMax_message_age());
            txtBridgeForwardDelay.setText(dato.getForward_delay());
            txtBridgeTransmitHoldCount.setText(dato.getTransmit_hold_count());
            txtBridgeAgeingTime.setText(dato.getAgeing_time());
            txtCommentBridge.setText(dato.getComentario());
        }
    }

    /**
     * tipo 0 sends a bridge-port add or set whose auto-isolate part depends on the router's
     * version; tipo 1 loads a BriPorts from Parametros.getEditando().
     */
    public void validarBridgePorts(int tipo) {
        CheckBox chkEnableBridgePorts = (CheckBox) findViewById(R.id.chkEnableBridgePorts);
        EditText idBridgePorts = (EditText) findViewById(R.id.idBridgePorts);
        Spinner cmbBridgePortsInterface = (Spinner) findViewById(R.id.cmbBridgePortsInterface);
        Spinner cmbBridgePortsBridge = (Spinner) findViewById(R.id.cmbBridgePortsBridge);
        EditText txtBridgePortsPriority = (EditText) findViewById(R.id.txtBridgePortsPriority);
        EditText txtBridgePortsPathCost = (EditText) findViewById(R.id.txtBridgePortsPathCost);
        TextView txtBridgePortsHorizon = (TextView) findViewById(R.id.txtBridgePortsHorizon);
        Spinner cmbBridgePortsEdge = (Spinner) findViewById(R.id.cmbBridgePortsEdge);
        Spinner cmbBridgePortsPointToPoint = (Spinner) findViewById(R.id.cmbBridgePortsPointToPoint);
        Spinner cmbBridgePortsExtrenalFdb = (Spinner) findViewById(R.id.cmbBridgePortsExtrenalFdb);
        CheckBox chkAutoIsolate = (CheckBox) findViewById(R.id.chkAutoIsolate);
        EditText txtCommentBridgePorts = (EditText) findViewById(R.id.txtCommentBridgePorts);
        if (tipo == 0) {
            // auto-isolate solo se envia a partir de la version 6.11
            String bridgeap = Parametros.getVersion().trim();
            int mayor = Integer.valueOf(bridgeap.substring(0, bridgeap.indexOf(".")));
            // Same version test as the access list, with 10 as the limit: 6.11 passes, 6.10 and
            // 6.7 fail, and any major above 6 passes. A version with no dot makes substring throw
            // here too.
            boolean version = mayor >= 6;
            if (mayor == 6) {
                String menor = bridgeap.substring(bridgeap.indexOf(".") + 1);
                version = Integer.valueOf(menor.length() > 2 ? menor.substring(0, 2) : menor) > 10 ? true : false;
            }
            String auto_is = "";
            if (version) {
                auto_is = " auto-isolate=" + (chkAutoIsolate.isChecked() ? "yes" : "no");
            }
            // Priority and horizon are sent only when not empty, while path-cost is always sent,
            // quoted, even when blank. The edge label's spaces become hyphens, so no discover is
            // sent as no-discover.
            String comando = "/interface/bridge/port/add " +
                    "interface=\"" + cmbBridgePortsInterface.getSelectedItem().toString().trim() + "\" " +
                    "bridge=\"" + cmbBridgePortsBridge.getSelectedItem().toString().trim() + "\"" +
                    (txtBridgePortsPriority.getText().toString().trim().equals("") ? "" : " priority=\"" + txtBridgePortsPriority.getText().toString().trim() + "\"") +
                    " path-cost=\"" + txtBridgePortsPathCost.getText().toString().trim() + "\"" +
                    (txtBridgePortsHorizon.getText().toString().trim().equals("") ? "" : " horizon=\"" + txtBridgePortsHorizon.getText().toString().trim() + "\"") +
                    " edge=\"" + cmbBridgePortsEdge.getSelectedItem().toString().trim().replace(" ", "-") + "\" " +
                    "point-to-point=\"" + cmbBridgePortsPointToPoint.getSelectedItem().toString().trim() + "\" " +
                    "external-fdb=\"" + cmbBridgePortsExtrenalFdb.getSelectedItem().toString().trim() + "\"" +
                    auto_is + " " +
                    "comment=\"" + txtCommentBridgePorts.getText().toString().trim() + "\"" +
                    " disabled=" + !chkEnableBridgePorts.isChecked();
            if (editar) {
                comando = "/interface/bridge/port/set " +
                        ".id=" + idBridgePorts.getText().toString().trim() + " " +
                        "interface=\"" + cmbBridgePortsInterface.getSelectedItem().toString().trim() + "\" " +
                        "bridge=\"" + cmbBridgePortsBridge.getSelectedItem().toString().trim() + "\"" +
                        (txtBridgePortsPriority.getText().toString().trim().equals("") ? "" : " priority=\"" + txtBridgePortsPriority.getText().toString().trim() + "\"") +
                        " path-cost=\"" + txtBridgePortsPathCost.getText().toString().trim() + "\"" +
                        (!txtBridgePortsHorizon.getText().toString().trim().equals("") ? " horizon=\"" + txtBridgePortsHorizon.getText().toString().trim() + "\"" : "") +
                        " edge=\"" + cmbBridgePortsEdge.getSelectedItem().toString().trim().replace(" ", "-") + "\" " +
                        "point-to-point=\"" + cmbBridgePortsPointToPoint.getSelectedItem().toString().trim() + "\" " +
                        "external-fdb=\"" + cmbBridgePortsExtrenalFdb.getSelectedItem().toString().trim() + "\"" +
                        auto_is + " " +
                        "comment=\"" + txtCommentBridgePorts.getText().toString().trim() + "\"" +
                        " disabled=" + !chkEnableBridgePorts.isChecked();
            }
            ejecutarComandoAdd(comando);
        } else if (tipo == 1) {
            BriPorts dato = (BriPorts) Parametros.getEditando();
            chkEnableBridgePorts.setChecked(!dato.isDisabled());
            idBridgePorts.setText(dato.getId());
            // Two searches place the interface and bridge spinners; each falls back to position 0,
            // the first name the router returned.
            int pos = 0;
            for (int i = 0; i < listcmbInterfaceBriPort.size(); i++) {
                if (listcmbInterfaceBriPort.get(i).trim().equals(dato.getInterfaces().trim())) {
                    pos = i;
                    break;
                }
            }
            cmbBridgePortsInterface.setSelection(pos);
            pos = 0;
            for (int i = 0; i < listcmbBridPort.size(); i++) {
                if (listcmbBridPort.get(i).trim().equals(dato.getBridge().trim())) {
                    pos = i;
                    break;
                }
            }
            cmbBridgePortsBridge.setSelection(pos);
            txtBridgePortsPriority.setText(dato.getPriority());
            txtBridgePortsPathCost.setText(dato.getPathCost());
            txtBridgePortsHorizon.setText(dato.getHorizon());
            // Edge, point-to-point and external-fdb positions follow the lists in cargar(), and
            // these values are compared untrimmed. An unmatched value keeps position 0, auto.
            String edge = dato.getEdge();
            if (edge.equals("auto")) {
                cmbBridgePortsEdge.setSelection(0);
            } else if (edge.equals("no")) {
                cmbBridgePortsEdge.setSelection(1);
            } else if (edge.equals("no-discover")) {
                cmbBridgePortsEdge.setSelection(2);
            } else if (edge.equals("yes")) {
                cmbBridgePortsEdge.setSelection(3);
            } else if (edge.equals("yes-discover")) {
                cmbBridgePortsEdge.setSelection(4);
            }
            String pointToPoint = dato.getPointToPoint();
            if (pointToPoint.equals("auto")) {
                cmbBridgePortsPointToPoint.setSelection(0);
            } else if (pointToPoint.equals("no")) {
                cmbBridgePortsPointToPoint.setSelection(1);
            } else if (pointToPoint.equals("yes")) {
                cmbBridgePortsPointToPoint.setSelection(2);
            }
            String extrenalFdb = dato.getExternalFdb();
            if (extrenalFdb.equals("auto")) {
                cmbBridgePortsExtrenalFdb.setSelection(0);
            } else if (extrenalFdb.equals("no")) {
                cmbBridgePortsExtrenalFdb.setSelection(1);
            } else if (extrenalFdb.equals("yes")) {
                cmbBridgePortsExtrenalFdb.setSelection(2);
            }
            // An empty auto-isolate reads as unchecked; otherwise only true, in any letter case,
            // checks the box.
            chkAutoIsolate.setChecked(dato.getAutoIsolate().trim().equals("") ? false : Boolean.valueOf(dato.getAutoIsolate()));
            txtCommentBridgePorts.setText(dato.getComentario());
        }
    }

    /**
     * Adds a PPTP server binding with name, user, comment and disabled, without checks and without
     * an edit mode. The SSTP, L2TP and OVPN methods below have the same shape with their own paths
     * and views.
     */
    public void validarpptp_server() {
        CheckBox chkEnablepptp_server = (CheckBox) findViewById(R.id.chkEnablepptp_server);
        EditText txtInterfacePPTPserverBindingName = (EditText) findViewById(R.id.txtInterfacePPTPserverBindingName);
        EditText txtInterfacePPTPserverBindingUser = (EditText) findViewById(R.id.txtInterfacePPTPserverBindingUser);
        EditText txtCommentpptp_server = (EditText) findViewById(R.id.txtCommentpptp_server);
        String comando = "/interface/pptp-server/add " +
                "name=\"" + txtInterfacePPTPserverBindingName.getText().toString().trim() + "\" " +
                "user=\"" + txtInterfacePPTPserverBindingUser.getText().toString().trim() + "\" " +
                "comment=\"" + txtCommentpptp_server.getText().toString().trim() + "\"" +
                " disabled=" + String.valueOf(!chkEnablepptp_server.isChecked());
        ejecutarComandoAdd(comando);
    }

    /**
     * Same shape as validarpptp_server(), on the SSTP server path and its views.
     */
    public void validarsstp_server() {
        CheckBox chkEnablesstp_server = (CheckBox) findViewById(R.id.chkEnablesstp_server);
        EditText txtInterfaceSSTPserverBindingName = (EditText) findViewById(R.id.txtInterfaceSSTPserverBindingName);
        EditText txtInterfaceSSTPserverBindingUser = (EditText) findViewById(R.id.txtInterfaceSSTPserverBindingUser);
        EditText txtCommentsstp_server = (EditText) findViewById(R.id.txtCommentsstp_server);
        String comando = "/interface/sstp-server/add " +
                "name=\"" + txtInterfaceSSTPserverBindingName.getText().toString().trim() + "\" " +
                "user=\"" + txtInterfaceSSTPserverBindingUser.getText().toString().trim() + "\" " +
                "comment=\"" + txtCommentsstp_server.getText().toString().trim() + "\"" +
                " disabled=" + String.valueOf(!chkEnablesstp_server.isChecked());
        ejecutarComandoAdd(comando);
    }

    /**
     * Same shape, on the L2TP server path and its views.
     */
    public void validarl2tp_server() {
        CheckBox chkEnablel2tp_server = (CheckBox) findViewById(R.id.chkEnablel2tp_server);
        EditText txtInterfaceL2TPserverBindingName = (EditText) findViewById(R.id.txtInterfaceL2TPserverBindingName);
        EditText txtInterfaceL2TPserverBindingUser = (EditText) findViewById(R.id.txtInterfaceL2TPserverBindingUser);
        EditText txtCommentl2tp_server = (EditText) findViewById(R.id.txtCommentl2tp_server);
        String comando = "/interface/l2tp-server/add " +
                "name=\"" + txtInterfaceL2TPserverBindingName.getText().toString().trim() + "\" " +
                "user=\"" + txtInterfaceL2TPserverBindingUser.getText().toString().trim() + "\" " +
                "comment=\"" + txtCommentl2tp_server.getText().toString().trim() + "\"" +
                " disabled=" + String.valueOf(!chkEnablel2tp_server.isChecked());
        ejecutarComandoAdd(comando);
    }

    /**
     * Same shape, on the OVPN server path and its views.
     */
    public void validarovpn_server() {
        CheckBox chkEnableovpn_server = (CheckBox) findViewById(R.id.chkEnableovpn_server);
        EditText txtInterfaceOVPNserverBindingName = (EditText) findViewById(R.id.txtInterfaceOVPNserverBindingName);
        EditText txtInterfaceOVPNserverBindingUser = (EditText) findViewById(R.id.txtInterfaceOVPNserverBindingUser);
        EditText txtCommentovpn_server = (EditText) findViewById(R.id.txtCommentovpn_server);
        String comando = "/interface/ovpn-server/add " +
                "name=\"" + txtInterfaceOVPNserverBindingName.getText().toString().trim() + "\" " +
                "user=\"" + txtInterfaceOVPNserverBindingUser.getText().toString().trim() + "\" " +
                "comment=\"" + txtCommentovpn_server.getText().toString().trim() + "\"" +
                " disabled=" + String.valueOf(!chkEnableovpn_server.isChecked());
        ejecutarComandoAdd(comando);
    }

    /**
     * The PPPoE binding also sends the service name typed in its own field, quoted.
     */
    public void validarpppoe_server() {
        CheckBox chkEnablepppoe_server = (CheckBox) findViewById(R.id.chkEnablepppoe_server);
        EditText txtInterfacePPPoEserverBindingName = (EditText) findViewById(R.id.txtInterfacePPPoEserverBindingName);
        EditText txtInterfacePPPoEserverBindingUser = (EditText) findViewById(R.id.txtInterfacePPPoEserverBindingUser);
        EditText txtInterfacePPPoEserverBindingService = (EditText) findViewById(R.id.txtInterfacePPPoEserverBindingService);
        EditText txtCommentpppoe_server = (EditText) findViewById(R.id.txtCommentpppoe_server);
        String comando = "/interface/pppoe-server/add " +
                "name=\"" + txtInterfacePPPoEserverBindingName.getText().toString().trim() + "\" " +
                "user=\"" + txtInterfacePPPoEserverBindingUser.getText().toString().trim() + "\" " +
                "service=\"" + txtInterfacePPPoEserverBindingService.getText().toString().trim() + "\" " +
                "comment=\"" + txtCommentpppoe_server.getText().toString().trim() + "\"" +
                " disabled=" + String.valueOf(!chkEnablepppoe_server.isChecked());
        ejecutarComandoAdd(comando);
    }

    /**
     * tipo 0 builds a simple-queue add or set whose property names and priority format depend on
     * the router's major version; tipo 1 loads a QUSimple from Parametros.getEditando() and places
     * its three spinners.
     */
    public void validarSimpleQueues(int tipo) {
        CheckBox chkEnableAddQUSimple = (CheckBox) findViewById(R.id.chkEnableAddQUSimple);
        EditText idSimpleQueues = (EditText) findViewById(R.id.idSimpleQueues);
        EditText txtNameQS = (EditText) findViewById(R.id.txtNameQS);
        AutoCompleteTextView txtTarget = (AutoCompleteTextView) findViewById(R.id.txtTarget);
        AutoCompleteTextView txtDstQS = (AutoCompleteTextView) findViewById(R.id.txtDstQS);
        AutoCompleteTextView txtMaxLimitTU = (AutoCompleteTextView) findViewById(R.id.txtMaxLimitTU);
        AutoCompleteTextView txtMaxLimitTD = (AutoCompleteTextView) findViewById(R.id.txtMaxLimitTD);
        AutoCompleteTextView txtPacketMarks = (AutoCompleteTextView) findViewById(R.id.txtPacketMarks);
        AutoCompleteTextView txtLimitAtTU = (AutoCompleteTextView) findViewById(R.id.txtLimitAtTU);
        AutoCompleteTextView txtLimitAtTD = (AutoCompleteTextView) findViewById(R.id.txtLimitAtTD);
        EditText txtPriorityTU = (EditText) findViewById(R.id.txtPriorityTU);
        EditText txtPriorityTD = (EditText) findViewById(R.id.txtPriorityTD);
        Spinner cmbQueueTypeTU = (Spinner) findViewById(R.id.cmbQueueTypeTU);
        Spinner cmbQueueTypeTD = (Spinner) findViewById(R.id.cmbQueueTypeTD);
        Spinner cmbParentQS = (Spinner) findViewById(R.id.cmbParentQS);
        EditText txtCommentAddQUSimple = (EditText) findViewById(R.id.txtCommentAddQUSimple);
        if (tipo == 0) {
            String targ = "target";
            String dst = "dst";
            // A blank rate becomes unlimited, and then any unlimited text becomes 0, so both the
            // spinner's unlimited choice and an empty field send 0. With upload blank and download
            // 2M, max-limit is sent as 0/2M.
            String velTU = txtMaxLimitTU.getText().toString().trim().equals("") ? "unlimited" : txtMaxLimitTU.getText().toString().trim();
            velTU = velTU.replace("unlimited", "0");
            String velTD = txtMaxLimitTD.getText().toString().trim().equals("") ? "unlimited" : txtMaxLimitTD.getText().toString().trim();
            velTD = velTD.replace("unlimited", "0");
            String limitAtTU = txtLimitAtTU.getText().toString().trim().equals("") ? "unlimited" : txtLimitAtTU.getText().toString().trim();
            limitAtTU = limitAtTU.replace("unlimited", "0");
            String limitAtTD = txtLimitAtTD.getText().toString().trim().equals("") ? "unlimited" : txtLimitAtTD.getText().toString().trim();
            limitAtTD = limitAtTD.replace("unlimited", "0");
            // Priorities are sent as typed; the queue types come from the two spinners and are
            // sent as upload/download.
            String priTU = txtPriorityTU.getText().toString().trim();
            String priTD = txtPriorityTD.getText().toString().trim();
            String porTT = cmbQueueTypeTU.getSelectedItem().toString().trim();
            String porTD = cmbQueueTypeTD.getSelectedItem().toString().trim();
            String bridgeap = Parametros.getVersion().trim();
            // antes de la version 6 se usan otros nombres de parametros y una sola prioridad
            boolean version = Integer.valueOf(bridgeap.substring(0, bridgeap.indexOf("."))) < 6;
            String prio = "";
            // For 5.26 the test is true, giving target-addresses, dst-address and the upload
            // priority alone. For 6.40 it is false, giving target, dst and a paired priority, so
            // upload 8 and download 4 send priority=8/4.
            if (version) {
                targ = "target-addresses";
                dst = "dst-address";
                prio = " priority=" + priTU;
            } else {
                prio = " priority=" + priTU + "/" + priTD;
            }
            // The target is always sent, quoted; dst only when typed. max-limit, limit-at and
            // queue put the upload value before the slash and the download value after it, and
            // parent is the selected name, none when no parent was picked.
            String comando = "/queue/simple/add " +
                    "name=\"" + txtNameQS.getText().toString().trim() + "\" " +
                    targ + "=\"" + txtTarget.getText().toString().trim() + "\"" +
                    (txtDstQS.getText().toString().trim().equals("") ? "" : " " + dst + "=\"" + txtDstQS.getText().toString().trim() + "\"") +
                    " max-limit=" + velTU + "/" + velTD + " " +
                    "packet-marks=\"" + txtPacketMarks.getText().toString().trim() + "\" " +
                    "limit-at=" + limitAtTU + "/" + limitAtTD +
                    prio +
                    " queue=" + porTT + "/" + porTD + " " +
                    "parent=\"" + cmbParentQS.getSelectedItem().toString().trim() + "\" " +
                    "comment=\"" + txtCommentAddQUSimple.getText().toString().trim() + "\"" +
                    " disabled=" + !chkEnableAddQUSimple.isChecked();
            if (editar) {
                // The set command carries the same parts with .id, so clearing dst in the form
                // omits it instead of sending an empty value.
                comando = "/queue/simple/set " +
                        ".id=" + idSimpleQueues.getText().toString().trim() + " " +
                        "name=\"" + txtNameQS.getText().toString().trim() + "\" " +
                        targ + "=\"" + txtTarget.getText().toString().trim() + "\"" +
                        (!txtDstQS.getText().toString().trim().equals("") ? " " + dst + "=\"" + txtDstQS.getText().toString().trim() + "\"" : "") +
                        " max-limit=" + velTU + "/" + velTD + " " +
                        "packet-marks=\"" + txtPacketMarks.getText().toString().trim() + "\" " +
                        "limit-at=" + limitAtTU + "/" + limitAtTD +
                        prio +
                        " queue=" + porTT + "/" + porTD + " " +
                        "parent=\"" + cmbParentQS.getSelectedItem().toString().trim() + "\" " +
                        "comment=\"" + txtCommentAddQUSimple.getText().toString().trim() + "\"" +
                        " disabled=" + !chkEnableAddQUSimple.isChecked();
            }
            ejecutarComandoAdd(comando);
        } else if (tipo == 1) {
            QUSimple dato = (QUSimple) Parametros.getEditando();
            chkEnableAddQUSimple.setChecked(!dato.isDisabled());
            idSimpleQueues.setText(dato.getId());
            txtNameQS.setText(dato.getName());
            txtTarget.setText(dato.getTargetAddress());
            txtDstQS.setText(dato.getDst());
            txtMaxLimitTU.setText(dato.getMaxLimitTU());
            txtMaxLimitTD.setText(dato.getMaxLimitTD());
            txtPacketMarks.setText(dato.getPacketMarks());
            txtLimitAtTU.setText(dato.getLimitAtTU());
            txtLimitAtTD.setText(dato.getLimitAtTD());
            txtPriorityTU.setText(dato.getPriorityTU());
            txtPriorityTD.setText(dato.getPriorityTD());
            // Queue types are searched in the sorted list. A type not found selects position 0,
            // the first name in sorted order, not the position 1 default that cargar() set.
            int pos = 0;
            for (int i = 0; i < listQueueType.size(); i++) {
                if (listQueueType.get(i).trim().equals(dato.getQueueTU().trim())) {
                    pos = i;
                    break;
                }
            }
            cmbQueueTypeTU.setSelection(pos);
            pos = 0;
            for (int i = 0; i < listQueueType.size(); i++) {
                if (listQueueType.get(i).trim().equals(dato.getQueueTD().trim())) {
                    pos = i;
                    break;
                }
            }
            cmbQueueTypeTD.setSelection(pos);
            pos = 0;
            // A parent missing from the list selects position 0, none.
            for (int i = 0; i < listQueueSimple.size(); i++) {
                if (listQueueSimple.get(i).trim().equals(dato.getParent().trim())) {
                    pos = i;
                    break;
                }
            }
            cmbParentQS.setSelection(pos);
            txtCommentAddQUSimple.setText(dato.getComentario());
        }
    }

    @SuppressWarnings("deprecation")
    public void msj(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.drawable.ic_error_red_36dp);
        builder.setTitle("Error");
        builder.setMessage(message);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }

    /** The queries cargar() makes for the active tab; CargarAdd runs them off the UI thread. */
    String[] consultas() {
        // Each string here is also the key that cargar() passes to consultar(), so the two must
        // match character for character; a query read in cargar() but missing here comes back as
        // null and its spinner is skipped.
        if (tabActivo.equals("Users")) return new String[]{"/ip/hotspot/print return name", "/ip/hotspot/user/profile/print return name"};
        if (tabActivo.equals("IP Bindings")) return new String[]{"/ip/hotspot/print return name"};
        // Four tabs share the interface-name query, and since respuestas is keyed by command text,
        // each of them reads it back under the same key.
        if (tabActivo.equals("DHCP Client") || tabActivo.equals("ARP List") || tabActivo.equals("Address List") || tabActivo.equals("VLAN")) return new String[]{"/interface/print return name"};
        if (tabActivo.equals("Secrets")) return new String[]{"/ppp/profile/print return name"};
        if (tabActivo.equals("Address Lists")) return new String[]{"/ip/firewall/address-list/print return list"};
        if (tabActivo.equals("Access List")) return new String[]{"/interface/wireless/print return name"};
        if (tabActivo.equals("Ports")) return new String[]{"/interface/print where type!=bridge return name", "/interface/print where type=bridge return name"};
        // The queue tab needs four replies: interfaces for the target and destination pickers,
        // packet marks, queue types, and existing queues for the parent spinner.
        if (tabActivo.equals("Simple Queues")) return new String[]{"/interface/print return name", "/ip/firewall/mangle/print where action=mark-packet return new-packet-mark", "/queue/type/print return name", "/queue/simple/print return name"};
        // DNS Static, Bridge, InterfacePPP and unknown tabs need no router data, so CargarAdd runs
        // nothing for them.
        return new String[0];
    }

    /** The reply (null if not fetched) to a query of cargar(), or its error, from CargarAdd. */
    @SuppressWarnings("unchecked")
    List<Map<String, String>> consultar(String c) throws MikrotikApiException {
        Object r = respuestas.get(c);
        // Rethrowing the stored exception makes a failed query behave like a live failing call:
        // cargar() jumps to its catch and skips the rest of that tab's setup, the edit fill
        // included.
        if (r instanceof MikrotikApiException) throw (MikrotikApiException) r;
        return (List<Map<String, String>>) r;
    }

    /**
     * Runs on the UI thread from CargarAdd.onPostExecute(). For the active tab it fills spinners
     * from the stored replies and fixed option lists, then in edit mode calls the tab's validar
     * method with tipo 1. The edit fill comes last because its position searches need the lists
     * already built.
     */
    public void cargar() {
        try {
            if (tabActivo.equals("Users")) {
                rs = consultar("/ip/hotspot/print return name");
                if (rs != null) {
                    listcmbServerAddHSUser.clear();
                    // all goes in at index 0 before the router's servers; the server search in
                    // validarHSUser(1) relies on that position as its fallback.
                    listcmbServerAddHSUser.add("all");
                    for (final Map<String, String> rows : rs) {
                        listcmbServerAddHSUser.add(rows.get("name"));
                    }
                    Spinner cmbServerAddHSUser = (Spinner) findViewById(R.id.cmbServerAddHSUser);
                    // The two stock platform layouts render the closed spinner and its opened
                    // drop-down; every spinner in this method uses the same pair.
                    ArrayAdapter<String> adp = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listcmbServerAddHSUser);
                    adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cmbServerAddHSUser.setAdapter(adp);
                }
                // The profile list is rebuilt from scratch with no all entry.
                rs = consultar("/ip/hotspot/user/profile/print return name");
                if (rs != null) {
                    listProfileAddHSUser.clear();
                    for (final Map<String, String> rows : rs) {
                        listProfileAddHSUser.add(rows.get("name"));
                    }
                    Spinner cmbProfileAddHSUser = (Spinner) findViewById(R.id.cmbProfileAddHSUser);
                    ArrayAdapter<String> adp = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listProfileAddHSUser);
                    adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cmbProfileAddHSUser.setAdapter(adp);
                }
                if (editar) {
                    validarHSUser(1);
                }
            } else if (tabActivo.equals("IP Bindings")) {
                rs = consultar("/ip/hotspot/print return name");
                if (rs != null) {
                    listcmbServerAddHSIpBin.clear();
                    listcmbServerAddHSIpBin.add("all");
                    for (final Map<String, String> rows : rs) {
                        listcmbServerAddHSIpBin.add(rows.get("name"));
                    }
                    Spinner cmbServerAddHSIPBin = (Spinner) findViewById(R.id.cmbServerAddHSIPBin);
                    ArrayAdapter<String> adp = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listcmbServerAddHSIpBin);
                    adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cmbServerAddHSIPBin.setAdapter(adp);
                }
                List<String> tipos = new ArrayList<>();
                tipos.add("blocked");
                tipos.add("bypassed");
                tipos.add("regular");
                Spinner cmbTypeAddHSIPBin = (Spinner) findViewById(R.id.cmbTypeAddHSIPBin);
                ArrayAdapter<String> adp = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, tipos);
                adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cmbTypeAddHSIPBin.setAdapter(adp);
                // A new binding defaults to type regular, position 2.
                cmbTypeAddHSIPBin.setSelection(2);
                if (editar) {
                    validarHSIPBin(1);
                }
            } else if (tabActivo.equals("DHCP Client")) {
                rs = consultar("/interface/print return name");
                if (rs != null) {
                    // DHCP Client, ARP List and Address List keep their interface names in a local
                    // list, since their forms have no edit mode that would search it.
                    List<String> datas = new ArrayList<>();
                    for (final Map<String, String> rows : rs) {
                        datas.add(rows.get("name"));
                    }
                    Spinner cmbInterfaceAddDHCPC = (Spinner) findViewById(R.id.cmbInterfaceAddDHCPC);
                    ArrayAdapter<String> adp = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, datas);
                    adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cmbInterfaceAddDHCPC.setAdapter(adp);
                }
            } else if (tabActivo.equals("ARP List")) {
                rs = consultar("/interface/print return name");
                if (rs != null) {
                    List<String> datas = new ArrayList<>();
                    for (final Map<String, String> rows : rs) {
                        datas.add(rows.get("name"));
                    }
                    Spinner cmbInterfaceAddIPARP = (Spinner) findViewById(R.id.cmbInterfaceAddIPARP);
                    ArrayAdapter<String> adp = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, datas);
                    adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cmbInterfaceAddIPARP.setAdapter(adp);
                }
            } else if (tabActivo.equals("Address List")) {
                rs = consultar("/interface/print return name");
                if (rs != null) {
                    List<String> datas = new ArrayList<>();
                    for (final Map<String, String> rows : rs) {
                        datas.add(rows.get("name"));
                    }
                    Spinner cmbInterfaceAddIPAddress = (Spinner) findViewById(R.id.cmbInterfaceAddIPAddress);
                    ArrayAdapter<String> adp = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, datas);
                    adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cmbInterfaceAddIPAddress.setAdapter(adp);
                }
            } else if (tabActivo.equals("Secrets")) {
                List<String> datas = new ArrayList<>();
                datas.add("any");
                datas.add("async");
                datas.add("l2tp");
                datas.add("ovpn");
                datas.add("pppoe");
                datas.add("pptp");
                datas.add("sstp");
                Spinner cmbServiceAddPPPS = (Spinner) findViewById(R.id.cmbServiceAddPPPS);
                ArrayAdapter<String> adp = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, datas);
                adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cmbServiceAddPPPS.setAdapter(adp);
                // A new secret defaults to service any.
                cmbServiceAddPPPS.setSelection(0);
                rs = consultar("/ppp/profile/print return name");
                if (rs != null) {
                    listcmbProfileAddHSPPPS.clear();
                    for (final Map<String, String> rows : rs) {
                        listcmbProfileAddHSPPPS.add(rows.get("name"));
                    }
                    Spinner cmbProfileAddHSPPPS = (Spinner) findViewById(R.id.cmbProfileAddHSPPPS);
                    ArrayAdapter<String> adpPro = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listcmbProfileAddHSPPPS);
                    adpPro.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cmbProfileAddHSPPPS.setAdapter(adpPro);
                }
                if (editar) {
                    validarPPPSecrets(1);
                }
            } else if (tabActivo.equals("Address Lists")) {
                listcmbNameFwAddressLists.clear();
                // Every address-list entry returns its list name, so a HashSet keeps one copy of
                // each: entries in lists a, a and b yield the two names a and b.
                Set<String> nombre_list = new HashSet<>();
                rs = consultar("/ip/firewall/address-list/print return list");
                if (rs != null) {
                    for (final Map<String, String> rows : rs) {
                        nombre_list.add(rows.get("list"));
                    }
                    Iterator<String> itr = nombre_list.iterator();
                    while (itr.hasNext()) {
                        listcmbNameFwAddressLists.add(itr.next().toString());
                    }
                }
                Spinner cmbNameFwAddressLists = (Spinner) findViewById(R.id.cmbNameFwAddressLists);
                ArrayAdapter<String> adp = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listcmbNameFwAddressLists);
                adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cmbNameFwAddressLists.setAdapter(adp);
                // Picking a name in the spinner copies it into the auto-complete field, which is
                // the value validarFwAddressLists() sends.
                cmbNameFwAddressLists.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    // se ignora la primera seleccion, que ocurre al asignar el adaptador
                    boolean valido = false;
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (valido) {
                            AutoCompleteTextView txtNameFwAddressLists = (AutoCompleteTextView) findViewById(R.id.txtNameFwAddressLists);
                            txtNameFwAddressLists.setText(listcmbNameFwAddressLists.get(position));
                            txtNameFwAddressLists.requestFocus();
                        }else{
                            valido = true;
                        }
                    }
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // The same names drive the suggestions of the auto-complete field, while a new
                // list name can still be typed freely.
                ArrayAdapter<String> adp2 = new ArrayAdapter<>(Add.this, android.R.layout.simple_dropdown_item_1line, listcmbNameFwAddressLists);
                AutoCompleteTextView txtNameFwAddressLists = (AutoCompleteTextView) findViewById(R.id.txtNameFwAddressLists);
                txtNameFwAddressLists.setAdapter(adp2);
            } else if (tabActivo.equals("Access List")) {
                // This inner catch covers only the wireless query, so this is the only tab that
                // carries on past a failed query.
                try {
                    rs = consultar("/interface/wireless/print return name");
                } catch (MikrotikApiException e) {
                    // A router without wireless: the form is still filled, with "all" as its only
                    // interface, so saving shows the router's reply.
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                    rs = new ArrayList<>();
                }
                if (rs != null) {
                    // A new list object is assigned rather than the old one cleared, and the
                    // spinner adapter is built on the new one.
                    listcmbInterfaceAddWAccList = new ArrayList<>();
                    listcmbInterfaceAddWAccList.add("all");
                    for (final Map<String, String> rows : rs) {
                        listcmbInterfaceAddWAccList.add(rows.get("name"));
                    }
                    Spinner cmbInterfaceAddWAccList = (Spinner) findViewById(R.id.cmbInterfaceAddWAccList);
                    ArrayAdapter<String> adp = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listcmbInterfaceAddWAccList);
                    adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cmbInterfaceAddWAccList.setAdapter(adp);
                }
                List<String> alg = new ArrayList<>();
                alg.clear();
                alg.add("40bit wep");
                alg.add("104bit wep");
                alg.add("aes-ccm");
                alg.add("none");
                alg.add("tkip");
                Spinner cmbPrivatekey = (Spinner) findViewById(R.id.cmbPrivatekey);
                ArrayAdapter<String> adp_alg = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, alg);
                adp_alg.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cmbPrivatekey.setAdapter(adp_alg);
                // A new entry defaults to private-algo none at position 3; the VLAN mode spinner
                // below defaults to no tag at position 1.
                cmbPrivatekey.setSelection(3);
                List<String> vla = new ArrayList<>();
                vla.clear();
                vla.add("default");
                vla.add("no tag");
                vla.add("use service tag");
                vla.add("use tag");
                Spinner cmbVlanMode = (Spinner) findViewById(R.id.cmbVlanMode);
                ArrayAdapter<String> adp_vla = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, vla);
                adp_vla.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cmbVlanMode.setAdapter(adp_vla);
                cmbVlanMode.setSelection(1);
                if (editar) {
                    validarWAccList(1);
                }
            } else if (tabActivo.equals("VLAN")) {
                rs = consultar("/interface/print return name");
                if (rs != null) {
                    listcmbInterface = new ArrayList<>();
                    listcmbInterface.clear();
                    for (final Map<String, String> rows : rs) {
                        listcmbInterface.add(rows.get("name"));
                    }
                    Spinner cmbInterfaceVlanInterface = (Spinner) findViewById(R.id.cmbInterfaceVlanInterface);
                    ArrayAdapter<String> adp = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listcmbInterface);
                    adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cmbInterfaceVlanInterface.setAdapter(adp);
                }
                List<String> arps = new ArrayList<>();
                arps.clear();
                arps.add("disable");
                arps.add("enable");
                arps.add("proxy-arp");
                arps.add("reply-only");
                Spinner cmbInterfaceVlanArp = (Spinner) findViewById(R.id.cmbInterfaceVlanArp);
                ArrayAdapter<String> adp_arps = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, arps);
                adp_arps.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cmbInterfaceVlanArp.setAdapter(adp_arps);
                // New VLANs default to ARP enable, position 1.
                cmbInterfaceVlanArp.setSelection(1);
                if (editar) {
                    validarInterfaceVLAN(1);
                }
            } else if (tabActivo.equals("DNS Static")) {
                // DNS Static has no spinners; only the edit fill runs.
                if (editar) {
                    validarDNSStatic(1);
                }
            } else if (tabActivo.equals("Bridge")) {
                List<String> arps = new ArrayList<>();
                arps.add("disabled");
                arps.add("enabled");
                arps.add("proxy-arp");
                arps.add("reply-only");
                Spinner cmbBridgeArp = (Spinner) findViewById(R.id.cmbBridgeArp);
                ArrayAdapter<String> adp_arps = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, arps);
                adp_arps.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cmbBridgeArp.setAdapter(adp_arps);
                // New bridges default to ARP enabled, position 1.
                cmbBridgeArp.setSelection(1);
                radioBridgeSntNone = (RadioButton) findViewById(R.id.radioBridgeSntNone);
                radioBridgeSTP = (RadioButton) findViewById(R.id.radioBridgeSTP);
                radioBridgeRSTP = (RadioButton) findViewById(R.id.radioBridgeRSTP);
                // Each button's click listener unchecks the other two, keeping a single protocol
                // selected; these listeners do not run for setChecked() calls made from code.
                radioBridgeSntNone.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        radioBridgeSTP.setChecked(false);
                        radioBridgeRSTP.setChecked(false);
                    }
                });
                radioBridgeSTP.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        radioBridgeSntNone.setChecked(false);
                        radioBridgeRSTP.setChecked(false);
                    }
                });
                radioBridgeRSTP.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        radioBridgeSTP.setChecked(false);
                        radioBridgeSntNone.setChecked(false);
                    }
                });
                // RSTP is the protocol a new bridge starts with.
                radioBridgeRSTP.setChecked(true);
                if (editar) {
                    validarBridge(1);
                }
            } else if (tabActivo.equals("Ports")) {
                // Interfaces other than bridges feed the port spinner and interfaces of type
                // bridge feed the bridge spinner, so a bridge is not offered as a port of itself.
                rs = consultar("/interface/print where type!=bridge return name");
                if (rs != null) {
                    listcmbInterfaceBriPort = new ArrayList<>();
                    listcmbInterfaceBriPort.clear();
                    for (final Map<String, String> rows : rs) {
                        listcmbInterfaceBriPort.add(rows.get("name"));
                    }
                    Spinner cmbBridgePortsInterface = (Spinner) findViewById(R.id.cmbBridgePortsInterface);
                    ArrayAdapter<String> adp = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listcmbInterfaceBriPort);
                    adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cmbBridgePortsInterface.setAdapter(adp);
                }
                rs = consultar("/interface/print where type=bridge return name");
                if (rs != null) {
                    listcmbBridPort = new ArrayList<>();
                    listcmbBridPort.clear();
                    for (final Map<String, String> rows : rs) {
                        listcmbBridPort.add(rows.get("name"));
                    }
                    Spinner cmbBridgePortsBridge = (Spinner) findViewById(R.id.cmbBridgePortsBridge);
                    ArrayAdapter<String> adp = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listcmbBridPort);
                    adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cmbBridgePortsBridge.setAdapter(adp);
                }
                // The labels with spaces, no discover and yes discover, are hyphenated when sent;
                // all three spinners start on auto.
                List<String> opciones = new ArrayList<>();
                opciones.add("auto");
                opciones.add("no");
                opciones.add("no discover");
                opciones.add("yes");
                opciones.add("yes discover");
                Spinner cmbBridgePortsEdge = (Spinner) findViewById(R.id.cmbBridgePortsEdge);
                ArrayAdapter<String> adp_opciones = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, opciones);
                adp_opciones.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cmbBridgePortsEdge.setAdapter(adp_opciones);
                cmbBridgePortsEdge.setSelection(0);
                List<String> opciones2 = new ArrayList<>();
                opciones2.add("auto");
                opciones2.add("no");
                opciones2.add("yes");
                Spinner cmbBridgePortsPointToPoint = (Spinner) findViewById(R.id.cmbBridgePortsPointToPoint);
                ArrayAdapter<String> adp_opciones2 = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, opciones2);
                adp_opciones2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cmbBridgePortsPointToPoint.setAdapter(adp_opciones2);
                cmbBridgePortsPointToPoint.setSelection(0);
                List<String> opciones3 = new ArrayList<>();
                opciones3.add("auto");
                opciones3.add("no");
                opciones3.add("yes");
                Spinner cmbBridgePortsExtrenalFdb = (Spinner) findViewById(R.id.cmbBridgePortsExtrenalFdb);
                ArrayAdapter<String> adp_opciones3 = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, opciones3);
                adp_opciones3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cmbBridgePortsExtrenalFdb.setAdapter(adp_opciones3);
                cmbBridgePortsExtrenalFdb.setSelection(0);
                if (editar) {
                    validarBridgePorts(1);
                }
            } else if (tabActivo.equals("Simple Queues")) {
                rs = consultar("/interface/print return name");
                if (rs != null) {
                    listcmbInterface = new ArrayList<>();
                    listcmbInterface.clear();
                    for (final Map<String, String> rows : rs) {
                        listcmbInterface.add(rows.get("name"));
                    }
                    // The target spinner acts as a picker: choosing an interface copies its name
                    // into txtTarget, the field validarSimpleQueues() actually reads, and moves
                    // the focus there.
                    Spinner cmbTarget = (Spinner) findViewById(R.id.cmbTarget);
                    ArrayAdapter<String> adp = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listcmbInterface);
                    adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cmbTarget.setAdapter(adp);
                    cmbTarget.setSelection(0, false);
                    cmbTarget.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            AutoCompleteTextView txtTarget = (AutoCompleteTextView) findViewById(R.id.txtTarget);
                            txtTarget.setText(listcmbInterface.get(position));
                            txtTarget.requestFocus();
                        }

                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                    // The destination spinner does the same for txtDstQS, using the same interface
                    // list.
                    Spinner cmbDstQS = (Spinner) findViewById(R.id.cmbDstQS);
                    ArrayAdapter<String> adp2 = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listcmbInterface);
                    adp2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cmbDstQS.setAdapter(adp2);
                    cmbDstQS.setSelection(0, false);
                    cmbDstQS.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            AutoCompleteTextView txtDstQS = (AutoCompleteTextView) findViewById(R.id.txtDstQS);
                            txtDstQS.setText(listcmbInterface.get(position));
                            txtDstQS.requestFocus();
                        }

                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
                
                // One speed list backs four spinners, and each of them copies its choice into its
                // own text field.
                listVelocidades = new ArrayList<>();
                listVelocidades.clear();
                listVelocidades.add("unlimited");
                listVelocidades.add("64k");
                listVelocidades.add("128k");
                listVelocidades.add("256k");
                listVelocidades.add("384k");
                listVelocidades.add("512k");
                listVelocidades.add("768k");
                listVelocidades.add("1M");
                listVelocidades.add("2M");
                listVelocidades.add("3M");
                listVelocidades.add("4M");
                listVelocidades.add("5M");
                listVelocidades.add("10M");
                Spinner cmbMaxLimitTU = (Spinner) findViewById(R.id.cmbMaxLimitTU);
                ArrayAdapter<String> adpe = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listVelocidades);
                adpe.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cmbMaxLimitTU.setAdapter(adpe);
                if (editar) {
                    cmbMaxLimitTU.setSelection(0, false);
                }
                cmbMaxLimitTU.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        AutoCompleteTextView txtMaxLimitTU = (AutoCompleteTextView) findViewById(R.id.txtMaxLimitTU);
                        txtMaxLimitTU.setText(listVelocidades.get(position));
                        txtMaxLimitTU.requestFocus();
                    }

                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                Spinner cmbMaxLimitTD = (Spinner) findViewById(R.id.cmbMaxLimitTD);
                ArrayAdapter<String> adpe2 = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listVelocidades);
                adpe2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cmbMaxLimitTD.setAdapter(adpe2);
                if (editar) {
                    cmbMaxLimitTD.setSelection(0, false);
                }
                cmbMaxLimitTD.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        AutoCompleteTextView txtMaxLimitTD = (AutoCompleteTextView) findViewById(R.id.txtMaxLimitTD);
                        txtMaxLimitTD.setText(listVelocidades.get(position));
                        txtMaxLimitTD.requestFocus();
                    }

                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                // Packet marks start with no-mark. A failed mangle query jumps to the catch before
                // this spinner is built, while a null reply leaves no-mark as the only entry.
                listMarkPacket = new ArrayList<>();
                listMarkPacket.clear();
                listMarkPacket.add("no-mark");
                rs = consultar("/ip/firewall/mangle/print where action=mark-packet return new-packet-mark");
                if (rs != null) {
                    for (final Map<String, String> rows : rs) {
                        listMarkPacket.add(rows.get("new-packet-mark"));
                    }
                }
                Spinner cmbPacketMarks = (Spinner) findViewById(R.id.cmbPacketMarks);
                ArrayAdapter<String> adp3 = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listMarkPacket);
                adp3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cmbPacketMarks.setAdapter(adp3);
                cmbPacketMarks.setSelection(0, false);
                cmbPacketMarks.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        AutoCompleteTextView txtPacketMarks = (AutoCompleteTextView) findViewById(R.id.txtPacketMarks);
                        txtPacketMarks.setText(listMarkPacket.get(position));
                        txtPacketMarks.requestFocus();
                    }

                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                Spinner cmbLimitAtTU = (Spinner) findViewById(R.id.cmbLimitAtTU);
                ArrayAdapter<String> adpe3 = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listVelocidades);
                adpe3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cmbLimitAtTU.setAdapter(adpe3);
                if (editar) {
                    cmbLimitAtTU.setSelection(0, false);
                }
                cmbLimitAtTU.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        AutoCompleteTextView txtLimitAtTU = (AutoCompleteTextView) findViewById(R.id.txtLimitAtTU);
                        txtLimitAtTU.setText(listVelocidades.get(position));
                        txtLimitAtTU.requestFocus();
                    }

                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                Spinner cmbLimitAtTD = (Spinner) findViewById(R.id.cmbLimitAtTD);
                ArrayAdapter<String> adpe4 = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listVelocidades);
                adpe4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cmbLimitAtTD.setAdapter(adpe4);
                if (editar) {
                    cmbLimitAtTD.setSelection(0, false);
                }
                cmbLimitAtTD.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        AutoCompleteTextView txtLimitAtTD = (AutoCompleteTextView) findViewById(R.id.txtLimitAtTD);
                        txtLimitAtTD.setText(listVelocidades.get(position));
                        txtLimitAtTD.requestFocus();
                    }

                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                rs = consultar("/queue/type/print return name");
                if (rs != null) {
                    listQueueType = new ArrayList<>();
                    listQueueType.clear();
                    for (final Map<String, String> rows : rs) {
                        listQueueType.add(rows.get("name"));
                    }
                    // Names are sorted with String.compareTo, which is case-sensitive, so
                    // uppercase names sort before lowercase ones.
                    Collections.sort(listQueueType, new Comparator<String>() {
                        public int compare(String o1, String o2) {
                            return o1.compareTo(o2);
                        }
                    });
                    Spinner cmbQueueTypeTU = (Spinner) findViewById(R.id.cmbQueueTypeTU);
                    ArrayAdapter<String> adp4 = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listQueueType);
                    adp4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cmbQueueTypeTU.setAdapter(adp4);
                    // Both queue-type spinners start on position 1, the second name in sorted
                    // order.
                    cmbQueueTypeTU.setSelection(1);
                    Spinner cmbQueueTypeTD = (Spinner) findViewById(R.id.cmbQueueTypeTD);
                    ArrayAdapter<String> adp5 = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listQueueType);
                    adp5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cmbQueueTypeTD.setAdapter(adp5);
                    cmbQueueTypeTD.setSelection(1);
                }
                rs = consultar("/queue/simple/print return name");
                if (rs != null) {
                    listQueueSimple = new ArrayList<>();
                    listQueueSimple.clear();
                    // none is the first parent choice and the default for a new queue.
                    listQueueSimple.add("none");
                    for (final Map<String, String> rows : rs) {
                        listQueueSimple.add(rows.get("name"));
                    }
                    Spinner cmbParentQS = (Spinner) findViewById(R.id.cmbParentQS);
                    ArrayAdapter<String> adp6 = new ArrayAdapter<>(Add.this, android.R.layout.simple_spinner_item, listQueueSimple);
                    adp6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    cmbParentQS.setAdapter(adp6);
                    cmbParentQS.setSelection(0);
                }
                EditText txtNameQS = (EditText) findViewById(R.id.txtNameQS);
                // The name field gets the focus after all the pickers are set up.
                txtNameQS.requestFocus();
                if (editar) {
                    validarSimpleQueues(1);
                }
            }
        } catch (MikrotikApiException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // CargarAdd runs on the first resume only. Returning from the map screen or the
        // permission dialog keeps the form as the user left it; picked coordinates are copied in.
        if (dialog2 == null) {
            // consultas() is evaluated here, after onCreate() has set tabActivo; constructing
            // CargarAdd also creates dialog2, so every later resume takes the other branch.
            new CargarAdd().execute(consultas());
        } else {
            copiarCoordenadas();
        }
    }

    /** Copies the coordinates picked on the map, if any, into the form. */
    private void copiarCoordenadas() {
        if (new_latlng) {
            // The fields are looked up again because they stay null until a GPS or map action sets
            // them; clearing new_latlng afterwards keeps a later resume from copying the same pick
            // again.
            txtLongitude = (EditText) findViewById(R.id.txtLongitude);
            txtLatitude = (EditText) findViewById(R.id.txtLatitude);
            txtLatitude.setText(global_lat.toString());
            txtLongitude.setText(global_lng.toString());
            new_latlng = false;
            txtLongitude.requestFocus();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Handler of the location button, which toggles tracking. With mlocManager set it stops
     * tracking. Otherwise it shows the status row, swaps the icon, creates the manager and
     * listener, and starts updates, asking first for fine location permission on Android 6 and
     * later.
     */
    public void determinarCoordenadas(View view) {
        if (mlocManager != null) {
            detenerGps();
        } else {
            txtLongitude = (EditText) findViewById(R.id.txtLongitude);
            txtLatitude = (EditText) findViewById(R.id.txtLatitude);
            statusGPS = (LinearLayout) findViewById(R.id.statusGps);
            statusGPS.setVisibility(View.VISIBLE);
            txtAccuracy = (TextView) findViewById(R.id.txtAccuracy);
            btnObtenerCoor = (ImageButton) findViewById(R.id.btnObtenerCoor);
            btnObtenerCoor.setImageResource(R.drawable.ic_gps_off_black_36dp);
            mlocManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            mlocListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    mostrarPosicion(location);
                }

                @Override
                public void onProviderDisabled(String provider) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }
            };
            // Before Android 6 permissions are granted at install, so updates start at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                iniciarGps();
            } else {
                int hasLocationPermission = ContextCompat.checkSelfPermission(Add.this, Manifest.permission.ACCESS_FINE_LOCATION);
                if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
                    TextView txtStatusGPS = (TextView) findViewById(R.id.txtStatusGPS);
                    txtStatusGPS.setText(getResources().getString(R.string.requesting_permission));
                    // detenerGPS is cleared before the request because the system dialog pauses
                    // this activity, and onPause() would otherwise stop tracking and null the
                    // manager that the permission result is about to use.
                    detenerGPS = false;
                    // Request code 2 is the one onRequestPermissionsResult() handles.
                    ActivityCompat.requestPermissions(Add.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 2);
                } else {
                    iniciarGps();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 2: {
                // From here on, pausing the activity stops tracking again.
                detenerGPS = true;
                // An empty result array, as on an interrupted request, counts as a denial. On
                // denial the manager stays set, so the next press of the location button stops
                // tracking and hides the status row.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    TextView txtStatusGPS = (TextView) findViewById(R.id.txtStatusGPS);
                    txtStatusGPS.setText(getResources().getString(R.string.gps_obtaining_coordinates));
                    iniciarGps();
                } else {
                    TextView txtStatusGPS = (TextView) findViewById(R.id.txtStatusGPS);
                    txtStatusGPS.setText("");
                    Toast.makeText(this, getResources().getString(R.string.permission_gps_denied), Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Writes each GPS fix into the fields looked up by determinarCoordenadas(), the accuracy with
     * a leading space; a null location shows - in all three.
     */
    public void mostrarPosicion(Location loc) {
        if (loc != null) {
            txtLatitude.setText(String.valueOf(loc.getLatitude()));
            txtLongitude.setText(String.valueOf(loc.getLongitude()));
            txtAccuracy.setText(" " + String.valueOf(loc.getAccuracy()));
        } else {
            txtLatitude.setText("-");
            txtLongitude.setText("-");
            txtAccuracy.setText("-");
        }
    }

    /**
     * Uses the GPS provider only. When it is switched off, a toast is shown and no updates are
     * requested, but the manager stays set and the status row stays visible until the button is
     * pressed again.
     */
    public void iniciarGps() {
        if (!mlocManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(this, getResources().getString(R.string.gps_deactivated), Toast.LENGTH_LONG).show();
        } else {
            // Updates are requested at most every 3000 ms with no minimum distance, and each one
            // reaches mostrarPosicion() through mlocListener.
            mlocManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 0, mlocListener);
        }
    }

    /**
     * Does nothing unless tracking was started. Nulling both references lets
     * determinarCoordenadas() start fresh next time; the button and status views used here were
     * looked up in the same branch that created the manager.
     */
    public void detenerGps() {
        if (mlocManager != null) {
            mlocManager.removeUpdates(mlocListener);
            mlocListener = null;
            mlocManager = null;
            btnObtenerCoor.setImageResource(R.drawable.ic_my_location_black_36dp);
            statusGPS.setVisibility(View.GONE);
        }
    }

    /**
     * Stops tracking and opens the map screen in selection mode with the user name and the current
     * coordinates; request code 1 brings the pick back through onActivityResult().
     */
    public void btnSeleccionarCoor(View view) {
        detenerGps();
        // The coordinate fields may not have been looked up yet if GPS was never used on this
        // screen.
        if (txtLongitude == null) {
            txtLongitude = (EditText) findViewById(R.id.txtLongitude);
            txtLatitude = (EditText) findViewById(R.id.txtLatitude);
        }
        EditText txtNameAddHSUser = (EditText) findViewById(R.id.txtNameAddHSUser);
        Intent intent = new Intent(this, MapaOSM.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("seleccion", true);
        // getText() passes each Editable as a CharSequence extra, so empty fields send empty text.
        intent.putExtra("name", txtNameAddHSUser.getText());
        intent.putExtra("lat", txtLatitude.getText());
        intent.putExtra("lon", txtLongitude.getText());
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            // A cancelled map selection leaves the current coordinates and new_latlng untouched.
            if (resultCode == RESULT_CANCELED) {
            } else {
                // Android delivers this result before onResume(). The values are only stored here.
                // onResume() then copies them into the fields. A missing extra reads as 0.
                global_lat = data.getDoubleExtra("LATITUDE", 0);
                global_lng = data.getDoubleExtra("LONGITUDE", 0);
                new_latlng = true;
            }
        }
    }

    /**
     * Opens the map screen to show the coordinates rather than pick them, and only when both
     * fields hold text; otherwise a toast reports them as undefined. No result comes back.
     */
    public void verEnMapa(View view) {
        EditText txtNameAddHSUser = (EditText) findViewById(R.id.txtNameAddHSUser);
        txtLongitude = (EditText) findViewById(R.id.txtLongitude);
        txtLatitude = (EditText) findViewById(R.id.txtLatitude);
        if (!txtLongitude.getText().toString().trim().equals("") && !txtLatitude.getText().toString().trim().equals("")) {
            detenerGps();
            Intent intent = new Intent(this, MapaOSM.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("name", txtNameAddHSUser.getText());
            intent.putExtra("lat", txtLatitude.getText());
            intent.putExtra("lon", txtLongitude.getText());
            startActivity(intent);
        } else {
            Toast.makeText(Add.this, getResources().getString(R.string.coordinates_undefined), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a geo URI from the two fields and hands it to any app that can view it: latitude 10.5
     * and longitude -66.9 give geo:10.5,-66.9?q=10.5,-66.9. Both fields must hold text.
     */
    public void verEnGoogle(View view) {
        txtLongitude = (EditText) findViewById(R.id.txtLongitude);
        txtLatitude = (EditText) findViewById(R.id.txtLatitude);
        if (!txtLongitude.getText().toString().trim().equals("") && !txtLatitude.getText().toString().trim().equals("")) {
            detenerGps();
            String uri = "geo:" + txtLatitude.getText() + "," + txtLongitude.getText() + "?q=" + txtLatitude.getText() + "," + txtLongitude.getText();
            Uri gmmIntentUri = Uri.parse(uri);
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            startActivity(mapIntent);
        } else {
            Toast.makeText(Add.this, getResources().getString(R.string.coordinates_undefined), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (detenerGPS) {
            detenerGps();
        }
    }

    /**
     * Runs the router queries of cargar() in doInBackground while dialog2 shows the loading
     * message, then cargar() with their leidas, and closes dialog2 if it is still showing.
     */
    private class CargarAdd extends AsyncTask<String, Void, Integer> {
        /**
         * Filled on the worker thread and handed to respuestas only in onPostExecute(), so
         * cargar() reads a complete map on the UI thread.
         */
        private final Map<String, Object> leidas = new HashMap<>();

        /**
         * Constructed in onResume() on the UI thread; creating dialog2 here is what marks the form
         * as loaded for later resumes.
         */
        private CargarAdd() {
            dialog2 = new ProgressDialog(Add.this);
            dialog2.setCancelable(true);
        }

        @Override
        protected void onPreExecute() {
            dialog2.setMessage(getApplicationContext().getResources().getString(R.string.loading_module));
            dialog2.show();
        }

        @Override
        protected Integer doInBackground(String... params) {
            // Queries run in the given order, and a failing one is stored as its exception without
            // stopping the ones after it.
            for (String c : params) {
                try {
                    leidas.put(c, conn.execute(c));
                } catch (MikrotikApiException e) {
                    leidas.put(c, e);
                }
            }
            return 1;
        }

        @Override
        protected void onPostExecute(Integer result) {
            respuestas = leidas;
            cargar();
            // The order matters. In edit mode cargar() calls validarHSUser(1), which can rewrite
            // the latitude and longitude fields from the stored comment. The coordinates picked on
            // the map are copied in only after that, so they take precedence.
            copiarCoordenadas();
            // The dialog is cancelable, so the user may already have closed it; isShowing() guards
            // the dismiss.
            if (dialog2.isShowing()) {
                dialog2.dismiss();
            }
        }
    }
}
