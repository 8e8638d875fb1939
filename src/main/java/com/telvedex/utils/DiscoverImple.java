/*
 * Finds devices on the local network over UDP port 5678 and lists them in the activity's
 * RecyclerView. inicializarBusqueda creates a sender thread and a receiver thread, which start
 * once the socket is bound. The sender broadcasts a four-byte packet every five seconds. The
 * receiver turns each reply into a DiscoverObjeto and adds it on the UI thread unless the same IP
 * and MAC are already listed. The threads share continua, socket and broadcastPacket with this
 * object, and detenerDiscover ends them.
 */
package com.telvedex.utils;

import android.app.Activity;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvedex.R;
import com.telvedex.objetos.DiscoverObjeto;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class DiscoverImple {
	Thread sendThread;
	public DatagramPacket broadcastPacket;
	Thread receiveThread;
	public DatagramSocket socket;
	boolean continua = true;
	Activity contexto;

	public static List<DiscoverObjeto> dataObjetos;
	private RecyclerView mRecyclerView;
	private RecyclerView.Adapter mAdapter;
	private RecyclerView.LayoutManager mLayoutManager;
	
	public boolean ads_inicializar = true;

	public DiscoverImple(Activity m) {

		contexto = m;
		// Each construction replaces the static list with a new one, and the adapter gets the same
		// reference, so additions to it are what the adapter shows.
		dataObjetos = new ArrayList<DiscoverObjeto>();

		mRecyclerView = (RecyclerView) contexto.findViewById(R.id.my_recycler_view);
		mRecyclerView.setHasFixedSize(true);

		mLayoutManager = new LinearLayoutManager(contexto);
		mRecyclerView.setLayoutManager(mLayoutManager);


		mAdapter = new DiscoverAdaptador(dataObjetos,contexto);
		mRecyclerView.setAdapter(mAdapter);                   
	}

	public void inicializarBusqueda(){
		// A Thread cannot be restarted, so each search creates fresh threads after resetting the
		// flag that a previous stop cleared.
		continua = true;
		receiveThread = new Thread(new ReceiveUDP(this));
		sendThread = new Thread(new SendUDP(this));
		startListening();
	}

	private boolean isDuplicate(DiscoverObjeto newMikrotik) {
		// Runs on the UI thread, where every addition to the list also happens, so the scan and
		// the adds do not overlap.
		for (DiscoverObjeto oldMikrotik : dataObjetos) {
			if (oldMikrotik.getIp().equalsIgnoreCase(newMikrotik.getIp())
					&& oldMikrotik.getMacAddress().equalsIgnoreCase(newMikrotik.getMacAddress())) {
				return true;
			}
		}
		return false;
	}

	public void startListening() {
		try {			
			// The socket bound to port 5678 both receives the replies and sends the broadcast; if
			// the port is taken, the SocketException is shown in a toast and neither thread
			// starts.
			socket = new DatagramSocket(5678);
			// paquete de descubrimiento de 4 bytes a cero
			byte[] packetData = new byte[4];
			broadcastPacket = new DatagramPacket(packetData,
					packetData.length, InetAddress.getByName(Parametros.getDireccionDiscover()),5678);

			receiveThread.start();
			sendThread.start();			
		} 
		catch (UnknownHostException e) {
			e.printStackTrace(); 
			Toast.makeText(contexto, e.getMessage(), Toast.LENGTH_LONG).show();

		} 
		catch (SocketException e) {
			e.printStackTrace();  
			Toast.makeText(contexto, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	public void receiveLoop() {
		// One 160-byte buffer is reused for every packet, so longer datagrams are truncated to it;
		// replies of 60 bytes or less are dropped below.
		byte[] receiveData = new byte[160];
		while(continua){
			try {
				DatagramPacket packet = new DatagramPacket(receiveData,receiveData.length);
				// Blocks until a datagram arrives; closing the socket in detenerDiscover ends the
				// wait with a SocketException, which is ignored so the loop can see that continua
				// is false.
				socket.receive(packet);
				packet.getData();
				final DiscoverObjeto mkDevice = new DiscoverObjeto(packet);				
				if (mkDevice.isValid() && packet.getLength()>60) {
					// The duplicate check and the add run on the UI thread; mkDevice is final so
					// the Runnable can capture it.
					contexto.runOnUiThread(new Runnable() {
						public void run() {
							if (!isDuplicate(mkDevice)) {
								dataObjetos.add(mkDevice);
								actualizarUI();
							}
						}
					});
				}

			}
			catch (SocketException e) {
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public void actualizarUI() {
		// ads_inicializar turns false with the first device added; because this is called on the
		// UI thread, runOnUiThread runs the refresh at once.
		if(ads_inicializar)
			ads_inicializar = false;
		contexto.runOnUiThread(new Runnable() {
			public void run() { mAdapter.notifyDataSetChanged(); }
		});
	}



	public void detenerDiscover(){
		continua=false;
		receiveThread.interrupt();
		sendThread.interrupt();
		// socket is null when the port could not be opened
		if (socket != null) socket.close();
		broadcastPacket=null;
	}	
}
