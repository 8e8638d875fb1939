/*
 * Lets the user add or edit a saved router connection and then log in to it through the RouterOS
 * API client. onCreate sets the app language, builds the form, and fills it from a HostsNueva row
 * when an idRegistro extra is given, or from discovery extras otherwise. Each button and the save
 * menu item copy the form into a ConcreteData, check it with validarCampos, and may store it with
 * save. Conectar then connects on a background thread, logs in, reads the identity and resources
 * into Parametros, and opens MenuOpcionesNuevo. The fields con, db, dialog, editando and
 * idRegistro are shared by these steps.
 */
package com.telvedex;

import advrecyclerview.common.data.ExampleDataProvider;
import advrecyclerview.common.data.ExampleDataProvider.ConcreteData;
import com.h6ah4i.android.widget.advrecyclerview.swipeable.SwipeableItemConstants;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.telvedex.db.DBHosts;
import com.telvedex.utils.AnonymousSocketFactory;
import com.telvedex.utils.Parametros;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import me.legrange.mikrotik.ApiConnection;
import me.legrange.mikrotik.MikrotikApiException;

public class Host extends AppCompatActivity {

    /**
     * Suggestions for the host field. onCreate refills it with "@" plus each cloud host name from
     * Parametros. It is static, so it outlives any one activity and must be cleared before each
     * refill.
     */
    private static final ArrayList HOST_CLOUD = new ArrayList();

    public AutoCompleteTextView txtIp;
    public EditText txtPuerto;
    public EditText txtUsuario;
    public EditText txtPassword;
    public CheckBox keep;
    public CheckBox ckSSL;
    public LinearLayout lSSL;
    public EditText txtNote;
    public EditText txtGroup;
    public EditText txtPuertogra;

    public RadioButton rAnonymous;
    public RadioButton rCert;

    public Button btnConnect;
    public Button btnSaveConnect;

    /**
     * Built in onCreate. Conectar shows it in onPreExecute and hides it in onPostExecute.
     */
    private ProgressDialog dialog;
    /**
     * Set by Conectar on its background thread. It is passed to Parametros.setConn only after
     * login and both queries succeed.
     */
    ApiConnection con;
    /**
     * save and actualizarRegistroCone reopen this handle and close it again, so its value changes
     * after either runs.
     */
    SQLiteDatabase db;
    DBHosts hosts;
    Bundle bundle;

    private Toolbar mToolbar;

