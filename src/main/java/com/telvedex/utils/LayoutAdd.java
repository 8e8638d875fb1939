/*
 * Picks the form for adding an item from the name of the active tab and inflates it into itself as
 * a horizontal row. The name from Parametros.getTabActivo is trimmed and compared exactly, case
 * included, against a fixed set. InterfacePPP is split further by Parametros.getTabActivoSub, and
 * a tab name that matches nothing shows the cargando layout.
 */
package com.telvedex.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.telvedex.R;

public class LayoutAdd extends LinearLayout {

	/**
	 * Leaves the layout empty with the default orientation; only the constructor with attributes,
	 * which XML inflation calls, builds the form.
	 */
	public LayoutAdd(Context context) {
		super(context);
	}

	public LayoutAdd(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.HORIZONTAL);
		LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// Example: a tab name of " Secrets " trims to "Secrets" and inflates addpppsecrets, while
		// "Address List" and "Address Lists" are different names with different forms. Passing
		// this with attachToRoot true adds the inflated views as children here.
		if (Parametros.getTabActivo().toString().trim().equals("Secrets")) {li.inflate(R.layout.addpppsecrets, this, true);}
		else if (Parametros.getTabActivo().toString().trim().equals("Address List")) {li.inflate(R.layout.addipaddress, this, true);}
		else if (Parametros.getTabActivo().toString().trim().equals("ARP List")) {li.inflate(R.layout.addiparp, this, true);}
		else if (Parametros.getTabActivo().toString().trim().equals("DHCP Client")) {li.inflate(R.layout.addipdhcpclient, this, true);}

		else if (Parametros.getTabActivo().toString().trim().equals("Users")) {li.inflate(R.layout.addhsuser, this, true);}
		else if (Parametros.getTabActivo().toString().trim().equals("IP Bindings")) {li.inflate(R.layout.addhsipbindings, this, true);}

		else if (Parametros.getTabActivo().toString().trim().equals("Address Lists")) {li.inflate(R.layout.addfwaddresslist, this, true);}

		else if (Parametros.getTabActivo().toString().trim().equals("Access List")) {li.inflate(R.layout.addwaccesslist, this, true);}

		else if (Parametros.getTabActivo().toString().trim().equals("DNS Static")) {li.inflate(R.layout.adddnsstatic, this, true);}

        else if (Parametros.getTabActivo().toString().trim().equals("Access List")) {li.inflate(R.layout.addwaccesslist, this, true);}

        else if (Parametros.getTabActivo().toString().trim().equals("VLAN")) { li.inflate(R.layout.addinterfacevlan, this, true);	}

        else if (Parametros.getTabActivo().toString().trim().equals("Bridge")) {li.inflate(R.layout.addbridge, this, true);}

        else if (Parametros.getTabActivo().toString().trim().equals("Ports")) {li.inflate(R.layout.addbrigdeports, this, true);}
        
        else if (Parametros.getTabActivo().toString().trim().equals("InterfacePPP")) {
        	// Under InterfacePPP, a sub-tab name that matches nothing inflates nothing, leaving
        	// the row empty instead of showing cargando.
        	if(Parametros.getTabActivoSub().toString().trim().equals("pptp_server")) li.inflate(R.layout.add_interfacepptpserverbinding, this, true);
        	else if (Parametros.getTabActivoSub().toString().trim().equals("sstp_server")) li.inflate(R.layout.add_interfacesstpserverbinding, this, true);
        	else if (Parametros.getTabActivoSub().toString().trim().equals("l2tp_server")) li.inflate(R.layout.add_interfacel2tpserverbinding, this, true);
        	else if (Parametros.getTabActivoSub().toString().trim().equals("ovpn_server")) li.inflate(R.layout.add_interfaceovpnserverbinding, this, true);
        	else if (Parametros.getTabActivoSub().toString().trim().equals("pppoe_server")) li.inflate(R.layout.add_interfacepppoeserverbinding, this, true);
        }
        
        else if (Parametros.getTabActivo().toString().trim().equals("Simple Queues")) {li.inflate(R.layout.addqusimple, this, true);}



		else li.inflate(R.layout.cargando, this, true);

		
}
}
