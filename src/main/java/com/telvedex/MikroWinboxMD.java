/*
 * Launcher that lists saved routers. cargarHosts reads HostsNueva, ordered by idregistro, into
 * Parametros; a data-provider fragment builds its items from there, and a list fragment displays
 * them. After a visit to Host, both fragments are rebuilt. Tapping a row opens Host for that
 * idregistro. Swiping left opens an edit dialog whose result is written back with UPDATE. Swiping
 * right deletes the router and its dashboard rows, but keeps those rows in memory so the
 * Snackbar's undo can reinsert both. Search text filters the provider and refreshes the list.
 */
package com.telvedex;

import advrecyclerview.common.data.AbstractDataProvider;
import advrecyclerview.common.data.ExampleDataProvider;
import advrecyclerview.common.fragment.ExampleDataProviderFragment;
import advrecyclerview.common.fragment.ItemPinnedMessageDialogFragment;

import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.telvedex.db.DBHosts;
import com.telvedex.objetos.Hosts;
import com.telvedex.utils.Parametros;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

// LANZADOR: lista de routers guardados (tabla HostsNueva) //////////////////////////////////////

public class MikroWinboxMD extends AppCompatActivity implements ItemPinnedMessageDialogFragment.EventListener {

    /**
     * These tags let the provider and the list be found again by tag, including after recreation,
     * when they are not added a second time.
     */
    private static final String FRAGMENT_TAG_DATA_PROVIDER = "data provider";
    private static final String FRAGMENT_LIST_VIEW = "list view";
    private static final String FRAGMENT_TAG_ITEM_PINNED_DIALOG = "item pinned dialog";

    /**
     * Every database use opens its own SQLiteDatabase from this helper and closes it before
     * returning.
     */
    DBHosts hosts;
    SQLiteDatabase db;
    private Toolbar mToolbar;

    // true al abrir Host: a la vuelta se recarga la lista
    boolean recargar = false;

    // Filas de dashboard del ultimo router borrado, para deshacer
    private List<ContentValues> dashboardRemovido = new ArrayList<ContentValues>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Antes de super.onCreate: un proveedor restaurado lee Parametros.getDBHosts() al crearse
        hosts = new DBHosts(getApplicationContext(), "DBHosts", null, 12);
        cargarHosts();

        super.onCreate(savedInstanceState);

        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The locale is forced from the stored language code before setContentView, so the
        // layout's strings resolve in that language.
        conf.locale = new Locale(Parametros.getLanguageCode().toLowerCase());
        // setLayoutDirection needs API 17, the first level above JELLY_BEAN.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN)
            conf.setLayoutDirection(conf.locale);
        res.updateConfiguration(conf, dm);

