/*
 * Builds a tabbed screen for whichever menu option Parametros reports, after forcing the app
 * language from Parametros onto the resources so every layout and label below resolves in that
 * locale. onCreate matches the stored option id against the menu ids and picks a pair of arrays,
 * internal tab keys and translated labels, paired by index. It adds one tab per key, each hosting
 * a Detalles activity, or DNS for the DNS settings tab, that receives the trimmed key as "tab" and
 * its position as "numTab". Back and the home button both return to MenuOpcionesNuevo with
 * clear-top, and the footer view is kept in a static field that onDestroy clears.
 */
package com.telvedex;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.telvedex.utils.Parametros;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

/**
 * Tab host for one module; tab_nombre and tab_text are assigned only in onCreate and are not
 * changed afterwards.
 */
public class Modulo extends TabActivity {

	TextView nombreModulo = null;
	TextView logoOpcion = null;

	/**
	 * Internal tab keys: each is trimmed before it is sent to the child activity as the "tab"
	 * extra, so trailing spaces here never reach it, while suffixes such as CAP, W, PPP or OSPF
	 * keep keys apart that would otherwise repeat across modules. Each array must keep the same
	 * length and order as its label array in onCreate, because both are read with the same index.
	 */
	private String[] tab_capsman = { "InterfacesCAP", "Provisioning",
			"Configurations", "ChannelsCAP", "Datapaths", "Security Cfg.",
			"Access ListCAP", "Remote Cap", "Radio", "Registration Table" };
	private String[] tab_interfaces = { "Interface  ", "Ethernet  ",
			"EoIP Tunnel  ", "IP Tunnel  ", "VLAN  " };
	private String[] tab_wireless = { "InterfaceW", "Access List  ",
			"Registration  ", "Connect List", "Security Profile", "Channels" };
	private String[] tab_bridge = { "Bridge  ", "Ports  ", "HostsBRI  " };
	private String[] tab_ppp = { "InterfacePPP", "PPPoE Servers ", "Secrets ",
			"Profiles ", "Active Connections " };
	private String[] tab_ARP = { "ARP List" };
	private String[] tab_address = { "Address List" };
	private String[] tab_dhcpserver = { "DHCP   ", "Networks    ", "Leases   " };
	private String[] tab_dns = { "DNS Settings", "DNS Static" };
	private String[] tab_dhcpclient = { "DHCP Client" };
	private String[] tab_pool = { "Pools", "Used Address" };
	private String[] tab_firewall = { "Filter Rules", "NAT", "Mangle",
			"Service Ports", "Address Lists" };
	private String[] tab_hotspot = { "Servers", "Server Profiles", "Users",
			"User Profiles", "Active", "Hosts", "IP Bindings", "Cookies" };
	private String[] tab_ipsec = { "IPSecPolicies", "IPSecGroups", "IPSecPeers", "IPSecRemotePeers",
			"IPSecModeConfigs", "IPSecProposals", "IPSecInstalledSAs", "IPSecKeys", "IPSecUsers"};
	private String[] tab_neighbor = { "Neighbors", "Discovery Interfaces" };
	private String[] tab_queues = { "Simple Queues ", "Interface Queues ",
			"Queue Tree ", "Queue Type " };
	private String[] tab_routes = { "Routes ", "Nexthops ", "Rules ", "VRF " };
	/**
	 * The leading space in " Instance " is removed by trim too, so the key sent is "Instance".
	 */
	private String[] tab_ospf = { "InterfaceOSPF ", " Instance ", "Network ",
			"Area", "Area Range", "Virtual Link", "Neighbor", "NBMA Neighbor",
			"Sham Link", "LSA", "RoutesOSPF" };
	private String[] tab_services = { "IP Service List " };
	private String[] tab_scheduler = { "Scheduler" };
	private String[] tab_script = { "Scripts", "Jobs", "Environment" };
	private String[] tab_graphing = { "Interface Rules", "Queue Rules",
			"Resource Rules", "Interface Graphs", "Queue Graphs",
			"Resource Graphs" };
	private String[] tab_log = { "Log " };
	private String[] tab_ipv6_address = { "AddressIPV6" };
	private String[] tab_ipv6_dhcp_client = { "DHCPv6_Client" };
	private String[] tab_ipv6_dhcp_server = { "DHCPv6_DHCP", "DHCPv6_bindings" };
	private String[] tab_ipv6_firewall = { "Filter_Rules_IPv6", "Mangle_IPv6",
			"Address_Lists_IPv6" };
	private String[] tab_ipv6_ND = { "ND_Ipv6_Interfaces", "ND_Ipv6_Prefixes" };
	private String[] tab_file = { "File_List" };

