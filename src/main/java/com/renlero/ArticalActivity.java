/*
 * Runs a fill-in-the-article quiz: each question is a sentence read from DB_Spelling by a numeric
 * id, and the player picks "a", "an" or "the" from three buttons. A correct pick plays a cheer,
 * advances the id and loads the next question; after ten questions have been shown, the screen
 * returns to the English level list. A wrong pick only plays an error sound. Background music is
 * one MediaPlayer that stop() releases and nulls. onCreate, onResume, onPause and the end of the
 * option fade recreate, start or pause it depending on the mute preference.
 */
package com.renlero;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renlero.DB_Helper.DB_Spelling;
import com.renlero.Design.DashboardActivity;
import com.renlero.Design.LevelListActivity;
import com.renlero.Utils.PrefManager;

public class ArticalActivity extends AppCompatActivity {
    /**
     * ans holds the correct article for the current question and is compared against the fixed
     * word of each option button.
     */
    String ans, artical;
    TextView tv1;
    Button tvop1, tvop2, tvop3;
    DB_Spelling dbs;
    MediaPlayer sPlayer, sPlayer2;
    /**
     * counter counts the questions shown so far, and intspelID is the database id of the current
     * question.
     */
    int counter = 0, intspelID = 1;
    Animation animbtn, animfadout, animhome, animright;
    ImageButton imgHome, imghint;
    int wrongcount = 0;
    int i = 0;
    MediaPlayer player;
    Intent svc;
    public PrefManager pref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_artical);

        pref = new PrefManager(getApplicationContext());
        if (!pref.isMute()) {
            player = MediaPlayer.create(getApplicationContext(), R.raw.background_music);
            player.start();
        } else {
            stop();
        }
        tv1 = findViewById(R.id.tvartical);
        tvop1 = findViewById(R.id.tvopartical1);
        tvop2 = findViewById(R.id.tvopartical2);
        tvop3 = findViewById(R.id.tvopartical3);
        dbs = new DB_Spelling(ArticalActivity.this);
        // sPlayer plays the wrong-answer sound and sPlayer2 the right-answer sound. Both stay
        // alive until onDestroy releases them.
        sPlayer = MediaPlayer.create(this, R.raw.incorrect);
        sPlayer.setVolume(100, 100);
        sPlayer2 = MediaPlayer.create(this, R.raw.jupiiiiii);
        sPlayer2.setVolume(100, 100);
        animbtn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dash);
        animfadout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_out);
        animhome = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.mainbtn);
        animright = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinking);
        imghint = findViewById(R.id.article_hint);

        imgHome = findViewById(R.id.artical__home);
        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent ind = new Intent(ArticalActivity.this, DashboardActivity.class);
                imgHome.startAnimation(animhome);
                // The listener is attached on each tap. Navigation to the dashboard waits for the
                // button animation to end, so the animation is seen before the screen finishes.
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
        // Math.random() * 20 truncates to 0 through 19, and 0 is moved to 1. The first question id
        // is therefore between 1 and 19, with 1 twice as likely as any other.
        intspelID = (int) ((Math.random() * 20));
        if (intspelID == 0) {
            intspelID = 1;
        }
        setQuestion();
        tvop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option stops the music before judging the answer, and the shared fade-out
                // animation restarts the music when it ends.
                tvop1.startAnimation(animfadout);
                stop();
                // Option 1 stands for "a", option 2 for "an" and option 3 for "the". The
                // comparison here is exact and case-sensitive, unlike the hint, which ignores
                // case.
                if ("a".equals(ans)) {
                    rightbtn();
                } else {
                    wrongbtn();
                }
            }
        });
        tvop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tvop2.startAnimation(animfadout);
                stop();
                if ("an".equals(ans)) {
                    rightbtn();
                } else {
                    wrongbtn();
                }
            }
        });
        tvop3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tvop3.startAnimation(animfadout);
                stop();
                if ("the".equals(ans)) {
                    rightbtn();
                } else {
                    wrongbtn();
                }
            }
        });
        imghint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imghint.startAnimation(animbtn);
                animbtn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Blinks whichever option matches the stored answer. If ans matches none
                        // of the three, nothing blinks.
                        if (ans.equalsIgnoreCase("a")) {
                            tvop1.startAnimation(animright);
                        }
                        if (ans.equalsIgnoreCase("an")) {
                            tvop2.startAnimation(animright);
                        }
                        if (ans.equalsIgnoreCase("the")) {
                            tvop3.startAnimation(animright);
                        }
                        animright.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }
        });
        // One listener serves all three option buttons because they share animfadout.
        animfadout.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
               if (!pref.isMute()) {
                    // A player made by onResume meanwhile is released first.
                    stop();
                    player = MediaPlayer.create(getApplicationContext(), R.raw.background_music);
                    player.start();
                } else {
                    stop();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Ids run from 1 to 20 and wrap after 20 back to 1, so a start at 19 continues 20, 1, 2.
     */
    public void rightbtn() {
        stop();
        sPlayer2.start();
        intspelID++;
        if (intspelID > 20) {
            intspelID = 1;
        }
        setQuestion();
    }

    /**
     * A wrong answer keeps the same question and id; only the error sound plays.
     */
    public void wrongbtn() {
        stop();
        sPlayer.start();
    }

    /**
     * The first call from onCreate raises counter to 1, and each right answer calls this again.
     * Once the tenth question is showing (counter 10), the next right answer leads to the win
     * toast and the English level list, passed through the btnName extra.
     */
    public void setQuestion() {
        if (counter < 10) {
            counter++;
            artical = dbs.SelectArtical(intspelID);
            ans = dbs.SelectArticalAns(intspelID);
            tv1.setText(artical);
        } else {
            Toast.makeText(getApplicationContext(), "Win", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(ArticalActivity.this, LevelListActivity.class);
            intent.putExtra("btnName", "English");
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses rather than releases the player, so onResume can continue with the same one.
        if (player != null) {
            player.pause();

        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the level list with the same btnName extra as the win path, not to the
        // previous screen.
        Intent intent = new Intent(ArticalActivity.this, LevelListActivity.class);
        intent.putExtra("btnName", "English");
        startActivity(intent);
        if (player != null) {
            player.pause();

        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (!pref.isMute()) {
            // An option tap releases the player until its fade ends, and a screen opened while
            // muted has none; either way a new one is created here.
            if (player == null) {
                player = MediaPlayer.create(getApplicationContext(), R.raw.background_music);
            }
            player.start();
        } else {
            stop();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases all three players. The sound players are created in onCreate and released only
        // here.
        super.onDestroy();
        stop();
        sPlayer.release();
        sPlayer2.release();
    }

    /**
     * Stops and releases the background player and nulls the field. Later calls then do nothing,
     * and onResume or the fade listener know to create a new player.
     */
    protected void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
