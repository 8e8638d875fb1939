/*
 * Background task for a list screen: onPreExecute takes the shared connection from Parametros and
 * cancels itself when there is none or it is disconnected, otherwise it captures the ListView's
 * Adaptador. doInBackground then waits one second and reads the adapter's first row as an
 * ILInterface into ipB; onProgressUpdate posts notifyDataSetChanged to the UI thread through det.
 */
package com.telvedex;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.ListView;

import com.telvedex.objetos.ILInterface;
import com.telvedex.utils.Parametros;

import java.util.List;
import java.util.Map;

import me.legrange.mikrotik.ApiConnection;

public class MonitorInterface extends AsyncTask<String, Void, Integer> {

	ApiConnection 	conn;
	
	String tab = "";
	Detalles det = null;
	Adaptador data = null;

	List<Map<String, String>> rs = null;

	ILInterface ipB = null;
	Activity contexto;
	ListView miLista;

	public MonitorInterface(Activity contexto, String tab, Detalles det, ListView miLista) {
		this.contexto = contexto;
		this.tab = tab;
		this.det = det;
		this.miLista = miLista;
	}

	@Override
	protected void onPreExecute() {
		conn = Parametros.getConn();
		
		if (conn != null) {
			if (conn.isConnected()) {
				data = (Adaptador) miLista.getAdapter();
			}else{
				cancel(true);
			}
		} else {
			cancel(true);
		}
	}

	@Override
	protected Integer doInBackground(String... params) {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		
		// Assumes the adapter holds at least one row whose item is an ILInterface.
		ipB = (ILInterface) data.getItem(0);

		return 0;
	}

	protected void onProgressUpdate(String... progreso) {

		det.runOnUiThread(new Runnable() {
			public void run() {
				((Adaptador) miLista.getAdapter()).notifyDataSetChanged();
			}
		});
	}

	protected void onCancelled(int result) {}

	protected void onPostExecute(Integer result) {}

}