	/**
	 * Both stay null when the stored option matches none of the menu ids in onCreate; then no tabs
	 * are added and no initial tab is selected.
	 */
	private String[] tab_nombre = null;
	private String[] tab_text = null;
	/**
	 * Holds a menu item resource id, compared by value against the R.id.menu_ constants; the
	 * Integer is unboxed in each comparison.
	 */
	private Integer numeroOpcion = 0;

	private AdView mAdView;
	/**
	 * Reassigned by every onCreate, so with several instances alive it points at the footer of the
	 * newest one.
	 */
	public static TextView txtPieDetalle;

	/**
	 * Extras of the launching intent; may be null, which is checked before numTab is read.
	 */
	Bundle bundle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//Cambio Lenguaje
        Resources 		res 		= getResources();
        DisplayMetrics	dm 			= res.getDisplayMetrics();
        Configuration 	configuration 	= res.getConfiguration();
        // The language code is lowercased before building the Locale, and the configuration is
        // updated before setContentView and the getString calls below, so both use this language.
        configuration.locale = new Locale(Parametros.getLanguageCode().toLowerCase());

        // setLayoutDirection exists only from API 17, so older devices keep the default layout
        // direction.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN)

            configuration.setLayoutDirection(configuration.locale);
        res.updateConfiguration(configuration, dm);
        //Cambio Lenguaje

		setContentView(R.layout.modulo);

		// Read once here; only used at the end of onCreate to pick the tab opened first.
		bundle = getIntent().getExtras();

		//Elementos de Encabezado
		nombreModulo = (TextView) findViewById(R.id.nombreModulo);
		// Header title and icon come from values Parametros holds for the current option, not from
		// the intent.
		nombreModulo.setText(Parametros.getOANombreModulo());

		logoOpcion = (TextView) findViewById(R.id.logoOpcion);
		logoOpcion.setBackground(Parametros.getOALogoOpcion());

		// Must be read before the branch chain below, which depends on it entirely.
		numeroOpcion = Parametros.getNumeroOpcion();
		txtPieDetalle = (TextView) findViewById(R.id.pieDetalle);
		//Elementos de Encabezado

