/*
 * Loads one tab's data over the shared router API connection and shows it as rows in the details
 * list; it also starts backup and restore commands on that same connection. The tab name picks two
 * things: the API command that runs in the background, and the parser that turns the returned maps
 * into row objects after the task ends. The two chains must stay in step, because a tab that
 * appears only in the first one ends up as an empty list. Row text is built by reflection from
 * flag getters and from either a getAll method or the record's String fields. Parametros supplies
 * the connection and the text size, and it also holds the active tab and the tags of earlier
 * queries, which are cancelled before a new one runs.
 */
package com.telvedex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import com.telvedex.objetos.BriBridge;
import com.telvedex.objetos.CAPInterfaces;
import com.telvedex.objetos.ILInterface;
import com.telvedex.objetos.WInterface;
import com.telvedex.objetos.*;
import com.telvedex.utils.CheckableLinearLayout;
import com.telvedex.utils.Parametros;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.legrange.mikrotik.ApiConnection;
import me.legrange.mikrotik.MikrotikApiException;

/**
 * doInBackground returns 0 on success and 1 when the API call throws, and onPostExecute branches
 * on that code. The backup and restore methods use the conn field, which is filled only by this
 * task's onPreExecute.
 */
public class ConsultaDetalles extends AsyncTask<String, Void, Integer> {

	/**
	 * Looked up again in every onPostExecute and kept only as the target for the new adapter.
	 */
	ListView miLista;
	/**
	 * Compared with exact, case-sensitive strings in both dispatch chains. It must be non-null,
	 * because tab.equals would throw otherwise.
	 */
	String tab ="";
	/**
	 * Receives the error text through msj when the query fails. It is also the Context for the
	 * toasts in the backup and restore error paths.
	 */
	Detalles det = null;
	/**
	 * Assigned only in onPreExecute from Parametros; doInBackground, iniciarBackup and
	 * iniciarRestore all use this copy.
	 */
	ApiConnection conn;
	/**
	 * Raw result with one map of field name to value per item. It is set to null when execute
	 * throws, and that path returns before any parser reads it.
	 */
	List<Map<String, String>> rs = null;
	ILInterface ipB=null ;
	WInterface wi =null;
	CAPInterfaces capInt =null;
	BriBridge briInt =null;
	/**
	 * Holds the exception text that onPostExecute passes to det.msj when the result code is 1.
	 */
	String msj = "";
    /**
     * Shown in onPreExecute and dismissed in onPostExecute or onCancelled, whichever runs.
     */
    private ProgressDialog dialog;
    /**
     * Activity used for string resources, for finding the list view and for starting activities
     * after a backup or restore.
     */
    Activity contexto;

    public ConsultaDetalles(Activity contexto, String tab, Detalles det) {
    	this.contexto = contexto;
    	this.tab = tab;
    	this.det = det;
        this.dialog = new ProgressDialog(contexto);
        // The consult string resource with "..." appended.
        this.dialog.setMessage(contexto.getResources().getString(R.string.consult) + "...");
        // The user can close the dialog with back. No cancel listener is set, so the query keeps
        // running and the list still fills when it ends.
        this.dialog.setCancelable(true);
    }

	@Override
	protected void onPreExecute() {
		// The dialog is shown before the connection check, so onCancelled always has a shown
		// dialog to dismiss.
		this.dialog.show();
		conn = Parametros.getConn();
		// A missing or disconnected connection cancels the task. AsyncTask then calls onCancelled
		// instead of onPostExecute, which only closes the dialog, so no rows are loaded and det
		// gets no message.
		if(conn==null){
			cancel(true);
		}
		else{
			if(!conn.isConnected()){ cancel(true); }
		}
	}

