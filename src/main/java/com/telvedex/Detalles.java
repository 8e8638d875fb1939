/*
 * Shows the records of one list tab, picked by the "tab" extra, and lets the user act on the rows
 * checked in the list. onCreate applies the chosen language, wires search, Run, Add, Remove,
 * Enable, Disable and Comment, then starts a ConsultaDetalles query that fills the list. Remove,
 * Enable and Disable turn each checked position into a record of the tab's class, collect the ids
 * and pass them with a mode value of 2, 1 or 0 to a DesHabEliRegistros task. Run and Comment build
 * command strings for EjecutarComand, which shows the shared progress dialog, reloads the list on
 * success and reports errors through msj. The ejecutaCmd and consulta fields hold the newest
 * tasks, so the lifecycle and back-key methods can cancel them.
 */
package com.telvedex;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.telvedex.objetos.Address;
import com.telvedex.objetos.BriBridge;
import com.telvedex.objetos.BriPorts;
import com.telvedex.objetos.CAPAccessList;
import com.telvedex.objetos.CAPChannels;
import com.telvedex.objetos.CAPConfigurations;
import com.telvedex.objetos.CAPDatapaths;
import com.telvedex.objetos.CAPInterfaces;
import com.telvedex.objetos.CAPProvisioning;
import com.telvedex.objetos.CAPRegistration;
import com.telvedex.objetos.CAPRemoteCap;
import com.telvedex.objetos.CAPSecurity;
import com.telvedex.objetos.DHCP;
import com.telvedex.objetos.DHCPClient;
import com.telvedex.objetos.DHCPServerLeases;
import com.telvedex.objetos.DHCPServerNetworks;
import com.telvedex.objetos.DNSStatic;
import com.telvedex.objetos.FWAddressList;
import com.telvedex.objetos.FWFilterRule;
import com.telvedex.objetos.FWMangle;
import com.telvedex.objetos.FWNat;
import com.telvedex.objetos.FWServicePorts;
import com.telvedex.objetos.Files;
import com.telvedex.objetos.GRAInterfaceR;
import com.telvedex.objetos.HSActive;
import com.telvedex.objetos.HSCookies;
import com.telvedex.objetos.HSHosts;
import com.telvedex.objetos.HSIpBindings;
import com.telvedex.objetos.HSServerProfiles;
import com.telvedex.objetos.HSServers;
import com.telvedex.objetos.HSUserProfiles;
import com.telvedex.objetos.HSUsers;
import com.telvedex.objetos.ILEoIPTunel;
import com.telvedex.objetos.ILEthernet;
import com.telvedex.objetos.ILIPTunnel;
import com.telvedex.objetos.ILInterface;
import com.telvedex.objetos.ILVLAN;
import com.telvedex.objetos.IPARPList;
import com.telvedex.objetos.IPPool;
import com.telvedex.objetos.IPRouteRoutes;
import com.telvedex.objetos.IPRouteRule;
import com.telvedex.objetos.IPRouteVRF;
import com.telvedex.objetos.IPSecGroups;
import com.telvedex.objetos.IPSecKeys;
import com.telvedex.objetos.IPSecModeConfigs;
import com.telvedex.objetos.IPSecPeers;
import com.telvedex.objetos.IPSecPolicies;
import com.telvedex.objetos.IPSecProposals;
import com.telvedex.objetos.IPSecUsers;
import com.telvedex.objetos.IPService;
import com.telvedex.objetos.IPV6Address;
import com.telvedex.objetos.IPv6DHCPClient;
import com.telvedex.objetos.NeighborsDiscovery;
import com.telvedex.objetos.OSPFArea;
import com.telvedex.objetos.OSPFAreaRanges;
import com.telvedex.objetos.OSPFInstance;
import com.telvedex.objetos.OSPFInterface;
import com.telvedex.objetos.OSPFNBMANeighbor;
import com.telvedex.objetos.OSPFNetwork;
import com.telvedex.objetos.OSPFShamLink;
import com.telvedex.objetos.OSPFVirtualLink;
import com.telvedex.objetos.PPPActiveConn;
import com.telvedex.objetos.PPPProfiles;
import com.telvedex.objetos.PPPSecrets;
import com.telvedex.objetos.PPPoEServers;
import com.telvedex.objetos.QUSimple;
import com.telvedex.objetos.QUTree;
import com.telvedex.objetos.QUType;
import com.telvedex.objetos.SLEnvironment;
import com.telvedex.objetos.SLJobs;
import com.telvedex.objetos.SLScripts;
import com.telvedex.objetos.Scheduler;
import com.telvedex.objetos.WAccessList;
import com.telvedex.objetos.WChannels;
import com.telvedex.objetos.WConnectList;
import com.telvedex.objetos.WInterface;
import com.telvedex.objetos.WRegistration;
import com.telvedex.objetos.WSecurityProfiles;
import com.telvedex.utils.Parametros;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.legrange.mikrotik.ApiConnection;
import me.legrange.mikrotik.MikrotikApiException;

/**
 * Extends the plain Activity rather than an AppCompat one. The androidx Toolbar is therefore used
 * as a standalone view whose menu is inflated directly in onCreate; it is never installed as the
 * action bar.
 */
public class Detalles extends Activity {
  
  /**
   * Intent extras from the screen that opened this one. Every button handler reads the "tab"
   * string from here again when clicked, and that string alone decides which record class and
   * which command path apply.
   */
  Bundle bundle;
  /**
   * Router API connection taken from Parametros once in onCreate. EjecutarComand uses it from a
   * background thread, so this activity keeps whatever reference was current when it was created.
   */
  ApiConnection conn;
  /**
   * The list whose checked positions drive every action button. Each handler casts its adapter to
   * Adaptador, so an adapter of any other type, or none at all, makes the handlers throw.
   */
  private ListView miLista;
  /**
   * The most recently started command task. Each call to ejecutarComando overwrites it, so when
   * Run starts several scripts at once, only the last one can be reached by the cancel calls in
   * onPause, onResume and onKeyDown.
   */
  EjecutarComand ejecutaCmd;
  /**
   * The most recently started list query. consultaDeta, onResume and the back-key path each
   * replace it with a new task, because an AsyncTask instance can be executed only once.
   */
  ConsultaDetalles consulta;
  int i = 0;
  TextView btnEnable = null, btnDisable = null, btnAdd = null, btnRun = null, btnRemove = null,
      btnComment = null;
  /**
   * comando holds the comment dialog's template with XXX until OK fills it in.
   */
  String comando = "", tabActivo = "";
  /**
   * The newest Remove, Enable or Disable task. It is overwritten on each click and, unlike
   * ejecutaCmd and consulta, no lifecycle method here cancels it.
   */
  DesHabEliRegistros deshabeli = null;
  /**
   * Filled in onCreate only after the locale has been replaced, in fixed pairs of server then
   * client for PPP, PPTP, SSTP and L2TP.
   */
  String[] menuPPPAdd = null;
  /**
   * Editor inside the comment dialog that is currently open. It is inflated again on every Comment
   * click, and the OK listener reads this field when pressed, so it always sees the latest
   * dialog's text.
   */
  EditText CommentDialogo;
  /**
   * Id and stored comment of the row being commented. The dialog opens only when the id is
   * non-blank, and OK compares the edited text against the stored comment to decide whether to
   * send anything.
   */
  String idCommentActivo = "", CommentActivo = "";
  List<Map<String, String>> rs = null;