		String[] tab_capsman_string = { getResources().getString(R.string.tab_capsman_interfaces), getResources().getString(R.string.tab_capsman_provisioning),
				getResources().getString(R.string.tab_capsman_configurations), getResources().getString(R.string.tab_capsman_channels), getResources().getString(R.string.tab_capsman_datapaths), getResources().getString(R.string.tab_capsman_security_cfg),
				getResources().getString(R.string.tab_capsman_access_list), getResources().getString(R.string.tab_capsman_remote_cap), getResources().getString(R.string.tab_capsman_radio), getResources().getString(R.string.tab_capsman_registration_table)};
		// Label arrays are rebuilt from string resources on each create so they follow the
		// language set above; entry i labels the tab whose key is entry i of the matching field
		// array.
		String[] tab_interfaces_string = { getResources().getString(R.string.tab_interfaces_interface), getResources().getString(R.string.tab_interfaces_ethernet), getResources().getString(R.string.tab_interfaces_eoip_tunnel), 
										   getResources().getString(R.string.tab_interfaces_ip_tunnel), getResources().getString(R.string.tab_interfaces_vlan) };
		String[] tab_wireless_string = { getResources().getString(R.string.tab_wireless_interface), getResources().getString(R.string.tab_wireless_access_list),
				getResources().getString(R.string.tab_wireless_registration), getResources().getString(R.string.tab_wireless_connect_list), getResources().getString(R.string.tab_wireless_security_profile), getResources().getString(R.string.tab_wireless_channels) };
		String[] tab_bridge_string = { getResources().getString(R.string.tab_bridge_bridge), getResources().getString(R.string.tab_bridge_ports),
				getResources().getString(R.string.tab_bridge_hosts) };
		String[] tab_ppp_string = { getResources().getString(R.string.tab_ppp_interface), getResources().getString(R.string.tab_ppp_pppoe_servers), getResources().getString(R.string.tab_ppp_secrets),
				getResources().getString(R.string.tab_ppp_profiles), getResources().getString(R.string.tab_ppp_active_connections) };
		String[] tab_ARP_string = { getResources().getString(R.string.tab_arp_arp_list) };
		String[] tab_address_string = { getResources().getString(R.string.tab_address_address_list) };
		String[] tab_dhcpserver_string = { getResources().getString(R.string.tab_dhcpserver_dhcp), getResources().getString(R.string.tab_dhcpserver_networks), getResources().getString(R.string.tab_dhcpserver_leases) };
		String[] tab_dns_string = { getResources().getString(R.string.tab_dns_dns_settings), getResources().getString(R.string.tab_dns_dns_static) };
		String[] tab_dhcpclient_string = { getResources().getString(R.string.tab_dhcpclient_dhcp_client) };
		String[] tab_pool_string = { getResources().getString(R.string.tab_pool_pools), getResources().getString(R.string.tab_pool_used_address) };
		String[] tab_firewall_string = { getResources().getString(R.string.tab_firewall_filter_rules), getResources().getString(R.string.tab_firewall_nat), getResources().getString(R.string.tab_firewall_mangle),
				getResources().getString(R.string.tab_firewall_service_ports), getResources().getString(R.string.tab_firewall_address_lists) };
		String[] tab_hotspot_string = { getResources().getString(R.string.tab_hotspot_servers), getResources().getString(R.string.tab_hotspot_server_profiles), getResources().getString(R.string.tab_hotspot_users),
				getResources().getString(R.string.tab_hotspot_user_profiles), getResources().getString(R.string.tab_hotspot_active), getResources().getString(R.string.tab_hotspot_hosts), getResources().getString(R.string.tab_hotspot_ip_bindings), getResources().getString(R.string.tab_hotspot_cookies)};
		String[] tab_ipsec_string = { getResources().getString(R.string.tab_ipsec_policies), getResources().getString(R.string.tab_ipsec_groups), getResources().getString(R.string.tab_ipsec_peers), getResources().getString(R.string.tab_ipsec_remote_peers),
				getResources().getString(R.string.tab_ipsec_mode_configs), getResources().getString(R.string.tab_ipsec_proposals), getResources().getString(R.string.tab_ipsec_installed_sas), getResources().getString(R.string.tab_ipsec_keys), getResources().getString(R.string.tab_ipsec_users) };
		String[] tab_neighbor_string = { getResources().getString(R.string.tab_neighbor_neighbors), getResources().getString(R.string.tab_neighbor_discovery_interfaces) };
		String[] tab_queues_string = { getResources().getString(R.string.tab_queues_simple_sueues), getResources().getString(R.string.tab_queues_interface_queues), getResources().getString(R.string.tab_queues_queue_tree),
				getResources().getString(R.string.tab_queues_queue_type) };
		String[] tab_routes_string = { getResources().getString(R.string.tab_routes_routes), getResources().getString(R.string.tab_routes_nexthops), getResources().getString(R.string.tab_routes_rules), getResources().getString(R.string.tab_routes_vrf) };
		String[] tab_ospf_string = { getResources().getString(R.string.tab_ospf_Interface), getResources().getString(R.string.tab_ospf_Instance), getResources().getString(R.string.tab_ospf_Network), getResources().getString(R.string.tab_ospf_Area),
				getResources().getString(R.string.tab_ospf_Area_Range), getResources().getString(R.string.tab_ospf_Virtual_Link), getResources().getString(R.string.tab_ospf_Neighbor), getResources().getString(R.string.tab_ospf_NBMA_Neighbor),
				getResources().getString(R.string.tab_ospf_Sham_Link), getResources().getString(R.string.tab_ospf_LSA), getResources().getString(R.string.tab_ospf_Routes) };
		String[] tab_services_string = { getResources().getString(R.string.tab_services_ip_service_list) };
		String[] tab_scheduler_string = { getResources().getString(R.string.tab_scheduler_scheduler) };
		String[] tab_script_string = { getResources().getString(R.string.tab_script_scripts), getResources().getString(R.string.tab_script_jobs), getResources().getString(R.string.tab_script_environment) };
		String[] tab_graphing_string = { getResources().getString(R.string.tab_graphing_interface_rules), getResources().getString(R.string.tab_graphing_queue_rules), getResources().getString(R.string.tab_graphing_resource_rules),
				getResources().getString(R.string.tab_graphing_interface_graphs), getResources().getString(R.string.tab_graphing_queue_graphs), getResources().getString(R.string.tab_graphing_resource_graphs) };
		String[] tab_log_string = { getResources().getString(R.string.tab_log_log) };
		String[] tab_ipv6_address_string = { getResources().getString(R.string.tab_ipv6_address_list) };
		String[] tab_ipv6_dhcp_client_string = { getResources().getString(R.string.tab_ipv6_dhcp_client_list) };
		String[] tab_ipv6_dhcp_server_string = { getResources().getString(R.string.tab_ipv6_dhcp_server_dhcp), getResources().getString(R.string.tab_ipv6_dhcp_server_bindings) };
		// IPv6 firewall tabs reuse the IPv4 filter, mangle and address-list labels; only their
		// keys, with the _IPv6 suffix, differ.
		String[] tab_ipv6_firewall_string = { getResources().getString(R.string.tab_firewall_filter_rules), getResources().getString(R.string.tab_firewall_mangle), getResources().getString(R.string.tab_firewall_address_lists) };
		String[] tab_file_string = { getResources().getString(R.string.tab_file) };

