/*
 * Shows the list of maths operations with their stored scores from
 * DB_ChapterList.SelectchapterScore. Tapping a row animates its cartoon and then opens
 * LevelListActivity in Game mode, passing the row index as the operation. onRestart repeats the
 * query and rebuilds the adapter, so data changed while this screen was stopped shows up on
 * return. Background music follows the mute preference: it is started in onCreate and onResume,
 * paused in onPause, and released by stop.
 */
package com.renlero.Design;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.renlero.Adapter.arrayadpt1;
import com.renlero.Bean.Bean_Item;
import com.renlero.DB_Helper.DB_ChapterList;
import com.renlero.R;
import com.renlero.Utils.PrefManager;

import java.util.ArrayList;

public class MathemeticActivity extends BaseActivity {

    /**
     * Destination of the pending row click. The click handler assigns it, and the row animation's
     * end callback reads it.
     */
    Intent intent;
    ImageView ivCartoon;
    DB_ChapterList dcl;
    public PrefManager pref;
    arrayadpt1 adp;
    ArrayList<Bean_Item> item;
    ListView chapt;
    MediaPlayer player;
    ImageButton imgHome;
    Animation animhome,animbtn;

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_methemetic);
        loadAdView(getString(R.string.banner_KidsSlateMathematic));

        pref = new PrefManager(getApplicationContext());  //Background Music
        // With sound on, music starts as soon as the screen is created. When muted, no player
        // exists yet and stop has nothing to release.
        if (!pref.isMute()) {
            player = MediaPlayer.create(getApplicationContext(), R.raw.background_music);
            player.start();
        } else {
            stop();
        }

        dcl = new DB_ChapterList(MathemeticActivity.this);
        item = dcl.SelectchapterScore();
        animbtn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dash);

        animhome = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.mainbtn);

        imgHome = findViewById(R.id.math__home);
        // The dashboard only opens once the home button animation ends, so the tap feedback is
        // visible before finish closes this screen.
        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                final Intent ind = new Intent(MathemeticActivity.this, DashboardActivity.class);
                imgHome.startAnimation(animhome);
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

        chapt = findViewById(R.id.chapterListView);
        adp = new arrayadpt1(MathemeticActivity.this, R.layout.customizedlistviewchapter, item);
        chapt.setAdapter(adp);

        chapt.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> adpt, View v, final int pos, long id) {

                ivCartoon = v.findViewById(R.id.cla_iv_cartoon);
                // The animation starts before the intent is built. This works because the end
                // callback runs later on the main thread, after this handler has set intent below.
                ivCartoon.startAnimation(animbtn);
                animbtn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                // Rows 0 to 3 all send Game mode with the row index as add, which
                // LevelListActivity reads as its operation index; for example, row 2 sends add 2.
                // Any other position leaves intent holding its earlier value.
                if (pos == 0) {
                    intent = new Intent(MathemeticActivity.this, LevelListActivity.class);
                    intent.putExtra("btnName", "Game");
                    intent.putExtra("add", pos);
                }

                if (pos == 1) {
                    intent = new Intent(MathemeticActivity.this, LevelListActivity.class);
                    intent.putExtra("btnName", "Game");
                    intent.putExtra("add", pos);

                }

                if (pos == 2) {
                    intent = new Intent(MathemeticActivity.this, LevelListActivity.class);
                    intent.putExtra("btnName", "Game");
                    intent.putExtra("add", pos);

                }

                if (pos == 3) {
                    intent = new Intent(MathemeticActivity.this, LevelListActivity.class);
                    intent.putExtra("btnName", "Game");
                    intent.putExtra("add", pos);

                }
            }

        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Repeats the query and builds a new adapter on the same ListView, so the click listener
        // set in onCreate stays attached and sees the new rows.
        dcl = new DB_ChapterList(MathemeticActivity.this);
        item = dcl.SelectchapterScore();
        chapt = findViewById(R.id.chapterListView);
        adp = new arrayadpt1(MathemeticActivity.this, R.layout.customizedlistviewchapter, item);
        chapt.setAdapter(adp);
    }

    public boolean check(int pos) {
        if (pos > 1) {
            if (item.get(pos - 1).getScore() <= 400000) {
                return true;
            }
        }

        return false;
    }


    @Override
    public void onBackPressed() {
        // Back always goes to the dashboard and finishes this screen, matching the home button.
        startActivity(new Intent(MathemeticActivity.this, DashboardActivity.class));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and after each return to this screen. It restarts the paused player,
        // or releases it if mute was turned on meanwhile.
        if (!pref.isMute()) {
            // A screen opened while muted has no player yet; it creates one once sound is on.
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
        super.onDestroy();
        // Releases the player when the screen is destroyed.
        stop();
    }

    /**
     * Stops and releases the player, then sets the field to null so onPause skips it and onResume
     * creates a fresh one.
     */
    protected void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

    }
}
