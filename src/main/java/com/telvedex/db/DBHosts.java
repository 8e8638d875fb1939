package com.telvedex.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Base de datos de los routers guardados. El lanzador antiguo la abre con version 3 y el resto
 * con 12: un solo esquema que se crea si falta, al crear, subir o bajar de version.
 */
public class DBHosts extends SQLiteOpenHelper {

    // Tabla del lanzador antiguo (MikroMovilActivity): columnas en el orden que lee el cursor
    static final String SQL_HOSTS = "CREATE TABLE IF NOT EXISTS Hosts (host TEXT, puerto TEXT, usuario TEXT, note TEXT, clave TEXT)";
    // Tabla del lanzador nuevo (Host, MikroWinboxMD): columnas en el orden que lee Host
    static final String SQL_HOSTSNUEVA = "CREATE TABLE IF NOT EXISTS HostsNueva (host TEXT, puerto TEXT, usuario TEXT, note TEXT, clave TEXT, "
            + "ssl INTEGER DEFAULT 0, grupo TEXT, rb TEXT, ultimacone TEXT, idregistro INTEGER, puertogra INTEGER DEFAULT 80, "
            + "keep INTEGER DEFAULT 0, anonymous INTEGER DEFAULT 0)";
    // Tarjetas del dashboard por router (igual que el CREATE de MenuOpcionesNuevo/MD)
    static final String SQL_DASHBOARD = "CREATE TABLE IF NOT EXISTS dashboard ( idregistro INTEGER, tipo TEXT, nombre TEXT, activo INTEGER DEFAULT 0, idmk TEXT)";

    public DBHosts(Context contexto, String nombre, CursorFactory factory, int version) {
        super(contexto, nombre, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(SQL_HOSTS);
        db.execSQL(SQL_HOSTSNUEVA);
        db.execSQL(SQL_DASHBOARD);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
