/*
 * Runs one enable, disable or remove action on a list of router records in the background, over
 * the shared router API connection. The constructor turns the operation code into a command verb
 * and a progress message. onPreExecute shows the dialog and cancels the task when there is no
 * connected connection, so onCancelled only closes the dialog. doInBackground maps the screen
 * label in tab to a command path and sends one command per id, stopping at the first API error.
 * onPostExecute reports the outcome and reloads the same screen through ConsultaDetalles.
 */
package com.telvedex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.telvedex.utils.Parametros;

import java.util.ArrayList;
import java.util.List;

import me.legrange.mikrotik.ApiConnection;
import me.legrange.mikrotik.MikrotikApiException;

public class DesHabEliRegistros extends AsyncTask<String, Void, Integer> {

    /**
     * Screen label that selects the command path in doInBackground; a label with no matching
     * branch falls through to a plain cancel command.
     */
    String tab = "";
    /**
     * Record ids to act on; each element's toString is put after .id=. For InterfacePPP with
     * operacion above 1, each element must hold an interface and a client id joined by "==", or
     * the substring calls in the loop throw.
     */
    List ids = new ArrayList();
    /**
     * Details screen used as the Context for the result toast and error message, and as the screen
     * that is reloaded afterwards.
     */
    Detalles det = null;
    ConsultaDetalles consulta;
    /**
     * 0 disables, 1 enables and 2 removes; any other value keeps the disable verb and message.
     */
    int operacion = 0;
    /**
     * Verb placed into every command path; it starts as disable and the constructor replaces it
     * for operations 1 and 2.
     */
    String comando1 = "disable";
    /**
     * Holds the router's error text when a command fails; onPostExecute shows it in place of the
     * success toast.
     */
    String msj = "";
    Activity contexto;

    /**
     * Not cancellable, so the user cannot dismiss it while commands are still being sent.
     */
    private ProgressDialog dialog;


    /**
     * The dialog is built here, on the thread that creates the task, but it is only shown in
     * onPreExecute.
     */
    public DesHabEliRegistros(Activity contexto, String tab, List ids, Detalles det, int operacion) {

        this.contexto= contexto;
        this.tab = tab;
        this.ids = ids;
        this.det = det;
        this.operacion = operacion;
        dialog = new ProgressDialog(contexto);
        String msj = contexto.getResources().getString(R.string.disabled);
        // Example: operacion 2 gives the verb remove and a dialog text made of the remove string
        // followed by "...".
        if(operacion==1){
            msj = contexto.getResources().getString(R.string.enabled);
            comando1 = "enable";
        }else if(operacion==2){
            msj = contexto.getResources().getString(R.string.remove);
            comando1 = "remove";
        }
        dialog.setMessage(msj+"...");
        dialog.setCancelable(false);
    }


    /**
     * Taken from Parametros in onPreExecute on the UI thread, then used by doInBackground on the
     * worker thread.
     */
    ApiConnection conn;

    @Override
    protected void onPreExecute() {

        dialog.show();

        // Cancelling here keeps doInBackground from running, so no command goes over a missing or
        // closed connection and no reload follows.
        conn = Parametros.getConn();
        if (conn != null) {
            if (!conn.isConnected()) {
                cancel(true);
            }
        } else {
            cancel(true);
        }
    }