    @Override
	protected Integer doInBackground(String... params) {
    	
		// Records this tab as the active one before any network work starts.
		Parametros.setTabActivo(tab);
		//Cancela la consulta anterior, si existe
		List lTags = Parametros.getTag();
		// Tags of earlier queries stored in Parametros are cancelled one at a time. On the first
		// failure the loop stops and the whole list stays stored, so the next run retries every
		// tag. The list is cleared only when every cancel succeeds.
		if(lTags!=null){
			boolean ok =true;
			for(int j=0; j<lTags.size();j++){
				try {
					conn.cancel(lTags.get(j).toString());
				} catch (MikrotikApiException e) {
					e.printStackTrace();
					ok =false; break;
				}
			}
			if(ok){ Parametros.setTag(null); }
		}
		// Comando de la API segun la pestana activa
		String mtk ="";
		// Each tab name maps to one API path. Interface and InterfacePPP share /interface/print
		// and differ only in the mode passed to the parser later. Commands with a return clause
		// ask the router for just the listed fields.
		if (tab.equals("Servers")) {
			mtk = "/ip/hotspot/print";
			
		} else if (tab.equals("Server Profiles")) {
			mtk = "/ip/hotspot/profile/print";
			
		} else if (tab.equals("Users")) {
			mtk = "/ip/hotspot/user/print";
			
		} else if (tab.equals("User Profiles")) {
			mtk = "/ip/hotspot/user/profile/print";
			
		} else if (tab.equals("Active")) {
			mtk = "/ip/hotspot/active/print";
			
		} else if (tab.equals("Hosts")) {
			mtk = "/ip/hotspot/host/print";
			
		} else if (tab.equals("IP Bindings")) {
			mtk = "/ip/hotspot/ip-binding/getall";
			
		} else if (tab.equals("Cookies")) {
			mtk = "/ip/hotspot/cookie/print";
			
		} else if (tab.equals("Filter Rules")) {
			mtk = "/ip/firewall/filter/print";
			
		} else if (tab.equals("NAT")) {
			mtk = "/ip/firewall/nat/print";
			
		} else if (tab.equals("Mangle")) {
			mtk = "/ip/firewall/mangle/print";
			
		} else if (tab.equals("Service Ports")) {
			mtk = "/ip/firewall/service-port/print";
			
		} else if (tab.equals("Address Lists")) {
			mtk = "/ip/firewall/address-list/print";
			
		} else if (tab.equals("Address List")) {
			mtk = "/ip/address/print";
			
		} else if (tab.equals("Interface")) {
			mtk = "/interface/print";
			
		} else if (tab.equals("Ethernet")) {
			mtk = "/interface/ethernet/print";
			
		} else if (tab.equals("EoIP Tunnel")) {
			mtk = "/interface/eoip/print";
			
		} else if (tab.equals("IP Tunnel")) {
			mtk = "/interface/ipip/print";
			
		} else if (tab.equals("VLAN")) {
			mtk = "/interface/vlan/print";
			
		} else if (tab.equals("InterfacePPP")) {
			mtk = "/interface/print";
			
		} else if (tab.equals("PPPoE Servers")) {
			mtk = "/interface/pppoe-server/server/print";
			
		} else if (tab.equals("Secrets")) {
			mtk = "/ppp/secret/print";
			
		} else if (tab.equals("Profiles")) {
			mtk = "/ppp/profile/print";
			
		} else if (tab.equals("Active Connections")) {
			mtk = "/ppp/active/print";
			
		} else if (tab.equals("Simple Queues")) {
			mtk = "/queue/simple/print";
	    
		} else if (tab.equals("Interface Queues")) {
			mtk = "/queue/interface/print";
			
		} else if (tab.equals("Queue Tree")) {
			mtk = "/queue/tree/print";
			
		} else if (tab.equals("Queue Type")) {
			mtk = "/queue/type/print";
			
		} else if (tab.equals("DHCP Client")) {
			mtk = "/ip/dhcp-client/print";
			
		} else if (tab.equals("DHCP")) {
			mtk = "/ip/dhcp-server/print";
			
		} else if (tab.equals("Networks")) {
			mtk = "/ip/dhcp-server/network/print";
			
		} else if (tab.equals("Leases")) {
			mtk = "/ip/dhcp-server/lease/print";
			
		} else if (tab.equals("Pools")) {
			mtk = "/ip/pool/print";
			
		} else if (tab.equals("Used Address")) {
			mtk = "/ip/pool/used/print";
			
		} else if (tab.equals("Neighbors")) {
			mtk = "/ip/neighbor/print";
			
		} else if (tab.equals("Discovery Interfaces")) {
			mtk = "/ip/neighbor/discovery/print";
			
		} else if (tab.equals("Interface Rules")) {
			mtk = "/tool/graphing/interface/print";
			
		} else if (tab.equals("ARP List")) {
			mtk = "/ip/arp/print";
		
		} else if (tab.equals("Routes")) {
			mtk = "/ip/route/print";
			
		} else if (tab.equals("Nexthops")) {
			mtk = "/ip/route/nexthop/print";
			
		} else if (tab.equals("Rules")) {
			mtk = "/ip/route/rule/print";
			
		} else if (tab.equals("VRF")) {
			mtk = "/ip/route/vrf/print";
			
		} else if (tab.equals("IP Service List")) {
			mtk = "/ip/service/print";
						
		} else if (tab.equals("Log")) {
			mtk = "/log/print";
						
		} else if (tab.equals("Scheduler")) {
			mtk = "/system/scheduler/print";
			
		} else if (tab.equals("Scripts")) {
			mtk = "/system/script/print return .id,name,owner,last-started,run-count";
			
		} else if (tab.equals("Jobs")) {
			mtk = "/system/script/job/print";
						
		} else if (tab.equals("Environment")) {
			mtk = "/system/script/environment/print";
						
		} else if (tab.equals("DNS Static")) {
			mtk = "/ip/dns/static/print";
		} 
		else if (tab.equals("InterfaceW")) {
			mtk = "/interface/wireless/print";
			
		} else if (tab.equals("Access List")) {
			mtk = "/interface/wireless/access-list/print";
			
		} else if (tab.equals("Registration")) {
			mtk = "/interface/wireless/registration-table/print";
			
		} else if (tab.equals("Connect List")) {
			mtk = "/interface/wireless/connect-list/print";
				
		} else if (tab.equals("Security Profile")) {
			mtk = "/interface/wireless/security-profiles/print";
			
		} else if (tab.equals("Channels")) {
			mtk = "/interface/wireless/channels/print";
			
		} else if (tab.equals("Bridge")) {
			mtk = "/interface/bridge/print";
			
		} else if (tab.equals("Ports")) {
			mtk = "/interface/bridge/port/print return .id,interface,bridge,path-cost,disabled,inactive,dynamic,comment";
			
		} else if (tab.equals("HostsBRI")) {
			mtk = "/interface/bridge/host/print";
			
		} else if (tab.equals("InterfacesCAP")) {
			mtk = "/caps-man/interface/getall";
						
		} else if (tab.equals("Provisioning")) {
			mtk = "/caps-man/provisioning/getall";
			
		} else if (tab.equals("Configurations")) {
			mtk = "/caps-man/configuration/getall";
						
		} else if (tab.equals("ChannelsCAP")) {
			mtk = "/caps-man/channel/getall";
						
		} else if (tab.equals("Datapaths")) {
			mtk = "/caps-man/datapath/getall";
			
		} else if (tab.equals("Security Cfg.")) {
			mtk = "/caps-man/security/getall";
						
		} else if (tab.equals("Access ListCAP")) {
			mtk = "/caps-man/access-list/getall";
						
		} else if (tab.equals("Remote Cap")) {
			mtk = "/caps-man/remote-cap/getall";
			
		} else if (tab.equals("Radio")) {
			mtk = "/caps-man/radio/getall";
						
		} else if (tab.equals("Registration Table")) {
			mtk = "/caps-man/registration-table/getall";
			
		} else if (tab.equals("InterfaceOSPF")) {
			mtk = "/routing/ospf/interface/getall";
			
		} else if (tab.equals("Instance")) {
			mtk = "/routing/ospf/instance/getall";
			
		} else if (tab.equals("Network")) {
			mtk = "/routing/ospf/network/getall";
						
		} else if (tab.equals("Area")) {
			mtk = "/routing/ospf/area/getall";
			
		} else if (tab.equals("Area Range")) {
			mtk = "/routing/ospf/area/range/getall";
						
		} else if (tab.equals("Virtual Link")) {
			mtk = "/routing/ospf/virtual-link/getall";
			
		} else if (tab.equals("Neighbor")) {
			mtk = "/routing/ospf/neighbor/getall";
			
		} else if (tab.equals("NBMA Neighbor")) {
			mtk = "/routing/ospf/nbma-neighbor/getall";
						
		} else if (tab.equals("Sham Link")) {
			mtk = "/routing/ospf/sham-link/getall";
			
		} else if (tab.equals("LSA")) {
			mtk = "/routing/ospf/lsa/print return .id,instance,area,type,id,originator,age";
			
		} else if (tab.equals("RoutesOSPF")) {
			mtk = "/routing/ospf/route/getall";
			
		} else if (tab.equals("AS Border Router")) {
			mtk = "/routing/ospf/as-border-router/getall";
			
		} else if (tab.equals("Area Border Router")) {
			mtk = "/routing/ospf/area-border-router/getall";
			
		} else if (tab.equals("AddressIPV6")) {
			mtk = "/ipv6/address/getall";
			
		} else if (tab.equals("DHCPv6_Client")) {
			mtk = "/ipv6/dhcp-client/getall";
			
		} else if (tab.equals("DHCPv6_DHCP")) {
			mtk = "/ipv6/dhcp-server/getall";
			
		} else if (tab.equals("DHCPv6_bindings")) {
			mtk = "/ipv6/dhcp-server/binding/getall";
			
		} else if (tab.equals("IPSecPolicies")) {
			mtk = "/ip/ipsec/policy/getall";
			
		} else if (tab.equals("IPSecGroups")) {
			mtk = "/ip/ipsec/policy/group/getall";
			
		} else if (tab.equals("IPSecPeers")) {
			mtk = "/ip/ipsec/peer/getall";
			
		} else if (tab.equals("IPSecRemotePeers")) {
			mtk = "/ip/ipsec/remote-peers/getall";
			
		} else if (tab.equals("IPSecModeConfigs")) {
			mtk = "/ip/ipsec/mode-config/getall";
			
		} else if (tab.equals("IPSecProposals")) {
			mtk = "/ip/ipsec/proposal/getall";
			
		} else if (tab.equals("IPSecInstalledSAs")) {
			mtk = "/ip/ipsec/installed-sa/getall";
			
		} else if (tab.equals("IPSecKeys")) {
			mtk = "/ip/ipsec/key/getall";
			
		} else if (tab.equals("IPSecUsers")) {
			mtk = "/ip/ipsec/user/getall";
		} else if (tab.equals("File_List")) {
			mtk = "/file/print  return .id,name,type,size,creation-time";
		} else{
			// An unknown tab sends /cancel. onPostExecute has no branch for such a tab either, so
			// an empty list is shown.
			mtk = "/cancel";
		}
		if(!mtk.equals("")){
			// execute blocks this background thread until the reply arrives, and each run replaces
			// rs.
			try { rs = conn.execute(mtk);

			} catch ( MikrotikApiException e) { msj= e.getMessage(); rs=null;
                // Returning 1 here makes onPostExecute report msj and skip parsing.
                e.printStackTrace();return 1;
			}
		} else{msj= "Error command"; }

        // Only this path reaches the parsers in onPostExecute.
        return 0;
		
	}