		// Option ids are checked one after another and the first match wins; for example menu_DNS
		// selects tab_dns and tab_dns_string, giving two tabs, DNS Settings at index 0 and DNS
		// Static at index 1. Adding a module needs a branch here plus both arrays.
		if (numeroOpcion == R.id.menu_CAPsMAN) {
			tab_nombre = tab_capsman;
			tab_text = tab_capsman_string;
		} else if (numeroOpcion == R.id.menu_Interface) {
			tab_nombre = tab_interfaces;
			tab_text = tab_interfaces_string;
		} else if (numeroOpcion == R.id.menu_Wireless) {
			tab_nombre = tab_wireless;
			tab_text = tab_wireless_string;
		} else if (numeroOpcion == R.id.menu_Bridge) {
			tab_nombre = tab_bridge;
			tab_text = tab_bridge_string;
		} else if (numeroOpcion == R.id.menu_PPP) {
			tab_nombre = tab_ppp;
			tab_text = tab_ppp_string;
		} else if (numeroOpcion == R.id.menu_ARP) {
			tab_nombre = tab_ARP;
			tab_text = tab_ARP_string;
		} else if (numeroOpcion == R.id.menu_Addresses) {
			tab_nombre = tab_address;
			tab_text = tab_address_string;
		} else if (numeroOpcion == R.id.menu_DHCPClient) {
			tab_nombre = tab_dhcpclient;
			tab_text = tab_dhcpclient_string;
		} else if (numeroOpcion == R.id.menu_DHCPServer) {
			tab_nombre = tab_dhcpserver;
			tab_text = tab_dhcpserver_string;
		} else if (numeroOpcion == R.id.menu_DNS) {
			tab_nombre = tab_dns;
			tab_text = tab_dns_string;
		} else if (numeroOpcion == R.id.menu_Pool) {
			tab_nombre = tab_pool;
			tab_text = tab_pool_string;
		} else if (numeroOpcion == R.id.menu_Firewall) {
			tab_nombre = tab_firewall;
			tab_text = tab_firewall_string;
		} else if (numeroOpcion == R.id.menu_Hostpot) {
			tab_nombre = tab_hotspot;
			tab_text = tab_hotspot_string;
		} else if (numeroOpcion == R.id.menu_Neighbors) {
			tab_nombre = tab_neighbor;
			tab_text = tab_neighbor_string;
		} else if (numeroOpcion == R.id.menu_Queues) {
			tab_nombre = tab_queues;
			tab_text = tab_queues_string;
		} else if (numeroOpcion == R.id.menu_Routes) {
			tab_nombre = tab_routes;
			tab_text = tab_routes_string;
		} else if (numeroOpcion == R.id.menu_OSPF) {
			tab_nombre = tab_ospf;
			tab_text = tab_ospf_string;
		} else if (numeroOpcion == R.id.menu_Services) {
			tab_nombre = tab_services;
			tab_text = tab_services_string;
		} else if (numeroOpcion == R.id.menu_Scheduler) {
			tab_nombre = tab_scheduler;
			tab_text = tab_scheduler_string;
		} else if (numeroOpcion == R.id.menu_Scrip) {
			tab_nombre = tab_script;
			tab_text = tab_script_string;
		} else if (numeroOpcion == R.id.menu_Graphing) {
			tab_nombre = tab_graphing;
			tab_text = tab_graphing_string;
		} else if (numeroOpcion == R.id.menu_Log) {
			tab_nombre = tab_log;
			tab_text = tab_log_string;
		} else if (numeroOpcion == R.id.menu_Addresses_ipv6) {
			tab_nombre = tab_ipv6_address;
			tab_text = tab_ipv6_address_string;
		} else if (numeroOpcion == R.id.menu_DHCPClient_ipv6) {
			tab_nombre = tab_ipv6_dhcp_client;
			tab_text = tab_ipv6_dhcp_client_string;
		} else if (numeroOpcion == R.id.menu_DHCPServer_ipv6) {
			tab_nombre = tab_ipv6_dhcp_server;
			tab_text = tab_ipv6_dhcp_server_string;
		} else if (numeroOpcion == R.id.menu_Firewall_ipv6) {
			tab_nombre = tab_ipv6_firewall;
			tab_text = tab_ipv6_firewall_string;
		} else if (numeroOpcion == R.id.menu_Files) {
			tab_nombre = tab_file;
			tab_text = tab_file_string;
		} else if (numeroOpcion == R.id.menu_Ipsec) {
			tab_nombre = tab_ipsec;
			tab_text = tab_ipsec_string;
		}