        setContentView(R.layout.activity_mikrowinboxmd);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }

        // On recreation the fragment manager restores both fragments, so adding them again would
        // create duplicates under the same tags.
        if (savedInstanceState == null) {
            // commitNow: el proveedor existe antes de que la lista lo pida en onViewCreated
            getSupportFragmentManager().beginTransaction()
                    .add(new ExampleDataProviderFragment(), FRAGMENT_TAG_DATA_PROVIDER)
                    .commitNow();
            // A plain commit is enough here because the provider was committed synchronously just
            // before.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new RecyclerListViewFragment(), FRAGMENT_LIST_VIEW)
                    .commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // El proveedor solo lee Parametros.getDBHosts() al crearse: se crea otro y la lista
        // rehace su vista (y su adaptador) con el nuevo
        if (recargar) {
            // The flag is cleared first, so each trip to Host reloads only once.
            recargar = false;
            cargarHosts();
            FragmentManager fm = getSupportFragmentManager();
            // Removing and adding in one transaction leaves exactly one fragment under the
            // provider tag.
            fm.beginTransaction()
                    .remove(fm.findFragmentByTag(FRAGMENT_TAG_DATA_PROVIDER))
                    .add(new ExampleDataProviderFragment(), FRAGMENT_TAG_DATA_PROVIDER)
                    .commitNow();
            Fragment lista = fm.findFragmentByTag(FRAGMENT_LIST_VIEW);
            // Detaching and then attaching destroys and recreates the list's view, so it binds
            // again against the provider that was just created.
            fm.beginTransaction().detach(lista).commitNow();
            fm.beginTransaction().attach(lista).commitNow();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_launcher, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.action_search_launcher).getActionView();
        // Both submitting and each text change filter, so the list follows the text as it is
        // typed.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filtrar(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                filtrar(query);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_add_launcher) {
            // The flag is set before launching, so returning from Host reloads even if nothing was
            // saved.
            recargar = true;
            startActivity(new Intent(this, Host.class));
            return true;
        } else if (id == R.id.action_discover_launcher) {
            // Discover does not set recargar, so returning from it keeps the current list.
            startActivity(new Intent(this, Discover.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void filtrar(String cadena) {
        // The provider is filtered first and the list notified after, so the adapter reads the
        // filtered data.
        getDataProvider().filtarData(cadena);
        getListFragment().notifyDataChange();
    }

    // Lee HostsNueva y la entrega al proveedor por Parametros
    private void cargarHosts() {
        List<Hosts> lista = new ArrayList<Hosts>();
        db = hosts.getWritableDatabase();
        if (db != null) {
            // The column order here fixes the indexes 0 to 12 read below.
            Cursor cursor = db.rawQuery(" SELECT host, puerto, usuario, note, clave, ssl, grupo, rb, ultimacone, idregistro, "
                    + "puertogra, keep, anonymous FROM HostsNueva ORDER BY idregistro", null);
            if (cursor.moveToFirst()) {
                do {
                    Hosts h = new Hosts(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                            cursor.getString(3), cursor.getString(4));
                    // ssl, keep and anonymous are stored as 1/0, and any value other than 1 reads
                    // as false.
                    h.setSsl(cursor.getInt(5) == 1);
                    h.setGroup(cursor.getString(6));
                    // rb se escribe tras conectar y puede quedar null
                    h.setRb(cursor.getString(7) == null ? "" : cursor.getString(7));
                    h.setUltimaCone(cursor.getString(8));
                    h.setIdRegistro(cursor.getInt(9));
                    h.setPuertogra(cursor.getInt(10));
                    h.setKeep(cursor.getInt(11) == 1);
                    h.setAnonymous(cursor.getInt(12) == 1);
                    lista.add(h);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        }
        // This runs even when nothing was read, so the provider then sees an empty list.
        Parametros.setDBHosts(lista);
    }

    public AbstractDataProvider getDataProvider() {
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_DATA_PROVIDER);
        // The cast assumes the provider fragment is present, which onCreate guarantees through
        // commitNow.
        return ((ExampleDataProviderFragment) fragment).getDataProvider();
    }

    private RecyclerListViewFragment getListFragment() {
        return (RecyclerListViewFragment) getSupportFragmentManager().findFragmentByTag(FRAGMENT_LIST_VIEW);
    }

    // Clic en una fila: Host en modo edicion
    public void onItemViewClicked(int position) {
        // position refers to the provider's current list, which may be filtered.
        AbstractDataProvider.Data data = getDataProvider().getItem(position);
        recargar = true;
        Intent i = new Intent(this, Host.class);
        // Only idregistro is passed to Host.
        i.putExtra("idRegistro", data.getIdRegistro());
        startActivity(i);
    }

    // Deslizar a la izquierda: dialogo de edicion
    public void onItemPinned(int position, int edit) {
        ExampleDataProvider.ConcreteData item = (ExampleDataProvider.ConcreteData) getDataProvider().getItem(position);
        ItemPinnedMessageDialogFragment dialog = ItemPinnedMessageDialogFragment.newInstance(position, edit, item, position);
        getSupportFragmentManager().beginTransaction().add(dialog, FRAGMENT_TAG_ITEM_PINNED_DIALOG).commit();
    }

    @Override
    public void onNotifyItemPinnedDialogDismissed(int position, boolean event, ExampleDataProvider.ConcreteData item, int edit) {
        // data is the row as it was before the edit; it supplies keep, anonymous and the id used
        // in the WHERE clause.
        AbstractDataProvider.Data data = getDataProvider().getItem(position);
        // item null: cancelado, solo se devuelve la fila a su sitio
        if (item != null) {
            // El dialogo no tiene keep ni anonymous (pasa el SSL en ambos): se conservan
            item.setKeep(data.isKeep());
            item.setAnonymous(data.isAnonymous());
            // Como Host: la clave solo se guarda con keep
            if (!item.isKeep())
                item.setClave("");
            db = hosts.getWritableDatabase();
            if (db != null) {
                // rb, ultimacone, keep and anonymous are not in the SET, so they keep their stored
                // values.
                db.execSQL("UPDATE HostsNueva SET host=?, puerto=?, usuario=?, note=?, clave=?, ssl=?, grupo=?, puertogra=? WHERE idregistro=?",
                        new Object[]{item.getHost(), item.getPuerto(), item.getUsuario(), item.getNote(), item.getClave(),
                                item.isSsl() ? 1 : 0, item.getGroup(), item.getPuertogra(), data.getIdRegistro()});
                db.close();
            }
            getDataProvider().addItem(0, position, item, 1);
        }
        // This runs in both branches, so a cancelled edit also slides the row back.
        data.setPinned(false);
        getListFragment().notifyItemChanged(position);
    }

    // Deslizar a la derecha: el adaptador ya lo quito del proveedor; se borra de la base y se ofrece deshacer
    public void onItemRemoved(int position) {
        // The adapter has already taken the item out of the provider; this fetches that removed
        // item.
        AbstractDataProvider.Data item = getDataProvider().getItemRemovido();
        db = hosts.getWritableDatabase();
        if (db != null) {
            // A fresh list on every removal means only the latest deletion can be undone.
            dashboardRemovido = new ArrayList<ContentValues>();
            // The dashboard rows are copied before the DELETE. cursorRowToContentValues keeps the
            // column names, so db.insert can restore them unchanged.
            Cursor c = db.rawQuery("SELECT * FROM dashboard WHERE idregistro=?", new String[]{String.valueOf(item.getIdRegistro())});
            while (c.moveToNext()) {
                ContentValues cv = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(c, cv);
                dashboardRemovido.add(cv);
            }
            c.close();
            db.execSQL("DELETE FROM HostsNueva WHERE idregistro=?", new Object[]{item.getIdRegistro()});
            db.execSQL("DELETE FROM dashboard WHERE idregistro=?", new Object[]{item.getIdRegistro()});
            db.close();
        }

        // Once the Snackbar disappears the undo is unreachable, and the rows stay deleted.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.container), getResources().getString(R.string.launcher_removed), Snackbar.LENGTH_LONG);
        snackbar.setAction(getResources().getString(R.string.launcher_undo), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemUndoActionClicked();
            }
        });
        snackbar.show();
    }

    // Deshacer: vuelve a la lista y a HostsNueva con el mismo idregistro
    private void onItemUndoActionClicked() {
        // The removed item is fetched before the undo call and reused for the INSERT.
        AbstractDataProvider.Data item = getDataProvider().getItemRemovido();
        int position = getDataProvider().undoLastRemoval();
        // A negative position means nothing was restored, so the database is left as it is.
        if (position >= 0) {
            db = hosts.getWritableDatabase();
            if (db != null) {
                // All thirteen columns are restored, including the original idregistro, so the
                // restored dashboard rows match it again.
                db.execSQL("INSERT INTO HostsNueva(host, puerto, usuario, note, clave, ssl, grupo, rb, ultimacone, idregistro, puertogra, keep, anonymous) "
                        + "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{item.getHost(), item.getPuerto(), item.getUsuario(), item.getNote(), item.getClave(),
                                item.isSsl() ? 1 : 0, item.getGroup(), item.getRb(), item.getUltimaCone(), item.getIdRegistro(),
                                item.getPuertogra(), item.isKeep() ? 1 : 0, item.isAnonymous() ? 1 : 0});
                for (ContentValues cv : dashboardRemovido)
                    db.insert("dashboard", null, cv);
                db.close();
            }
            // Only the restored position is notified, not the whole list.
            getListFragment().notifyItemInserted(position);
        }
    }
}