    protected void onProgressUpdate(String... values) {
    }

    @Override
    protected void onPostExecute(Integer result) {
        // The dialog is dismissed first so that both exits below close it.
        dialog.dismiss();
        // On error the adapter is left untouched, so the rows from the previous load stay on
        // screen while det shows the message.
        if (result == 1) { det.msj(msj); return; }
        // Filas de la pestana con su clase de objetos (tabs sin clase: lista vacia)
        ArrayList<?> registros = new ArrayList<>();
        // Each parser takes rs as returned. Interface and InterfacePPP share one parser, called
        // with modes 0 and 1.
        if (tab.equals("Servers")) registros = HSServers.analizarHSServers(rs);
        else if (tab.equals("Server Profiles")) registros = HSServerProfiles.analizarHSServerProfiles(rs);
        else if (tab.equals("Users")) registros = HSUsers.analizarHSUsers(rs);
        else if (tab.equals("User Profiles")) registros = HSUserProfiles.analizarHSUserProfiles(rs);
        else if (tab.equals("Active")) registros = HSActive.analizarHSActive(rs);
        else if (tab.equals("Hosts")) registros = HSHosts.analizarHSHosts(rs);
        else if (tab.equals("IP Bindings")) registros = HSIpBindings.analizarHSIpBindings(rs);
        else if (tab.equals("Cookies")) registros = HSCookies.analizarHSCookies(rs);
        else if (tab.equals("Filter Rules")) registros = FWFilterRule.analizarFWFilterRule(rs);
        else if (tab.equals("NAT")) registros = FWNat.analizarFWNat(rs);
        else if (tab.equals("Mangle")) registros = FWMangle.analizarFWMangle(rs);
        else if (tab.equals("Service Ports")) registros = FWServicePorts.analizarFWServicePorts(rs);
        else if (tab.equals("Address Lists")) registros = FWAddressList.analizarFWAddressList(rs);
        else if (tab.equals("Address List")) registros = Address.analizarAddress(rs);
        else if (tab.equals("Interface")) registros = ILInterface.analizarILInterface(rs, 0);
        else if (tab.equals("Ethernet")) registros = ILEthernet.analizarILEthernet(rs);
        else if (tab.equals("EoIP Tunnel")) registros = ILEoIPTunel.analizarILEoIPTunel(rs);
        else if (tab.equals("IP Tunnel")) registros = ILIPTunnel.analizarILIPTunnel(rs);
        else if (tab.equals("VLAN")) registros = ILVLAN.analizarILVLAN(rs);
        else if (tab.equals("InterfacePPP")) registros = ILInterface.analizarILInterface(rs, 1);
        else if (tab.equals("PPPoE Servers")) registros = PPPoEServers.analizarPPPoEServers(rs);
        else if (tab.equals("Secrets")) registros = PPPSecrets.analizarPPPSecrets(rs);
        else if (tab.equals("Profiles")) registros = PPPProfiles.analizarPPPProfiles(rs);
        else if (tab.equals("Active Connections")) registros = PPPActiveConn.analizarPPPActiveConn(rs);
        else if (tab.equals("Simple Queues")) registros = QUSimple.analizarQUSimple(rs);
        else if (tab.equals("Interface Queues")) registros = QUInterface.analizarQUInterface(rs);
        else if (tab.equals("Queue Tree")) registros = QUTree.analizarQUTree(rs);
        else if (tab.equals("Queue Type")) registros = QUType.analizarQUType(rs);
        else if (tab.equals("DHCP Client")) registros = DHCPClient.analizarDHCPClient(rs);
        else if (tab.equals("DHCP")) registros = DHCP.analizarDHCP(rs);
        else if (tab.equals("Networks")) registros = DHCPServerNetworks.analizarDHCPServerNetworks(rs);
        else if (tab.equals("Leases")) registros = DHCPServerLeases.analizarDHCPServerLeases(rs);
        else if (tab.equals("Pools")) registros = IPPool.analizarIPPool(rs);
        else if (tab.equals("Used Address")) registros = IPPoolUsedAddresses.analizarIPPoolUsedAddresses(rs);
        else if (tab.equals("Neighbors")) registros = Neighbors.analizarNeighbors(rs);
        else if (tab.equals("Discovery Interfaces")) registros = NeighborsDiscovery.analizarNeighborsDiscovery(rs);
        else if (tab.equals("Interface Rules")) registros = GRAInterfaceR.analizarGRAInterfaceR(rs);
        else if (tab.equals("ARP List")) registros = IPARPList.analizarIPARPList(rs);
        else if (tab.equals("Routes")) registros = IPRouteRoutes.analizarIPRouteRoutes(rs);
        else if (tab.equals("Nexthops")) registros = IPRouteNexthop.analizarIPRouteNexthop(rs);
        else if (tab.equals("Rules")) registros = IPRouteRule.analizarIPRouteRule(rs);
        else if (tab.equals("VRF")) registros = IPRouteVRF.analizarIPRouteVRF(rs);
        else if (tab.equals("IP Service List")) registros = IPService.analizarIPService(rs);
        else if (tab.equals("Log")) registros = Log.analizarLog(rs);
        else if (tab.equals("Scheduler")) registros = Scheduler.analizarScheduler(rs);
        else if (tab.equals("Scripts")) registros = SLScripts.analizarSLScripts(rs);
        else if (tab.equals("Jobs")) registros = SLJobs.analizarSLJobs(rs);
        else if (tab.equals("Environment")) registros = SLEnvironment.analizarSLEnvironment(rs);
        else if (tab.equals("DNS Static")) registros = DNSStatic.analizarDNSStatic(rs);
        else if (tab.equals("InterfaceW")) registros = WInterface.analizarWInterface(rs);
        else if (tab.equals("Access List")) registros = WAccessList.analizarWAccessList(rs);
        else if (tab.equals("Registration")) registros = WRegistration.analizarWRegistration(rs);
        else if (tab.equals("Connect List")) registros = WConnectList.analizarWConnectList(rs);
        else if (tab.equals("Security Profile")) registros = WSecurityProfiles.analizarWSecurityProfiles(rs);
        else if (tab.equals("Channels")) registros = WChannels.analizarWChannels(rs);
        else if (tab.equals("Bridge")) registros = BriBridge.analizarBriBridge(rs);
        else if (tab.equals("Ports")) registros = BriPorts.analizarBriPorts(rs);
        else if (tab.equals("HostsBRI")) registros = BriHosts.analizarBriHosts(rs);
        else if (tab.equals("InterfacesCAP")) registros = CAPInterfaces.analizarCAPInterfaces(rs);
        else if (tab.equals("Provisioning")) registros = CAPProvisioning.analizarCAPProvisioning(rs);
        else if (tab.equals("Configurations")) registros = CAPConfigurations.analizarCAPConfigurations(rs);
        else if (tab.equals("ChannelsCAP")) registros = CAPChannels.analizarCAPChannels(rs);
        else if (tab.equals("Datapaths")) registros = CAPDatapaths.analizarCAPDatapaths(rs);
        else if (tab.equals("Security Cfg.")) registros = CAPSecurity.analizarCAPSecurity(rs);
        else if (tab.equals("Access ListCAP")) registros = CAPAccessList.analizarCAPAccessList(rs);
        else if (tab.equals("Remote Cap")) registros = CAPRemoteCap.analizarCAPRemoteCap(rs);
        else if (tab.equals("Radio")) registros = CAPRadio.analizarCAPRadio(rs);
        else if (tab.equals("Registration Table")) registros = CAPRegistration.analizarCAPRegistration(rs);
        else if (tab.equals("InterfaceOSPF")) registros = OSPFInterface.analizarOSPFInterface(rs);
        else if (tab.equals("Instance")) registros = OSPFInstance.analizarOSPFInstance(rs);
        else if (tab.equals("Network")) registros = OSPFNetwork.analizarOSPFNetwork(rs);
        else if (tab.equals("Area")) registros = OSPFArea.analizarOSPFArea(rs);
        else if (tab.equals("Area Range")) registros = OSPFAreaRanges.analizarOSPFAreaRanges(rs);
        else if (tab.equals("Virtual Link")) registros = OSPFVirtualLink.analizarOSPFVirtualLink(rs);
        else if (tab.equals("Neighbor")) registros = OSPFNeighbor.analizarOSPFNeighbor(rs);
        else if (tab.equals("NBMA Neighbor")) registros = OSPFNBMANeighbor.analizarOSPFNBMANeighbor(rs);
        else if (tab.equals("Sham Link")) registros = OSPFShamLink.analizarOSPFShamLink(rs);
        else if (tab.equals("LSA")) registros = OSPFLsa.analizarOSPFLsa(rs);
        else if (tab.equals("RoutesOSPF")) registros = OSPFRoute.analizarOSPFRoute(rs);
        else if (tab.equals("AddressIPV6")) registros = IPV6Address.analizarIPV6Address(rs);
        else if (tab.equals("DHCPv6_Client")) registros = IPv6DHCPClient.analizarIPv6DHCPClient(rs);
        else if (tab.equals("DHCPv6_DHCP")) registros = IPv6DHCPServer.analizarIPv6DHCPServer(rs);
        else if (tab.equals("IPSecPolicies")) registros = IPSecPolicies.analizarIPSecPolicies(rs);
        else if (tab.equals("IPSecGroups")) registros = IPSecGroups.analizarIPSecGroups(rs);
        else if (tab.equals("IPSecPeers")) registros = IPSecPeers.analizarIPSecPeers(rs);
        else if (tab.equals("IPSecRemotePeers")) registros = IPSecRemotePeers.analizarIPSecRemotePeers(rs);
        else if (tab.equals("IPSecModeConfigs")) registros = IPSecModeConfigs.analizarIPSecModeConfigs(rs);
        else if (tab.equals("IPSecProposals")) registros = IPSecProposals.analizarIPSecProposals(rs);
        else if (tab.equals("IPSecInstalledSAs")) registros = IPSecInstalledSAs.analizarIPSecInstalledSAs(rs);
        else if (tab.equals("IPSecKeys")) registros = IPSecKeys.analizarIPSecKeys(rs);
        else if (tab.equals("IPSecUsers")) registros = IPSecUsers.analizarIPSecUsers(rs);
        else if (tab.equals("File_List")) registros = Files.analizarFiles(rs);
        // A fresh adapter replaces any earlier one, so rows from the previously shown tab are
        // dropped.
        miLista = (ListView) contexto.findViewById(R.id.listaDetalles);
        // Adaptador gets the row layout and the parsed list; its vAdaptador hook fills each row
        // view it hands back.
        miLista.setAdapter(new Adaptador(contexto, R.layout.fila_detalle, registros) {
            @Override
            public void vAdaptador(Object registro, View vista) {
                // The text is filled first, and then the configured text size is applied to the
                // same row.
                llenarFila(registro, vista);
                actualizarTextSize(vista);
            }
        });
    }

