/*
 * Runs a four-letter spelling game: a word is loaded from DB_Spelling by id, split into single
 * letters, and dealt in a shuffled order onto four option buttons. Each tap moves one letter into
 * the next of four slots and adds it to result. The fourth tap sends the assembled text to the
 * system spell checker, and onGetSuggestions either advances to the next id or plays the incorrect
 * sound and re-deals the same word. Background music follows the mute preference, the home button
 * opens the dashboard after its animation, and back opens the level list.
 */
package com.renlero.Design;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.textservice.SentenceSuggestionsInfo;
import android.view.textservice.SpellCheckerSession;
import android.view.textservice.SuggestionsInfo;
import android.view.textservice.TextInfo;
import android.view.textservice.TextServicesManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renlero.DB_Helper.DB_Spelling;
import com.renlero.R;
import com.renlero.Utils.PrefManager;

import java.util.Random;

/**
 * Implementing the spell checker listener makes this activity the callback target, so the
 * session's answers come back to onGetSuggestions.
 */
public class WordGameActivity extends AppCompatActivity implements SpellCheckerSession.SpellCheckerSessionListener {

    /**
     * The word currently dealt; after the fourth tap, result is compared with it.
     */
    String word;

    DB_Spelling dbs;
    public PrefManager pref;
    EditText edInput;
    Intent svc;
    Button btnReset;
    int pos=0;

    TextView tv1, tv2, tv3, tv4,tvSuggest;
    Button tvop1, tvop2, tvop3, tvop4;
    LinearLayout linearLayout;
    ImageButton imgHome, imghint;
    Animation animfadin,animhome,indicator;

    /**
     * Suggestion count from the last spell check, read by the correct-or-wrong test after the loop
     * in onGetSuggestions.
     */
    int len;
    String strTemp = "";
    /**
     * Letters tapped in this round, joined in tap order; each re-deal clears it.
     */
    String result = "";
    MediaPlayer sPlayer,player;
    String  chosenOption1,chosenOption2,chosenOption3,chosenOption4;

    SpellCheckerSession spellChecker;

    /**
     * Database id of the current word; it goes up by one after each correct answer and wraps back
     * to 1 after the highest id.
     */
    int intspelID=1;

    /**
     * Number of wrong attempts; it is only incremented when an attempt fails.
     */
    int falsecounter=0;
    Animation animfadout;
    /**
     * Taps since the last init, from 1 to 4; the value picks which slot receives the letter.
     */
    int count=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is laid out without the
        // status bar.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_word_game);
        pref = new PrefManager(getApplicationContext());