    /**
     * editando picks the save task, 1 (update) or 0 (insert). It is true when the activity starts
     * with an idRegistro extra, and it is set after the first Save/Connect so that later clicks
     * update the same row.
     */
    boolean editando = false;
    int idRegistro = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Schema version 12 is passed to the helper, which may create or upgrade the tables it
        // uses.
        hosts = new DBHosts(getApplicationContext(), "DBHosts", null, 12);
        db = hosts.getWritableDatabase();

        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The locale from Parametros is applied before setContentView, so the layout and string
        // lookups below use the chosen language. Layout direction is set only above Jelly Bean.
        Locale myLocale = new Locale(Parametros.getLanguageCode().toLowerCase());
        conf.locale = myLocale;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN)
            conf.setLayoutDirection(conf.locale);
        res.updateConfiguration(conf, dm);

        setContentView(R.layout.addhost);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.dialog_add_host));

        // Going up hides the soft keyboard first, then returns to MikroWinboxMD. CLEAR_TOP drops
        // the activities above it.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                View v = getCurrentFocus();
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                Intent myIntent = new Intent(Host.this, MikroWinboxMD.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Host.this.startActivity(myIntent);
            }
        });

        bundle = getIntent().getExtras();

        dialog = new ProgressDialog(this);
        dialog.setMessage(getResources().getString(R.string.dialog_message_connecting));
        dialog.setCancelable(false);


        // The extra is read through toString, so a numeric or a text extra both work. Text that is
        // not a number throws NumberFormatException here.
        if (bundle != null) {
            if (bundle.get("idRegistro") != null) {
                idRegistro = Integer.valueOf(bundle.get("idRegistro").toString());
                editando = true;
                getSupportActionBar().setTitle(getResources().getString(R.string.dialog_edit_host));
            }
        }

        btnConnect = (Button) findViewById(R.id.btnConnect);
        btnSaveConnect = (Button) findViewById(R.id.btnSaveConnect);
        btnSaveConnect.setText(getResources().getString(R.string.save) + "/" + getResources().getString(R.string.connect));

        lSSL = (LinearLayout) findViewById(R.id.lSSL);
        ckSSL = (CheckBox) findViewById(R.id.ckSSL);
        txtPuerto = (EditText) findViewById(R.id.txtPuerto);

        // Without this clear, each new instance would add the cloud names again, because the list
        // is static.
        HOST_CLOUD.clear();
        Map<String, String> map = null;
        map = Parametros.getHosts_cloud();

        if (map != null) {
            for (Map.Entry pair : map.entrySet()) {
                HOST_CLOUD.add("@" + pair.getKey().toString());
            }
        }

        txtIp = (AutoCompleteTextView) findViewById(R.id.txtIp);

        // The adapter wraps the static list itself, so the dropdown shows the "@name" entries
        // built just above.
        ArrayAdapter<String> adapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, HOST_CLOUD);

        txtIp.setAdapter(adapter);

        txtUsuario = (EditText) findViewById(R.id.txtUsuario);
        txtPassword = (EditText) findViewById(R.id.txtPassword);

        keep = (CheckBox) findViewById(R.id.ckKeep);
        txtNote = (EditText) findViewById(R.id.txtNote);
        txtGroup = (EditText) findViewById(R.id.txtGroup);
        txtPuertogra = (EditText) findViewById(R.id.txtPuertogra);

        // 8728 is the default API port. The SSL box swaps it for 8729 and shows the SSL options
        // panel, and unchecking brings back 8728. Either way it overwrites any port the user
        // typed.
        txtPuerto.setText("8728");
        ckSSL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ckSSL.isChecked()) {
                    txtPuerto.setText("8729");
                    lSSL.setVisibility(View.VISIBLE);
                } else {
                    txtPuerto.setText("8728");
                    lSSL.setVisibility(LinearLayout.GONE);
                }
            }
        });

        // The two options clear each other on click, so after any click at most one of them stays
        // checked.
        rAnonymous = (RadioButton) findViewById(R.id.rAnonymous);
        rAnonymous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rCert.setChecked(false);
            }
        });

        rCert = (RadioButton) findViewById(R.id.rCert);
        rCert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rAnonymous.setChecked(false);
            }
        });

        btnConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ConcreteData a = new ExampleDataProvider.ConcreteData(0L, 0, "", SwipeableItemConstants.REACTION_CAN_SWIPE_BOTH_H, false,
                        txtIp.getText().toString().trim(), txtPuerto.getText().toString().trim(), txtUsuario.getText().toString().trim(),
                        txtNote.getText()
                                .toString().trim(), txtPassword.getText().toString().trim(), ckSSL.isChecked(), keep.isChecked(),
                        rAnonymous.isChecked(), txtGroup
                        .getText().toString().trim(), "", "", idRegistro,
                        Integer.valueOf(txtPuertogra.getText().toString().trim().equals("") ? "80" : txtPuertogra.getText().toString().trim()), txtIp.getText().toString().contains("@") ? Parametros.getHosts_cloud().get(txtIp.getText().toString().substring(1)) == null ? "0.0.0.0" : Parametros.getHosts_cloud().get(txtIp.getText().toString().substring(1)) : "");

                // sv 0 skips the apostrophe check, because Connect stores nothing.
                if (validarCampos(a, 0)) {
                    View v = getCurrentFocus();
                    if (v != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    // Conectar takes its values from this snapshot in its constructor, so the
                    // background thread never reads the views.
                    new Conectar(a).execute("");
                }
            }
        });


        btnSaveConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Built exactly as for Connect, from the same fields and with the same defaults.
                ConcreteData a = new ExampleDataProvider.ConcreteData(0L, 0, "", SwipeableItemConstants.REACTION_CAN_SWIPE_BOTH_H, false,
                        txtIp.getText().toString().trim(), txtPuerto.getText().toString().trim(), txtUsuario.getText().toString().trim(),
                        txtNote.getText()
                                .toString().trim(), txtPassword.getText().toString().trim(), ckSSL.isChecked(), keep.isChecked(),
                        rAnonymous.isChecked(), txtGroup
                        .getText().toString().trim(), "", "", idRegistro,
                        Integer.valueOf(txtPuertogra.getText().toString().trim().equals("") ? "80" : txtPuertogra.getText().toString().trim()), txtIp.getText().toString().contains("@") ? Parametros.getHosts_cloud().get(txtIp.getText().toString().substring(1)) == null ? "0.0.0.0" : Parametros.getHosts_cloud().get(txtIp.getText().toString().substring(1)) : "");

                // The id that save returns is kept, so the ConcreteData and a later click refer to
                // the stored row. For a new host it is the id just inserted, and for an edit it
                // stays the same id.
                if (validarCampos(a, 1)) {
                    idRegistro = save(a, editando ? 1 : 0);
                    a.setIdRegistro(idRegistro);
                    View v = getCurrentFocus();
                    if (v != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    editando = true;
                    new Conectar(a).execute("");
                }

            }
        });

        //Editando
        if (editando) {
            if (db != null) {
                // The column indexes below must follow the table's column order, from host at 0 to
                // anonymous at 12. If more than one row matched, the fields would end up with the
                // last row's values.
                Cursor cursor = db.rawQuery(" SELECT * FROM HostsNueva where idregistro = " + idRegistro, null);
                if (cursor.moveToFirst()) {
                    do {
                        String txtIph = cursor.getString(0);
                        String txtPuertoh = cursor.getString(1);
                        String txtUsuarioh = cursor.getString(2);
                        String txtNoteh = cursor.getString(3);
                        String txtPasswordh = cursor.getString(4);
                        int ckSSLh = cursor.getInt(5);
                        String txtGrouph = cursor.getString(6);
                        String rb = cursor.getString(7);
                        String ultimacone = cursor.getString(8);
                        int idregistro = cursor.getInt(9);
                        int puertogra = cursor.getInt(10);
                        int keeph = cursor.getInt(11);
                        int anonymous = cursor.getInt(12);

                        txtIp.setText(txtIph);
                        txtPuerto.setText(txtPuertoh);
                        txtUsuario.setText(txtUsuarioh);
                        txtPassword.setText(txtPasswordh);
                        keep.setChecked(keeph == 1);
                        txtNote.setText(txtNoteh);
                        txtGroup.setText(txtGrouph);
                        ckSSL.setChecked(ckSSLh == 1);
                        if (ckSSLh == 1)
                            lSSL.setVisibility(View.VISIBLE);
                        else
                            lSSL.setVisibility(LinearLayout.GONE);

                        rAnonymous.setChecked(anonymous == 1);
                        // Only 1 and 0 check an option. Any other stored value leaves both options
                        // unchecked.
                        rCert.setChecked(anonymous == 0);

                        txtPuertogra.setText(String.valueOf(puertogra));

                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } else {
            // Extras from a discovered device fill in the host, the user "admin" and the device
            // identity as the note. Focus then moves to the password, the one field still needed.
            if (bundle != null) {
                if (bundle.get("txtIp") != null) {
                    txtIp.setText(bundle.get("txtIp").toString());
                    txtUsuario.setText("admin");
                    txtNote.setText(bundle.get("txtIdentityDiscover").toString());
                    txtPassword.requestFocus();
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_host, menu);
        // The menu resource supplies the action_save item handled in onOptionsItemSelected.
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_save is handled. Every item, that one included, is then passed to the
        // superclass.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_save) {
            // Same form snapshot as the buttons, but this path only stores the host and goes back
            // to the host list without connecting.
            ConcreteData a = new ExampleDataProvider.ConcreteData(0L, 0, "", SwipeableItemConstants.REACTION_CAN_SWIPE_BOTH_H, false,
                    txtIp.getText().toString().trim(), txtPuerto.getText().toString().trim(), txtUsuario.getText().toString().trim(),
                    txtNote.getText()
                            .toString().trim(), txtPassword.getText().toString().trim(), ckSSL.isChecked(), keep.isChecked(),
                    rAnonymous.isChecked(), txtGroup
                    .getText().toString().trim(), "", "", idRegistro,
                    Integer.valueOf(txtPuertogra.getText().toString().trim().equals("") ? "80" : txtPuertogra.getText().toString().trim()), txtIp.getText().toString().contains("@") ? Parametros.getHosts_cloud().get(txtIp.getText().toString().substring(1)) == null ? "0.0.0.0" : Parametros.getHosts_cloud().get(txtIp.getText().toString().substring(1)) : "");

            if (validarCampos(a, 1)) {
                save(a, editando ? 1 : 0);
                View vi = getCurrentFocus();
                if (vi != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(vi.getWindowToken(), 0);
                }
                Toast.makeText(this, getResources().getString(R.string.saved), Toast.LENGTH_SHORT).show();
                Intent myIntent = new Intent(this, MikroWinboxMD.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Background connect and login. doInBackground returns 1 on success and 0 on any failure, and
     * onPostExecute uses that value to show an error or open the menu screen.
     */
    @SuppressWarnings("unchecked")
    private class Conectar extends AsyncTask<String, Void, Integer> {

        /**
         * The text of the toast shown on failure. It stays empty when the failure raised no API
         * exception message.
         */
        String misjError = "";
        String txtIp;
        String ipCloud;
        String txtPuerto;
        String txtUsuario;
        String txtPassword;
        boolean ssl = false;
        boolean anonymous = false;
        int idregistro = 0;
        int puertogra = 0;

        private Conectar(ConcreteData a) {

            txtIp = a.getHost();
            ipCloud = a.getIpCloud();
            // cloud hosts ("@name") connect to their resolved address
            if (txtIp.contains("@"))
                txtIp = ipCloud;

            txtPuerto = a.getPuerto();
            txtUsuario = a.getUsuario();
            txtPassword = a.getClave();
            ssl = a.isSsl();
            anonymous = a.isAnonymous();
            idregistro = a.getIdRegistro();
            puertogra = a.getPuertogra();
        }

        @Override
        protected void onPreExecute() {
            dialog.show();
        }

        @Override
        protected Integer doInBackground(String... params) {
            try {
                // The socket factory is picked like this: SSL with anonymous uses
                // AnonymousSocketFactory, SSL without it uses the default SSL factory, and no SSL
                // uses a plain socket. The last argument to connect is 8000 in every case.
                if (ssl) {
                    if (anonymous) {
                        con = ApiConnection.connect(AnonymousSocketFactory.getDefault(), txtIp.trim(),
                                Integer.valueOf(txtPuerto.trim()).intValue(), 8000); //anonymous TLS connection
                    } else {
                        con = ApiConnection.connect(SSLSocketFactory.getDefault(), txtIp.trim(),
                                Integer.valueOf(txtPuerto.trim()).intValue(), 8000); //secure connection method
                    }

                } else {
                    con = ApiConnection.connect(SocketFactory.getDefault(), txtIp.trim(),
                            Integer.valueOf(txtPuerto.trim()).intValue(), 8000);
                }

            } catch (MikrotikApiException ex) {

                // On a failed connect, con is never set by this run, so there is nothing to close.
                misjError = ex.getMessage();

                ex.printStackTrace();
                return 0;

            }

            // The login details are written to Parametros right after login, before the identity
            // and resource queries run.
            if (con != null && con.isConnected()) {
                try {

                    con.login(txtUsuario.trim(), txtPassword.trim());
                    Parametros.setIp(txtIp.trim());
                    Parametros.setLogin(txtUsuario.trim());
                    Parametros.setPuerto(Integer.valueOf(txtPuerto.trim()));
                    Parametros.setSsl(ssl);
                    Parametros.setPuertoGraficas(puertogra);

                } catch (MikrotikApiException ex) {

                    misjError = ex.getMessage();

                    ex.printStackTrace();
                    cerrarConexion();
                    return 0;

                }

                try {
                    // Each returned row overwrites the name in Parametros, so the last row's name
                    // wins.
                    List<Map<String, String>> rows = con.execute("/system/identity/print");

                    // Loop over the list of result rows
                    for (Map<String, String> row : rows) {
                        Parametros.setNombre(row.get("name").toString());
                    }

                } catch (MikrotikApiException ex) {

                    misjError = ex.getMessage();
                    ex.printStackTrace();
                    cerrarConexion();
                    return 0;


                }

                try {

                    // A missing key becomes "". Uptime gets a space after the week and day
                    // letters, so "1w2d03:04:05" becomes "1w 2d 03:04:05". A missing, blank or "0"
                    // free memory becomes "1", and a missing or blank free disk becomes "1".
                    List<Map<String, String>> rows = con.execute("/system/resource/print");
                    for (Map<String, String> row : rows) {

                        Parametros.setBoardName(row.get("board-name") == null ? "" : row.get("board-name").toString());
                        Parametros.setArchitecture(row.get("architecture-name") == null ? "" : row.get("architecture-name").toString());
                        Parametros.setVersion(row.get("version") == null ? "" : row.get("version").toString());
                        Parametros.setUpTime(row.get("uptime") == null ? "" : row.get("uptime").toString().replace("w", "w ").replace("d", "d "));
                        Parametros.setFreeMemory(row.get("free-memory") == null || row.get("free-memory").toString().trim().equals("") || row.get("free-memory").toString().trim().equals("0") ? "1" : row.get("free-memory").toString().trim());
                        Parametros.setFreeHDD(row.get("free-hdd-space") == null || row.get("free-hdd-space").toString().trim().equals("") ? "1" : row.get("free-hdd-space").toString().trim());

                    }

                } catch (MikrotikApiException ex) {

                    // Unlike the other failure paths, this one leaves misjError as it is, so the
                    // toast shows whatever text it already held.
                    cerrarConexion();
                    return 0;

                }

                // The board name just read is stored in this host's rb column. After a Connect
                // with nothing saved, idregistro is still 0 and the update targets id 0.
                Parametros.setIdRegistro(idregistro);
                actualizarRegistroCone(idregistro);

                // The open connection is handed to Parametros here and is not closed by this task.
                Parametros.setConn(con);
                return 1;

            } else {
                // connect returned a connection that is not connected, so any earlier shared
                // connection is cleared.
                Parametros.setConn(null);
                return 0;
            }
        }

        protected void onProgressUpdate(String... progres) {
        }

        /**
         * Close errors are printed and swallowed, so the 0 result still reaches onPostExecute.
         */
        private void cerrarConexion() {
            try {
                con.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void onPostExecute(Integer value) {

            // Any error while dismissing is ignored, so the result below is still handled.
            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                // nothing
            }


            // 0 shows the stored message. Otherwise the menu screen opens with NEW_TASK.
            if (value == 0) {

                Toast.makeText(Host.this, misjError, Toast.LENGTH_LONG).show();
            } else {

                Intent i = new Intent(Host.this, MenuOpcionesNuevo.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);

            }
        }
    }


    /**
     * Writes a host row. Task 0 inserts with the highest idregistro plus one, or 1 for an empty
     * table; ids 1, 2 and 5 give 6. Task 1 updates by the object's id. Task 3 deletes from
     * HostsNueva and dashboard. Task 4 inserts using the given id. Any other task, or an
     * apostrophe in host, user, note or password, changes nothing and returns 0. Text values are
     * bound as parameters, and numbers and flags are put straight into the SQL.
     */
    public int save(ConcreteData a, int task) {

        db = hosts.getWritableDatabase();
        int result = 0;
        if (db != null) {

            if (a.getHost().toString().trim().contains("'") || a.getUsuario().toString().trim().contains("'")
                    || a.getNote().toString().trim().contains("'") || a.getClave().toString().trim().contains("'")) {

                Toast.makeText(this, "Sorry, no data may contain the special character ('), could not be saved", Toast.LENGTH_SHORT).show();

            } else {
                if (task == 0) {
                    Cursor cursor = db.rawQuery(" SELECT idregistro FROM HostsNueva ORDER BY idregistro DESC LIMIT 1", null);
                    int idrg = 1;
                    if (cursor.moveToFirst()) {
                        idrg = cursor.getInt(0) + 1;
                    }
                    cursor.close();
                    // The password is stored only when keep is checked; otherwise an empty string
                    // is saved. rb and ultimacone start empty.
                    db.execSQL("INSERT INTO HostsNueva(host, puerto, usuario,  note, clave, ssl,grupo,rb, ultimacone ,idregistro,puertogra,keep,anonymous) " +
                            "VALUES(?, ?, ?, ?, ?, " + (a.isSsl() ? 1 : 0) + ",?,'','',"
                            + idrg + "," + a.getPuertogra() + "," + (a.isKeep() ? 1 : 0) + "," + (a.isAnonymous() ? 1 : 0) + ")",
                            new Object[]{a.getHost().toString().trim(), a.getPuerto().toString().trim(),
                                    a.getUsuario().toString().trim(), a.getNote().toString().trim(),
                                    a.isKeep() ? a.getClave().toString().trim() : "", a.getGroup().toString().trim()});
                    result = idrg;
                } else if (task == 1) {
                    // The same keep rule applies to the password. rb and ultimacone are rewritten
                    // from the object's own values.
                    db.execSQL("UPDATE HostsNueva SET host=?, puerto=?, usuario=?, note=?, clave=?, ssl="
                            + (a.isSsl() ? 1 : 0) + ", grupo=?, rb=?, ultimacone=?, puertogra=" + a.getPuertogra() + ", keep=" + (a.isKeep() ? 1 : 0) + ", anonymous=" + (a.isAnonymous() ? 1 : 0) +
                            " where idregistro=" + a.getIdRegistro(),
                            new Object[]{a.getHost().toString().trim(), a.getPuerto().toString().trim(),
                                    a.getUsuario().toString().trim(), a.getNote().toString().trim(),
                                    a.isKeep() ? a.getClave().toString().trim() : "", a.getGroup().toString().trim(),
                                    a.getRb().toString().trim(), a.getUltimaCone().toString().trim()});
                    result = a.getIdRegistro();
                } else if (task == 3) {
                    db.execSQL("DELETE FROM HostsNueva WHERE idregistro=" + a.getIdRegistro());
                    db.execSQL("DELETE FROM dashboard WHERE idregistro=" + a.getIdRegistro());
                    result = a.getIdRegistro();
                } else if (task == 4) {
                    // Unlike task 0, this stores the password whether or not keep is set, and it
                    // takes the id from the object.
                    db.execSQL("INSERT INTO HostsNueva(host, puerto, usuario,  note, clave, ssl,grupo,rb, ultimacone ,idregistro,puertogra,keep,anonymous) " +
                            "VALUES(?, ?, ?, ?, ?, " + (a.isSsl() ? 1 : 0) + ",?,'','',"
                            + a.getIdRegistro() + "," + a.getPuertogra() + "," + (a.isKeep() ? 1 : 0) + "," + (a.isAnonymous() ? 1 : 0) + ")",
                            new Object[]{a.getHost().toString().trim(), a.getPuerto().toString().trim(),
                                    a.getUsuario().toString().trim(), a.getNote().toString().trim(),
                                    a.getClave().toString().trim(), a.getGroup().toString().trim()});
                    result = a.getIdRegistro();
                }
            }
            // Closed on every path that opened it, including the rejected apostrophe case.
            db.close();
        }
        return result;
    }

    /**
     * Runs on Conectar's background thread. It writes the board name from Parametros into the rb
     * column of the given row, using its own database handle that it opens and closes.
     */
    public void actualizarRegistroCone(int idregistro) {
        db = hosts.getWritableDatabase();
        if (db != null) {

            db.execSQL("UPDATE HostsNueva SET rb = ? WHERE idregistro = " + idregistro,
                    new Object[]{Parametros.getBoardName()});
            db.close();
        }
    }

    /**
     * Checks host, then port, then user, and only the first failure gives a message. With sv 1,
     * apostrophes in host, user, note or password also fail, and that message replaces any earlier
     * one. A toast is shown only when the check fails.
     */
    public boolean validarCampos(ConcreteData a, int sv) {
        String msj = "";
        boolean cor = true;
        if (a.getHost().toString().trim().equals("")) {

            msj = "invalid host/ip";
            cor = false;

        } else if (a.getPuerto().toString().trim().equals("") || a.getPuerto().toString().trim().length() > 5
                || Integer.valueOf(a.getPuerto().toString().trim()) > 65535) {

            msj = "invalid port";
            cor = false;

        } else if (a.getUsuario().toString().trim().equals("")) {

            msj = "invalid user";
            cor = false;

        }

        if (sv == 1 && (a.getHost().toString().trim().contains("'") || a.getUsuario().toString().trim().contains("'")
                || a.getNote().toString().trim().contains("'") || a.getClave().toString().trim().contains("'"))) {
            msj = "Sorry, no data may contain the special character ('), could not be saved";
            cor = false;
        }

        if (!cor)
            Toast.makeText(this, msj, Toast.LENGTH_SHORT).show();

        return cor;
    }

    /**
     * Only calls the superclass. The form is not reloaded here.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

}