  /**
   * Progress dialog shared by all command tasks. EjecutarComand shows it before running and
   * dismisses it afterwards, and the lifecycle methods treat "isShowing" as a sign that a task may
   * still be running.
   */
  private ProgressDialog dialog;
  private AdView adView;
  private GoogleApiClient client;

  /** Called when the activity is first created. */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Resources rc = getResources();
    DisplayMetrics dm = rc.getDisplayMetrics();
    Configuration cf = rc.getConfiguration();
    // The language code from Parametros replaces the locale before setContentView. That way the
    // layout and every getString below, the PPP menu labels included, resolve in that language.
    // setLayoutDirection exists from API 17, hence the check above JELLY_BEAN; on older systems
    // the direction stays as the system sets it.
    cf.locale = new Locale(Parametros.getLanguageCode().toLowerCase());
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
      cf.setLayoutDirection(cf.locale);
    }
    rc.updateConfiguration(cf, dm);
    setContentView(R.layout.detalles);

    // Built after updateConfiguration, so each label comes from the resources of the language
    // chosen above.
    menuPPPAdd = new String[] {getResources().getString(R.string.menu_ppp_add_ppp_server),
        getResources().getString(R.string.menu_ppp_add_ppp_client),
        getResources().getString(R.string.menu_ppp_add_pptp_server),
        getResources().getString(R.string.menu_ppp_add_pptp_client),
        getResources().getString(R.string.menu_ppp_add_sstp_server),
        getResources().getString(R.string.menu_ppp_add_sstp_client),
        getResources().getString(R.string.menu_ppp_add_l2tp_server),
        getResources().getString(R.string.menu_ppp_add_l2tp_client)};

    // Read once. Later changes to the connection held in Parametros are not picked up by this
    // instance.
    conn = Parametros.getConn();
    bundle = getIntent().getExtras();
    // Publishes the tab index from the extras through Parametros, so other code can read it
    // without this bundle.
    Parametros.setNumTabActivo(bundle.getInt("numTab"));
    // Trimmed copy of the tab name. The Add and search handlers trim again on their own, while
    // Remove, Enable, Disable and Comment compare the raw extra, so for those the extra must match
    // exactly, with no surrounding spaces.
    tabActivo = bundle.getString("tab").trim();

    // Created before any task can run, because onPreExecute, onPause, onResume, onKeyDown and
    // onDestroy all dereference it without a null check, except in onKeyDown.
    dialog = new ProgressDialog(this);
    dialog.setMessage(getResources().getString(R.string.running));
    // Cancelable, so the user can dismiss the dialog without waiting. Dismissing it does not stop
    // the task; only the explicit cancel calls below do that.
    dialog.setCancelable(true);

    miLista = (ListView) findViewById(R.id.listaDetalles);
    Toolbar toolbar = findViewById(R.id.toolbar);

    // The toolbar is not set as the action bar, so its menu is inflated here, and the search item
    // is then looked up from this menu rather than through onCreateOptionsMenu.
    toolbar.inflateMenu(R.menu.menu_detalle);

    // The search action view comes from the inflated menu item. It gets its searchable
    // configuration from the system SearchManager for this activity's component name.
    MenuItem searchItem = toolbar.getMenu().findItem(R.id.action_search);
    SearchManager searchManager =
        (SearchManager) getSystemService(Context.SEARCH_SERVICE);
    SearchView searchView =
        (SearchView) MenuItemCompat.getActionView(searchItem);
    searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

    // Both callbacks run the same filter, so the list narrows on every keystroke as well as on
    // submit. Returning true tells SearchView the event was handled, so no search intent is
    // launched.
    searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        String tabActivo = bundle.getString("tab").trim();
        // getAdapter returns null until an adapter has been set, in which case this cast passes
        // but the next call throws. Searching therefore assumes the first query has finished.
        Adaptador adapter = (Adaptador) miLista.getAdapter();
        // Filtering is handed the tab name as well as the text, so the adapter can decide which
        // fields of that tab's records to match.
        adapter.filtar(query, tabActivo);
        // Makes the list redraw from the filtered data immediately after filtar changes it.
        adapter.notifyDataSetChanged();
        return true;
      }

      @Override
      public boolean onQueryTextChange(String query) {
        // Same steps as on submit, with the tab name read again from the bundle on each change.
        String tabActivo = bundle.getString("tab").trim();
        Adaptador adapter = (Adaptador) miLista.getAdapter();
        adapter.filtar(query, tabActivo);
        adapter.notifyDataSetChanged();
        return true;
      }
    });

    // Runs every checked script. The handler does not look at the tab, so it relies on being used
    // only where the list holds SLScripts records.
    btnRun = (TextView) findViewById(R.id.btnRun);
    btnRun.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
        // SparseBooleanArray keeps an entry for every position that was ever toggled, including
        // ones now unchecked. For example, {2:true, 5:false, 7:true} yields checkedItems [2, 7],
        // and position 5 is skipped.
        SparseBooleanArray checked = miLista.getCheckedItemPositions();
        // size counts false entries too. A list whose rows were all checked and then unchecked
        // passes this test but yields an empty checkedItems list, so nothing runs.
        if (checked.size() > 0) {
          List<Integer> checkedItems = new ArrayList<Integer>();
          Integer value;
          for (int i = 0; i < checked.size(); i++) {
            value = checked.keyAt(i);
            if (checked.get(value)) {
              checkedItems.add(value);
            }
          }
          Adaptador adapter = (Adaptador) miLista.getAdapter();
          for (int i = 0; i < checkedItems.size(); i++) {
            // The position is boxed, turned into a string and parsed back. That yields the same
            // int for getItem, and any item that is not an SLScripts throws ClassCastException
            // here.
            SLScripts scripts = (SLScripts) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
            // Each script gets its own task and command, for example id *3 gives
            // "/system/script/run .id=*3". The tasks can overlap, and each one that succeeds
            // triggers its own list reload.
            ejecutarComando("/system/script/run .id=" + scripts.getId());
          }
        }
      }
    });

    /*
     * Agregar elemento
     */
    btnAdd = (TextView) findViewById(R.id.btnAdd);
    // Opens the add screen for tabs that have one; every other tab gets a popup or a "coming soon"
    // toast.
    btnAdd.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
        // Re-read and trimmed on every click, so the choice below follows the current extra and
        // not the field set in onCreate.
        String tabActivo = bundle.getString("tab").trim();
        // The test is negated: these 13 tabs skip to the else branch at the bottom and open Add
        // directly with the tab name. Any other tab, including the exact names InterfacePPP and
        // InterfaceW, enters this block.
        if (!tabActivo.equals("Secrets")
            && !tabActivo.equals("Address List")
            && !tabActivo.equals("ARP List")
            && !tabActivo.equals("DHCP Client")
            && !tabActivo.equals("Users")
            && !tabActivo.equals("IP Bindings")
            && !tabActivo.equals("Address Lists")
            && !tabActivo.equals("DNS Static")
            && !tabActivo.equals("Access List")
            && !tabActivo.equals("VLAN")
            && !tabActivo.equals("Bridge")
            && !tabActivo.equals("Ports")
            && !tabActivo.equals("Simple Queues")) {
          // PPP interfaces need a tunnel kind before the add form can open, so a popup anchored to
          // the Add button asks for it first.
          if (tabActivo.equals("InterfacePPP")) {
            /*
             * Agregar tunel ppp
             */
            PopupMenu popup = new PopupMenu(Detalles.this, btnAdd);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.menu_ppp_add_interface, popup.getMenu());
            // Only the server entries for PPTP, SSTP, L2TP, OVPN and PPPoE set a tunnel kind and
            // raise link. Every client entry and the PPP server entry only shows the toast and
            // leaves link false, so Add is not opened.
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
              public boolean onMenuItemClick(MenuItem item) {
                // Reset on every menu click, so a choice that only toasts cannot reuse a tunnel
                // kind from an earlier click.
                String tunnel = "";
                boolean link = false;
                int id = item.getItemId();
                if (id == R.id.add_ppp_server) {
                  Toast.makeText(getApplicationContext(),
                      getResources().getString(R.string.coming_soon),
                      Toast.LENGTH_LONG).show();
                } else if (id == R.id.add_ppp_client) {
                  Toast.makeText(getApplicationContext(),
                      getResources().getString(R.string.coming_soon),
                      Toast.LENGTH_LONG).show();
                } else if (id == R.id.add_pptp_server) {
                  // Example: choosing the PPTP server entry sets tunnel to "pptp_server" and link
                  // to true, so the block after the chain opens Add.
                  tunnel = "pptp_server";
                  link = true;
                } else if (id == R.id.add_pptp_client) {
                  Toast.makeText(getApplicationContext(),
                      getResources().getString(R.string.coming_soon),
                      Toast.LENGTH_LONG).show();
                } else if (id == R.id.add_sstp_server) {
                  tunnel = "sstp_server";
                  link = true;
                } else if (id == R.id.add_sstp_client) {
                  Toast.makeText(getApplicationContext(),
                      getResources().getString(R.string.coming_soon),
                      Toast.LENGTH_LONG).show();
                } else if (id == R.id.add_l2tp_server) {
                  tunnel = "l2tp_server";
                  link = true;
                } else if (id == R.id.add_l2tp_client) {
                  Toast.makeText(getApplicationContext(),
                      getResources().getString(R.string.coming_soon),
                      Toast.LENGTH_LONG).show();
                } else if (id == R.id.add_ovpn_server) {
                  tunnel = "ovpn_server";
                  link = true;
                } else if (id == R.id.add_ovpn_client) {
                  Toast.makeText(getApplicationContext(),
                      getResources().getString(R.string.coming_soon),
                      Toast.LENGTH_LONG).show();
                } else if (id == R.id.add_pppoe_server) {
                  tunnel = "pppoe_server";
                  link = true;
                } else if (id == R.id.add_pppoe_client) {
                  Toast.makeText(getApplicationContext(),
                      getResources().getString(R.string.coming_soon),
                      Toast.LENGTH_LONG).show();
                }
                // The intent carries only the tab "InterfacePPP", so the tunnel kind is passed by
                // storing it in Parametros before the activity starts.
                if (link) {
                  Parametros.setTabActivoSub(tunnel);
                  Intent i = new Intent(Detalles.this, Add.class);
                  // CLEAR_TOP removes any activities above an existing Add in the task before
                  // delivering this intent.
                  i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                  i.putExtra("tab", "InterfacePPP");
                  startActivity(i);
                }
                // Returns true for every entry, including the ones that only toast, so the popup
                // treats each click as handled and closes.
                return true;
              }
            });
            popup.show();
          } else if (tabActivo.equals("InterfaceW")) {
            PopupMenu popup = new PopupMenu(Detalles.this, btnAdd);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.menu_wireless_add_interface, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
              public boolean onMenuItemClick(MenuItem item) {
                Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.coming_soon),
                    Toast.LENGTH_LONG).show();
                return true;
              }
            });
            popup.show();
          } else {
            // Tabs outside the direct-add list that are neither InterfacePPP nor InterfaceW only
            // get the toast.
            Toast.makeText(getApplicationContext(),
                getResources().getString(R.string.coming_soon),
                Toast.LENGTH_LONG).show();
          }
        } else {
          // The direct-add path passes the trimmed tab name unchanged, so Add receives the same
          // string tested above.
          Intent i = new Intent(Detalles.this, Add.class);
          i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
          i.putExtra("tab", tabActivo);
          startActivity(i);
        }
      }
    });

    /*
     * Eliminar elemento
     */

    btnRemove = (TextView) findViewById(R.id.btnRemove);
    // Deletes the checked rows through a DesHabEliRegistros task; nothing is sent to the router
    // from this class directly.
    btnRemove.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
        // Same filtering of checked positions as in Run: entries stored as false are dropped, and
        // only positions still checked reach the branch below.
        SparseBooleanArray checked = miLista.getCheckedItemPositions();
        if (checked.size() > 0) {
          List<Integer> checkedItems = new ArrayList<Integer>();
          Integer value;
          for (int i = 0; i < checked.size(); i++) {
            value = checked.keyAt(i);
            if (checked.get(value)) {
              checkedItems.add(value);
            }
          }
          // Mode 2 marks this task as a removal, while Enable passes 1 and Disable 0 to the same
          // constructor. The task, not this handler, decides what each value sends.
          int enableDisable = 2;
          Adaptador adapter = (Adaptador) miLista.getAdapter();
          // A fresh list on each click, so ids from an earlier click never leak into this one.
          List<String> ids = new ArrayList<String>();
          // Exact match on the raw extra. Tabs such as Server Profiles, User Profiles, Active,
          // Hosts, Cookies, Profiles, Pools, Scripts, Jobs, Environment, Queue Type, Registration,
          // Remote Cap and File_List appear only in Remove. Interface, Ethernet, Service Ports,
          // Discovery Interfaces, IP Service List and InterfaceW have no branch here, so Remove
          // does nothing on them.
          if (bundle.getString("tab").equals("Servers")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              // The record class must be the one the adapter holds for this tab. For example, with
              // positions [0, 3] checked on Servers, ids receives the ids of items 0 and 3, in
              // ascending position order.
              HSServers registro = (HSServers) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            // The activity is passed twice, once as the context and once as a separate argument,
            // together with the raw tab name, the collected ids and the mode.
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            // Runs asynchronously. The list is not reloaded here, so any refresh after removal
            // depends on what the task does when it completes.
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Server Profiles")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              HSServerProfiles registro = (HSServerProfiles) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Users")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              HSUsers registro = (HSUsers) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("User Profiles")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              HSUserProfiles registro = (HSUserProfiles) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Active")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              HSActive registro = (HSActive) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Hosts")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              HSHosts registro = (HSHosts) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IP Bindings")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              HSIpBindings registro = (HSIpBindings) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Cookies")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              HSCookies registro = (HSCookies) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Filter Rules")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              FWFilterRule registro = (FWFilterRule) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("NAT")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              FWNat registro = (FWNat) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Mangle")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              FWMangle registro = (FWMangle) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Address Lists")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              FWAddressList registro = (FWAddressList) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Address List")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              Address registro = (Address) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("EoIP Tunnel")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              ILEoIPTunel registro = (ILEoIPTunel) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IP Tunnel")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              ILIPTunnel registro = (ILIPTunnel) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("VLAN")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              ILVLAN registro = (ILVLAN) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("InterfacePPP")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              ILInterface registro = (ILInterface) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId() + "==" + registro.getType().toLowerCase().replace(" ", "-"));
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("PPPoE Servers")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              PPPoEServers registro = (PPPoEServers) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Secrets")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              PPPSecrets registro = (PPPSecrets) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Profiles")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              PPPProfiles registro = (PPPProfiles) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Active Connections")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              PPPActiveConn registro = (PPPActiveConn) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Simple Queues")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              QUSimple registro = (QUSimple) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Queue Tree")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              QUTree registro = (QUTree) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Queue Type")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              QUType registro = (QUType) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("DHCP Client")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              DHCPClient registro = (DHCPClient) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("DHCP")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              DHCP registro = (DHCP) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Networks")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              DHCPServerNetworks registro = (DHCPServerNetworks) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Leases")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              DHCPServerLeases registro = (DHCPServerLeases) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Pools")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPPool registro = (IPPool) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("ARP List")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPARPList registro = (IPARPList) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Routes")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPRouteRoutes registro = (IPRouteRoutes) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Rules")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPRouteRule registro = (IPRouteRule) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("VRF")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPRouteVRF registro = (IPRouteVRF) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Scheduler")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              Scheduler registro = (Scheduler) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Scripts")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              SLScripts registro = (SLScripts) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Jobs")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              SLJobs registro = (SLJobs) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Environment")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              SLEnvironment registro = (SLEnvironment) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Interface Rules")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              GRAInterfaceR registro = (GRAInterfaceR) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("DNS Static")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              DNSStatic registro = (DNSStatic) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Access List")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              WAccessList registro = (WAccessList) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Registration")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              WRegistration registro = (WRegistration) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Connect List")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              WConnectList registro = (WConnectList) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Security Profile")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              WSecurityProfiles registro = (WSecurityProfiles) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Channels")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              WChannels registro = (WChannels) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Bridge")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              BriBridge registro = (BriBridge) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Ports")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              BriPorts registro = (BriPorts) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("InterfacesCAP")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              CAPInterfaces registro = (CAPInterfaces) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Provisioning")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              CAPProvisioning registro = (CAPProvisioning) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Configurations")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              CAPConfigurations registro = (CAPConfigurations) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("ChannelsCAP")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              CAPChannels registro = (CAPChannels) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Datapaths")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              CAPDatapaths registro = (CAPDatapaths) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Security Cfg.")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              CAPSecurity registro = (CAPSecurity) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Access ListCAP")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              CAPAccessList registro = (CAPAccessList) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Remote Cap")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              CAPRemoteCap registro = (CAPRemoteCap) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Registration Table")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              CAPRegistration registro = (CAPRegistration) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("InterfaceOSPF")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFInterface registro = (OSPFInterface) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Instance")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFInstance registro = (OSPFInstance) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Network")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFNetwork registro = (OSPFNetwork) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Area")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFArea registro = (OSPFArea) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Area Range")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFAreaRanges registro = (OSPFAreaRanges) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Virtual Link")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFVirtualLink registro = (OSPFVirtualLink) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("NBMA Neighbor")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFNBMANeighbor registro = (OSPFNBMANeighbor) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Sham Link")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFShamLink registro = (OSPFShamLink) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("AddressIPV6")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPV6Address registro = (IPV6Address) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("DHCPv6_Client")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPv6DHCPClient registro = (IPv6DHCPClient) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("File_List")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              Files registro = (Files) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          }
          /* Desde aqui ipsec tunel */
          else if (bundle.getString("tab").equals("IPSecPolicies")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPSecPolicies registro = (IPSecPolicies) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IPSecGroups")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPSecGroups registro = (IPSecGroups) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IPSecPeers")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPSecPeers registro = (IPSecPeers) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IPSecModeConfigs")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPSecModeConfigs registro = (IPSecModeConfigs) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IPSecProposals")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPSecProposals registro = (IPSecProposals) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IPSecKeys")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPSecKeys registro = (IPSecKeys) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IPSecUsers")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPSecUsers registro = (IPSecUsers) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          }
        }
      }
    });

    /*
     * Habilitar elemento
     */

    btnEnable = (TextView) findViewById(R.id.btnEnable);
    // Same flow as Remove with mode 1, but over a different set of tabs. It adds Interface,
    // Ethernet, Service Ports, Discovery Interfaces, IP Service List and InterfaceW, and drops the
    // remove-only tabs.
    btnEnable.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
        // Only positions whose stored value is true are collected; an entry left as false from an
        // earlier uncheck is skipped.
        SparseBooleanArray checked = miLista.getCheckedItemPositions();
        if (checked.size() > 0) {
          List<Integer> checkedItems = new ArrayList<Integer>();
          Integer value;
          for (int i = 0; i < checked.size(); i++) {
            value = checked.keyAt(i);
            if (checked.get(value)) {
              checkedItems.add(value);
            }
          }
          // Mode 1 selects enabling in DesHabEliRegistros; Disable passes 0 to the same task.
          int enableDisable = 1;
          Adaptador adapter = (Adaptador) miLista.getAdapter();
          List<String> ids = new ArrayList<String>();
          // Raw, untrimmed extra compared exactly, as in Remove. A tab with no branch here leaves
          // ids empty, and no task is started.
          if (bundle.getString("tab").equals("Servers")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              HSServers registro = (HSServers) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Users")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              HSUsers registro = (HSUsers) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IP Bindings")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              HSIpBindings registro = (HSIpBindings) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Filter Rules")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              FWFilterRule registro = (FWFilterRule) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("NAT")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              FWNat registro = (FWNat) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Mangle")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              FWMangle registro = (FWMangle) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Service Ports")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              FWServicePorts registro = (FWServicePorts) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Address Lists")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              FWAddressList registro = (FWAddressList) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Address List")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              Address registro = (Address) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Interface")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              ILInterface registro = (ILInterface) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Ethernet")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              ILEthernet registro = (ILEthernet) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("EoIP Tunnel")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              ILEoIPTunel registro = (ILEoIPTunel) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IP Tunnel")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              ILIPTunnel registro = (ILIPTunnel) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("VLAN")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              ILVLAN registro = (ILVLAN) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("InterfacePPP")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              ILInterface registro = (ILInterface) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("PPPoE Servers")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              PPPoEServers registro = (PPPoEServers) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Secrets")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              PPPSecrets registro = (PPPSecrets) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Simple Queues")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              QUSimple registro = (QUSimple) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Queue Tree")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              QUTree registro = (QUTree) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("DHCP Client")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              DHCPClient registro = (DHCPClient) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("DHCP")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              DHCP registro = (DHCP) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Leases")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              DHCPServerLeases registro = (DHCPServerLeases) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Discovery Interfaces")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              NeighborsDiscovery registro = (NeighborsDiscovery) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("ARP List")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPARPList registro = (IPARPList) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Routes")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPRouteRoutes registro = (IPRouteRoutes) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Rules")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPRouteRule registro = (IPRouteRule) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("VRF")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPRouteVRF registro = (IPRouteVRF) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IP Service List")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPService registro = (IPService) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Scheduler")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              Scheduler registro = (Scheduler) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("DNS Static")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              DNSStatic registro = (DNSStatic) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("InterfaceW")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              WInterface registro = (WInterface) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Access List")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              WAccessList registro = (WAccessList) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Connect List")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              WConnectList registro = (WConnectList) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Channels")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              WChannels registro = (WChannels) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Bridge")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              BriBridge registro = (BriBridge) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Ports")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              BriPorts registro = (BriPorts) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("InterfacesCAP")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              CAPInterfaces registro = (CAPInterfaces) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Provisioning")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              CAPProvisioning registro = (CAPProvisioning) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Access ListCAP")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              CAPAccessList registro = (CAPAccessList) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("InterfaceOSPF")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFInterface registro = (OSPFInterface) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Instance")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFInstance registro = (OSPFInstance) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Network")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFNetwork registro = (OSPFNetwork) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Area")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFArea registro = (OSPFArea) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Area Range")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFAreaRanges registro = (OSPFAreaRanges) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Virtual Link")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFVirtualLink registro = (OSPFVirtualLink) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("NBMA Neighbor")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFNBMANeighbor registro = (OSPFNBMANeighbor) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Sham Link")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFShamLink registro = (OSPFShamLink) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("AddressIPV6")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPV6Address registro = (IPV6Address) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("DHCPv6_Client")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPv6DHCPClient registro = (IPv6DHCPClient) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          }
          /* Desde aqui ipsec tunel */
          else if (bundle.getString("tab").equals("IPSecPolicies")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPSecPolicies registro = (IPSecPolicies) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IPSecPeers")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPSecPeers registro = (IPSecPeers) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IPSecModeConfigs")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPSecModeConfigs registro = (IPSecModeConfigs) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IPSecProposals")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPSecProposals registro = (IPSecProposals) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          }
        }
      }
    });
    /*
     * Deshabilitar elemento
     */

    btnDisable = (TextView) findViewById(R.id.btnDisable);
    // Mirror of Enable with mode 0: the same tab branches and record classes, so a tab added to
    // one of them usually needs the same branch in the other.
    btnDisable.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
        // Rows toggled off leave false entries behind, and the test inside the loop skips them.
        SparseBooleanArray checked = miLista.getCheckedItemPositions();
        if (checked.size() > 0) {
          List<Integer> checkedItems = new ArrayList<Integer>();
          Integer value;
          for (int i = 0; i < checked.size(); i++) {
            value = checked.keyAt(i);
            if (checked.get(value)) {
              checkedItems.add(value);
            }
          }
          // Mode 0 selects disabling.
          int enableDisable = 0;
          Adaptador adapter = (Adaptador) miLista.getAdapter();
          List<String> ids = new ArrayList<String>();
          // Exact comparison of the raw extra, as in Enable and Remove.
          if (bundle.getString("tab").equals("Servers")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              HSServers registro = (HSServers) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Users")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              HSUsers registro = (HSUsers) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IP Bindings")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              HSIpBindings registro = (HSIpBindings) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Filter Rules")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              FWFilterRule registro = (FWFilterRule) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("NAT")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              FWNat registro = (FWNat) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Mangle")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              FWMangle registro = (FWMangle) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Service Ports")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              FWServicePorts registro = (FWServicePorts) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Address Lists")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              FWAddressList registro = (FWAddressList) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Address List")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              Address registro = (Address) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Interface")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              ILInterface registro = (ILInterface) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Ethernet")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              ILEthernet registro = (ILEthernet) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("EoIP Tunnel")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              ILEoIPTunel registro = (ILEoIPTunel) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IP Tunnel")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              ILIPTunnel registro = (ILIPTunnel) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("VLAN")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              ILVLAN registro = (ILVLAN) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("InterfacePPP")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              ILInterface registro = (ILInterface) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("PPPoE Servers")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              PPPoEServers registro = (PPPoEServers) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Secrets")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              PPPSecrets registro = (PPPSecrets) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Simple Queues")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              QUSimple registro = (QUSimple) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Queue Tree")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              QUTree registro = (QUTree) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("DHCP Client")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              DHCPClient registro = (DHCPClient) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("DHCP")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              DHCP registro = (DHCP) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Leases")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              DHCPServerLeases registro = (DHCPServerLeases) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Discovery Interfaces")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              NeighborsDiscovery registro = (NeighborsDiscovery) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("ARP List")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPARPList registro = (IPARPList) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Routes")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPRouteRoutes registro = (IPRouteRoutes) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Rules")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPRouteRule registro = (IPRouteRule) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("VRF")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPRouteVRF registro = (IPRouteVRF) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IP Service List")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPService registro = (IPService) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IP Service List")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPService registro = (IPService) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Scheduler")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              Scheduler registro = (Scheduler) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("DNS Static")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              DNSStatic registro = (DNSStatic) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("InterfaceW")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              WInterface registro = (WInterface) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Access List")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              WAccessList registro = (WAccessList) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Connect List")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              WConnectList registro = (WConnectList) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Channels")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              WChannels registro = (WChannels) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Bridge")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              BriBridge registro = (BriBridge) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Ports")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              BriPorts registro = (BriPorts) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("InterfacesCAP")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              CAPInterfaces registro = (CAPInterfaces) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Provisioning")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              CAPProvisioning registro = (CAPProvisioning) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Access ListCAP")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              CAPAccessList registro = (CAPAccessList) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("InterfaceOSPF")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFInterface registro = (OSPFInterface) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Instance")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFInstance registro = (OSPFInstance) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Network")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFNetwork registro = (OSPFNetwork) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Area")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFArea registro = (OSPFArea) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Area Range")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFAreaRanges registro = (OSPFAreaRanges) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Virtual Link")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFVirtualLink registro = (OSPFVirtualLink) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("NBMA Neighbor")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFNBMANeighbor registro = (OSPFNBMANeighbor) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("Sham Link")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              OSPFShamLink registro = (OSPFShamLink) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("AddressIPV6")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPV6Address registro = (IPV6Address) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("DHCPv6_Client")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPv6DHCPClient registro = (IPv6DHCPClient) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          }
          /* Desde aqui ipsec tunel */
          else if (bundle.getString("tab").equals("IPSecPolicies")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPSecPolicies registro = (IPSecPolicies) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IPSecPeers")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPSecPeers registro = (IPSecPeers) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IPSecModeConfigs")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPSecModeConfigs registro = (IPSecModeConfigs) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          } else if (bundle.getString("tab").equals("IPSecProposals")) {
            ids.clear();
            for (int i = 0; i < checkedItems.size(); i++) {
              IPSecProposals registro = (IPSecProposals) adapter.getItem(Integer.valueOf(checkedItems.get(i).toString()));
              ids.add(registro.getId());
            }
            deshabeli = new DesHabEliRegistros(Detalles.this, bundle.getString("tab"), ids,
              Detalles.this, enableDisable);
            deshabeli.execute("");
          }
        }
      }
    });

    /*
     * Comentar elemento
     */
    btnComment = (TextView) findViewById(R.id.btnComment);
    // Edits the comment of exactly one checked row, sending a set command with the new text.
    btnComment.setOnClickListener(new OnClickListener() {
      public void onClick(View v) {
        SparseBooleanArray checked = miLista.getCheckedItemPositions();
        Integer valor = 0;
        int contador = 0;
        int seleccionado = 0;
        List<Integer> checkedItems = new ArrayList<Integer>();
        // Every key is walked. contador counts the entries still true, and seleccionado keeps the
        // last true position. For {1:true, 4:false, 6:true}, contador is 2 and nothing opens. For
        // {3:true, 4:false}, contador is 1 and seleccionado is 3.
        for (int i = 0; i < checked.size(); i++) {
          valor = checked.keyAt(i);
          checkedItems.add(valor);
          if (checked.get(valor)) {
            contador++;
            seleccionado = valor.intValue();
          }
        }
        // Exactly one checked row is required; with zero or several checked, the click does
        // nothing and shows no message.
        if (contador == 1) {
          if (checked.get(seleccionado)) {
            Adaptador adapter = (Adaptador) miLista.getAdapter();
            // An empty adapter means there is no record to read, so no dialog is built.
            if (adapter.isEmpty() == false) {
              LayoutInflater li = getLayoutInflater();
              // Both the custom title view and the comment layout are inflated again on each
              // click, so the dialog never reuses views from an earlier one.
              View dialogoView = li.inflate(R.layout.dialogo_title, null);
              TextView titleDialogo = (TextView) dialogoView.findViewById(R.id.titleDialogo);
              View modComment = getLayoutInflater().inflate(R.layout.comment, null);
              // Stored in the field because the OK listener, created below, reads the text only
              // when pressed.
              CommentDialogo = (EditText) modComment.findViewById(R.id.txtCommentDialogo);
              // With select-all on focus, typing replaces the prefilled comment rather than
              // appending to it.
              CommentDialogo.setSelectAllOnFocus(true);
              // Each branch does the same four things: store the id and current comment, prefill
              // the editor, set the title to the label plus a key field in angle brackets, and
              // build the command template. For example, Filter Rules with id *1A and destination
              // port 80 gets the title "<label> <80>" and the template "/ip/firewall/filter/set
              // .id=*1A comment=\"XXX\"".
              if (bundle.getString("tab").equals("Filter Rules")) {
                FWFilterRule registro = (FWFilterRule) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // Firewall filter rules are labelled by destination port, so two rules on the same
                // port share a title.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_firewall_rule)).append(" <").append(registro.getDstPort()).append(">").toString());
                // The id is trimmed before it goes into the template, so padding from the record
                // does not reach the command.
                comando = "/ip/firewall/filter/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Users")) {
                // Hotspot users, labelled by name and written to the hotspot user path.
                HSUsers registro = (HSUsers) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_hotspot_user)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/ip/hotspot/user/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("IP Bindings")) {
                HSIpBindings registro = (HSIpBindings) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_hotspot_ip_binding)).append(" <").append(registro.getAddress().trim().equals("") ? "0.0.0.0" : registro.getAddress()).append(">").toString());
                comando = "/ip/hotspot/ip-binding/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("NAT")) {
                FWNat registro = (FWNat) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // NAT and mangle rules are labelled by source address, not by destination port as
                // filter rules are.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_nat_rule)).append(" <").append(registro.getSrcAddress()).append(">").toString());
                comando = "/ip/firewall/nat/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Mangle")) {
                FWMangle registro = (FWMangle) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_mangle_rule)).append(" <").append(registro.getSrcAddress()).append(">").toString());
                comando = "/ip/firewall/mangle/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Address Lists")) {
                FWAddressList registro = (FWAddressList) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // Firewall address-list entries are labelled by list name, so entries of one list
                // share a title.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_firewall_address_list)).append(" <").append(registro.getList()).append(">").toString());
                comando = "/ip/firewall/address-list/set .id="
                    + idCommentActivo.trim() + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Address List")) {
                Address registro = (Address) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // The singular "Address List" tab writes to the interface-address path, matching
                // its Address record class.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_address)).append(" <").append(registro.getAddress()).append(">").toString());
                comando = "/ip/address/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Interface")) {
                ILInterface registro = (ILInterface) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // The generic interface tab and InterfacePPP both write to the generic interface
                // path with the record's id.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_interface)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/interface/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Ethernet")) {
                ILEthernet registro = (ILEthernet) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_interface)).append(" <").append(registro.getName()).append(">").toString());
                // Each interface subtype has its own set path: ethernet here, then eoip, ipip and
                // vlan in the branches that follow.
                comando = "/interface/ethernet/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("EoIP Tunnel")) {
                ILEoIPTunel registro = (ILEoIPTunel) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_interface)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/interface/eoip/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("IP Tunnel")) {
                ILIPTunnel registro = (ILIPTunnel) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_interface)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/interface/ipip/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("VLAN")) {
                ILVLAN registro = (ILVLAN) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_interface)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/interface/vlan/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("InterfacePPP")) {
                ILInterface registro = (ILInterface) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_interface)).append(" <").append(registro.getName()).append(">").toString());
                // PPP interfaces are commented through the generic interface path, unlike Remove,
                // which sends their type with the id.
                comando = "/interface/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Secrets")) {
                PPPSecrets registro = (PPPSecrets) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // PPP secrets are labelled by secret name.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_ppp_secret)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/ppp/secret/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";

              } else if (bundle.getString("tab").equals("Simple Queues")) {
                QUSimple registro = (QUSimple) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // Simple queues and queue-tree entries use different paths and different title
                // labels.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_simple_queue)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/queue/simple/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Queue Tree")) {
                QUTree registro = (QUTree) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_queue)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/queue/tree/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("DHCP Client")) {
                DHCPClient registro = (DHCPClient) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // DHCP clients are labelled by their interface.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_dhcp_client)).append(" <").append(registro.getInterfaces()).append(">").toString());
                comando = "/ip/dhcp-client/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Leases")) {
                DHCPServerLeases registro = (DHCPServerLeases) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // DHCP leases are labelled by leased address.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_dhcp_lease)).append(" <").append(registro.getAddress()).append(">").toString());
                comando = "/ip/dhcp-server/lease/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("ARP List")) {
                IPARPList registro = (IPARPList) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                // ARP records expose getComment rather than getComentario; the CAP and IPSec
                // classes below do the same.
                CommentActivo = registro.getComment();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_arp)).append(" <").append(registro.getAddress()).append(">").toString());
                comando = "/ip/arp/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Networks")) {
                DHCPServerNetworks registro = (DHCPServerNetworks) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_dhcp_network)).append(" <").append(registro.getAddress()).append(">").toString());
                // DHCP server networks are labelled by network address.
                comando = "/ip/dhcp-server/network/set .id="
                    + idCommentActivo.trim() + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Profiles")) {
                PPPProfiles registro = (PPPProfiles) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // PPP profiles are labelled by name.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_ppp_profile)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/ppp/profile/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";

              } else if (bundle.getString("tab").equals("Routes")) {
                IPRouteRoutes registro = (IPRouteRoutes) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // Routes are labelled by destination address, so two routes to one prefix share a
                // title.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_route)).append(" <").append(registro.getDstAddress()).append(">").toString());
                comando = "/ip/route/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Rules")) {
                IPRouteRule registro = (IPRouteRule) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // Routing rules, and VRF in the next branch, are labelled by routing mark.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_policy_routing_rule)).append(" <").append(registro.getRoutingMark()).append(">").toString());
                comando = "/ip/route/rule/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("VRF")) {
                IPRouteVRF registro = (IPRouteVRF) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_vrf)).append(" <").append(registro.getRoutingMark()).append(">").toString());
                comando = "/ip/route/vrf/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Scheduler")) {
                Scheduler registro = (Scheduler) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // Scheduler entries are labelled by name.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_scheduler)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/system/scheduler/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("DNS Static")) {
                DNSStatic registro = (DNSStatic) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // Static DNS entries are labelled by name.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_dns_static_entry)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/ip/dns/static/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("InterfaceW")) {
                WInterface registro = (WInterface) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // Wireless interfaces use the wireless set path, not the generic interface path.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_interface)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/interface/wireless/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Access List")) {
                WAccessList registro = (WAccessList) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // Wireless access-list and connect-list entries are labelled by MAC address.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_ap_access_rule)).append(" <").append(registro.getMacaddress()).append(">").toString());
                comando = "/interface/wireless/access-list/set .id="
                    + idCommentActivo.trim() + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Connect List")) {
                WConnectList registro = (WConnectList) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_station_connect_rule)).append(" <").append(registro.getMacaddress()).append(">").toString());
                comando = "/interface/wireless/connect-list/set .id="
                    + idCommentActivo.trim() + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Channels")) {
                WChannels registro = (WChannels) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // Wireless channels are labelled by list name.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_wireless_channel)).append(" <").append(registro.getList()).append(">").toString());
                comando = "/interface/wireless/channels/set .id="
                    + idCommentActivo.trim() + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Bridge")) {
                BriBridge registro = (BriBridge) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_interface)).append(" <").append(registro.getName()).append(">").toString());
                // Bridges use the bridge path; bridge ports use the port sub-path and are labelled
                // by interface.
                comando = "/interface/bridge/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Ports")) {
                BriPorts registro = (BriPorts) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_bridge_port)).append(" <").append(registro.getInterfaces()).append(">").toString());
                comando = "/interface/bridge/port/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("InterfacesCAP")) {
                // From here the CAPsMAN tabs each write to their own path under /caps-man.
                CAPInterfaces registro = (CAPInterfaces) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComment();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_interface)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/caps-man/interface/set .id="
                    + idCommentActivo.trim() + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Provisioning")) {
                CAPProvisioning registro = (CAPProvisioning) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComment();
                CommentDialogo.setText(CommentActivo);
                // Provisioning rules are labelled by radio MAC.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_caps_provisioning)).append(" <").append(registro.getRadioMac()).append(">").toString());
                comando = "/caps-man/provisioning/set .id="
                    + idCommentActivo.trim() + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Configurations")) {
                CAPConfigurations registro = (CAPConfigurations) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComment();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_caps_configuration)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/caps-man/configuration/set .id="
                    + idCommentActivo.trim() + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("ChannelsCAP")) {
                CAPChannels registro = (CAPChannels) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComment();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_caps_channel)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/caps-man/channel/set .id="
                    + idCommentActivo.trim() + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Datapaths")) {
                CAPDatapaths registro = (CAPDatapaths) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComment();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_caps_datapath)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/caps-man/datapath/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Security Cfg.")) {
                CAPSecurity registro = (CAPSecurity) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComment();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_caps_security)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/caps-man/security/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Access ListCAP")) {
                CAPAccessList registro = (CAPAccessList) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComment();
                CommentDialogo.setText(CommentActivo);
                // CAPsMAN access rules are labelled by MAC address.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_caps_access_rule)).append(" <").append(registro.getMacaddress()).append(">").toString());
                comando = "/caps-man/access-list/set .id="
                    + idCommentActivo.trim() + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Instance")) {
                OSPFInstance registro = (OSPFInstance) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // OSPF tabs each write to their own path under /routing/ospf; instances are
                // labelled by name.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_ospf_instance)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/routing/ospf/instance/set .id="
                    + idCommentActivo.trim() + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Network")) {
                OSPFNetwork registro = (OSPFNetwork) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // OSPF networks are labelled by network prefix.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_ospf_network)).append(" <").append(registro.getNetwork()).append(">").toString());
                comando = "/routing/ospf/network/set .id="
                    + idCommentActivo.trim() + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Area")) {
                OSPFArea registro = (OSPFArea) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_ospf_area)).append(" <").append(registro.getName()).append(">").toString());
                comando = "/routing/ospf/area/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Area Range")) {
                OSPFAreaRanges registro = (OSPFAreaRanges) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // Area ranges are labelled by range and write to the range sub-path under area.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_ospf_area_range)).append(" <").append(registro.getRange()).append(">").toString());
                comando = "/routing/ospf/area/range/set .id="
                    + idCommentActivo.trim() + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("NBMA Neighbor")) {
                OSPFNBMANeighbor registro = (OSPFNBMANeighbor) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // NBMA neighbors are labelled by address.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_ospf_NBMA_Neighbor)).append(" <").append(registro.getAddress()).append(">").toString());
                comando = "/routing/ospf/nbma-neighbor/set .id="
                    + idCommentActivo.trim() + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("Sham Link")) {
                OSPFShamLink registro = (OSPFShamLink) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_ospf_Sham_Link)).append(" <").append(registro.getArea()).append(":").append(registro.getSrcaddress()).append("->").append(registro.getDstaddress()).append(">").toString());
                comando = "/routing/ospf/sham-link/set .id="
                    + idCommentActivo.trim() + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("AddressIPV6")) {
                IPV6Address registro = (IPV6Address) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComentario();
                CommentDialogo.setText(CommentActivo);
                // IPv6 addresses are labelled by address.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_ipv6_address)).append(" <").append(registro.getAddress()).append(">").toString());
                comando = "/ipv6/address/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("IPSecPolicies")) {
                IPSecPolicies registro = (IPSecPolicies) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComment();
                CommentDialogo.setText(CommentActivo);
                // IPSec policies are labelled "<src->dst>", from their source and destination
                // addresses.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_ipsec_policies)).append(" <").append(registro.getSrcaddress()).append("->").append(registro.getDstaddress()).append(">").toString());
                comando = "/ip/ipsec/policy/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else if (bundle.getString("tab").equals("IPSecPeers")) {
                IPSecPeers registro = (IPSecPeers) adapter.getItem(seleccionado);
                idCommentActivo = registro.getId();
                CommentActivo = registro.getComment();
                CommentDialogo.setText(CommentActivo);
                // IPSec peers are labelled by peer address.
                titleDialogo.setText(new StringBuilder().append(getResources().getString(R.string.comment_for_ipsec_peers)).append(" <").append(registro.getAddress()).append(">").toString());
                comando = "/ip/ipsec/peer/set .id=" + idCommentActivo.trim()
                    + " comment=\"XXX\"";
              } else {
                idCommentActivo = "";
                CommentActivo = "";
                titleDialogo.setText("");
              }
              // A blank id, whether from the else branch or from a record with an empty id, stops
              // here with no dialog.
              if (idCommentActivo.trim().equals("") == false) {
                AlertDialog.Builder alerDiag = new AlertDialog.Builder(Detalles.this);
                // The positive button sends the edited comment; the negative button only closes
                // the dialog.
                alerDiag.setView(modComment).setPositiveButton(android.R.string.ok,
                  new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                        int which) {
                      // The trimmed input is compared with the untrimmed stored comment. Identical
                      // text sends nothing, but a stored "lan " typed back as "lan" differs and is
                      // sent.
                      if (CommentDialogo.getText().toString().trim().equals(CommentActivo) == false) {
                        // replace only swaps the XXX already in the template and does not scan the
                        // inserted text again. A comment that itself contains XXX is therefore
                        // sent as typed. A comment that holds a double quote is sent in single
                        // quotes.
                        String nuevo = CommentDialogo.getText().toString().trim();
                        ejecutarComando(nuevo.contains("\"") ? comando.replace("\"XXX\"", "'" + nuevo + "'")
                          : comando.replace("XXX", nuevo));
                      }
                    }
                  }).setNegativeButton(android.R.string.cancel,
                  new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                        int which) {
                    }
                  });
                // The inflated title view replaces the default title, so the label set in the
                // branch is what the user sees.
                alerDiag.setCustomTitle(dialogoView);
                alerDiag.setInverseBackgroundForced(true);
                alerDiag.create();
                alerDiag.show();

              }
            }
          }
        }
      }
    });

    /*
     * Consultar detalles
     */

    consultaDeta();

  }

	/**
	 * Each task gets its command as its execute argument, so several started at once (scripts)
	 * each run their own.
	 */
	public void ejecutarComando(String cmd){
		// Starting a new task leaves any earlier one running but no longer referenced, so only
		// this newest one can be cancelled later.
		ejecutaCmd = new EjecutarComand();
		ejecutaCmd.execute(cmd);
	}
	
	/**
	 * Builds a new query for the raw tab name, passing this activity as both context and receiver,
	 * because a finished AsyncTask cannot be executed again.
	 */
	public void consultaDeta(){
		consulta = new ConsultaDetalles(this,bundle.getString("tab"),this);
		consulta.execute("");
	}
	
	/**
	 * Runs its command on conn off the UI thread and returns 0 on success or 1 on failure. Only
	 * success reloads the details.
	 */
	private class EjecutarComand extends AsyncTask<String, Void, Integer> {

		protected void onProgressUpdate(String... values) {

		}

		/**
		 * Runs on the UI thread before the background work. The title is blanked because the same
		 * dialog may have been shown before, and the message stays the one set in onCreate.
		 */
		@Override
		protected void onPreExecute() {
			dialog.setTitle("");		
			dialog.show();
		}

		/**
		 * Runs on a worker thread and sends exactly one command, params[0]. Only
		 * MikrotikApiException is caught; any other exception is left to AsyncTask.
		 */
		@Override
		protected Integer doInBackground(String... params) {
			try {
				rs = conn.execute(params[0]);
				return 0;
			} catch (MikrotikApiException e) {
				// Copied into a final local so the Runnable below can capture it.
				final String message = e.getMessage().toString();
				// dialogs can only be shown from the UI thread
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						msj(message);
					}
				});
				// A failure returns 1, so onPostExecute dismisses the dialog without reloading the
				// list.
				return 1;
			}

		}

		/**
		 * AsyncTask calls this on the UI thread, and only if the task was not cancelled; a
		 * cancelled task neither dismisses the dialog nor reloads.
		 */
		@Override
		protected void onPostExecute(Integer result) {
			if(dialog.isShowing())dialog.dismiss();
			// On success the details are queried again, so the list shows the router state after
			// the command.
			if(result==0){
				consultaDeta();
			}
		}
	}
	
	/**
	 * Shows an error dialog with the given text. The OK listener is empty, so the button only
	 * closes the dialog.
	 */
	public void msj(String msj){
		AlertDialog alertDialog = new AlertDialog.Builder(Detalles.this).create();
        alertDialog .setIcon(android.R.drawable.ic_dialog_alert);
        alertDialog.setTitle(getResources().getString(R.string.error));
        alertDialog.setMessage(msj);
        // The two-argument setButton form attaches the listener to the dialog's positive button.
        alertDialog.setButton(getResources().getString(android.R.string.ok),new  DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
	}
	
	/**
	 * A showing dialog at this point is dismissed, and both tracked tasks are cancelled before a
	 * fresh query starts.
	 */
	@Override
	public void onResume(){
		if (dialog.isShowing()){
			dialog.dismiss();
			if (ejecutaCmd != null) ejecutaCmd.cancel(true);
			if (consulta != null) consulta.cancel(true);
		}
		// Runs on every resume, so the list is reloaded whenever this screen comes back to the
		// front, for example after leaving an activity started from here.
		consulta = new ConsultaDetalles(this,bundle.getString("tab"),this);
		consulta.execute("");
		// The superclass call comes after the query has started; the order has no effect on the
		// query, which runs on its own thread.
		super.onResume();
	}

	/**
	 * Stops the tracked work when the screen leaves the front, so tasks do not run into views that
	 * may no longer be shown.
	 */
	@Override
	public void onPause() {
		if (dialog.isShowing())
			dialog.dismiss();
		if (ejecutaCmd!=null) ejecutaCmd.cancel(true);
		// Has no null check because consultaDeta in onCreate always sets consulta before the first
		// pause.
		consulta.cancel(true);	
		super.onPause();
	}
	
	/**
	 * Intercepts the back key. While a command is showing progress, back aborts it; otherwise it
	 * returns to MenuOpcionesNuevo instead of finishing.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (keyCode == KeyEvent.KEYCODE_BACK) {
    		if (dialog != null){
    			if (dialog.isShowing()){
    				dialog.dismiss();
    				// Only an existing command task triggers the cancel and a fresh query, so the
    				// list is reread after a command that may have been cut short.
    				if(ejecutaCmd!=null){
    					ejecutaCmd.cancel(true);
	    				consulta = new ConsultaDetalles(this,bundle.getString("tab"),this);
		        		consulta.execute("");
    				}
        		}else{
        			// CLEAR_TOP brings an existing MenuOpcionesNuevo to the front and removes this
        			// screen and any others above it.
        			Intent i = new Intent(this, MenuOpcionesNuevo.class);
        			i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        			startActivity(i);
        		}
    		}else{
        		Intent i = new Intent(this, MenuOpcionesNuevo.class);
        		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        		startActivity(i);
        	}
    		// Returning true consumes the back key, so the default behaviour of finishing the
    		// activity does not run.
    		return true;
    	} else {
    		// Every other key goes to the default handling.
    		return super.onKeyDown(keyCode, event);
    	}
    }
    
    /**
     * Dismissing a still-visible dialog before the activity is destroyed avoids Android's
     * leaked-window error for a dialog tied to a destroyed activity.
     */
    @Override
    public void onDestroy() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
