/*
 * Runs a ping from the router over the ApiConnection held by Parametros and lists each reply as a
 * row. onCreate sets the locale, binds the widgets, fills the interface spinner from the router
 * and loads an ad. The Start button validates the fields and calls hacerPing, which builds the
 * command and executes it asynchronously. Each reply becomes a TPing that is added to datos on the
 * UI thread, and completion or error calls terminarPing, which resets the buttons only for the
 * latest run. Stop, every lifecycle callback and any key press cancel a running ping through
 * pararPing, using the tag returned by execute.
 */
package com.telvedex;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.telvedex.objetos.TPing;
import com.telvedex.utils.Parametros;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.legrange.mikrotik.ApiConnection;
import me.legrange.mikrotik.MikrotikApiException;
import me.legrange.mikrotik.ResultListener;

public class Ping extends Activity implements  View.OnClickListener{
    //Botones
    Button btnStart;
    Button btnStop;
    private ListView miLista;
    /**
     * Backing list shared with the ListView adapter. It is cleared and appended to only on the UI
     * thread.
     */
    ArrayList<TPing> datos;
    TextView nombreModulo=null;
    TextView logoOpcion=null;
    private AdView adView;

    /**
     * Posts to the UI thread, refreshes the list, then selects the position equal to the row
     * count, which keeps the newest reply in view.
     */
    public void actualizatabla(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((Adaptador) miLista.getAdapter()).notifyDataSetChanged();
                int size = ((Adaptador) miLista.getAdapter()).getCount();
                miLista.setSelection(size);
                return;
            }
        });
    }

    /**
     * Reused for the interface query in onCreate and for the ping command.
     */
    private String comandoEjecuta="";
    EditText txtHost;
    Spinner cmbInterfacePing;
    CheckBox chkArp;
    EditText txtPacketCount;
    EditText txtSrcAddress;
    EditText txtPacketSize;
    EditText txtTtl;
    EditText txtDscp;
    CheckBox chkNoFrag;
    /**
     * Tag returned by the asynchronous execute; pararPing cancels the running ping by this value.
     */
    String tag="";
    // Counts the pings started, so that a late reply of an earlier one is ignored.
    int corrida = 0;
    ApiConnection con;
    List<Map<String, String>> rs = null;

    /**
     * Clears the old results first, so each run starts with an empty table.
     */
    public void hacerPing(){

        try {
            datos.clear();
            actualizatabla();

            // Each numeric option is added only when its value is greater than 0, and a blank
            // field counts as 0. Example: host "gw", count "4", size blank, ttl "0" gives
            // address="gw" count=4 with no size or ttl. The ARP ping is added only when its box is
            // checked and an interface is selected.
            comandoEjecuta ="/ping address=\""+txtHost.getText().toString().trim()+"\" "
                    +(Integer.valueOf(txtPacketCount.getText().toString().trim().equals("") ? "0" : txtPacketCount.getText().toString().trim())>0?"count="+txtPacketCount.getText().toString().trim():"")
                    +" "
                    +(Integer.valueOf(txtPacketSize.getText().toString().trim().equals("") ? "0" : txtPacketSize.getText().toString().trim())>0?"size="+txtPacketSize.getText().toString().trim():"")
                    +" "
                    +(Integer.valueOf(txtTtl.getText().toString().trim().equals("") ? "0" : txtTtl.getText().toString().trim())>0?"ttl="+txtTtl.getText().toString().trim():"")
                    +" "
                    +(Integer.valueOf(txtDscp.getText().toString().trim().equals("") ? "0" : txtDscp.getText().toString().trim())>0?"dscp="+txtDscp.getText().toString().trim():"")
                    +" "
                    +(!txtSrcAddress.getText().toString().trim().equals("")?"src-address=\""+txtSrcAddress.getText().toString().trim()+"\"":"")
                    +" "
                    +(chkArp.isChecked() && cmbInterfacePing.getSelectedItem()!=null?("arp-ping=yes interface=\""+cmbInterfacePing.getSelectedItem().toString().trim()+"\""):"")
                    +" "
                    +(chkNoFrag.isChecked()?"do-not-fragment":"")
                    +" ";

            // This run's number is captured so that callbacks from an earlier, cancelled run can
            // be told apart in terminarPing.
            final int esta = ++corrida;
            // execute returns the tag at once, and replies arrive later through the listener; each
            // callback goes through runOnUiThread before touching views or datos.
            tag = con.execute(comandoEjecuta, new ResultListener() {
                public void receive(Map<String, String> sentence) {

                    // Missing time, size, ttl or status fields become "", while seq and host are
                    // passed through as received.
                    final TPing fila = new TPing(sentence.get("seq"),sentence.get("host"), sentence.get("time") == null ? "" : sentence.get("time") ,sentence.get("size") == null ? "" : sentence.get("size") , sentence.get("ttl") == null ? "" : sentence.get("ttl"),sentence.get("status") == null ? "" : sentence.get("status") );

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            datos.add(fila);
                            actualizatabla();
                        }
                    });
                }

                public void error(MikrotikApiException e) {
                    System.out.println("An error occurred: " + e.getMessage());
                    terminarPing(esta, e.getMessage());
                }

                public void completed() {
                    System.out.println("Asynchronous command has finished");
                    terminarPing(esta, null);
                }
            });
        } catch (MikrotikApiException e) {
            System.err.println("***");
            e.printStackTrace();
            // corrida already equals this run's number, because it was incremented before execute
            // was called.
            terminarPing(corrida, e.getMessage());
        }
    }

    /**
     * Resets the buttons and shows the message only when the run is the latest one and Stop is
     * still enabled. Example: run 1 is stopped and run 2 is started; a late completion from run 1
     * has esta 1 while corrida is 2, so it is ignored.
     */
    private void terminarPing(final int esta, final String mensaje){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(esta == corrida && btnStop.isEnabled()) {
                    btnStop.setEnabled(false);
                    btnStart.setEnabled(true);
                    txtHost.setEnabled(true);
                    if(mensaje!=null)
                        Toast.makeText(Ping.this, mensaje, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * A failed cancel is only printed; the buttons have already been reset by the caller.
     */
    public void pararPing(){
        try {
            con.cancel(tag);
        } catch (MikrotikApiException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        android.content.res.Resources res = getResources();
        DisplayMetrics metrics = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The locale comes from Parametros rather than the device, and layout direction follows it
        // on API levels above Jelly Bean.
        conf.locale = new Locale(Parametros.getLanguageCode().toLowerCase());
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN)
            conf.setLayoutDirection(conf.locale);
        res.updateConfiguration(conf, metrics);

        setContentView(R.layout.ping);

        nombreModulo=(TextView) findViewById(R.id.nombreModulo);
        nombreModulo.setText(Parametros.getOANombreModulo());
        logoOpcion=(TextView) findViewById(R.id.logoOpcion);
        logoOpcion.setBackground(Parametros.getOALogoOpcion());

        con = Parametros.getConn();
        datos = new ArrayList<TPing>();

        txtHost = (EditText) findViewById(R.id.txtHost);
        cmbInterfacePing = (Spinner) findViewById(R.id.cmbInterfacePing);
        chkArp = (CheckBox) findViewById(R.id.chkArp);
        txtPacketCount = (EditText) findViewById(R.id.txtPacketCount);
        txtSrcAddress = (EditText) findViewById(R.id.txtSrcAddress);
        txtPacketSize = (EditText) findViewById(R.id.txtPacketSize);
        txtTtl = (EditText) findViewById(R.id.txtTtl);
        txtDscp = (EditText) findViewById(R.id.txtDscp);
        chkNoFrag = (CheckBox) findViewById(R.id.chkNoFrag);

        btnStart = (Button) findViewById(R.id.btnStartPing);
        btnStop = (Button) findViewById(R.id.btnStopPing);
        btnStop.setEnabled(false);
        btnStart.setOnClickListener(this);
        btnStop.setOnClickListener(this);

        miLista = (ListView) findViewById(R.id.listaDetalles);
        miLista.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // vAdaptador fills one row view from a TPing in datos.
        miLista.setAdapter(new Adaptador(this, R.layout.linea51_ping, datos) {

            @Override
            public void vAdaptador(Object elemento, View view) {

                TextView txtEstatus = (TextView) view.findViewById(R.id.estatusL51);
                TPing item = (TPing) elemento;
                txtEstatus.setText(item.getId());
                TextView t1 = (TextView) view.findViewById(R.id.t1L51);
                t1.setText(item.getHost());
                TextView t2 = (TextView) view.findViewById(R.id.t2L51);
                t2.setText(String.valueOf(item.getTime()));
                TextView t3 = (TextView) view.findViewById(R.id.t3L51);
                t3.setText(String.valueOf(item.getRsize()));
                TextView t4 = (TextView) view.findViewById(R.id.t4L51);
                t4.setText(String.valueOf(item.getTtl()));
                TextView t5 = (TextView) view.findViewById(R.id.t5L51);
                t5.setText(String.valueOf(item.getStatus()));
            }

        });

        // The interfaces are fetched synchronously while the screen is created. On failure a toast
        // is shown and the spinner stays empty, so an ARP ping is then left out of the command.
        try{
            //buscando los interfaces do router
            comandoEjecuta="/interface/print return name";
            rs = con.execute(comandoEjecuta);
            if(rs!=null){
                List<String> listname = new ArrayList<String>();
                for (Map<String, String> row : rs)
                    listname.add(row.get("name"));

                final Spinner cmbInterface = (Spinner) findViewById(R.id.cmbInterfacePing);
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,listname);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                cmbInterface.setAdapter(adapter);
            }
        } catch(MikrotikApiException mae){
            mae.printStackTrace();
            Toast.makeText(this, mae.getMessage(), Toast.LENGTH_LONG).show();
        }

        adView= (AdView) findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder().build();
        adView.loadAd(adRequest);

    }

    /**
     * The buttons are toggled before the ping starts or stops, so a second tap fails the isEnabled
     * check and does nothing.
     */
    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.btnStartPing){
            if(btnStart.isEnabled() && validarCampos()){
                btnStop.setEnabled(true);
                btnStart.setEnabled(false);
                hacerPing();
            }
        }else if(view.getId() == R.id.btnStopPing){
            if(btnStop.isEnabled()){
                btnStop.setEnabled(false);
                btnStart.setEnabled(true);
                pararPing();
            }
        }

    }

    /**
     * Stop being enabled means a ping is running. It is cancelled and the controls are reset,
     * which onStop, onPause, onResume, onDestroy and onKeyDown repeat in the same way.
     */
    @Override
    public void onStart() {
        if(btnStop.isEnabled()) {
            btnStop.setEnabled(false);
            btnStart.setEnabled(true);
            txtHost.setEnabled(true);
            pararPing();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if(btnStop.isEnabled()) {
            btnStop.setEnabled(false);
            btnStart.setEnabled(true);
            txtHost.setEnabled(true);
            pararPing();
        }
        super.onStop();
    }

    /**
     * A blank size is checked as 50 but is still left out of the command. The host is checked
     * first, then the size range 28..65535; for example, size "20" shows the range message and
     * returns false.
     */
    public boolean validarCampos(){
        boolean valor = false;
        String result="";
        int size=Integer.valueOf(txtPacketSize.getText().toString().trim().equals("") ? "50" : txtPacketSize.getText().toString().trim());
        if (txtHost.getText().toString().trim().equals("")){
            result="invalid host/ip";
        }else if(size<28 || size > 65535){
            result="value of size out of range (28..65535)";
        }else{
            valor=true;
        }
        if(!valor)
            Toast.makeText(this, result, Toast.LENGTH_SHORT).show();
        return valor;
    }

    @Override
    public void onPause () {
        if(btnStop.isEnabled()) {
            btnStop.setEnabled(false);
            btnStart.setEnabled(true);
            txtHost.setEnabled(true);
            pararPing();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if(btnStop.isEnabled()) {
            btnStop.setEnabled(false);
            btnStart.setEnabled(true);
            txtHost.setEnabled(true);
            pararPing();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        if(btnStop.isEnabled()) {
            btnStop.setEnabled(false);
            btnStart.setEnabled(true);
            txtHost.setEnabled(true);
            pararPing();
        }
        super.onDestroy();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP returns to an existing menu instance and closes the activities above
     * it.
     */
    public void home(View v){
        Intent myIntent = new Intent(this, MenuOpcionesNuevo.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.startActivity(myIntent);
    }

    /**
     * Any key press stops a running ping before the key is handled as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(btnStop.isEnabled()) {
            btnStop.setEnabled(false);
            btnStart.setEnabled(true);
            txtHost.setEnabled(true);
            pararPing();
        }
        return super.onKeyDown(keyCode, event);
    }
}
