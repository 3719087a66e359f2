/*
 * Shows the sun and the planets as tappable views, and each tap speaks a fixed sentence through
 * TextToSpeech. The activity is its own init listener: onInit sets pitch, rate and US English, and
 * reports failure with a toast and a log entry. Every tap goes through speakOut, which cuts off
 * any speech still playing. The speech engine is stopped and shut down in onDestroy, and both the
 * home button and Back lead to DashboardActivity.
 */
package com.renlero.Design;

import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renlero.BackgroundSoundService;
import com.renlero.R;

import java.util.Locale;

public class PlanetActivity extends BaseActivity implements TextToSpeech.OnInitListener {

    ImageView marqury, earth, mars, jupiter, saturn, uranus, neptune, pluto, venus;
    TextView sun;
    /**
     * Created in onCreate with this activity as its init listener, and released in onDestroy.
     */
    private TextToSpeech tts;
    ImageButton imgHome;
    Animation animhome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_planet);
        loadAdView(getString(R.string.banner_KidsSlatePlanet));
        // Stops BackgroundSoundService when this screen opens.
        stopService(new Intent(this, BackgroundSoundService.class));

        tts = new TextToSpeech(this, this);

        marqury = findViewById(R.id.marqury);
        venus = findViewById(R.id.venus);
        earth = findViewById(R.id.earth);
        mars = findViewById(R.id.mars);
        jupiter = findViewById(R.id.jupiter);
        saturn = findViewById(R.id.saturn);
        uranus = findViewById(R.id.uranus);
        neptune = findViewById(R.id.neptune);
        pluto = findViewById(R.id.pluto);
        sun=findViewById(R.id.sun);
        animhome=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.mainbtn);
        imgHome=findViewById(R.id.planet__home);

        // Navigation waits for the press animation, so startActivity and finish run in
        // onAnimationEnd. Each tap sets a new listener on the shared animhome.
        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent ind=new Intent(PlanetActivity.this,DashboardActivity.class);
                imgHome.startAnimation(animhome);
                animhome.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        startActivity(ind);
                        finish();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }
        });

        // Each view has its own listener that passes a fixed sentence to speakOut. A new tap
        // replaces whatever is still being spoken.
        sun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut("sun is centre of solar system");
            }
        });
        marqury.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut("Mercury has no moons");
            }
        });
        venus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut("Venus has no moons");
            }
        });
        earth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut("Earth has one moon");
            }
        });
        mars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut(" Mars has two moons");
            }
        });
        jupiter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut(" Jupiter has 67 moons");
            }
        });
        saturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut(" Saturn has 62 moons,");
            }
        });
        uranus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut("Uranus has 27 moons");
            }
        });
        neptune.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut("Neptune has 14 moons");
            }
        });
        pluto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakOut("pluto has 5 moons,");
            }
        });

    }

    /**
     * Speaks message with QUEUE_FLUSH, dropping any queued speech. An empty message speaks a
     * fallback prompt instead, though every caller shown passes non-empty text.
     */
    private void speakOut(String message) {

        if (message.length() == 0) {
            // Blank text typed
            tts.speak("You haven't typed text", TextToSpeech.QUEUE_FLUSH, null);
        } else {
            tts.speak(message, TextToSpeech.QUEUE_FLUSH, null);

        }

    }

    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop ends the current utterance before shutdown releases the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    /**
     * Called by the engine once it is ready, with SUCCESS or an error status.
     */
    @Override
    public void onInit(int status) {

        if (status == TextToSpeech.SUCCESS) {

            tts.setPitch(1.1f);
            // Both values are relative to 1.0, so 0.5 speaks at half the normal rate and 1.1
            // raises the pitch slightly.
            tts.setSpeechRate(0.5f);
            //Setting speech Language

            int result = tts.setLanguage(Locale.US);
            // setLanguage returns one of these codes when US English cannot be used. Then only the
            // toast and the log report it.
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(getApplicationContext(),
                        "Language not supported", Toast.LENGTH_LONG).show();
                Log.e("TTS", "Language is not supported");
            } else {
                // Only marqury is enabled here. This method changes no other view.
                marqury.setEnabled(true);
            }

        } else {

            // Initialization failed, so pitch, rate and language are left unset.
            Toast.makeText(this, "TTS Initilization Failed", Toast.LENGTH_LONG).show();
            Log.e("TTS", "Initilization Failed");
        }


    }
    /**
     * Back always opens DashboardActivity and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        Intent ind=new Intent(PlanetActivity.this,DashboardActivity.class);
        startActivity(ind);
        finish();
    }

}
