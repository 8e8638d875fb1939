/*
 * Shows the neighbor discovery screen. Before inflating its layout it applies the saved language
 * to the resources, then sets up the toolbar, creates the DiscoverImple that does the search and
 * loads a banner ad. The search is started in onResume and stopped in onPause, so it runs only
 * while the screen is in the foreground. Both the toolbar's up arrow and the back key return to
 * MikroWinboxMD.
 */
package com.telvedex;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.telvedex.utils.DiscoverImple;
import com.telvedex.utils.Parametros;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Locale;

public class Discover extends AppCompatActivity {

    private Toolbar mToolbar;
    public DiscoverImple d;
    private AdView mAdView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        android.content.res.Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // The locale must be set before setContentView so the layout and title strings load in the
        // chosen language.
        conf.locale = new Locale(Parametros.getLanguageCode().toLowerCase());//en,es..
        // Layout direction is only set on API levels above Jelly Bean, where
        // Configuration.setLayoutDirection exists.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.JELLY_BEAN) {
            conf.setLayoutDirection(conf.locale);
        }
        res.updateConfiguration(conf, dm);

        setContentView(R.layout.activity_discover);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.menu_text_neighbors));
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent frm = new Intent(Discover.this, MikroWinboxMD.class);
                // CLEAR_TOP finishes the activities above an existing MikroWinboxMD instead of
                // stacking a new copy on top of them.
                frm.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(frm);
            }
        });

        d = new DiscoverImple(Discover.this);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }


    @Override
    public void onPause() {
        // Discovery is stopped before the superclass call, and onResume restarts it, so the pair
        // keeps the search tied to the visible screen.
        d.detenerDiscover();
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }



    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        d.inicializarBusqueda();
    }

    @Override
    protected void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent inte;
            inte = new Intent(Discover.this,MikroWinboxMD.class);
            inte.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(inte);
            // Returning true consumes the key, so the default back handling that would just finish
            // this activity does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
