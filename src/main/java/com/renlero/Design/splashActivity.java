package com.renlero.Design;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.renlero.R;

public class splashActivity extends AppCompatActivity {

    Thread timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The splash is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The wait runs on its own thread so the splash layout stays on screen. After 3000 ms the
        // dashboard opens and this screen closes, unless onDestroy interrupted the wait.
        timer =new Thread()
        {
            public void run()
            {
                try {
                    sleep(3000);

                    Intent intent= new Intent(splashActivity.this,DashboardActivity.class);
                    startActivity(intent);
                    finish();
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        };
        timer.start();

    }

    @Override
    protected void onDestroy() {
        timer.interrupt();
        super.onDestroy();
    }
}