		final TabHost tabHost = getTabHost();
		tabHost.getTabWidget().setShowDividers(8);

		// Guard for an unmatched option, which would otherwise throw on tab_nombre.length.
		if (tab_nombre != null) {
			// Index i links key, label, tab tag and the numTab extra; the label array must be at
			// least as long as the key array or tab_text[i] throws.
			for (int i = 0; i < tab_nombre.length; i++) {
				// Only the DNS Settings tab of the DNS module swaps the content activity to DNS;
				// the comparison uses the trimmed key, so padding in the array does not matter. In
				// the DNS example, i = 0 goes to DNS and i = 1 to Detalles.
				if ((numeroOpcion == R.id.menu_DNS)&&(tab_nombre[i].trim().equals("DNS Settings"))) {
					Intent intent = new Intent().setClass(this, DNS.class);
					intent.putExtra("tab", tab_nombre[i].trim());
					intent.putExtra("numTab", i);
					// The tag "tab" + i is unique within this host because i is.
					TabHost.TabSpec spec_ = tabHost.newTabSpec("tab" + i);
	
					// Inflating against the tab widget with attachToRoot false gives the indicator
					// the widget's layout parameters while leaving the attaching to the tab host.
					final View tabIndicator = LayoutInflater.from(this)
							.inflate(R.layout.tab_indicador_md,
									getTabWidget(), false);
					final TextView title = (TextView) tabIndicator
							.findViewById(R.id.title);
					title.setText(tab_text[i]);
	
					spec_.setIndicator(tabIndicator);
					spec_.setContent(intent);
					tabHost.addTab(spec_);
				}else{
					// Every other tab, including DNS Static, runs Detalles with the same two
					// extras.
					Intent intent = new Intent().setClass(this, Detalles.class);
					intent.putExtra("tab", tab_nombre[i].trim());
					intent.putExtra("numTab", i);
	
					TabHost.TabSpec spec_ = tabHost.newTabSpec("tab" + i);
	
					final View tabIndicator = LayoutInflater.from(this)
							.inflate(R.layout.tab_indicador_md,
									getTabWidget(), false);
					final TextView title = (TextView) tabIndicator
							.findViewById(R.id.title);
					title.setText(tab_text[i]);
	
					spec_.setIndicator(tabIndicator);
					// The tab's content is the activity started from this intent, not a view
					// inflated here.
					spec_.setContent(intent);
					tabHost.addTab(spec_);
				}
			}
			// Bundle.getInt returns 0 when numTab is absent, so missing extras and a missing key
			// both open the first tab; with numTab = 1 on the DNS module, DNS Static opens first.
			tabHost.setCurrentTab(bundle != null ? bundle.getInt("numTab") : 0);
		}

		// findViewById returns null if the layout lacks adView, and loadAd would then throw; a new
		// ad is requested on every create.
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);	

	}

	// Método asignado al Boton Home del menu
	public void home(View view) {
		Intent intent = new Intent(this, MenuOpcionesNuevo.class);
		// With clear-top, if MenuOpcionesNuevo is already in the task, the activities above it,
		// this one included, are finished instead of stacking a new menu on top.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
		// Back is consumed and mapped to the same navigation as home; returning true skips the
		// default handling, which would only finish this activity.
		case KeyEvent.KEYCODE_BACK:
			Intent intent = new Intent(this, MenuOpcionesNuevo.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			return true;
		}
		// Every other key falls through to the default TabActivity handling.
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * These lifecycle overrides only delegate to the superclass.
	 */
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

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Drops the static footer reference only if it still points to this screen's view.
		if (txtPieDetalle == findViewById(R.id.pieDetalle)) {
			// Leaving the field set would keep this destroyed screen's view, and through it the
			// activity, reachable from static state.
			txtPieDetalle = null;
		}
		super.onDestroy();
	}

}