    // Banderas del registro (X deshabilitado, I invalido/inactivo, D dinamico, R corriendo, S esclavo)
    private static final String[][] BANDERAS = { {"isDisabled", "X"}, {"isDisable", "X"}, {"isInvalid", "I"},
            {"isInactive", "I"}, {"isDynamic", "D"}, {"isRunning", "R"}, {"isSlave", "S"} };

    // Fila generica: banderas en estatus; getAll() del registro, o sus campos de texto si no lo tiene
    static void llenarFila(Object registro, View vista) {
        // Both strings start empty, so a record with no true flags and no readable text gives
        // blank views.
        String estatus = "", campos = "";
        // Array order sets the letter order. A record whose isDisabled and isDynamic both return
        // true shows XD, and a class where both isDisabled and isDisable return true shows XX.
        for (String[] b : BANDERAS) {
            // The empty catch skips a getter that is missing, throws, returns null or returns a
            // non-Boolean, so each record class only needs the flags it has.
            try { if ((Boolean) registro.getClass().getMethod(b[0]).invoke(registro)) estatus += b[1]; } catch (Exception e) { }
        }
        // getAll must be a public no-argument method returning a String. If it is absent, throws
        // or returns another type, campos stays empty and the field scan below runs.
        try { campos = (String) registro.getClass().getMethod("getAll").invoke(registro); }
        catch (Exception e) {
            // Only the record class's own fields are read, not inherited ones, and their order is
            // whatever getDeclaredFields gives, which the JVM does not fix. Each non-null String
            // value, except in the field named id, is appended with a trailing space that trim
            // removes later: two fields holding a and b give "a b".
            for (Field f : registro.getClass().getDeclaredFields()) {
                // setAccessible lets private fields be read; a field that still can't be read is
                // skipped silently.
                try { f.setAccessible(true); if (f.get(registro) instanceof String && !f.getName().equals("id")) campos += f.get(registro) + " "; } catch (Exception x) { }
            }
        }
        ((TextView) vista.findViewById(R.id.estatus)).setText(estatus);
        ((TextView) vista.findViewById(R.id.campos)).setText(campos.trim());
    }