    @Override
    protected Integer doInBackground(String... args) {
        // Each branch builds a path that ends in the verb and a bare .id= token, and the loop
        // below splices the id in after that token. Example: tab Secrets with verb remove gives
        // /ppp/secret/remove .id=, which becomes /ppp/secret/remove .id=7 followed by a space for
        // id 7.
        String comando = "";
        if (tab.equals("Servers")) {
            comando = "/ip/hotspot/"+comando1+" .id=";// id
        }else if (tab.equals("Server Profiles")) {
            comando = "/ip/hotspot/profile/"+comando1+" .id=";// id
        }else if (tab.equals("Users")) {
            comando = "/ip/hotspot/user/"+comando1+" .id=";// id
        }else if (tab.equals("User Profiles")) {
            comando = "/ip/hotspot/user/profile/"+comando1+" .id=";// id
        }else if (tab.equals("Active")) {
            comando = "/ip/hotspot/active/"+comando1+" .id=";// id
        }else if (tab.equals("Hosts")) {
            comando = "/ip/hotspot/host/"+comando1+" .id=";// id
        }
        else if (tab.equals("IP Bindings")) {
            comando = "/ip/hotspot/ip-binding/"+comando1+" .id=";// id
        }
        else if (tab.equals("Cookies")) {
            comando = "/ip/hotspot/cookie/"+comando1+" .id=";// id
        }
        else if (tab.equals("Filter Rules")) {
            comando = "/ip/firewall/filter/"+comando1+" .id=";// id
        }
        else if (tab.equals("NAT")) {
            comando = "/ip/firewall/nat/"+comando1+" .id=";// id
        }
        else if (tab.equals("Mangle")) {
            comando = "/ip/firewall/mangle/"+comando1+" .id=";// id
        }
        else if (tab.equals("Service Ports")) {
            comando = "/ip/firewall/service-port/"+comando1+" .id=";// id
        }
        else if (tab.equals("Address Lists")) {
            comando = "/ip/firewall/address-list/"+comando1+" .id=";// id
        }
        else if (tab.equals("Address List")) {
            comando = "/ip/address/"+comando1+" .id=";// id
        }
        else if (tab.equals("Interface")) {
            comando = "/interface/"+comando1+" .id=";// id
        }
        else if (tab.equals("Ethernet")) {
            comando = "/interface/ethernet/"+comando1+" .id=";// id
        }
        else if (tab.equals("EoIP Tunnel")) {
            comando = "/interface/eoip/"+comando1+" .id=";// id
        }
        else if (tab.equals("IP Tunnel")) {
            comando = "/interface/ipip/"+comando1+" .id=";// id
        }
        else if (tab.equals("VLAN")) {
            comando = "/interface/vlan/"+comando1+" .id=";// id
        }else if(tab.equals("InterfacePPP")) {

            comando = "/interface/"+comando1+" .id=";// id
            // For disconnect or remove, the path gets a "==" placeholder that the loop replaces
            // with the client id taken from each id string.
            if (operacion>1) {//desconectar o eliminar cliente PPP
                comando = "/interface/==/"+comando1+" .id=";// id
            }
        }
        else if (tab.equals("PPPoE Servers")) {
            comando = "/interface/pppoe-server/server/"+comando1+" .id=";// id
        }
        else if (tab.equals("Secrets")) {
            comando = "/ppp/secret/"+comando1+" .id=";// id
        }
        else if (tab.equals("Profiles")) {
            comando = "/ppp/profile/"+comando1+" .id=";// id
        }
        else if (tab.equals("Active Connections")) {
            comando = "/ppp/active/"+comando1+" .id=";// id
        }
        else if (tab.equals("Simple Queues")) {
            comando = "/queue/simple/"+comando1+" .id=";// id
        }
        else if (tab.equals("Queue Tree")) {
            comando = "/queue/tree/"+comando1+" .id=";// id
        }
        else if (tab.equals("Queue Type")) {
            comando = "/queue/type/"+comando1+" .id=";// id
        }
        else if (tab.equals("DHCP Client")) {
            comando = "/ip/dhcp-client/"+comando1+" .id=";// id
        }
        else if (tab.equals("DHCP")) {
            comando = "/ip/dhcp-server/"+comando1+" .id=";// id
        }
        else if (tab.equals("Networks")) {
            comando = "/ip/dhcp-server/network/"+comando1+" .id=";// id
        }
        else if (tab.equals("Leases")) {
            comando = "/ip/dhcp-server/lease/"+comando1+" .id=";// id
        }
        else if (tab.equals("Pools")) {
            comando = "/ip/pool/"+comando1+" .id=";// id
        }else if (tab.equals("Discovery Interfaces")) {
            comando = "/ip/neighbor/discovery/"+comando1+" .id=";// id
            //Para >= 6		/ip/neighbor/discovery/set .id=* discover=yes

            String version = Parametros.getVersion().trim();
            // The major version is the number before the first dot of the router version string.
            // That string must contain a dot and start with digits, or substring or valueOf
            // throws.
            int version1 = Integer.valueOf(version.substring(0, version.indexOf(".")));// version mayor
            if (version1>5) {
                // From major version 6 on, discovery is toggled by setting discover on the entry
                // instead of using the verb. enable gives yes, while disable and remove both give
                // no.
                comando = "/ip/neighbor/discovery/set .id= discover="+(comando1.equals("enable")?"yes":"no");// id
            }
        }
        else if (tab.equals("ARP List")) {
            comando = "/ip/arp/"+comando1+" .id=";// id
        }
        else if (tab.equals("Routes")) {
            comando = "/ip/route/"+comando1+" .id=";// id
        }
        else if (tab.equals("Rules")) {
            comando = "/ip/route/rule/"+comando1+" .id=";// id
        }
        else if (tab.equals("VRF")) {
            comando = "/ip/route/vrf/"+comando1+" .id=";// id
        }
        else if (tab.equals("IP Service List")) {
            comando = "/ip/service/"+comando1+" .id=";// id
        }
        else if (tab.equals("Scheduler")) {
            comando = "/system/scheduler/"+comando1+" .id=";// id
        }
        else if (tab.equals("Scripts")) {
            comando = "/system/script/"+comando1+" .id=";// id
        }
        else if (tab.equals("Jobs")) {
            comando = "/system/script/job/"+comando1+" .id=";// id
        }
        else if (tab.equals("Environment")) {
            comando = "/system/script/environment/"+comando1+" .id=";// id
        }
        else if (tab.equals("Interface Rules")) {
            comando = "/tool/graphing/interface/"+comando1+" .id=";// id
        }
        else if (tab.equals("DNS Static")) {
            comando = "/ip/dns/static/"+comando1+" .id=";// id

        }else if (tab.equals("InterfaceW")) {
            comando = "/interface/wireless/"+comando1+" .id=";// id
        }
        else if (tab.equals("Access List")) {
            comando = "/interface/wireless/access-list/"+comando1+" .id=";// id
        }
        else if (tab.equals("Registration")) {
            comando = "/interface/wireless/registration-table/"+comando1+" .id=";// id
        }
        else if (tab.equals("Connect List")) {
            comando = "/interface/wireless/connect-list/"+comando1+" .id=";// id
        }
        else if (tab.equals("Security Profile")) {
            comando = "/interface/wireless/security-profiles/"+comando1+" .id=";// id
        }
        else if (tab.equals("Channels")) {
            comando = "/interface/wireless/channels/"+comando1+" .id=";// id
        }
        else if (tab.equals("Bridge")) {
            comando = "/interface/bridge/"+comando1+" .id=";// id
        }
        else if (tab.equals("Ports")) {
            comando = "/interface/bridge/port/"+comando1+" .id=";// id
        }else if (tab.equals("InterfacesCAP")) {
            comando = "/caps-man/interface/"+comando1+" .id=";// id
        }
        else if (tab.equals("Provisioning")){
            comando = "/caps-man/provisioning/"+comando1+" .id=";// id
        }
        else if (tab.equals("Configurations")) {
            comando = "/caps-man/configuration/"+comando1+" .id=";// id
        }
        else if (tab.equals("ChannelsCAP")) {
            comando = "/caps-man/channel/"+comando1+" .id=";// id
        }
        else if (tab.equals("Datapaths")) {
            comando = "/caps-man/datapath/"+comando1+" .id=";// id
        }
        else if (tab.equals("Security Cfg.")) {
            comando = "/caps-man/security/"+comando1+" .id=";// id
        }
        else if (tab.equals("Access ListCAP")) {
            comando = "/caps-man/access-list/"+comando1+" .id=";// id
        }
        else if (tab.equals("Remote Cap")) {
            comando = "/caps-man/remote-cap/"+comando1+" .id=";// id
        }
        else if (tab.equals("Registration Table")) {
            comando = "/caps-man/registration-table/"+comando1+" .id=";// id
        }else if (tab.equals("InterfaceOSPF")) {
            comando = "/routing/ospf/interface/"+comando1+" .id=";// id
        }
        else if (tab.equals("Instance")) {
            comando = "/routing/ospf/instance/"+comando1+" .id=";// id
        }
        else if (tab.equals("Network")) {
            comando = "/routing/ospf/network/"+comando1+" .id=";// id
        }
        else if (tab.equals("Area")) {
            comando = "/routing/ospf/area/"+comando1+" .id=";// id
        }
        else if (tab.equals("Area Range")) {
            comando = "/routing/ospf/area/range/"+comando1+" .id=";// id
        }
        else if (tab.equals("Virtual Link")) {
            comando = "/routing/ospf/virtual-link/"+comando1+" .id=";// id
        }else if (tab.equals("NBMA Neighbor")) {
            comando = "/routing/ospf/nbma-neighbor/"+comando1+" .id=";// id
        }
        else if (tab.equals("Sham Link")) {
            comando = "/routing/ospf/sham-link/"+comando1+" .id=";// id
        }else if (tab.equals("AddressIPV6")) {
            comando = "/ipv6/address/"+comando1+" .id=";// id
        }
        else if (tab.equals("DHCPv6_Client")) {
            comando = "/ipv6/dhcp-client/"+comando1+" .id=";// id
        }
        else if (tab.equals("File_List")) {
            comando = "/file/"+comando1+" .id=";// id
        }else if (tab.equals("IPSecPolicies")) {
            comando = "/ip/ipsec/policy/"+comando1+" .id=";// id
        }
        else if (tab.equals("IPSecGroups")) {
            comando = "/ip/ipsec/policy/group/"+comando1+" .id=";// id
        }
        else if (tab.equals("IPSecPeers")) {
            comando = "/ip/ipsec/peer/"+comando1+" .id=";// id
        }
        else if (tab.equals("IPSecModeConfigs")) {
            comando = "/ip/ipsec/mode-config/"+comando1+" .id=";// id
        }else if (tab.equals("IPSecProposals")) {
            comando = "/ip/ipsec/proposal/"+comando1+" .id=";// id
        }
        else if (tab.equals("IPSecKeys")) {
            comando = "/ip/ipsec/key/"+comando1+" .id=";// id
        }
        else if (tab.equals("IPSecUsers")) {
            comando = "/ip/ipsec/user/"+comando1+" .id=";// id
        }
        else{
            // This path has no .id= token, so the loop sends it unchanged once for each id.
            comando = "/cancel";
        }
        if(!comando.equals("")){
        try {

            // Ids are handled in list order. If one fails, the commands for the earlier ids have
            // already been applied on the router.
            for(int i=0;i<ids.size();i++){
                if(tab.equals("InterfacePPP") && operacion>1){
                    // Example: id ether5==abc with path /interface/==/remove .id= gives interface
                    // ether5 and client abc. The resulting command is /interface/abc/remove
                    // .id=ether5 followed by a space.
                    String interf = ids.get(i).toString();
                    //get ".id="<interfaz>
                    String idcliente = interf.substring(interf.indexOf("==")+2,interf.toString().length());
                    interf = interf.substring(0,interf.indexOf("=="));
                    String comm2 = comando.replace(".id=",".id="+interf+" ");
                    conn.execute(comm2.replace("==",idcliente));
                }else{
                    conn.execute(comando.replace(".id=",".id="+ids.get(i)+" "));
                }
                try {
                    // Adds 50 ms per id, so 20 ids spend at least one second in pauses; an
                    // interrupt is only printed and the loop goes on.
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        } catch (MikrotikApiException e) {
            e.printStackTrace();
            // Only API errors are caught here. The loop stops at the first one, and the return
            // value 1 makes onPostExecute show this message instead of the success toast.
            msj = e.getMessage();
            return 1;
        }
    }
        // Also reached when ids is empty, which reports success without sending anything.
        return 0;
    }


    @Override
    protected void onPostExecute(Integer result) {
        // Success only when every command went through; otherwise the router's error
        if (result == 0) Toast.makeText(det, det.getResources().getString(R.string.successful), Toast.LENGTH_LONG).show();
        else det.msj(msj);
        dialog.dismiss();
        // Reloads the tab from the router so the list shows its current state, also after an early
        // stop.
        consulta = new ConsultaDetalles(det, tab, det);
        consulta.execute("");
    }

    @Override
    protected void onCancelled(Integer result) {
        // Closes the dialog opened in onPreExecute; unlike onPostExecute, it shows no message and
        // does not reload the screen.
        dialog.dismiss();
    }
}
