/*
 * Shows a full-screen page of body-part labels that a child taps to hear each word spoken aloud.
 * onCreate stops the background sound service, binds ten labels and builds a TextToSpeech engine
 * with the activity as its init listener. onInit then selects US English, or shows a toast and
 * logs when the engine or the language fails. Each label's click handler passes a fixed word to
 * speakOut. The home button and the back key both open the dashboard and finish this screen, and
 * onDestroy stops and shuts down the engine.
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
import android.widget.TextView;
import android.widget.Toast;

import com.renlero.BackgroundSoundService;
import com.renlero.R;

import java.util.Locale;

public class HumanBodyPartsActivity extends BaseActivity implements  TextToSpeech.OnInitListener {
    TextView tvhead, tvchest, tvhand, tvknee, tvtoe, tvmouth, tvshoulder, tvelbow, tvthight, tvleg;
    ImageButton imgHome;
    Intent svc;
     Animation animhome;

        /**
         * Created in onCreate and shut down in onDestroy; it can only speak once onInit has
         * reported SUCCESS.
         */
        private TextToSpeech tts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_human_body_parts);
        loadAdView(getString(R.string.banner_KidsSlateHumanBodyPart));
        // Stops the app's background sound service so its music does not play under the spoken
        // words on this screen.
        stopService(new Intent(this, BackgroundSoundService.class));

        tvhead= findViewById(R.id.tvHead);
        tvchest= findViewById(R.id.tvChest);
        tvhand= findViewById(R.id.tvHand);
        tvknee= findViewById(R.id.tvKnee);
        tvtoe= findViewById(R.id.tvToe);
        tvmouth= findViewById(R.id.tvMouth);
        tvshoulder= findViewById(R.id.tvShoulder);
        tvelbow= findViewById(R.id.tvElbow);
        tvthight= findViewById(R.id.tvThight);
        tvleg= findViewById(R.id.tvLeg);
        // Passing this activity as the listener means onInit below runs after the engine binds,
        // which happens asynchronously once onCreate has returned.
        tts = new TextToSpeech(this, this);

        animhome = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.mainbtn);

        imgHome = findViewById(R.id.human__home);
        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                final Intent ind = new Intent(HumanBodyPartsActivity.this, DashboardActivity.class);
                imgHome.startAnimation(animhome);
                // The listener is attached right after the animation starts and still receives its
                // end callback. Navigation waits for that callback, so the button animation plays
                // fully before the dashboard opens.
                animhome.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        startActivity(ind);
                        finish();

                    }
                });

            }
        });

        // Each label speaks one fixed English word through speakOut, and a new tap replaces
        // whatever is still being spoken.
        tvhead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut("head");
            }
        });
        tvchest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut("chest");
            }
        });

        tvhand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut("hand ");
            }
        });
        tvknee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut("Knee");
            }
        });
        tvtoe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut("toe");
            }
        });
        tvmouth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut("Mouth");
            }
        });
        tvshoulder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut("Shoulder");
            }
        });
        tvelbow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut("elbow");
            }
        });
        tvthight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut("thigh");
            }
        });
        tvleg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speakOut("leg");
            }
        });


    }
    /**
     * QUEUE_FLUSH drops any utterance that is playing or queued, so rapid taps speak only the
     * newest word. The empty-string branch speaks a fixed prompt instead, but every caller here
     * passes a non-empty word.
     */
    private void speakOut(String message) {

        if (message.length() == 0) {
            tts.speak("You haven't typed text", TextToSpeech.QUEUE_FLUSH, null);

        } else {
            tts.speak(message, TextToSpeech.QUEUE_FLUSH, null);
        }
    }
    @Override
    public void onDestroy() {
        // Don't forget to shutdown tts!
        if (tts != null) {
            // stop halts any utterance in progress before shutdown releases the engine. The null
            // check covers a destroy that happens before onCreate built the engine.
            tts.stop();
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onInit(int status) {

        // setLanguage is only attempted after a successful bind. LANG_MISSING_DATA or
        // LANG_NOT_SUPPORTED means US English is unavailable and is reported by toast and log.
        if (status == TextToSpeech.SUCCESS) {
            int result = tts.setLanguage(Locale.US);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(getApplicationContext(), "Language not supported", Toast.LENGTH_LONG).show();
                Log.e("TTS", "Language is not supported");
            } else {
                tvhead.setEnabled(true);

            }

        } else {
            Toast.makeText(this, "TTS Initilization Failed", Toast.LENGTH_LONG).show();
            Log.e("TTS", "Initilization Failed");
        }
    }

    /**
     * Back starts the dashboard as a new screen and finishes this one, rather than returning to
     * whatever screen is below in the back stack.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }
}
