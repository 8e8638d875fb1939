/*
 * Backs an Android list view with a list of records and narrows what it shows by a text search.
 * The constructor stores one list as both the full set and the visible set. getCount, getItem and
 * getView read only the visible set, and getView passes each record with a reused or newly
 * inflated row view to the subclass's vAdaptador to fill in. filtar rebuilds the visible set from
 * the full set: it picks the record class that matches a type label, casts each record to it, and
 * keeps those whose getAll text contains the search string. An empty search restores the full set,
 * and setEntradas replaces the visible set without touching the full set.
 */
package com.telvedex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.telvedex.objetos.Address;
import com.telvedex.objetos.BriBridge;
import com.telvedex.objetos.BriHosts;
import com.telvedex.objetos.BriPorts;
import com.telvedex.objetos.CAPAccessList;
import com.telvedex.objetos.CAPChannels;
import com.telvedex.objetos.CAPConfigurations;
import com.telvedex.objetos.CAPDatapaths;
import com.telvedex.objetos.CAPInterfaces;
import com.telvedex.objetos.CAPProvisioning;
import com.telvedex.objetos.CAPRadio;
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
import com.telvedex.objetos.IPPoolUsedAddresses;
import com.telvedex.objetos.IPRouteNexthop;
import com.telvedex.objetos.IPRouteRoutes;
import com.telvedex.objetos.IPRouteRule;
import com.telvedex.objetos.IPRouteVRF;
import com.telvedex.objetos.IPService;
import com.telvedex.objetos.IPV6Address;
import com.telvedex.objetos.IPv6DHCPClient;
import com.telvedex.objetos.Log;
import com.telvedex.objetos.Neighbors;
import com.telvedex.objetos.NeighborsDiscovery;
import com.telvedex.objetos.OSPFArea;
import com.telvedex.objetos.OSPFAreaRanges;
import com.telvedex.objetos.OSPFInstance;
import com.telvedex.objetos.OSPFInterface;
import com.telvedex.objetos.OSPFLsa;
import com.telvedex.objetos.OSPFNBMANeighbor;
import com.telvedex.objetos.OSPFNeighbor;
import com.telvedex.objetos.OSPFNetwork;
import com.telvedex.objetos.OSPFRoute;
import com.telvedex.objetos.OSPFShamLink;
import com.telvedex.objetos.OSPFVirtualLink;
import com.telvedex.objetos.PPPActiveConn;
import com.telvedex.objetos.PPPProfiles;
import com.telvedex.objetos.PPPSecrets;
import com.telvedex.objetos.PPPoEServers;
import com.telvedex.objetos.QUInterface;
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

import java.util.ArrayList;

//Esta clase sirve para traer datos del array de objetos.
//y llevarlos a las vistas.
public abstract class Adaptador extends BaseAdapter {
    /**
     * Read in one place only, in getView, to get the LayoutInflater system service; it is kept for
     * the adapter's whole lifetime.
     */
    private Context contexto;
    /**
     * getCount, getItem and getView all read this list, so it sets what positions 0 to size-1 mean
     * to the list view. filtar and setEntradas swap in another list object rather than editing
     * this one in place.
     */
    private ArrayList<?> registrosVisibles;//Estos son los registros que se estan mostrando actualmente.
    /**
     * Assigned only in the constructor, so it always holds the list passed there. filtar searches
     * it for every non-empty search and puts it back in view when the search is empty; setEntradas
     * never changes it.
     */
    private ArrayList<?> registrosTotales;//Estos son todos los registros que se pueden mostrar.
    /**
     * Layout resource id inflated for each new row in getView; every position uses this same
     * layout, so vAdaptador always receives the same view structure whatever record it is given.
     */
    private int R_layout_IdView;

