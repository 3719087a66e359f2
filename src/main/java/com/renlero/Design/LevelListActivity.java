/*
 * Lists the levels of either the English section or one maths operation, and opens the chosen
 * exercise after a short icon animation. The incoming btnName extra picks the mode: English builds
 * three fixed rows, while Game reads an operation index from the add extra and loads its rows from
 * DB_ChapterList. Per mode and operation, a separate row-click listener fills the shared in field
 * with the target activity and its extras, then starts the row icon's animation, whose end
 * callback navigates and finishes this screen. Background music follows the mute preference
 * through onCreate, onResume, onPause and onDestroy, with stop releasing the player.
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

import com.renlero.Adapter.arrayadpt;
import com.renlero.ArticalActivity;
import com.renlero.Bean.Bean_Item;
import com.renlero.DB_Helper.DB_ChapterList;
import com.renlero.R;
import com.renlero.Utils.PrefManager;

import java.util.ArrayList;

public class LevelListActivity extends BaseActivity {
    /**
     * Target of the pending row click. Each click handler assigns it, and the shared animation's
     * end callback reads it, so it must be set before that animation finishes.
     */
    Intent in;
    ListView listView;
    ArrayList<Bean_Item> item;
    arrayadpt aa;
    ImageView ivSymbol;
    String strPos = "";
    String[] Eng;
    DB_ChapterList dcl;
    /**
     * Mode taken from the btnName extra, English or Game. It decides which rows and click listener
     * are built, and where the back key leads.
     */
    String openActivty;
    /**
     * Null until music starts, and again after stop has released it.
     */
    MediaPlayer player;
    Intent svc;
    /**
     * Operation index read from the add extra, 0 to 3 as sent by MathemeticActivity. It selects
     * both the database query argument and which click listener is installed.
     */
    int intPos;
    public PrefManager pref;
    Animation animhome;
    ImageButton imgHome;
    /**
     * One animation shared by every row, so each click replaces its listener before starting it on
     * the tapped row's icon.
     */
    Animation animbtn;

    @Override
    protected void onPause() {
        // Pauses rather than releases, so onResume can continue the same player from where it
        // stopped.
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_level_list);
        loadAdView(getString(R.string.banner_KidsSlateLevelList));

        pref = new PrefManager(getApplicationContext());
        dcl = new DB_ChapterList(LevelListActivity.this);
        animbtn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dash);
        item = new ArrayList<Bean_Item>();
        listView = findViewById(R.id.add_listview);
        animhome = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.mainbtn);
        imgHome = findViewById(R.id.level__home);
        pref = new PrefManager(getApplicationContext());  //Background Music
        // The mute preference is checked at creation, so a muted screen never builds a player
        // here. Calling stop in that branch finds nothing to release because player is still null.
        if (!pref.isMute()) {
            player = MediaPlayer.create(getApplicationContext(), R.raw.background_music);
            player.start();
        } else {
            stop();
        }

        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent ind = new Intent(LevelListActivity.this, DashboardActivity.class);
                // Starting the animation before setting its listener still works, because the end
                // callback fires later on the main thread; navigation happens only there so the
                // button animation is seen.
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
        Intent intent = getIntent();
        if (intent != null) {
            openActivty = intent.getStringExtra("btnName");
            // English mode builds its three rows in memory, in the order the click listener below
            // expects: position 0, 1 and 2.
            if (openActivty.equalsIgnoreCase("English")) {
                Bean_Item ulist1 = new Bean_Item();
                ulist1.setTitle("A4-apple");
                item.add(ulist1);
                Bean_Item ulist2 = new Bean_Item();
                ulist2.setTitle("Word Game");
                item.add(ulist2);
                Bean_Item ulist3 = new Bean_Item();
                ulist3.setTitle("Articles");
                item.add(ulist3);
                aa = new arrayadpt(LevelListActivity.this, R.layout.customizedlistview, item, "English");
            } else if (openActivty.equalsIgnoreCase("Game")) {
                if (intent != null) {
                    intPos = intent.getExtras().getInt("add");

                }
                // The index is shifted by one before the query, so operation 0 asks for
                // SelectStar(1) and operation 3 asks for SelectStar(4). The returned list replaces
                // the empty one created earlier.
                item = dcl.SelectStar(intPos + 1);
                aa = new arrayadpt(LevelListActivity.this, R.layout.customizedlistview, item, "Game");
            }

        }
        listView.setAdapter(aa);
        if (openActivty.equalsIgnoreCase("English")) {
            // English rows map by position: 0 opens MCQsActivity with game type Alphabets and
            // operation A, 1 opens WordGameActivity, and 2 opens ArticalActivity.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    ivSymbol = view.findViewById(R.id.cl_iv_levelsymbol);
                    // The listener is set before in is assigned below. This is fine because it
                    // only reads in when the animation ends, after this click handler has
                    // returned.
                    animbtn.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            startActivity(in);
                            finish();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    if (position == 0) {
                        in = new Intent(LevelListActivity.this, MCQsActivity.class);
                        in.putExtra("GameType", "Alphabets");
                        in.putExtra("operation", "A");
                        ivSymbol.startAnimation(animbtn);
                    }else if(position==1)
                    {
                        in = new Intent(LevelListActivity.this, WordGameActivity.class);
                        ivSymbol.startAnimation(animbtn);
                    }else if(position==2)
                    {
                        in = new Intent(LevelListActivity.this, ArticalActivity.class);
                        ivSymbol.startAnimation(animbtn);
                    }


                }
            });
        } else if (openActivty.equalsIgnoreCase("Game")) {
            // Each operation index installs its own listener, and each sends the tapped row as pos
            // together with the Mathemetics game type. For example, tapping row 2 while intPos is
            // 1 opens MCQsActivity with pos 2 and operation -.
            if (intPos == 0) {

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        ivSymbol = view.findViewById(R.id.cl_iv_levelsymbol);
                        animbtn.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                startActivity(in);
                                finish();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        in = new Intent(LevelListActivity.this, MCQsActivity.class);
                        in.putExtra("pos", position);
                        in.putExtra("operation", "+");  // This bundle passing position of row: And Operateion : "+"  (for Addition)
                        in.putExtra("GameType", "Mathemetics");
                        ivSymbol.startAnimation(animbtn);
                    }
                });
            }
            // Same flow as the addition listener; only the operation extra differs.
            if (intPos == 1) {

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        ivSymbol = view.findViewById(R.id.cl_iv_levelsymbol);
                        animbtn.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                startActivity(in);
                                finish();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        in = new Intent(LevelListActivity.this, MCQsActivity.class);
                        in.putExtra("pos", position);
                        in.putExtra("operation", "-");   // This bundle passing position of row: And Operateion : "-"  (for Subtraction)
                        in.putExtra("GameType", "Mathemetics");
                        ivSymbol.startAnimation(animbtn);
                    }
                });
            }

            // Same flow again, sending the multiplication symbol.
            if (intPos == 2) {

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        ivSymbol = view.findViewById(R.id.cl_iv_levelsymbol);
                        animbtn.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                startActivity(in);
                                finish();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });

                        in = new Intent(LevelListActivity.this, MCQsActivity.class);
                        in.putExtra("pos", position);
                        in.putExtra("operation", "*");  // This bundle passing position of row: And Operateion : "*"  (for Multiplication)
                        in.putExtra("GameType", "Mathemetics");
                        ivSymbol.startAnimation(animbtn);

                    }
                });
            }
            // Last operation index; it sends the division symbol with the tapped row.
            if (intPos == 3) {

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        ivSymbol = view.findViewById(R.id.cl_iv_levelsymbol);
                        animbtn.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                startActivity(in);
                                finish();
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        in = new Intent(LevelListActivity.this, MCQsActivity.class);
                        in.putExtra("pos", position);
                        in.putExtra("operation", "/");  // This bundle passing position of row: And Operateion : "/"  (for Division)
                        in.putExtra("GameType", "Mathemetics");
                        ivSymbol.startAnimation(animbtn);

                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // English mode returns to the dashboard, while Game mode returns to MathemeticActivity,
        // the operation list that launched this screen with btnName Game.
        if (openActivty.equalsIgnoreCase("English")) {
            startActivity(new Intent(LevelListActivity.this, DashboardActivity.class));
            finish();
        } else if (openActivty.equalsIgnoreCase("Game")) {
            startActivity(new Intent(LevelListActivity.this, MathemeticActivity.class));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so on first show start is called on a player that is
        // already playing, which MediaPlayer accepts. If mute was switched on elsewhere, the else
        // branch releases the player instead.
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
        // Releases the media player when the screen is destroyed, so no music outlives it.
        super.onDestroy();
        stop();
    }

    /**
     * Setting the field to null after release lets onPause skip it and tells onResume to build a
     * new player. Repeated calls are harmless because of the null check.
     */
    protected void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

    }
}
