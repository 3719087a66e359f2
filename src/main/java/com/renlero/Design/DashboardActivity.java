package com.renlero.Design;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.renlero.BackgroundSoundService;
import com.renlero.R;
import com.renlero.Utils.PrefManager;

/**
 * The home screen. Each section button opens its screen and closes the dashboard. The background
 * music plays while the dashboard is on screen and sound is on; the two sound buttons switch the
 * mute setting, and the one shown tells which state is on.
 */
public class DashboardActivity extends BaseActivity implements View.OnClickListener {
    Button btnGame, btnEnglish, btnTables, btnTracing, btnMonthDays, btnPlanet, btnBodyParts, btnSound, btnSoundMute;
    public PrefManager pref;
    Intent svc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dashboard);
        loadAdView(getString(R.string.banner_KidsSlateDashboard));

        pref = new PrefManager(getApplicationContext());
        svc = new Intent(DashboardActivity.this, BackgroundSoundService.class);

        btnGame = findViewById(R.id.db_btn_game);
        btnEnglish = findViewById(R.id.db_btn_english);
        btnTables = findViewById(R.id.db_btn_tables);
        btnTracing = findViewById(R.id.db_btn_tracing);
        btnMonthDays = findViewById(R.id.db_btn_month_days);
        btnPlanet = findViewById(R.id.db_btn_planete);
        btnBodyParts = findViewById(R.id.db_btn_humman_body_part);
        btnSound = findViewById(R.id.dashboard_btn_sound);
        btnSoundMute = findViewById(R.id.dashboard_btn_soundmute);

        for (Button b : new Button[]{btnGame, btnEnglish, btnTables, btnTracing, btnMonthDays, btnPlanet, btnBodyParts, btnSound, btnSoundMute}) {
            b.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The sound button is shown while sound is on, so tapping it mutes; the mute button unmutes.
        if (v == btnSound || v == btnSoundMute) {
            pref.setMute(v == btnSound);
            sound();
            return;
        }
        Intent intent;
        if (v == btnGame) {
            intent = new Intent(DashboardActivity.this, MathemeticActivity.class);
        } else if (v == btnEnglish) {
            intent = new Intent(DashboardActivity.this, LevelListActivity.class);
            intent.putExtra("btnName", "English");
        } else if (v == btnTables) {
            intent = new Intent(DashboardActivity.this, TablesActivity.class);
        } else if (v == btnTracing) {
            intent = new Intent(DashboardActivity.this, TracingActivity.class);
        } else if (v == btnMonthDays) {
            intent = new Intent(DashboardActivity.this, MonthAndDaysActivity.class);
        } else if (v == btnPlanet) {
            intent = new Intent(DashboardActivity.this, PlanetActivity.class);
        } else {
            intent = new Intent(DashboardActivity.this, HumanBodyPartsActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sound();
    }

    /**
     * The music stops whenever the dashboard leaves the screen, including when it opens a section.
     */
    @Override
    protected void onPause() {
        super.onPause();
        stopService(svc);
    }

    private void sound() {
        if (!pref.isMute()) {
            startService(svc);
            btnSound.setVisibility(View.VISIBLE);
            btnSoundMute.setVisibility(View.GONE);
        } else {
            stopService(svc);
            btnSound.setVisibility(View.GONE);
            btnSoundMute.setVisibility(View.VISIBLE);
        }
    }
}