        TextServicesManager textServicesManager = (TextServicesManager) getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE);
        // The session uses the user's spell checker language settings; a null session, as when
        // spell checking is turned off, selects the dialog branch below instead of the game.
        spellChecker = textServicesManager.newSpellCheckerSession(null, null, this, true);

        if (!pref.isMute()) {
            player = MediaPlayer.create(getApplicationContext(),
                    R.raw.background_music);
            player.start();
        } else {
            stop();
        }

        if (spellChecker != null) {
            // Views, sounds, animations and dbs are bound here, so this call must come before any
            // listener or dbs use below.
            intiliazation();
            imgHome.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    final Intent ind = new Intent(WordGameActivity.this, DashboardActivity.class);
                    imgHome.startAnimation(animhome);
                    // The dashboard is opened and this screen finished only when the home
                    // animation ends, so the animation plays out before leaving.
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
            animfadin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_in);
            animfadout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_out);

            try {

                // Math.random() times 50, truncated, gives 0 to 49, and 0 is raised to 1, so the
                // id is in 1 to 49; for example 0.004 * 50 = 0.2 becomes 0 and then 1.
                int sysGeneID = (int) (Math.random() * 50);
                if (sysGeneID == 0) {
                    sysGeneID += 1;
                }
                intspelID = sysGeneID;
                word = dbs.SelectSpelling(sysGeneID);

            } catch (Exception r) {
                // A failed load shows the attempted id and the current word value as two toasts,
                // and execution then continues into setQuestions.
                Toast.makeText(getApplicationContext(), "" + intspelID, Toast.LENGTH_SHORT).show();
                Toast.makeText(getApplicationContext(), "" + word, Toast.LENGTH_SHORT).show();
            }

            setQuestions(word);



            //OPTION INSERTION IN EDITTEXT
            tvop1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The letter is read before the button is cleared, and the button is disabled
                    // so the same tile can't be used twice in one round.
                    chosenOption1 = tvop1.getText().toString();
                    tvop1.setText("");
                    tvop1.startAnimation(animfadout);
                    tvop1.setEnabled(false);
                    checkspelling(chosenOption1);

                }
            });
            tvop2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chosenOption2 = tvop2.getText().toString();
                    tvop2.setText("");
                    tvop2.startAnimation(animfadout);
                    tvop2.setEnabled(false);
                    checkspelling(chosenOption2);
                }
            });
            tvop3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chosenOption3 = tvop3.getText().toString();
                    tvop3.setText("");
                    tvop3.startAnimation(animfadout);
                    tvop3.setEnabled(false);
                    checkspelling(chosenOption3);
                }
            });
            tvop4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    chosenOption4 = tvop4.getText().toString();
                    tvop4.setText("");
                    tvop4.startAnimation(animfadout);
                    tvop4.setEnabled(false);
                    checkspelling(chosenOption4);
                }
            });

            //HINT IMAGEBUTTOON OPERATION
            imghint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The hint shows the whole answer word in a toast.
                    Toast.makeText(WordGameActivity.this, "" + word, Toast.LENGTH_SHORT).show();
                }
            });


            //RESET BUTTON OPERATION
            btnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset clears slots and tiles, empties result and deals the same word again
                    // in a new random order.
                    init();
                    result = "";

                    setQuestions(word);
                }
            });




        } else {
            // In this branch no game listener is set, so the screen only offers the way to the
            // settings.
            AlertDialog.Builder dlg = new AlertDialog.Builder(this);
            dlg.setTitle("SPELLCHECKER IS OFF!");
            dlg.setIcon(android.R.drawable.ic_dialog_alert);
            dlg.setMessage("Turn On the spellcheker.");
            dlg.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // This component targets the system spell checker settings screen; if it
                    // doesn't exist, ActivityNotFoundException is caught and nothing else happens.
                    ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.Settings$SpellCheckersSettingsActivity");
                    Intent intent = new Intent();
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setComponent(cn);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                }
            });
            dlg.show();
        }

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    public void intiliazation()
    {
        // Binds the views and creates the sounds, database helper and animations; onCreate and
        // onResume both call it.
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);

        tvop1 = findViewById(R.id.tvop1);
        tvop2 = findViewById(R.id.tvop2);
        tvop3 = findViewById(R.id.tvop3);
        tvop4 = findViewById(R.id.tvop4);

        imghint = findViewById(R.id.word_hint);
        edInput = findViewById(R.id.edInput);

        btnReset = findViewById(R.id.word_reset);
        tvSuggest = findViewById(R.id.textSuggest);
        linearLayout = findViewById(R.id.word_ll_hide);

        // The player made by an earlier call is released before it is replaced.
        if (sPlayer != null) {
            sPlayer.release();
        }
        sPlayer = MediaPlayer.create(this, R.raw.incorrect);
        // A new DB_Spelling helper is made on each call, and the word queries go through it.
        dbs = new DB_Spelling(this);
        indicator = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_in);
        animhome = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.mainbtn);

        imgHome = findViewById(R.id.word__home);
    }

    public void setQuestions(String word) {
        // The letter row is made visible before the tiles are filled.
        linearLayout.setVisibility(View.VISIBLE);

        //SPLITTING STRING ACCORDING TO SINGLE LETTERS
        String chch1 = word.substring(0, 1);
        String chch2 = word.substring(1, 2);
        String chch3 = word.substring(2, 3);
        String chch4 = word.substring(3, 4);

        //SETTING MESSED UP ANSWERS RANDOMLY USING RANDOM CLASS
        Random randcomQues = new Random();

        // nextInt(3) + 1 yields 1, 2 or 3, each a fixed order of the letters; for "GAME" with 1,
        // the tiles read M, A, G, E.
        int randquest = randcomQues.nextInt(3) + 1;

        if (randquest == 1) {
            setOption(chch3, chch2, chch1, chch4);
        }
        if (randquest == 2) {
            setOption(chch1, chch3, chch4, chch2);
        }
        if (randquest == 3) {
            setOption(chch4, chch1, chch2, chch3);
        }
        if (randquest == 4) {
            setOption(chch1, chch2, chch3, chch4);
        }


    }

    /**
     * Fills the four tiles left to right with the given letters.
     */
    void setOption(String chh1, String chh2, String chh3, String chh4)
    {

        tvop1.setText(chh1);
        tvop2.setText(chh2);
        tvop3.setText(chh3);
        tvop4.setText(chh4);

    }

    /**
     * Resets count and clears every slot and tile and re-enables the tiles; result is left alone,
     * so callers empty it themselves.
     */
    void init()
    {
        count=0;
        tv1.setText("");
        tv2.setText("");
        tv3.setText("");
        tv4.setText("");

        tvop1.setText("");
        tvop2.setText("");
        tvop3.setText("");
        tvop4.setText("");
        tvop1.setEnabled(true);
        tvop2.setEnabled(true);
        tvop3.setEnabled(true);
        tvop4.setEnabled(true);
    }

    public void checkspelling(String pressed)
    {
        // Each tap advances the slot counter and appends the letter; edInput mirrors the whole
        // attempt so far.
        count++;
        result=result+pressed;
        edInput.setText(""+result);
        if(count==1)
        {
            tv1.setText(pressed);
        }
        else if(count==2)
        {
            tv2.setText(pressed);
        }
        else if(count==3)
        {
            tv3.setText(pressed);
        }
        else if(count==4)
        {
            tv4.setText(pressed);

            if (spellChecker != null) {
                // After four taps, for example G, A, M, E, the text "GAME" is sent for up to three
                // suggestions; the answer comes back asynchronously in onGetSuggestions.
                spellChecker.getSuggestions(new TextInfo(edInput.getText().toString()), 3);
            } else {
                Toast.makeText(this, "ckeck spell checker", Toast.LENGTH_SHORT).show();
            }
        }
    }



    @Override
    public void onBackPressed() {
        // Back opens the level list with btnName set to "English", pauses the incorrect sound and
        // closes this screen.
        Intent intent = new Intent(WordGameActivity.this, LevelListActivity.class);
        intent.putExtra("btnName", "English");
        startActivity(intent);
        if (sPlayer != null) {
            sPlayer.pause();
        }
        finish();
    }

    /**
     * Called once a four-letter attempt has been checked. No suggestions for an attempt that is the
     * dealt word means it was spelled right, so the game moves to the next id. Any suggestion, or
     * an attempt in another order, counts as a wrong spelling: the incorrect sound plays and the
     * same word is dealt again.
     */
    @Override
    public void onGetSuggestions(SuggestionsInfo[] suggestionsInfos) {
        // Each SuggestionsInfo adds a line listing its suggestions with the count in brackets; len
        // is read from the first entry, and -1 is turned into 0 before printing and before the
        // check below.
        final StringBuffer sb = new StringBuffer();
        for (SuggestionsInfo result : suggestionsInfos) {
            len = suggestionsInfos[0].getSuggestionsCount();
            sb.append("\n");
            for (int j = 0; j < len; ++j) {
                sb.append("," + result.getSuggestionAt(j));
            }
            if(len==-1)
            {
                len=0;
            }
            sb.append(" (" + len + ")");
        }
        // The callback can arrive off the main thread, so the suggestion text is appended on the
        // UI thread.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                tvSuggest.append(sb.toString());
            }
        });

        // Both conditions are needed: no suggestions alone would accept a real word in the wrong
        // letter order.
        if (len == 0 && result.equals(word)) {
        // The highest stored id sets the wrap point; with a maximum of 49 and intspelID 49, the
        // next id is 1, otherwise it is intspelID + 1.
        int maxspell = dbs.SelectMaxSpelling();

            init();
            if (intspelID==maxspell)
            {
                intspelID=1;

            }
            else {
                intspelID=intspelID+1;
            }
            result="";
            // The next word is loaded only after result is emptied, so the new round starts with
            // no letters.
            word=dbs.SelectSpelling(intspelID);
            setQuestions(word);
        } else {

            // Wrong attempt: the incorrect sound plays and the board is cleared before the same
            // word is dealt again.
            sPlayer.start();
            falsecounter = falsecounter + 1;

            init();
            result = "";
            setQuestions(word);

        }

    }

    /**
     * Only single-word checks are requested, so sentence suggestions are left unhandled.
     */
    @Override
    public void onGetSentenceSuggestions(SentenceSuggestionsInfo[] sentenceSuggestionsInfos) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
        if (spellChecker != null){
            spellChecker.close();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // When muted, stop releases the player and sets it to null, which is why the null check
        // below is needed once sound is on.
        if (!pref.isMute()) {

            // A screen opened while muted has no player yet; it creates one once sound is on.
            if (player == null) {
                player = MediaPlayer.create(getApplicationContext(), R.raw.background_music);
            }
            player.start();

        } else {
            stop();
        }


        TextServicesManager textServicesManager = (TextServicesManager) getSystemService(Context.TEXT_SERVICES_MANAGER_SERVICE);
        // A new session replaces the one onPause closed, so checks after a resume still reach
        // onGetSuggestions.
        spellChecker = textServicesManager.newSpellCheckerSession(null, null, this, true);

        // onResume repeats the onCreate setup: views are rebound, the board is cleared, a new
        // random word is loaded and every listener is set again.
        intiliazation();
        // init runs before the new word is dealt so no letters or disabled tiles carry over from
        // before the pause.
        init();
        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Intent ind = new Intent(WordGameActivity.this, DashboardActivity.class);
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
        animfadin = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_in);
        animfadout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_out);

        try {

            // As in onCreate, the id falls in 1 to 49, so each return to this screen deals a
            // freshly picked word.
            int sysGeneID = (int) (Math.random() * 50);
            if (sysGeneID == 0) {
                sysGeneID += 1;
            }
            intspelID = sysGeneID;
            word = dbs.SelectSpelling(sysGeneID);

        } catch (Exception r) {
            Toast.makeText(getApplicationContext(), "" + intspelID, Toast.LENGTH_SHORT).show();
            Toast.makeText(getApplicationContext(), "" + word, Toast.LENGTH_SHORT).show();
        }

        setQuestions(word);



        //OPTION INSERTION IN EDITTEXT
        tvop1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chosenOption1 = tvop1.getText().toString();
                tvop1.setText("");
                tvop1.startAnimation(animfadout);
                tvop1.setEnabled(false);
                checkspelling(chosenOption1);

            }
        });
        tvop2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chosenOption2 = tvop2.getText().toString();
                tvop2.setText("");
                tvop2.startAnimation(animfadout);
                tvop2.setEnabled(false);
                checkspelling(chosenOption2);
            }
        });
        tvop3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chosenOption3 = tvop3.getText().toString();
                tvop3.setText("");
                tvop3.startAnimation(animfadout);
                tvop3.setEnabled(false);
                checkspelling(chosenOption3);
            }
        });
        tvop4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chosenOption4 = tvop4.getText().toString();
                tvop4.setText("");
                tvop4.startAnimation(animfadout);
                tvop4.setEnabled(false);
                checkspelling(chosenOption4);
            }
        });

        //HINT IMAGEBUTTOON OPERATION
        imghint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(WordGameActivity.this, "" + word, Toast.LENGTH_SHORT).show();
            }
        });


        //RESET BUTTON OPERATION
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same reset as in onCreate: board cleared, result emptied, current word re-dealt.
                init();
                result = "";

                setQuestions(word);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The background player is stopped and released and the incorrect sound released when the
        // screen is destroyed.
        stop();
        if (sPlayer != null) {
            sPlayer.release();
        }
    }

    /**
     * Stops and releases the background player and sets it to null, so later calls do nothing and
     * onResume knows to create a new one.
     */
    protected void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
//END OF CLASS
}
