package com.telvedex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.telvedex.utils.CheckableLinearLayout;
import com.telvedex.utils.Parametros;

import me.legrange.mikrotik.ApiConnection;
import me.legrange.mikrotik.MikrotikApiException;

public class ConsultaDetalles extends AsyncTask<String, Void, Integer> {

    Detalles det = null;
    ApiConnection conn;
    Activity contexto;
    private ProgressDialog dialog;



    protected void onProgressUpdate(String... values) {
    }

    protected void onCancelled(int result) {
        dialog.dismiss();
    }

    /**
     * At density 2.0, 16 dp becomes 32 px.
     */
    public float pxFromDp(final Context context, final float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Only reaches TextViews that sit directly inside LinearLayout children of a
     * CheckableLinearLayout. Deeper views and other view types keep their size.
     */
    public void actualizarTextSize(View v) {
        if (v instanceof CheckableLinearLayout) {
            CheckableLinearLayout vg = (CheckableLinearLayout) v;
            for (int i=0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                if (child instanceof LinearLayout) {
                    LinearLayout contenedorTextos = (LinearLayout) child;
                    for (int j=0; j < contenedorTextos.getChildCount(); j++) {
                        View hijo = contenedorTextos.getChildAt(j);
                        if (hijo instanceof TextView) {
                            TextView texto = (TextView) hijo;
                            texto.setTextSize(TypedValue.COMPLEX_UNIT_SP, Parametros.getTextSize());
                        }
                    }
                }


            }
        }
    }


    public void iniciarBackup(String archivo, String password, boolean noEncriptar) {
        ProgressDialog pd = new ProgressDialog(contexto);
        pd.setMessage(contexto.getResources().getString(R.string.file_generating_backup));
        pd.setCancelable(false);

        // A blank or whitespace-only archivo leaves out name= entirely. With noEncriptar the
        // password is dropped and dont-encrypt=yes is sent. For example, archivo "b1" with
        // password "x" gives /system/backup/save name="b1"  password="x" dont-encrypt=no.
        String comando = "/system/backup/save " + ((archivo.trim().equals("")) ? "" : "name=\"" + archivo + "\"") + " " +
                ((noEncriptar) ? "" : " password=\"" + password + "\"") + " dont-encrypt=" + ((noEncriptar) ? "yes" : "no");
        try {
            // Without a live connection nothing is sent and no dialog or message appears.
            if (conn != null && conn.isConnected()) {
                pd.show();
                conn.execute(comando);

                // Waits a fixed 5 seconds after the command is sent and then reopens Modulo. An
                // interrupted sleep still reaches onPostExecute, so the reopen happens either way.
                class reiniciarFilesTarea extends AsyncTask<String, Void, String> {

                    @Override
                    protected String doInBackground(String... params) {
                        try {
                            Thread.sleep(5000);
                            return "Executed";
                        } catch (InterruptedException e) {
                            return "Interrupted";
                        }
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        reiniciarFiles();
                    }
                }

                new reiniciarFilesTarea().execute("");
            }
        } catch (MikrotikApiException mae) {
            Toast.makeText(det, mae.getMessage(), Toast.LENGTH_LONG).show();
            mae.printStackTrace();
        }
    }

    public void iniciarRestore(String archivo, String password, boolean noRusa) {
        ProgressDialog pd = new ProgressDialog(contexto);
        pd.setMessage(contexto.getResources().getString(R.string.file_restore_restoring));
        pd.setCancelable(false);

        // The name is always sent, even when blank. The password is added only when noRusa is
        // false.
        String comando = "/system/backup/load name=\"" + archivo + "\"" + ((noRusa) ? "" : " password=\"" + password + "\"");
        try {
            if (conn != null && conn.isConnected()) {
                pd.show();
                conn.execute(comando);

                class reiniciarRestoreTarea extends AsyncTask<String, Void, String> {

                    @Override
                    protected String doInBackground(String... params) {
                        try {
                            Thread.sleep(5000);
                            return "Executed";
                        } catch (InterruptedException e) {
                            return "Interrupted";
                        }
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        // After the fixed delay this returns to MikroWinboxMD. CLEAR_TOP finishes
                        // any activities above an existing instance in the task.
                        Intent intencion = new Intent(contexto, MikroWinboxMD.class);
                        intencion.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        contexto.startActivity(intencion);
                    }
                }

                new reiniciarRestoreTarea().execute("");
            }
        } catch (MikrotikApiException mae) {
            Toast.makeText(det, mae.getMessage(), Toast.LENGTH_LONG).show();
            mae.printStackTrace();
        }

    }


    public void reiniciarFiles() {
        Intent intencion = new Intent(contexto, Modulo.class);
        intencion.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        contexto.startActivity(intencion);
    }

    // Maps a signal strength in dBm to a display size, offset by tamañoTxt
    public int determinarNivelSeñal_dp(int valor, int tamañoTxt) {
        int nivelSeñal = 2;
        // Negating turns a reading like -70 into 70, so -70 gives 53 + tamañoTxt. A reading of 0
        // and anything weaker than -100 both keep the base value of 2, while a positive reading
        // becomes negative, passes the dbm <= 40 test and gets the largest size.
        int dbm = valor * -1;
        if (dbm == 0) {
            nivelSeñal = 2;
        } else if (dbm <= 40) {
            nivelSeñal = 90 + tamañoTxt;
        } else if (dbm > 40 && dbm <= 45) {
            nivelSeñal = 88 + tamañoTxt;
        } else if (dbm > 45 && dbm <= 50) {
            nivelSeñal = 85 + tamañoTxt;
        } else if (dbm > 50 && dbm <= 55) {
            nivelSeñal = 83 + tamañoTxt;
        } else if (dbm > 55 && dbm <= 60) {
            nivelSeñal = 80 + tamañoTxt;
        } else if (dbm > 60 && dbm <= 65) {
            nivelSeñal = 75 + tamañoTxt;
        } else if (dbm > 65 && dbm <= 69) {
            nivelSeñal = 60 + tamañoTxt;
        } else if (dbm > 69 && dbm <= 73) {
            nivelSeñal = 53 + tamañoTxt;
        } else if (dbm > 73 && dbm <= 80) {
            nivelSeñal = 45 + tamañoTxt;
        } else if (dbm > 80 && dbm <= 82) {
            nivelSeñal = 35 + tamañoTxt;
        } else if (dbm > 82 && dbm <= 84) {
            nivelSeñal = 30 + tamañoTxt;
        } else if (dbm > 84 && dbm <= 89) {
            nivelSeñal = 25 + tamañoTxt;
        } else if (dbm > 89 && dbm <= 94) {
            nivelSeñal = 15 + tamañoTxt;
        } else if (dbm > 94 && dbm <= 100) {
            nivelSeñal = 10 + tamañoTxt;
        }
        return nivelSeñal;
    }

}