    //Inicializadores--------------------------------------------------------------
    public Adaptador(Context contexto, int R_layout_IdView, ArrayList<?> registros) {
        // Stored only for the inflater lookup in getView; nothing else in this class reads it.
        this.contexto = contexto;
        // Both list fields start out as the same list object. Until filtar or setEntradas runs, a
        // change made to the caller's list is seen by getCount and getView. A null registros is
        // stored as is, and the first getCount call then throws NullPointerException.
        this.registrosVisibles = registros;
        // Because this is the same reference as the visible list, an empty search later restores
        // exactly this object, including any records the caller added to it in the meantime.
        this.registrosTotales = registros;
        this.R_layout_IdView = R_layout_IdView;
    }
    /**
     * The list view asks this for the row count. After a search with no matches it returns 0 and
     * no rows are drawn. Example: 10 records and a search matching 3 of them give a count of 3.
     */
    public int getCount() {
        return this.registrosVisibles.size();
    }
    /**
     * i counts positions in the visible list, not the full one. After a search that kept full-list
     * records 2 and 7, getItem(0) returns the old record 2, so click handlers should look records
     * up here. An i outside 0 to size-1 makes ArrayList throw IndexOutOfBoundsException.
     */
    public Object getItem(int i) {
        return this.registrosVisibles.get(i);
    }
    /**
     * The row position serves as the id, so ids change with filtering: a record with id 5 before a
     * search can have id 0 after it.
     */
    public long getItemId(int cont) {
        return cont;
    }
    //Recibe un objeto registros y una vista "componente" a la que le setea los datos.
    public abstract void vAdaptador(Object registros,View vista);
    /**
     * Called by the list view for each visible position. The row view may be reused from another
     * record, so vAdaptador must set every field it uses on each call; a field it leaves unset
     * keeps whatever the row last showed.
     */
    public View getView(int cont, View componente, ViewGroup parent) {
        //La idea es que las vistas no se recarguen siempre.
        if(null == componente){
            // This is reached only when the list view has no reused view to offer. Later calls get
            // that view back as componente, so a layout is not inflated for every row while
            // scrolling.
            LayoutInflater li = (LayoutInflater) this.contexto.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null root the inflated layout comes back unattached; the list view attaches
            // it once it is returned from this method.
            componente = li.inflate(this.R_layout_IdView, null);
        }
        //Seteo todos los datos.
        vAdaptador(registrosVisibles.get(cont), componente);
        // The view passed in, or the one just inflated, is returned as is, and this is what lets
        // the list view reuse it for later rows.
        return componente;
    }
    /**
     * Returns the visible list itself, not a copy. After filtar this is the filtered list, and a
     * change to it changes what getCount and getView report.
     */
    public ArrayList<?> getEntradas(){
        return this.registrosVisibles;
    }
    /**
     * Replaces only the visible list. The full list is left as it was, so a later filtar still
     * searches the constructor's list, and an empty search brings that list back, not this one.
     * Neither this method nor filtar calls notifyDataSetChanged, so the caller must call it for
     * the list view to redraw.
     */
    public void setEntradas(ArrayList<?> registros){
        this.registrosVisibles = registros;
    }
    //Filtra segun el string tipo.
    public boolean filtar(String buscar, String tipo){
        // buscar is checked before tipo, so an empty search restores every record whatever tipo
        // holds, even an unknown or null one. A null buscar throws NullPointerException here.
        // Example: filtar("", "NAT") puts the full list back in view.
        if (buscar.equals("")) {
            // Restores the list object given to the constructor. Each search also starts from this
            // full list, so searches do not narrow each other: searching "eth" and then "eth1"
            // scans every record both times.
            this.registrosVisibles = this.registrosTotales;
        }else{
            // This new list starts empty. If tipo matches none of the 81 labels below, it stays
            // empty and becomes the visible list, so an unknown label hides every record. Each
            // label that matches swaps in a fresh empty list before adding to it.
            ArrayList<Object> sRegistros = new ArrayList();//Objeto auxiliar que almacena los registros a mostrar.
            // First of 81 exact, case-sensitive label tests. No two labels are the same, so at
            // most one branch runs for a given tipo, and their order only decides how many
            // comparisons run first. "Servers" does not match "PPPoE Servers", which has its own
            // branch further down.
            if(tipo.equals("Servers")) {
                sRegistros=new ArrayList<>();//Le cambiamos el array.
                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                    // The compiler does not check this cast. If the full list holds records of
                    // another class when tipo is "Servers", this line throws ClassCastException on
                    // the first record and the visible list is left as it was. The caller must
                    // pair each label with the class of the list it gave the constructor.
                    HSServers listaAux = (HSServers) this.registrosTotales.get(ctr);
                    String cadena = listaAux.getAll();
                    if (cadena.contains(buscar)){
                        sRegistros.add(listaAux);
                    }
                }
            }else{
                // Reached only after "Servers" fails. Labels are compared as whole strings, so
                // "Server Profiles" selects HSServerProfiles while the shorter "Profiles", tested
                // later, selects PPPProfiles; neither can take the other's branch.
                if(tipo.equals("Server Profiles")) {
                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                        HSServerProfiles listaAux = (HSServerProfiles) this.registrosTotales.get(ctr);
                        String cadena = listaAux.getAll();
                        // String.contains is a plain substring test, not a pattern. The search
                        // "default" keeps a record whose getAll text holds "default-profile"
                        // anywhere, and a dot or dash in the search string matches only a literal
                        // dot or dash.
                        if (cadena.contains(buscar)){
                            sRegistros.add(listaAux);
                        }
                    }
                }else{
                    // Third label. "Users" and "User Profiles" are separate branches with separate
                    // record classes. A lower-case "users" matches neither, runs through all 81
                    // tests and leaves the visible list empty.
                    if(tipo.equals("Users")) {
                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                            HSUsers listaAux = (HSUsers) this.registrosTotales.get(ctr);
                            // getAll is called once for each record on every search, so the whole
                            // full list is walked each time: with 500 users, one filtar call makes
                            // 500 getAll calls and 500 contains tests.
                            String cadena = listaAux.getAll();
                            if (cadena.contains(buscar)){
                                sRegistros.add(listaAux);
                            }
                        }
                    }else{
                        // Fourth label, for HSUserProfiles. The branch builds its result from the
                        // full list, never from what is visible now, so moving from one search
                        // term to another cannot lose records that the earlier term hid.
                        if(tipo.equals("User Profiles")) {
                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                HSUserProfiles listaAux = (HSUserProfiles) this.registrosTotales.get(ctr);
                                String cadena = listaAux.getAll();
                                // Matching is case-sensitive: if a record's getAll text holds
                                // "Default", the search "default" does not find it. No trimming is
                                // done either, so a trailing space in the search must also appear
                                // in the record's text.
                                if (cadena.contains(buscar)){
                                    sRegistros.add(listaAux);
                                }
                            }
                        }else{
                            // Fifth label. "Active" is not the same as "Active Connections", which
                            // leads to PPPActiveConn further down; equals needs the whole string
                            // to match, so neither falls into the other's branch.
                            if(tipo.equals("Active")) {
                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                    // A null element in the full list passes this cast, since null
                                    // can be cast to any reference type. The getAll call on the
                                    // next line then throws NullPointerException, and filtar ends
                                    // before the visible list is replaced.
                                    HSActive listaAux = (HSActive) this.registrosTotales.get(ctr);
                                    String cadena = listaAux.getAll();
                                    if (cadena.contains(buscar)){
                                        sRegistros.add(listaAux);
                                    }
                                }
                            }else{
                                // Sixth label, for HSHosts. Bridge hosts use the separate label
                                // "HostsBRI" and the class BriHosts, so the suffix keeps the two
                                // apart.
                                if(tipo.equals("Hosts")) {
                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                        HSHosts listaAux = (HSHosts) this.registrosTotales.get(ctr);
                                        String cadena = listaAux.getAll();
                                        if (cadena.contains(buscar)){
                                            // The record object itself is added, not a copy. A
                                            // change made to an HSHosts object reached through the
                                            // filtered list also shows through the full list that
                                            // an empty search restores.
                                            sRegistros.add(listaAux);
                                        }
                                    }
                                }else{
                                    // Seventh label. The space is part of the label, so
                                    // "IPBindings" without it matches nothing and ends with an
                                    // empty visible list.
                                    if(tipo.equals("IP Bindings")) {
                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                            HSIpBindings listaAux = (HSIpBindings) this.registrosTotales.get(ctr);
                                            // Each record is reduced to one string and searched as
                                            // a whole, so a match can come from any part of that
                                            // string. If getAll returned null, the contains call
                                            // on the next line would throw NullPointerException.
                                            String cadena = listaAux.getAll();
                                            if (cadena.contains(buscar)){
                                                sRegistros.add(listaAux);
                                            }
                                        }
                                    }else{
                                        // Eighth label, for HSCookies. With n records the loop
                                        // below runs exactly n times. With an empty full list it
                                        // does not run at all, the new list stays empty, and so
                                        // does the visible list.
                                        if(tipo.equals("Cookies")) {
                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                HSCookies listaAux = (HSCookies) this.registrosTotales.get(ctr);
                                                String cadena = listaAux.getAll();
                                                // Duplicates are kept. If the same HSCookies object
                                                // appears twice in the full list and matches, it is
                                                // added twice and fills two rows.
                                                if (cadena.contains(buscar)){
                                                    sRegistros.add(listaAux);
                                                }
                                            }
                                        }else{
                                            // Ninth label, for FWFilterRule. "Filter Rules",
                                            // "Interface Rules" and "Rules" are three labels for
                                            // three different classes, and only the exact one
                                            // passed by the caller is used.
                                            if(tipo.equals("Filter Rules")) {
                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                    FWFilterRule listaAux = (FWFilterRule) this.registrosTotales.get(ctr);
                                                    String cadena = listaAux.getAll();
                                                    // Matching records keep their full-list order. Rules
                                                    // at full-list positions 0, 4 and 9 that contain the
                                                    // search land at visible positions 0, 1 and 2, and
                                                    // getItemId then gives 0, 1 and 2 for them.
                                                    if (cadena.contains(buscar)){
                                                        sRegistros.add(listaAux);
                                                    }
                                                }
                                            }else{
                                                // Tenth label, in capitals. "Nat" or "nat" would
                                                // fail all 81 tests and empty the visible list.
                                                if(tipo.equals("NAT")) {
                                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                        // The cast comes before the search test, so every
                                                        // record is cast, not only the ones that match. A
                                                        // single record of another class anywhere in the
                                                        // list ends the whole call with ClassCastException.
                                                        FWNat listaAux = (FWNat) this.registrosTotales.get(ctr);
                                                        String cadena = listaAux.getAll();
                                                        if (cadena.contains(buscar)){
                                                            sRegistros.add(listaAux);
                                                        }
                                                    }
                                                }else{
                                                    // Eleventh label, for FWMangle. Its loop and test
                                                    // are the same as in every other branch; only the
                                                    // record class differs, which is why the label and
                                                    // the list's contents must agree.
                                                    if(tipo.equals("Mangle")) {
                                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                            FWMangle listaAux = (FWMangle) this.registrosTotales.get(ctr);
                                                            String cadena = listaAux.getAll();
                                                            // Example: if a record's getAll text were
                                                            // "abc-mark-1", the search "mark" would keep it and
                                                            // "Mark" would drop it, because the comparison
                                                            // respects case.
                                                            if (cadena.contains(buscar)){
                                                                sRegistros.add(listaAux);
                                                            }
                                                        }
                                                    }else{
                                                        // Twelfth label, for FWServicePorts. In each branch,
                                                        // listaAux holds one record per pass, not a list.
                                                        if(tipo.equals("Service Ports")) {
                                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                FWServicePorts listaAux = (FWServicePorts) this.registrosTotales.get(ctr);
                                                                // getAll is called through the cast type, so it has
                                                                // to exist on FWServicePorts itself, or this line
                                                                // would not compile.
                                                                String cadena = listaAux.getAll();
                                                                if (cadena.contains(buscar)){
                                                                    sRegistros.add(listaAux);
                                                                }
                                                            }
                                                        }else{
                                                            // Thirteenth label: "Address Lists" with an s
                                                            // selects FWAddressList. The next label, "Address
                                                            // List" without the s, selects a different class,
                                                            // Address, so the last letter decides which cast
                                                            // runs.
                                                            if(tipo.equals("Address Lists")) {
                                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                    // Passing "Address Lists" with a list of Address
                                                                    // objects throws ClassCastException here: the two
                                                                    // labels differ by one letter but expect different
                                                                    // classes.
                                                                    FWAddressList listaAux = (FWAddressList) this.registrosTotales.get(ctr);
                                                                    String cadena = listaAux.getAll();
                                                                    if (cadena.contains(buscar)){
                                                                        sRegistros.add(listaAux);
                                                                    }
                                                                }
                                                            }else{
                                                                // Fourteenth label, "Address List", for Address
                                                                // records. It is compared exactly, so it is never
                                                                // confused with "Address Lists", tested just before
                                                                // it, or with "Access List", tested later.
                                                                if(tipo.equals("Address List")) {
                                                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                        Address listaAux = (Address) this.registrosTotales.get(ctr);
                                                                        String cadena = listaAux.getAll();
                                                                        // A search longer than a record's getAll text can
                                                                        // never be contained in it, so such a record is
                                                                        // always dropped.
                                                                        if (cadena.contains(buscar)){
                                                                            sRegistros.add(listaAux);
                                                                        }
                                                                    }
                                                                }else{
                                                                    // Fifteenth label. "Interface" casts to ILInterface,
                                                                    // and so does "InterfacePPP" further down, so the
                                                                    // two labels run the same filter on the same class.
                                                                    // "InterfaceW", "InterfacesCAP" and "InterfaceOSPF"
                                                                    // each have their own class.
                                                                    if(tipo.equals("Interface")) {
                                                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                            ILInterface listaAux = (ILInterface) this.registrosTotales.get(ctr);
                                                                            String cadena = listaAux.getAll();
                                                                            // Example: for getAll texts "ether1 up", "wlan1
                                                                            // down" and "ether2 up", in that order, the search
                                                                            // "ether" keeps the first and third. getCount then
                                                                            // returns 2, and position 1 shows the third record.
                                                                            if (cadena.contains(buscar)){
                                                                                sRegistros.add(listaAux);
                                                                            }
                                                                        }
                                                                    }else{
                                                                        // Sixteenth label, for ILEthernet. An ILInterface
                                                                        // list passed with this label fails the cast on its
                                                                        // first record, because the cast needs ILEthernet.
                                                                        if(tipo.equals("Ethernet")) {
                                                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                ILEthernet listaAux = (ILEthernet) this.registrosTotales.get(ctr);
                                                                                // The search is neither lower-cased nor trimmed, so
                                                                                // what the user typed is compared exactly as entered
                                                                                // against each record's text.
                                                                                String cadena = listaAux.getAll();
                                                                                if (cadena.contains(buscar)){
                                                                                    sRegistros.add(listaAux);
                                                                                }
                                                                            }
                                                                        }else{
                                                                            // Seventeenth label, for ILEoIPTunel records. "EoIP"
                                                                            // is compared with its exact mixed case, so "EOIP
                                                                            // Tunnel" reaches no branch and empties the visible
                                                                            // list.
                                                                            if(tipo.equals("EoIP Tunnel")) {
                                                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                    ILEoIPTunel listaAux = (ILEoIPTunel) this.registrosTotales.get(ctr);
                                                                                    String cadena = listaAux.getAll();
                                                                                    // A search of one character, such as "1", keeps
                                                                                    // every record whose text contains that digit
                                                                                    // anywhere, which can be most of the list.
                                                                                    if (cadena.contains(buscar)){
                                                                                        sRegistros.add(listaAux);
                                                                                    }
                                                                                }
                                                                            }else{
                                                                                // Eighteenth label. "IP Tunnel" and "EoIP Tunnel"
                                                                                // both end in "Tunnel" but are compared as whole
                                                                                // strings, so each reaches only its own branch.
                                                                                if(tipo.equals("IP Tunnel")) {
                                                                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                        ILIPTunnel listaAux = (ILIPTunnel) this.registrosTotales.get(ctr);
                                                                                        String cadena = listaAux.getAll();
                                                                                        if (cadena.contains(buscar)){
                                                                                            // Records are added to the new list being built, not
                                                                                            // to the full list, so filtering never grows or
                                                                                            // shrinks registrosTotales.
                                                                                            sRegistros.add(listaAux);
                                                                                        }
                                                                                    }
                                                                                }else{
                                                                                    // Nineteenth label, in capitals, for ILVLAN.
                                                                                    // Reaching it takes 18 failed comparisons first; the
                                                                                    // chain is walked top to bottom on every non-empty
                                                                                    // search.
                                                                                    if(tipo.equals("VLAN")) {
                                                                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                            ILVLAN listaAux = (ILVLAN) this.registrosTotales.get(ctr);
                                                                                            String cadena = listaAux.getAll();
                                                                                            if (cadena.contains(buscar)){
                                                                                                sRegistros.add(listaAux);
                                                                                            }
                                                                                        }
                                                                                    }else{
                                                                                        // Twentieth label. It casts to ILInterface, the same
                                                                                        // class as the "Interface" label tested fifteenth,
                                                                                        // so both labels give identical results for the same
                                                                                        // list and search.
                                                                                        if(tipo.equals("InterfacePPP")) {
                                                                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                // Because this cast needs ILInterface, the list
                                                                                                // given to the constructor for this label must hold
                                                                                                // ILInterface objects, just as for "Interface".
                                                                                                ILInterface listaAux = (ILInterface) this.registrosTotales.get(ctr);
                                                                                                String cadena = listaAux.getAll();
                                                                                                if (cadena.contains(buscar)){
                                                                                                    sRegistros.add(listaAux);
                                                                                                }
                                                                                            }
                                                                                        }else{
                                                                                            // Twenty-first label, for PPPoEServers. The first
                                                                                            // label, "Servers", does not catch it, because
                                                                                            // equals compares the whole string.
                                                                                            if(tipo.equals("PPPoE Servers")) {
                                                                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                    PPPoEServers listaAux = (PPPoEServers) this.registrosTotales.get(ctr);
                                                                                                    String cadena = listaAux.getAll();
                                                                                                    // A non-empty search is never contained in an empty
                                                                                                    // getAll text, so records with empty text disappear
                                                                                                    // from view during any search.
                                                                                                    if (cadena.contains(buscar)){
                                                                                                        sRegistros.add(listaAux);
                                                                                                    }
                                                                                                }
                                                                                            }else{
                                                                                                // Twenty-second label, for PPPSecrets. Which fields
                                                                                                // the search can reach is decided by what
                                                                                                // PPPSecrets.getAll puts into its string.
                                                                                                if(tipo.equals("Secrets")) {
                                                                                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                        PPPSecrets listaAux = (PPPSecrets) this.registrosTotales.get(ctr);
                                                                                                        String cadena = listaAux.getAll();
                                                                                                        // A record is kept only when the whole search string
                                                                                                        // appears as one unbroken run. "user 1" does not
                                                                                                        // match text where "user" and "1" are separated by
                                                                                                        // other characters.
                                                                                                        if (cadena.contains(buscar)){
                                                                                                            sRegistros.add(listaAux);
                                                                                                        }
                                                                                                    }
                                                                                                }else{
                                                                                                    // Twenty-third label. Plain "Profiles" selects
                                                                                                    // PPPProfiles, while "Server Profiles", "User
                                                                                                    // Profiles" and "Security Profile" each select other
                                                                                                    // classes; exact comparison keeps them apart.
                                                                                                    if(tipo.equals("Profiles")) {
                                                                                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                            // If this label comes with HSServerProfiles objects,
                                                                                                            // the cast fails on the first one: the label, not
                                                                                                            // the records, decides which class is expected.
                                                                                                            PPPProfiles listaAux = (PPPProfiles) this.registrosTotales.get(ctr);
                                                                                                            String cadena = listaAux.getAll();
                                                                                                            if (cadena.contains(buscar)){
                                                                                                                sRegistros.add(listaAux);
                                                                                                            }
                                                                                                        }
                                                                                                    }else{
                                                                                                        // Twenty-fourth label, for PPPActiveConn. The fifth
                                                                                                        // label, "Active", selects HSActive instead.
                                                                                                        if(tipo.equals("Active Connections")) {
                                                                                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                PPPActiveConn listaAux = (PPPActiveConn) this.registrosTotales.get(ctr);
                                                                                                                String cadena = listaAux.getAll();
                                                                                                                // Example: three connections whose texts hold
                                                                                                                // "pppoe-a", "pppoe-b" and "l2tp-c"; the search
                                                                                                                // "pppoe" keeps the first two, and a later filtar
                                                                                                                // with "" shows all three again.
                                                                                                                if (cadena.contains(buscar)){
                                                                                                                    sRegistros.add(listaAux);
                                                                                                                }
                                                                                                            }
                                                                                                        }else{
                                                                                                            // Twenty-fifth label, the first of four queue
                                                                                                            // labels, "Simple Queues", "Interface Queues",
                                                                                                            // "Queue Tree" and "Queue Type", each with its own
                                                                                                            // record class.
                                                                                                            if(tipo.equals("Simple Queues")) {
                                                                                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                    QUSimple listaAux = (QUSimple) this.registrosTotales.get(ctr);
                                                                                                                    // The text is stored in a local so the test below
                                                                                                                    // works on one value per record; nothing after the
                                                                                                                    // test reads it.
                                                                                                                    String cadena = listaAux.getAll();
                                                                                                                    if (cadena.contains(buscar)){
                                                                                                                        sRegistros.add(listaAux);
                                                                                                                    }
                                                                                                                }
                                                                                                            }else{
                                                                                                                // Twenty-sixth label, for QUInterface. Although it
                                                                                                                // starts with "Interface", it is compared as a
                                                                                                                // whole, so it never reaches the ILInterface
                                                                                                                // branches.
                                                                                                                if(tipo.equals("Interface Queues")) {
                                                                                                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                        QUInterface listaAux = (QUInterface) this.registrosTotales.get(ctr);
                                                                                                                        String cadena = listaAux.getAll();
                                                                                                                        // Records are appended one at a time, so the new
                                                                                                                        // visible list has exactly as many entries as
                                                                                                                        // records that passed the test, from none up to all
                                                                                                                        // of them.
                                                                                                                        if (cadena.contains(buscar)){
                                                                                                                            sRegistros.add(listaAux);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }else{
                                                                                                                    // Twenty-seventh label, for QUTree. It differs from
                                                                                                                    // "Queue Type" only in its last word, and both are
                                                                                                                    // compared in full.
                                                                                                                    if(tipo.equals("Queue Tree")) {
                                                                                                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                            QUTree listaAux = (QUTree) this.registrosTotales.get(ctr);
                                                                                                                            String cadena = listaAux.getAll();
                                                                                                                            // Example: 4 records with texts "a1", "b2", "a3" and
                                                                                                                            // "c4" and the search "a" give a visible list of 2
                                                                                                                            // holding the first and third, and getCount returns
                                                                                                                            // 2.
                                                                                                                            if (cadena.contains(buscar)){
                                                                                                                                sRegistros.add(listaAux);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }else{
                                                                                                                        // Twenty-eighth label, for QUType; 27 comparisons
                                                                                                                        // fail before this one is tried.
                                                                                                                        if(tipo.equals("Queue Type")) {
                                                                                                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                QUType listaAux = (QUType) this.registrosTotales.get(ctr);
                                                                                                                                String cadena = listaAux.getAll();
                                                                                                                                // An upper-case search such as "PCQ" matches only
                                                                                                                                // upper-case text in a record, since no case folding
                                                                                                                                // is applied on either side.
                                                                                                                                if (cadena.contains(buscar)){
                                                                                                                                    sRegistros.add(listaAux);
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }else{
                                                                                                                            // Twenty-ninth label, for DHCPClient. It is tested
                                                                                                                            // before plain "DHCP", but exact comparison means
                                                                                                                            // the order never changes which branch is chosen.
                                                                                                                            // "DHCPv6_Client", the last label of all, selects
                                                                                                                            // IPv6DHCPClient.
                                                                                                                            if(tipo.equals("DHCP Client")) {
                                                                                                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                    // The DHCPClient cast needs every element of the
                                                                                                                                    // full list to be a DHCPClient or null; a DHCP
                                                                                                                                    // object there would throw ClassCastException.
                                                                                                                                    DHCPClient listaAux = (DHCPClient) this.registrosTotales.get(ctr);
                                                                                                                                    String cadena = listaAux.getAll();
                                                                                                                                    if (cadena.contains(buscar)){
                                                                                                                                        sRegistros.add(listaAux);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }else{
                                                                                                                                // Thirtieth label. Plain "DHCP" selects the DHCP
                                                                                                                                // class; "Networks" and "Leases", tested right after
                                                                                                                                // it, select DHCPServerNetworks and
                                                                                                                                // DHCPServerLeases.
                                                                                                                                if(tipo.equals("DHCP")) {
                                                                                                                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                        DHCP listaAux = (DHCP) this.registrosTotales.get(ctr);
                                                                                                                                        String cadena = listaAux.getAll();
                                                                                                                                        // Only records whose text holds the search are kept.
                                                                                                                                        // A search of "dhcp" finds nothing in text written
                                                                                                                                        // "DHCP", since the test respects case.
                                                                                                                                        if (cadena.contains(buscar)){
                                                                                                                                            sRegistros.add(listaAux);
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }else{
                                                                                                                                    // Thirty-first label, "Networks" with an s, for
                                                                                                                                    // DHCPServerNetworks. "Network" without the s is
                                                                                                                                    // tested much later and selects OSPFNetwork, so the
                                                                                                                                    // last letter picks the class.
                                                                                                                                    if(tipo.equals("Networks")) {
                                                                                                                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                            // Passing "Networks" with a list of OSPFNetwork
                                                                                                                                            // records fails here with ClassCastException,
                                                                                                                                            // because this branch needs DHCPServerNetworks.
                                                                                                                                            DHCPServerNetworks listaAux = (DHCPServerNetworks) this.registrosTotales.get(ctr);
                                                                                                                                            String cadena = listaAux.getAll();
                                                                                                                                            if (cadena.contains(buscar)){
                                                                                                                                                sRegistros.add(listaAux);
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }else{
                                                                                                                                        // Thirty-second label, for DHCPServerLeases.
                                                                                                                                        if(tipo.equals("Leases")) {
                                                                                                                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                DHCPServerLeases listaAux = (DHCPServerLeases) this.registrosTotales.get(ctr);
                                                                                                                                                String cadena = listaAux.getAll();
                                                                                                                                                if (cadena.contains(buscar)){
                                                                                                                                                    sRegistros.add(listaAux);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }else{
                                                                                                                                            // Thirty-third label, for IPPool. The addresses
                                                                                                                                            // taken from a pool are a separate class, selected
                                                                                                                                            // by "Used Address" right after it.
                                                                                                                                            if(tipo.equals("Pools")) {
                                                                                                                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                    IPPool listaAux = (IPPool) this.registrosTotales.get(ctr);
                                                                                                                                                    String cadena = listaAux.getAll();
                                                                                                                                                    // Records whose text lacks the search string are
                                                                                                                                                    // skipped, not removed; they stay in the full list
                                                                                                                                                    // and come back with an empty search.
                                                                                                                                                    if (cadena.contains(buscar)){
                                                                                                                                                        sRegistros.add(listaAux);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }else{
                                                                                                                                                // Thirty-fourth label, "Used Address" in the
                                                                                                                                                // singular, for IPPoolUsedAddresses. "Used
                                                                                                                                                // Addresses" would match no label and empty the
                                                                                                                                                // view.
                                                                                                                                                if(tipo.equals("Used Address")) {
                                                                                                                                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                        // Every element must be an IPPoolUsedAddresses or
                                                                                                                                                        // null for this cast to pass; the list must come
                                                                                                                                                        // from the same screen as the label.
                                                                                                                                                        IPPoolUsedAddresses listaAux = (IPPoolUsedAddresses) this.registrosTotales.get(ctr);
                                                                                                                                                        String cadena = listaAux.getAll();
                                                                                                                                                        if (cadena.contains(buscar)){
                                                                                                                                                            sRegistros.add(listaAux);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }else{
                                                                                                                                                    // Thirty-fifth label, "Neighbors" with an s, for
                                                                                                                                                    // Neighbors. "Neighbor" without the s, tested later,
                                                                                                                                                    // selects OSPFNeighbor, and "NBMA Neighbor" selects
                                                                                                                                                    // OSPFNBMANeighbor.
                                                                                                                                                    if(tipo.equals("Neighbors")) {
                                                                                                                                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                            Neighbors listaAux = (Neighbors) this.registrosTotales.get(ctr);
                                                                                                                                                            String cadena = listaAux.getAll();
                                                                                                                                                            // Example: two neighbors with texts holding "ether1"
                                                                                                                                                            // and "ether10"; the search "ether1" keeps both,
                                                                                                                                                            // because "ether1" is contained in "ether10".
                                                                                                                                                            if (cadena.contains(buscar)){
                                                                                                                                                                sRegistros.add(listaAux);
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }else{
                                                                                                                                                        // Thirty-sixth label, for NeighborsDiscovery.
                                                                                                                                                        // Although this label and "Neighbors" are separate,
                                                                                                                                                        // both records' texts are searched the same way.
                                                                                                                                                        if(tipo.equals("Discovery Interfaces")) {
                                                                                                                                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                NeighborsDiscovery listaAux = (NeighborsDiscovery) this.registrosTotales.get(ctr);
                                                                                                                                                                String cadena = listaAux.getAll();
                                                                                                                                                                // If the full list is empty, this branch still runs,
                                                                                                                                                                // the loop makes no passes, and the visible list
                                                                                                                                                                // becomes an empty list rather than staying as it
                                                                                                                                                                // was.
                                                                                                                                                                if (cadena.contains(buscar)){
                                                                                                                                                                    sRegistros.add(listaAux);
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }else{
                                                                                                                                                            // Thirty-seventh label, for GRAInterfaceR.
                                                                                                                                                            // "Interface Rules" is distinct from "Filter Rules"
                                                                                                                                                            // and "Rules"; only this exact label reaches
                                                                                                                                                            // GRAInterfaceR.
                                                                                                                                                            if(tipo.equals("Interface Rules")) {
                                                                                                                                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                    // The cast is the only place a GRAInterfaceR type is
                                                                                                                                                                    // named in this file. The record is added below
                                                                                                                                                                    // through the same variable, so the object added is
                                                                                                                                                                    // the one that was tested.
                                                                                                                                                                    GRAInterfaceR listaAux = (GRAInterfaceR) this.registrosTotales.get(ctr);
                                                                                                                                                                    String cadena = listaAux.getAll();
                                                                                                                                                                    if (cadena.contains(buscar)){
                                                                                                                                                                        sRegistros.add(listaAux);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }else{
                                                                                                                                                                // Thirty-eighth label, for IPARPList. It is compared
                                                                                                                                                                // exactly, so "ARP list" with a lower-case l matches
                                                                                                                                                                // nothing.
                                                                                                                                                                if(tipo.equals("ARP List")) {
                                                                                                                                                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                        IPARPList listaAux = (IPARPList) this.registrosTotales.get(ctr);
                                                                                                                                                                        String cadena = listaAux.getAll();
                                                                                                                                                                        // Example: ARP texts holding the MAC-style strings
                                                                                                                                                                        // "AA:BB:01" and "aa:bb:02"; the search "AA:BB"
                                                                                                                                                                        // keeps only the first, since case differs in the
                                                                                                                                                                        // second.
                                                                                                                                                                        if (cadena.contains(buscar)){
                                                                                                                                                                            sRegistros.add(listaAux);
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }else{
                                                                                                                                                                    // Thirty-ninth label, "Routes", for IPRouteRoutes.
                                                                                                                                                                    // "RoutesOSPF", tested near the end, selects
                                                                                                                                                                    // OSPFRoute instead.
                                                                                                                                                                    if(tipo.equals("Routes")) {
                                                                                                                                                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                            // Passing "Routes" with OSPFRoute records throws
                                                                                                                                                                            // ClassCastException on the first one; the two route
                                                                                                                                                                            // lists need their own labels.
                                                                                                                                                                            IPRouteRoutes listaAux = (IPRouteRoutes) this.registrosTotales.get(ctr);
                                                                                                                                                                            String cadena = listaAux.getAll();
                                                                                                                                                                            if (cadena.contains(buscar)){
                                                                                                                                                                                sRegistros.add(listaAux);
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }else{
                                                                                                                                                                        // Fortieth label, for IPRouteNexthop.
                                                                                                                                                                        if(tipo.equals("Nexthops")) {
                                                                                                                                                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                IPRouteNexthop listaAux = (IPRouteNexthop) this.registrosTotales.get(ctr);
                                                                                                                                                                                String cadena = listaAux.getAll();
                                                                                                                                                                                // Each record is tested on its own, so the result
                                                                                                                                                                                // for one record never depends on the records before
                                                                                                                                                                                // it; the outcome is the same whatever order the
                                                                                                                                                                                // full list is in, apart from the order of the rows.
                                                                                                                                                                                if (cadena.contains(buscar)){
                                                                                                                                                                                    sRegistros.add(listaAux);
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }else{
                                                                                                                                                                            // Forty-first label. Plain "Rules" selects
                                                                                                                                                                            // IPRouteRule; "Filter Rules" and "Interface Rules",
                                                                                                                                                                            // tested earlier, are different strings and select
                                                                                                                                                                            // other classes.
                                                                                                                                                                            if(tipo.equals("Rules")) {
                                                                                                                                                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                    // An FWFilterRule list passed with "Rules" fails
                                                                                                                                                                                    // this cast, because the branch is chosen by the
                                                                                                                                                                                    // label alone.
                                                                                                                                                                                    IPRouteRule listaAux = (IPRouteRule) this.registrosTotales.get(ctr);
                                                                                                                                                                                    String cadena = listaAux.getAll();
                                                                                                                                                                                    if (cadena.contains(buscar)){
                                                                                                                                                                                        sRegistros.add(listaAux);
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }else{
                                                                                                                                                                                // Forty-second label, for IPRouteVRF, in capitals.
                                                                                                                                                                                if(tipo.equals("VRF")) {
                                                                                                                                                                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                        IPRouteVRF listaAux = (IPRouteVRF) this.registrosTotales.get(ctr);
                                                                                                                                                                                        String cadena = listaAux.getAll();
                                                                                                                                                                                        // Example: VRF texts holding "vrf-a" and "vrf-b";
                                                                                                                                                                                        // the search "vrf" keeps both, "vrf-a" keeps one,
                                                                                                                                                                                        // and "VRF" keeps none.
                                                                                                                                                                                        if (cadena.contains(buscar)){
                                                                                                                                                                                            sRegistros.add(listaAux);
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }else{
                                                                                                                                                                                    // Forty-third label, "IP Service List", for
                                                                                                                                                                                    // IPService. All three words and both spaces must
                                                                                                                                                                                    // match exactly.
                                                                                                                                                                                    if(tipo.equals("IP Service List")) {
                                                                                                                                                                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                            IPService listaAux = (IPService) this.registrosTotales.get(ctr);
                                                                                                                                                                                            String cadena = listaAux.getAll();
                                                                                                                                                                                            // The search runs on each IPService's getAll text
                                                                                                                                                                                            // alone, so anything that class leaves out of that
                                                                                                                                                                                            // string cannot be searched from here.
                                                                                                                                                                                            if (cadena.contains(buscar)){
                                                                                                                                                                                                sRegistros.add(listaAux);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }else{
                                                                                                                                                                                        // Selects the Log class imported from
                                                                                                                                                                                        // com.telvedex.objetos, not android.util.Log. The
                                                                                                                                                                                        // import at the top decides which Log this cast
                                                                                                                                                                                        // refers to.
                                                                                                                                                                                        if(tipo.equals("Log")) {
                                                                                                                                                                                            // Forty-fourth label, and one of the few types here
                                                                                                                                                                                            // that shares a simple name with a platform class;
                                                                                                                                                                                            // the rest of this branch is the same loop as every
                                                                                                                                                                                            // other.
                                                                                                                                                                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                // Every element must be of the imported Log class or
                                                                                                                                                                                                // null, or this cast throws ClassCastException and
                                                                                                                                                                                                // the visible list is left as it was.
                                                                                                                                                                                                Log listaAux = (Log) this.registrosTotales.get(ctr);
                                                                                                                                                                                                String cadena = listaAux.getAll();
                                                                                                                                                                                                if (cadena.contains(buscar)){
                                                                                                                                                                                                    sRegistros.add(listaAux);
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }else{
                                                                                                                                                                                            // Forty-fifth label, for Scheduler.
                                                                                                                                                                                            if(tipo.equals("Scheduler")) {
                                                                                                                                                                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                    Scheduler listaAux = (Scheduler) this.registrosTotales.get(ctr);
                                                                                                                                                                                                    String cadena = listaAux.getAll();
                                                                                                                                                                                                    // Example: scheduler texts holding "backup-daily"
                                                                                                                                                                                                    // and "reboot"; the search "backup" leaves one row,
                                                                                                                                                                                                    // and searching "" again brings back both.
                                                                                                                                                                                                    if (cadena.contains(buscar)){
                                                                                                                                                                                                        sRegistros.add(listaAux);
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }else{
                                                                                                                                                                                                // Forty-sixth label, for SLScripts. "Scripts",
                                                                                                                                                                                                // "Jobs" and "Environment" are tested one after
                                                                                                                                                                                                // another, each with its own class.
                                                                                                                                                                                                if(tipo.equals("Scripts")) {
                                                                                                                                                                                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                        SLScripts listaAux = (SLScripts) this.registrosTotales.get(ctr);
                                                                                                                                                                                                        String cadena = listaAux.getAll();
                                                                                                                                                                                                        // Script text can be long, but contains only reports
                                                                                                                                                                                                        // whether the search appears in it; where it appears
                                                                                                                                                                                                        // does not matter, and a match anywhere keeps the
                                                                                                                                                                                                        // record.
                                                                                                                                                                                                        if (cadena.contains(buscar)){
                                                                                                                                                                                                            sRegistros.add(listaAux);
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }else{
                                                                                                                                                                                                    // Forty-seventh label, for SLJobs.
                                                                                                                                                                                                    if(tipo.equals("Jobs")) {
                                                                                                                                                                                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                            // The SLJobs cast runs on every element, matched or
                                                                                                                                                                                                            // not; one element of another class stops the call
                                                                                                                                                                                                            // before any result is shown.
                                                                                                                                                                                                            SLJobs listaAux = (SLJobs) this.registrosTotales.get(ctr);
                                                                                                                                                                                                            String cadena = listaAux.getAll();
                                                                                                                                                                                                            if (cadena.contains(buscar)){
                                                                                                                                                                                                                sRegistros.add(listaAux);
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }else{
                                                                                                                                                                                                        // Forty-eighth label, for SLEnvironment.
                                                                                                                                                                                                        if(tipo.equals("Environment")) {
                                                                                                                                                                                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                SLEnvironment listaAux = (SLEnvironment) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                String cadena = listaAux.getAll();
                                                                                                                                                                                                                // Example: environment texts holding "count=5" and
                                                                                                                                                                                                                // "name=x"; the search "=" keeps both, since every
                                                                                                                                                                                                                // character of the search is matched literally.
                                                                                                                                                                                                                if (cadena.contains(buscar)){
                                                                                                                                                                                                                    sRegistros.add(listaAux);
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }else{
                                                                                                                                                                                                            // Forty-ninth label, "DNS Static", for DNSStatic.
                                                                                                                                                                                                            // The space is part of the label.
                                                                                                                                                                                                            if(tipo.equals("DNS Static")) {
                                                                                                                                                                                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                    DNSStatic listaAux = (DNSStatic) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                    String cadena = listaAux.getAll();
                                                                                                                                                                                                                    // Example: static DNS texts holding "router.lan" and
                                                                                                                                                                                                                    // "printer.lan"; the search ".lan" keeps both, and
                                                                                                                                                                                                                    // "router" keeps only the first.
                                                                                                                                                                                                                    if (cadena.contains(buscar)){
                                                                                                                                                                                                                        sRegistros.add(listaAux);
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }else {
                                                                                                                                                                                                                // Fiftieth label. "InterfaceW" selects WInterface
                                                                                                                                                                                                                // and differs from the "Interface", "InterfacePPP",
                                                                                                                                                                                                                // "InterfacesCAP" and "InterfaceOSPF" labels only by
                                                                                                                                                                                                                // its suffix.
                                                                                                                                                                                                                if(tipo.equals("InterfaceW")) {
                                                                                                                                                                                                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                        // A list of ILInterface records passed with
                                                                                                                                                                                                                        // "InterfaceW" fails this cast, because the suffix W
                                                                                                                                                                                                                        // is what selects WInterface.
                                                                                                                                                                                                                        WInterface listaAux = (WInterface) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                        String cadena = listaAux.getAll();
                                                                                                                                                                                                                        if (cadena.contains(buscar)){
                                                                                                                                                                                                                            sRegistros.add(listaAux);
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }else{
                                                                                                                                                                                                                    // Fifty-first label, "Access List", for WAccessList.
                                                                                                                                                                                                                    // "Access ListCAP" later selects CAPAccessList, so
                                                                                                                                                                                                                    // the suffix decides which class is cast.
                                                                                                                                                                                                                    if(tipo.equals("Access List")) {
                                                                                                                                                                                                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                            // If CAPAccessList records are passed with this
                                                                                                                                                                                                                            // label, this cast throws ClassCastException on the
                                                                                                                                                                                                                            // first record.
                                                                                                                                                                                                                            WAccessList listaAux = (WAccessList) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                            String cadena = listaAux.getAll();
                                                                                                                                                                                                                            if (cadena.contains(buscar)){
                                                                                                                                                                                                                                sRegistros.add(listaAux);
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }else{
                                                                                                                                                                                                                        // Fifty-second label, "Registration", for
                                                                                                                                                                                                                        // WRegistration. "Registration Table" later selects
                                                                                                                                                                                                                        // CAPRegistration; whole-string comparison keeps
                                                                                                                                                                                                                        // them apart.
                                                                                                                                                                                                                        if(tipo.equals("Registration")) {
                                                                                                                                                                                                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                WRegistration listaAux = (WRegistration) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                String cadena = listaAux.getAll();
                                                                                                                                                                                                                                // Example: registration texts holding "-70" and
                                                                                                                                                                                                                                // "-65"; the search "-7" keeps the first only, and a
                                                                                                                                                                                                                                // minus sign is matched like any other character.
                                                                                                                                                                                                                                if (cadena.contains(buscar)){
                                                                                                                                                                                                                                    sRegistros.add(listaAux);
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }else{
                                                                                                                                                                                                                            // Fifty-third label, for WConnectList.
                                                                                                                                                                                                                            if(tipo.equals("Connect List")) {
                                                                                                                                                                                                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                    WConnectList listaAux = (WConnectList) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                    String cadena = listaAux.getAll();
                                                                                                                                                                                                                                    // A record is tested once per call; the loop never
                                                                                                                                                                                                                                    // goes back over a record, so each matching record
                                                                                                                                                                                                                                    // is added exactly as often as it appears in the
                                                                                                                                                                                                                                    // full list.
                                                                                                                                                                                                                                    if (cadena.contains(buscar)){
                                                                                                                                                                                                                                        sRegistros.add(listaAux);
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }else{
                                                                                                                                                                                                                                // Fifty-fourth label, "Security Profile" in the
                                                                                                                                                                                                                                // singular, for WSecurityProfiles. "Security
                                                                                                                                                                                                                                // Profiles" would match no label, and "Security
                                                                                                                                                                                                                                // Cfg." selects CAPSecurity.
                                                                                                                                                                                                                                if(tipo.equals("Security Profile")) {
                                                                                                                                                                                                                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                        // Every element must be a WSecurityProfiles or null
                                                                                                                                                                                                                                        // for this cast to pass.
                                                                                                                                                                                                                                        WSecurityProfiles listaAux = (WSecurityProfiles) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                        String cadena = listaAux.getAll();
                                                                                                                                                                                                                                        if (cadena.contains(buscar)){
                                                                                                                                                                                                                                            sRegistros.add(listaAux);
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }else{
                                                                                                                                                                                                                                    // Fifty-fifth label, "Channels", for WChannels.
                                                                                                                                                                                                                                    // "ChannelsCAP", tested later, selects CAPChannels.
                                                                                                                                                                                                                                    if(tipo.equals("Channels")) {
                                                                                                                                                                                                                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                            WChannels listaAux = (WChannels) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                            String cadena = listaAux.getAll();
                                                                                                                                                                                                                                            // Example: channel texts holding "2412" and "5180";
                                                                                                                                                                                                                                            // the search "24" keeps the first, and "1" keeps
                                                                                                                                                                                                                                            // both.
                                                                                                                                                                                                                                            if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                sRegistros.add(listaAux);
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }else{
                                                                                                                                                                                                                                        // Fifty-sixth label, for BriBridge, the first of
                                                                                                                                                                                                                                        // three bridge labels: "Bridge", "Ports" and
                                                                                                                                                                                                                                        // "HostsBRI".
                                                                                                                                                                                                                                        if(tipo.equals("Bridge")) {
                                                                                                                                                                                                                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                BriBridge listaAux = (BriBridge) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                // A search that matches nothing gives an empty
                                                                                                                                                                                                                                                // visible list, but filtar still returns true;
                                                                                                                                                                                                                                                // callers see the empty result only through
                                                                                                                                                                                                                                                // getCount.
                                                                                                                                                                                                                                                if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                    sRegistros.add(listaAux);
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }else{
                                                                                                                                                                                                                                            // Fifty-seventh label, plain "Ports", for BriPorts.
                                                                                                                                                                                                                                            // "Service Ports" earlier selects FWServicePorts and
                                                                                                                                                                                                                                            // is a different string.
                                                                                                                                                                                                                                            if(tipo.equals("Ports")) {
                                                                                                                                                                                                                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                    // An FWServicePorts list passed with "Ports" fails
                                                                                                                                                                                                                                                    // this cast, since the label alone chooses BriPorts.
                                                                                                                                                                                                                                                    BriPorts listaAux = (BriPorts) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                    String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                    if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                        sRegistros.add(listaAux);
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }else{
                                                                                                                                                                                                                                                // Fifty-eighth label, "HostsBRI", for BriHosts. The
                                                                                                                                                                                                                                                // sixth label, "Hosts", selects HSHosts.
                                                                                                                                                                                                                                                if(tipo.equals("HostsBRI")) {
                                                                                                                                                                                                                                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                        // BriHosts records passed with the plain "Hosts"
                                                                                                                                                                                                                                                        // label would fail in that earlier branch; this
                                                                                                                                                                                                                                                        // suffixed label is the one that accepts them.
                                                                                                                                                                                                                                                        BriHosts listaAux = (BriHosts) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                        String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                        if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                            sRegistros.add(listaAux);
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }else{
                                                                                                                                                                                                                                                    // Fifty-ninth label, "InterfacesCAP" with an s
                                                                                                                                                                                                                                                    // before the suffix, for CAPInterfaces;
                                                                                                                                                                                                                                                    // "InterfaceCAP" without the s matches nothing.
                                                                                                                                                                                                                                                    if(tipo.equals("InterfacesCAP")) {
                                                                                                                                                                                                                                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                            CAPInterfaces listaAux = (CAPInterfaces) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                            String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                            // Example: interface texts holding "cap1" and
                                                                                                                                                                                                                                                            // "cap2"; the search "cap" keeps both and "cap2"
                                                                                                                                                                                                                                                            // keeps one.
                                                                                                                                                                                                                                                            if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                sRegistros.add(listaAux);
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }else{
                                                                                                                                                                                                                                                        // Sixtieth label, for CAPProvisioning.
                                                                                                                                                                                                                                                        if(tipo.equals("Provisioning")) {
                                                                                                                                                                                                                                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                CAPProvisioning listaAux = (CAPProvisioning) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                // A search is compared as one string against each
                                                                                                                                                                                                                                                                // record; searching "a b" needs that exact
                                                                                                                                                                                                                                                                // three-character run, space included.
                                                                                                                                                                                                                                                                if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                    sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        }else{
                                                                                                                                                                                                                                                            // Sixty-first label, for CAPConfigurations.
                                                                                                                                                                                                                                                            if(tipo.equals("Configurations")) {
                                                                                                                                                                                                                                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                    // Every element must be a CAPConfigurations or null;
                                                                                                                                                                                                                                                                    // a CAPProvisioning list under this label fails
                                                                                                                                                                                                                                                                    // here.
                                                                                                                                                                                                                                                                    CAPConfigurations listaAux = (CAPConfigurations) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                    String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                    if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                        sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            }else{
                                                                                                                                                                                                                                                                // Sixty-second label, "ChannelsCAP", for
                                                                                                                                                                                                                                                                // CAPChannels. The fifty-fifth label, "Channels",
                                                                                                                                                                                                                                                                // selects WChannels.
                                                                                                                                                                                                                                                                if(tipo.equals("ChannelsCAP")) {
                                                                                                                                                                                                                                                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                        // CAPChannels records passed with the plain
                                                                                                                                                                                                                                                                        // "Channels" label would fail in that earlier
                                                                                                                                                                                                                                                                        // branch; this suffixed label is the one that casts
                                                                                                                                                                                                                                                                        // to CAPChannels.
                                                                                                                                                                                                                                                                        CAPChannels listaAux = (CAPChannels) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                        String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                        if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                            sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                }else{
                                                                                                                                                                                                                                                                    // Sixty-third label, for CAPDatapaths.
                                                                                                                                                                                                                                                                    if(tipo.equals("Datapaths")) {
                                                                                                                                                                                                                                                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                            CAPDatapaths listaAux = (CAPDatapaths) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                            String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                            // Example: datapath texts holding "bridge=br1" and
                                                                                                                                                                                                                                                                            // "bridge=br2"; the search "br1" keeps the first,
                                                                                                                                                                                                                                                                            // and "bridge" keeps both.
                                                                                                                                                                                                                                                                            if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                    }else{
                                                                                                                                                                                                                                                                        // Sixty-fourth label, "Security Cfg.", for
                                                                                                                                                                                                                                                                        // CAPSecurity. The final dot is part of the label,
                                                                                                                                                                                                                                                                        // so "Security Cfg" without it matches nothing and
                                                                                                                                                                                                                                                                        // empties the view.
                                                                                                                                                                                                                                                                        if(tipo.equals("Security Cfg.")) {
                                                                                                                                                                                                                                                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                                // Every element must be a CAPSecurity or null; a
                                                                                                                                                                                                                                                                                // WSecurityProfiles list passed here throws
                                                                                                                                                                                                                                                                                // ClassCastException.
                                                                                                                                                                                                                                                                                CAPSecurity listaAux = (CAPSecurity) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                                String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                                if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                    sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                        }else{
                                                                                                                                                                                                                                                                            // Sixty-fifth label, "Access ListCAP", for
                                                                                                                                                                                                                                                                            // CAPAccessList. It differs from "Access List" only
                                                                                                                                                                                                                                                                            // by the suffix, and that decides the class.
                                                                                                                                                                                                                                                                            if(tipo.equals("Access ListCAP")) {
                                                                                                                                                                                                                                                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                                    CAPAccessList listaAux = (CAPAccessList) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                                    String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                                    // Example: access-list texts holding "allow" and
                                                                                                                                                                                                                                                                                    // "reject"; the search "a" keeps only the first,
                                                                                                                                                                                                                                                                                    // since "reject" contains no a.
                                                                                                                                                                                                                                                                                    if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                        sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                            }else{
                                                                                                                                                                                                                                                                                // Sixty-sixth label, "Remote Cap" with a lower-case
                                                                                                                                                                                                                                                                                // "ap", for CAPRemoteCap.
                                                                                                                                                                                                                                                                                if(tipo.equals("Remote Cap")) {
                                                                                                                                                                                                                                                                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                                        CAPRemoteCap listaAux = (CAPRemoteCap) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                                        String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                                        // Records are tested in full-list order, so the
                                                                                                                                                                                                                                                                                        // remote records that match appear in the same
                                                                                                                                                                                                                                                                                        // relative order as before the search.
                                                                                                                                                                                                                                                                                        if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                            sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                }else{
                                                                                                                                                                                                                                                                                    // Sixty-seventh label, for CAPRadio.
                                                                                                                                                                                                                                                                                    if(tipo.equals("Radio")) {
                                                                                                                                                                                                                                                                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                                            CAPRadio listaAux = (CAPRadio) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                                            String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                                            // Example: radio texts holding "2ghz" and "5ghz";
                                                                                                                                                                                                                                                                                            // the search "ghz" keeps both, and "5" keeps the
                                                                                                                                                                                                                                                                                            // second.
                                                                                                                                                                                                                                                                                            if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                                sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                    }else{
                                                                                                                                                                                                                                                                                        // Sixty-eighth label, "Registration Table", for
                                                                                                                                                                                                                                                                                        // CAPRegistration. The fifty-second label,
                                                                                                                                                                                                                                                                                        // "Registration", selects WRegistration.
                                                                                                                                                                                                                                                                                        if(tipo.equals("Registration Table")) {
                                                                                                                                                                                                                                                                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                                                // Every element must be a CAPRegistration or null;
                                                                                                                                                                                                                                                                                                // WRegistration records passed with this label fail
                                                                                                                                                                                                                                                                                                // here.
                                                                                                                                                                                                                                                                                                CAPRegistration listaAux = (CAPRegistration) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                                                String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                                                if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                                    sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                        }else{
                                                                                                                                                                                                                                                                                            // Sixty-ninth label, "InterfaceOSPF", for
                                                                                                                                                                                                                                                                                            // OSPFInterface. It is the first of thirteen labels
                                                                                                                                                                                                                                                                                            // in a row that select OSPF record classes.
                                                                                                                                                                                                                                                                                            if(tipo.equals("InterfaceOSPF")) {
                                                                                                                                                                                                                                                                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                                                    OSPFInterface listaAux = (OSPFInterface) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                                                    String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                                                    // The search is compared only with getAll's text, so
                                                                                                                                                                                                                                                                                                    // matching depends on what OSPFInterface includes in
                                                                                                                                                                                                                                                                                                    // that string.
                                                                                                                                                                                                                                                                                                    if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                                        sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                            }else{
                                                                                                                                                                                                                                                                                                // Seventieth label, plain "Instance", for
                                                                                                                                                                                                                                                                                                // OSPFInstance.
                                                                                                                                                                                                                                                                                                if(tipo.equals("Instance")) {
                                                                                                                                                                                                                                                                                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                                                        OSPFInstance listaAux = (OSPFInstance) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                                                        String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                                                        // Example: instance texts holding "default" and
                                                                                                                                                                                                                                                                                                        // "backbone"; the search "a" keeps both, since each
                                                                                                                                                                                                                                                                                                        // contains an a somewhere.
                                                                                                                                                                                                                                                                                                        if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                                            sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                }else{
                                                                                                                                                                                                                                                                                                    // Seventy-first label, "Network" in the singular,
                                                                                                                                                                                                                                                                                                    // for OSPFNetwork. "Networks" was tested
                                                                                                                                                                                                                                                                                                    // thirty-first and selects DHCPServerNetworks.
                                                                                                                                                                                                                                                                                                    if(tipo.equals("Network")) {
                                                                                                                                                                                                                                                                                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                                                            // A DHCPServerNetworks list passed with "Network"
                                                                                                                                                                                                                                                                                                            // throws ClassCastException here; the plural and
                                                                                                                                                                                                                                                                                                            // singular labels expect different classes.
                                                                                                                                                                                                                                                                                                            OSPFNetwork listaAux = (OSPFNetwork) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                                                            String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                                                            if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                                                sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                    }else{
                                                                                                                                                                                                                                                                                                        // Seventy-second label, "Area", for OSPFArea. "Area
                                                                                                                                                                                                                                                                                                        // Range", tested next, is a different string and
                                                                                                                                                                                                                                                                                                        // selects OSPFAreaRanges.
                                                                                                                                                                                                                                                                                                        if(tipo.equals("Area")) {
                                                                                                                                                                                                                                                                                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                                                                OSPFArea listaAux = (OSPFArea) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                                                                String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                                                                // Example: area texts holding "backbone" and
                                                                                                                                                                                                                                                                                                                // "area1"; the search "area" keeps only the second,
                                                                                                                                                                                                                                                                                                                // since "backbone" does not contain it.
                                                                                                                                                                                                                                                                                                                if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                                                    sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                        }else{
                                                                                                                                                                                                                                                                                                            // Seventy-third label, "Area Range" in the singular,
                                                                                                                                                                                                                                                                                                            // for OSPFAreaRanges; "Area Ranges" matches no
                                                                                                                                                                                                                                                                                                            // label.
                                                                                                                                                                                                                                                                                                            if(tipo.equals("Area Range")) {
                                                                                                                                                                                                                                                                                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                                                                    // Every element must be an OSPFAreaRanges or null;
                                                                                                                                                                                                                                                                                                                    // an OSPFArea list passed with this label fails
                                                                                                                                                                                                                                                                                                                    // here.
                                                                                                                                                                                                                                                                                                                    OSPFAreaRanges listaAux = (OSPFAreaRanges) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                                                                    String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                                                                    if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                                                        sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                            }else{
                                                                                                                                                                                                                                                                                                                // Seventy-fourth label, for OSPFVirtualLink.
                                                                                                                                                                                                                                                                                                                if(tipo.equals("Virtual Link")) {
                                                                                                                                                                                                                                                                                                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                                                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                                                                        OSPFVirtualLink listaAux = (OSPFVirtualLink) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                                                                        String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                                                                        if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                                                            sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                }else{
                                                                                                                                                                                                                                                                                                                    // Seventy-fifth label, "Neighbor" in the singular,
                                                                                                                                                                                                                                                                                                                    // for OSPFNeighbor. "Neighbors" earlier selects
                                                                                                                                                                                                                                                                                                                    // Neighbors, and "NBMA Neighbor" next selects
                                                                                                                                                                                                                                                                                                                    // OSPFNBMANeighbor.
                                                                                                                                                                                                                                                                                                                    if(tipo.equals("Neighbor")) {
                                                                                                                                                                                                                                                                                                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                                                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                                                                            // A Neighbors list passed with "Neighbor" fails this
                                                                                                                                                                                                                                                                                                                            // cast on its first record.
                                                                                                                                                                                                                                                                                                                            OSPFNeighbor listaAux = (OSPFNeighbor) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                                                                            String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                                                                            if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                                                                sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                    }else{
                                                                                                                                                                                                                                                                                                                        // Seventy-sixth label, "NBMA Neighbor", for
                                                                                                                                                                                                                                                                                                                        // OSPFNBMANeighbor.
                                                                                                                                                                                                                                                                                                                        if(tipo.equals("NBMA Neighbor")) {
                                                                                                                                                                                                                                                                                                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                                                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                                                                                OSPFNBMANeighbor listaAux = (OSPFNBMANeighbor) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                                                                                String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                                                                                // Reaching this test costs 75 failed label
                                                                                                                                                                                                                                                                                                                                // comparisons, and each record then costs one cast,
                                                                                                                                                                                                                                                                                                                                // one getAll and one contains.
                                                                                                                                                                                                                                                                                                                                if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                                                                    sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                        }else{
                                                                                                                                                                                                                                                                                                                            // Seventy-seventh label, for OSPFShamLink.
                                                                                                                                                                                                                                                                                                                            if(tipo.equals("Sham Link")) {
                                                                                                                                                                                                                                                                                                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                                                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                                                                                    OSPFShamLink listaAux = (OSPFShamLink) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                                                                                    String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                                                                                    // Example: sham-link texts holding "src" and "dst";
                                                                                                                                                                                                                                                                                                                                    // the search "s" keeps both, and "sr" keeps only the
                                                                                                                                                                                                                                                                                                                                    // first.
                                                                                                                                                                                                                                                                                                                                    if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                                                                        sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                            }else{
                                                                                                                                                                                                                                                                                                                                // Seventy-eighth label, "LSA" in capitals, for
                                                                                                                                                                                                                                                                                                                                // OSPFLsa; "Lsa" matches no label.
                                                                                                                                                                                                                                                                                                                                if(tipo.equals("LSA")) {
                                                                                                                                                                                                                                                                                                                                    sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                                                                                    for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                                                                                        OSPFLsa listaAux = (OSPFLsa) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                                                                                        String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                                                                                        // Only records whose text contains the whole search
                                                                                                                                                                                                                                                                                                                                        // are kept; with no match, the visible list is empty
                                                                                                                                                                                                                                                                                                                                        // and getCount returns 0 until the next search.
                                                                                                                                                                                                                                                                                                                                        if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                                                                            sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                                                                                }else{
                                                                                                                                                                                                                                                                                                                                    // Seventy-ninth label, "RoutesOSPF", for OSPFRoute.
                                                                                                                                                                                                                                                                                                                                    // The thirty-ninth label, "Routes", selects
                                                                                                                                                                                                                                                                                                                                    // IPRouteRoutes.
                                                                                                                                                                                                                                                                                                                                    if(tipo.equals("RoutesOSPF")) {
                                                                                                                                                                                                                                                                                                                                        sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                                                                                        for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                                                                                            // IPRouteRoutes records passed with "RoutesOSPF"
                                                                                                                                                                                                                                                                                                                                            // fail here; the suffix is what selects OSPFRoute.
                                                                                                                                                                                                                                                                                                                                            OSPFRoute listaAux = (OSPFRoute) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                                                                                            String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                                                                                            if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                                                                                sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                                                                                    }else{
                                                                                                                                                                                                                                                                                                                                        // Eightieth label, "AddressIPV6" with a capital V,
                                                                                                                                                                                                                                                                                                                                        // for IPV6Address. "AddressIPv6" would match no
                                                                                                                                                                                                                                                                                                                                        // label.
                                                                                                                                                                                                                                                                                                                                        if(tipo.equals("AddressIPV6")) {
                                                                                                                                                                                                                                                                                                                                            sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                                                                                            for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                                                                                                IPV6Address listaAux = (IPV6Address) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                                                                                                String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                                                                                                // Example: address texts holding "fe80::1" and
                                                                                                                                                                                                                                                                                                                                                // "2001:db8::1"; the search "::1" keeps both, and
                                                                                                                                                                                                                                                                                                                                                // "fe80" keeps the first.
                                                                                                                                                                                                                                                                                                                                                if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                                                                                    sRegistros.add(listaAux);
                                                                                                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                                                                                        }else{
                                                                                                                                                                                                                                                                                                                                            // Last of the 81 labels, "DHCPv6_Client" with a
                                                                                                                                                                                                                                                                                                                                            // lower-case v and an underscore, for
                                                                                                                                                                                                                                                                                                                                            // IPv6DHCPClient. A tipo that fails this test too
                                                                                                                                                                                                                                                                                                                                            // leaves sRegistros as the empty list created before
                                                                                                                                                                                                                                                                                                                                            // the chain.
                                                                                                                                                                                                                                                                                                                                            if(tipo.equals("DHCPv6_Client")) {
                                                                                                                                                                                                                                                                                                                                                sRegistros=new ArrayList<>();//Le cambiamos el array.
                                                                                                                                                                                                                                                                                                                                                for (int ctr = 0; ctr < this.registrosTotales.size(); ctr++) {
                                                                                                                                                                                                                                                                                                                                                    // Every element must be an IPv6DHCPClient or null; a
                                                                                                                                                                                                                                                                                                                                                    // DHCPClient list passed with this label throws
                                                                                                                                                                                                                                                                                                                                                    // ClassCastException here.
                                                                                                                                                                                                                                                                                                                                                    IPv6DHCPClient listaAux = (IPv6DHCPClient) this.registrosTotales.get(ctr);
                                                                                                                                                                                                                                                                                                                                                    String cadena = listaAux.getAll();
                                                                                                                                                                                                                                                                                                                                                    if (cadena.contains(buscar)){
                                                                                                                                                                                                                                                                                                                                                        sRegistros.add(listaAux);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached on every non-empty search, whether or not a label matched, so the visible
            // list is always replaced with a new list here. The list view does not redraw until
            // the caller calls notifyDataSetChanged.
            this.registrosVisibles = sRegistros;
        }
        // filtar returns true for an empty search, for a search that matched nothing and for an
        // unknown label alike, so the result never tells whether any record remains; getCount
        // does.
        return true;
    }
}
