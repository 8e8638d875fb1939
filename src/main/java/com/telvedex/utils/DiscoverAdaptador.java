/*
 * Shows discovered devices as cards in a RecyclerView and opens the Host screen for the card that
 * is tapped. The device list and the activity are static, so each new adapter replaces them for
 * all instances. The list is held by reference, so items added to it elsewhere appear after
 * notifyDataSetChanged.
 */
package com.telvedex.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.Host;
import com.telvedex.R;
import com.telvedex.objetos.DiscoverObjeto;

import java.util.List;

public class DiscoverAdaptador extends RecyclerView.Adapter<DiscoverAdaptador.DiscoverViewHolder> {

    private static List<DiscoverObjeto> discoverObjeto;
    final int sdk = Build.VERSION.SDK_INT;
    static Activity contexto;
	
    public DiscoverAdaptador(List<DiscoverObjeto> discoverObjeto, Activity m) {
        this.discoverObjeto = discoverObjeto;
        contexto = m;
    }

    @Override
    public void onBindViewHolder(DiscoverViewHolder discoverViewHolder, int i) {
    	// Copies the four text fields of the item at this position into the card's views; every
    	// field is overwritten, so a recycled holder keeps nothing from its previous item.
    	DiscoverObjeto ci = discoverObjeto.get(i);    		                
        discoverViewHolder.txtIdentityDiscover.setText(ci.getIdentity());
        discoverViewHolder.txtIPDiscover.setText(ci.getIp());
        discoverViewHolder.txtMacDiscover.setText(ci.getMac());
        discoverViewHolder.txtBoardNameDiscover.setText(ci.getBoardname());
    }

    @Override
    public DiscoverViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.
                from(viewGroup.getContext()).
                inflate(R.layout.tarjeta_discover, viewGroup, false);
        return new DiscoverViewHolder(itemView);
    } 

    @Override
    public int getItemCount() {
        return discoverObjeto.size();
    }

    public class DiscoverViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {       
        public TextView txtIdentityDiscover;
        public TextView txtIPDiscover;
        public TextView txtMacDiscover;
        public TextView txtBoardNameDiscover;
        public LinearLayout l_tarjeta_discover;

        public DiscoverViewHolder(View v) {
            super(v);
            txtIdentityDiscover = (TextView) v.findViewById(R.id.txtIdentityDiscover); 
            txtIPDiscover = (TextView) v.findViewById(R.id.txtIPDiscover);
            txtMacDiscover = (TextView) v.findViewById(R.id.txtMacDiscover);
            txtBoardNameDiscover = (TextView) v.findViewById(R.id.txtBoardNameDiscover);           
            l_tarjeta_discover = (LinearLayout) v.findViewById(R.id.l_tarjeta_discover);           
            // The whole card container receives the tap, not the individual text views.
            l_tarjeta_discover.setOnClickListener(this);
        }
       
		@Override
		public void onClick(View arg0) {
		    // IP and identity are read back from the card's text views, so the extras match what
		    // the card shows. getText returns a CharSequence, so the CharSequence overload of
		    // putExtra stores them. FLAG_ACTIVITY_CLEAR_TOP reuses a running Host in the task and
		    // closes the activities above it.
		    Intent i = new Intent(contexto, Host.class);
	        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        i.putExtra("txtIp", txtIPDiscover.getText());
	        i.putExtra("txtIdentityDiscover", txtIdentityDiscover.getText());
			contexto.startActivity(i);			
		}
    }
}