    @Override
    protected void onCancelled(Integer result) {
        // Runs instead of onPostExecute when onPreExecute cancelled the task, and only closes the
        // dialog.
        dialog.dismiss();
    }

    /**
     * Multiplies by the display density: 10 dp at density 2.0 gives 20 px.
     */
    public float pxFromDp(final Context context, final float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Reaches exactly two levels. The row root must be a CheckableLinearLayout, and only TextViews
     * placed directly inside its LinearLayout children are resized. Any other root is left alone,
     * and deeper TextViews are not visited.
     */
    public void actualizarTextSize(View v) {
        if (v instanceof CheckableLinearLayout) {
            CheckableLinearLayout vg = (CheckableLinearLayout) v;
            for (int i=0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                if (child instanceof LinearLayout) {
                    LinearLayout contenedorTextos = (LinearLayout) child;
                    for (int j=0; j < contenedorTextos.getChildCount(); j++) {
                        View hijo = contenedorTextos.getChildAt(j);
                        if (hijo instanceof TextView) {
                            TextView texto = (TextView) hijo;
                            // The unit is sp, so the size also follows the system font scale.
                            texto.setTextSize(TypedValue.COMPLEX_UNIT_SP, Parametros.getTextSize());
                        }
                    }
                }


            }
        }
    }


    /**
     * archivo must be non-null, and password must be non-null unless noEncriptar is true, since
     * both are trimmed or quoted. This method relies on conn, which only onPreExecute assigns.
     */
    public void iniciarBackup(String archivo, String password, boolean noEncriptar) {
        ProgressDialog pd = new ProgressDialog(contexto);
        pd.setMessage(contexto.getResources().getString(R.string.file_generating_backup));
        pd.setCancelable(false);

        // A blank name leaves out the name argument, and noEncriptar drops the password. Example:
        // archivo copia, password abc, noEncriptar false gives /system/backup/save name="copia"
        // password="abc" dont-encrypt=no.
        String comando = "/system/backup/save " + ((archivo.trim().equals("")) ? "" : "name=" + entrecomillar(archivo)) + " " +
                ((noEncriptar) ? "" : " password=" + entrecomillar(password)) + " dont-encrypt=" + ((noEncriptar) ? "yes" : "no");
        try {
            // A null or disconnected conn makes the method do nothing: no dialog and no message.
            if (conn != null && conn.isConnected()) {
                pd.show();
                // The command runs on the calling thread, and pd stays visible while it waits.
                conn.execute(comando);

                // This local task only waits and then reloads the files screen. The result string
                // is ignored, so even an interrupted wait still leads to reiniciarFiles.
                class reiniciarFilesTarea extends AsyncTask<String, Void, String> {

                    @Override
                    protected String doInBackground(String... params) {
                        try {
                            // The 5000 ms delay is fixed and does not check whether the backup has
                            // finished.
                            Thread.sleep(5000);
                            return "Executed";
                        } catch (InterruptedException e) {
                            return "Interrupted";
                        }
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        reiniciarFiles();
                    }
                }

                new reiniciarFilesTarea().execute("");
            }
        } catch (MikrotikApiException mae) {
            // On an API error the dialog is closed and the router's message is shown as a long
            // toast with det as the Context.
            pd.dismiss();
            Toast.makeText(det, mae.getMessage(), Toast.LENGTH_LONG).show();
            mae.printStackTrace();
        }
    }

    public void iniciarRestore(String archivo, String password, boolean sinClave) {
        ProgressDialog pd = new ProgressDialog(contexto);
        pd.setMessage(contexto.getResources().getString(R.string.file_restore_restoring));
        pd.setCancelable(false);

        // The name is always sent, even when blank. The password is added only when sinClave is
        // false.
        String comando = "/system/backup/load name=" + entrecomillar(archivo) + ((sinClave) ? "" : " password=" + entrecomillar(password));
        try {
            if (conn != null && conn.isConnected()) {
                pd.show();
                // Like the backup, this blocks the calling thread until the router replies.
                conn.execute(comando);

                class reiniciarRestoreTarea extends AsyncTask<String, Void, String> {

                    @Override
                    protected String doInBackground(String... params) {
                        try {
                            // A fixed 5-second wait before leaving the screen, whatever the router
                            // is doing.
                            Thread.sleep(5000);
                            return "Executed";
                        } catch (InterruptedException e) {
                            return "Interrupted";
                        }
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        Intent intencion = new Intent(contexto, MikroWinboxMD.class);
                        // With CLEAR_TOP, if MikroWinboxMD is already in the task, every activity
                        // above it is finished and it comes to the front.
                        intencion.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        contexto.startActivity(intencion);
                    }
                }

                new reiniciarRestoreTarea().execute("");
            }
        } catch (MikrotikApiException mae) {
            // The dialog is closed and the router's message is shown as a long toast with det as
            // the Context.
            pd.dismiss();
            Toast.makeText(det, mae.getMessage(), Toast.LENGTH_LONG).show();
            mae.printStackTrace();
        }

    }


    // Quotes a command value; one that holds a double quote goes in single quotes
    private static String entrecomillar(String valor) {
        // Example: abc becomes "abc", while a"b becomes 'a"b'. A null value throws here.
        return valor.contains("\"") ? "'" + valor + "'" : "\"" + valor + "\"";
    }

    public void reiniciarFiles() {
        Intent intencion = new Intent(contexto, Modulo.class);
        // Same CLEAR_TOP pattern as the restore path, returning to Modulo so the file list is
        // reloaded.
        intencion.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        contexto.startActivity(intencion);
    }

    // Maps a signal strength in dBm to a display size, offset by tamañoTxt
    public int determinarNivelSeñal_dp(int valor, int tamañoTxt) {
        // The default of 2 is also what any dbm above 100 returns, with no offset added.
        int nivelSeñal = 2;
        // The reading is negated: valor -67 gives 67, which falls in 65 < dbm <= 69 and returns 60
        // + tamañoTxt.
        int dbm = valor * -1;
        // Zero returns 2 with no offset. A positive valor makes dbm negative, so it lands in the
        // first band and returns 90 + tamañoTxt.
        if (dbm == 0) {
            nivelSeñal = 2;
        } else if (dbm <= 40) {
            nivelSeñal = 90 + tamañoTxt;
        } else if (dbm > 40 && dbm <= 45) {
            nivelSeñal = 88 + tamañoTxt;
        } else if (dbm > 45 && dbm <= 50) {
            nivelSeñal = 85 + tamañoTxt;
        } else if (dbm > 50 && dbm <= 55) {
            nivelSeñal = 83 + tamañoTxt;
        } else if (dbm > 55 && dbm <= 60) {
            nivelSeñal = 80 + tamañoTxt;
        } else if (dbm > 60 && dbm <= 65) {
            nivelSeñal = 75 + tamañoTxt;
        } else if (dbm > 65 && dbm <= 69) {
            nivelSeñal = 60 + tamañoTxt;
        } else if (dbm > 69 && dbm <= 73) {
            nivelSeñal = 53 + tamañoTxt;
        } else if (dbm > 73 && dbm <= 80) {
            nivelSeñal = 45 + tamañoTxt;
        } else if (dbm > 80 && dbm <= 82) {
            nivelSeñal = 35 + tamañoTxt;
        } else if (dbm > 82 && dbm <= 84) {
            nivelSeñal = 30 + tamañoTxt;
        } else if (dbm > 84 && dbm <= 89) {
            nivelSeñal = 25 + tamañoTxt;
        } else if (dbm > 89 && dbm <= 94) {
            nivelSeñal = 15 + tamañoTxt;
        } else if (dbm > 94 && dbm <= 100) {
            nivelSeñal = 10 + tamañoTxt;
        }
        return nivelSeñal;
    }

}
