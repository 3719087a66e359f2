/*
 * Shows the outcome of a finished multiple-choice round and records it. onCreate reads the score,
 * star count, zero-based chapter position and one chapter-name extra from the launching Intent,
 * then paints three star images. It then uses DB_ChapterList to save any new best score and star
 * count and to show totals. The first non-null chapter extra, checked in a fixed order, picks a
 * game type number from 1 to 12, which is stored with chapter id position + 1. The retry,
 * next-chapter and back handlers repeat that same order to rebuild an Intent, so adding a chapter
 * type means editing every chain.
 */
package com.renlero.Design;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlero.Bean.Bean_ChapterList;
import com.renlero.DB_Helper.DB_ChapterList;
import com.renlero.R;

public class ResultOfMCQsActivity extends BaseActivity {

    /**
     * View fields are bound once in onCreate; the DB helper methods below write into highscore and
     * totalscore, so they must run after the findViewById calls.
     */
    TextView score, totalstar, highscore, totalscore, chapt, chpt;
    DB_ChapterList dcl;
    /**
     * Score as text, parsed with Integer.parseInt in onCreate, nextchapter's click and dbscore; a
     * null or non-numeric value throws NumberFormatException in each place.
     */
    String score1 = "";
    /**
     * Zero-based chapter index from the "pos" extra; the database uses intPosition + 1 as the
     * chapter id, so position 0 is chapter 1.
     */
    int intPosition;
    String strAdd = "";
    String strSub = "";
    ImageView star1, star2, star3;
    String strmul = "";
    /**
     * Chapter-name extras; Bundle.getString replaces each "" default with null when its key is
     * absent, and the branches below treat the first non-null one as the current chapter type.
     */
    String strdiv = "", strpowe = "", strSta = "", strGcd = "", stravg = "", strmix = "", strmix2 = "", strequ = "", strlrge = "";
    Button home, retry, nextchapter;
    /**
     * Star count earned this round; 0, 1 and 2 light that many stars, and any other value lights
     * all three.
     */
    int image;
    MCQsActivity ad;
    ImageButton imgHome;
    Animation animhome;
    /**
     * Overwritten in onCreate by the "Alphabets" extra, so it is null when the caller did not send
     * one; the "A".equalsIgnoreCase checks tolerate that null.
     */
    String alphabets = "abc";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen is requested before setContentView so the layout is inflated without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_result_of_mcqs);
        loadAdView(getString(R.string.banner_KidsSlateResultMcq));
        ad = new MCQsActivity();
        dcl = new DB_ChapterList(this);
        score = findViewById(R.id.result_tv_scoreans);
        chapt = findViewById(R.id.result_tv_chapter);
        nextchapter = findViewById(R.id.result_btn_next);
        chpt = findViewById(R.id.result_tv_chpt);
        highscore = findViewById(R.id.result_tv_highscore);
        totalscore = findViewById(R.id.result_tv_totalscore);
        totalstar = findViewById(R.id.result_tv_totalstars);
        star1 = findViewById(R.id.result_iv_star1);
        star2 = findViewById(R.id.result_iv_star2);
        star3 = findViewById(R.id.result_iv_star3);
        home = findViewById(R.id.result_btn_home);
        retry = findViewById(R.id.result_btn_retry);

        final Intent intent = getIntent();
        // The animation is loaded once and reused on every tap of imgHome.
        animhome = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.mainbtn);
        imgHome = findViewById(R.id.result__home);
        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent ind = new Intent(ResultOfMCQsActivity.this, DashboardActivity.class);
                imgHome.startAnimation(animhome);
                // Navigation runs in onAnimationEnd, so the dashboard opens only after the button
                // animation finishes rather than on the tap itself.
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
        if (intent != null) {
            // Each getString below yields null for a missing key, which is what the later null
            // checks depend on.
            score1 = intent.getExtras().getString("score");
            strAdd = intent.getExtras().getString("Addition");
            strSub = intent.getExtras().getString("Substration");
            strmul = intent.getExtras().getString("Multiplication");
            strdiv = intent.getExtras().getString("Division");
            strmix = intent.getExtras().getString("mixed");
            strpowe = intent.getExtras().getString("Power");
            strlrge = intent.getExtras().getString("Small Or Large");
            strSta = intent.getExtras().getString("Statistics");
            strGcd = intent.getExtras().getString("GCD and LCM");
            stravg = intent.getExtras().getString("Avg and Median");
            strequ = intent.getExtras().getString("Equations");
            strmix2 = intent.getExtras().getString("Mixed2");
            intPosition = intent.getExtras().getInt("pos");
            // "star" drives both the star images here and the stored best in dbstar.
            image = intent.getExtras().getInt("star");
            alphabets = getIntent().getStringExtra("Alphabets");
            // Star mapping, for example image 2 gives orange, orange, white.
            if (image == 0) {
                star1.setImageResource(R.mipmap.ic_starwhite);
                star2.setImageResource(R.mipmap.ic_starwhite);
                star3.setImageResource(R.mipmap.ic_starwhite);
            } else if (image == 1) {
                star1.setImageResource(R.mipmap.ic_starorange);
                star2.setImageResource(R.mipmap.ic_starwhite);
                star3.setImageResource(R.mipmap.ic_starwhite);
            } else if (image == 2) {
                star1.setImageResource(R.mipmap.ic_starorange);
                star2.setImageResource(R.mipmap.ic_starorange);
                star3.setImageResource(R.mipmap.ic_starwhite);
            } else {
                star1.setImageResource(R.mipmap.ic_starorange);
                star2.setImageResource(R.mipmap.ic_starorange);
                star3.setImageResource(R.mipmap.ic_starorange);
            }
            score.setText(score1);
            // Next chapter is hidden when the score is 0, when the position is 9, or in alphabets
            // mode; the nextchapter listener has no alphabets branch.
            if (Integer.parseInt(score1)==0||intPosition==9||"A".equalsIgnoreCase(alphabets)) {
                nextchapter.setVisibility(View.INVISIBLE);
            }
            // Game types: 1 Addition, 2 Subtraction, 3 Multiplication, 4 Division, 5 mixed, 6
            // Power, 7 Small Or Large, 8 Statistics, 9 GCD and LCM, 10 Avg and Median, 11
            // Equations, 12 otherwise. In every branch dbscore and dbstar run before totalscre and
            // totalsta, so the totals include the best just saved. For example, Addition at
            // position 2 writes to game type 1, chapter 3.
            if (strAdd != null) {
                dbscore(1, intPosition + 1);
                dbstar(1, intPosition + 1);
                totalscre();
                totalsta();
                chpt.setText("Result-Addition");
                chapt.setText(strAdd);
            } else if (strSub != null) {
                dbscore(2, intPosition + 1);
                dbstar(2, intPosition + 1);

                totalscre();
                totalsta();
                chpt.setText("Result-Subtraction");
                chapt.setText(strSub);

            } else if (strmul != null) {
                dbscore(3, intPosition + 1);
                dbstar(3, intPosition + 1);
                totalscre();
                totalsta();
                chpt.setText("Result-Multiplication");
                chapt.setText(strmul);
            } else if (strdiv != null) {
                dbscore(4, intPosition + 1);
                dbstar(4, intPosition + 1);
                totalscre();
                chpt.setText("Result-Division");
                totalsta();
                chapt.setText(strdiv);
            } else if (strmix != null) {
                dbscore(5, intPosition + 1);
                dbstar(5, intPosition + 1);
                totalscre();
                totalsta();
                chpt.setText("Result-Mixed1");
                chapt.setText(strmix);
            } else if (strpowe != null) {
                dbscore(6, intPosition + 1);
                dbstar(6, intPosition + 1);
                totalscre();
                totalsta();
                chpt.setText("Result-Powers");
                chapt.setText(strpowe);
            } else if (strlrge != null) {
                dbscore(7, intPosition + 1);
                dbstar(7, intPosition + 1);
                totalscre();
                totalsta();
                chpt.setText("Result-Largest or Smallest");
                chapt.setText(strlrge);
            } else if (strSta != null) {
                dbscore(8, intPosition + 1);
                dbstar(8, intPosition + 1);
                totalscre();
                totalsta();
                chpt.setText("Result-Stastistics");
                chapt.setText(strSta);
            } else if (strGcd != null) {
                dbscore(9, intPosition + 1);
                dbstar(9, intPosition + 1);
                totalscre();
                totalsta();
                chpt.setText("Result-Gcd And Lcm");
                chapt.setText(strGcd);
            } else if (stravg != null) {
                dbscore(10, intPosition + 1);
                dbstar(10, intPosition + 1);
                totalscre();
                chpt.setText("Result-Average And Median");
                totalsta();
                chapt.setText(stravg);
            } else if (strequ != null) {
                dbscore(11, intPosition + 1);
                dbstar(11, intPosition + 1);
                totalscre();
                totalsta();
                chpt.setText("Result-Equation");
                chapt.setText(strequ);
            } else {
                dbscore(12, intPosition + 1);
                dbstar(12, intPosition + 1);
                totalscre();
                totalsta();
                chpt.setText("Result-Alphabets");
                chapt.setText(strmix2);
            }
        }

        // Unlike imgHome, this button opens the dashboard at once, without an animation.
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(ResultOfMCQsActivity.this,DashboardActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // Replays the same chapter by sending the unchanged position with an operation symbol.
        // Only the four arithmetic types and alphabets mode have a branch, so for the other types
        // a click starts nothing.
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (strAdd != null) {

                    Intent intent = new Intent(ResultOfMCQsActivity.this, MCQsActivity.class);
                    intent.putExtra("pos", intPosition);
                    intent.putExtra("operation", "+");
                    intent.putExtra("GameType", "Mathemetics");
                    startActivity(intent);
                    finish();
                } else if (strSub != null) {
                    Intent intent = new Intent(ResultOfMCQsActivity.this, MCQsActivity.class);
                    intent.putExtra("pos", intPosition);
                    intent.putExtra("operation", "-");
                    intent.putExtra("GameType", "Mathemetics");
                    startActivity(intent);
                    finish();
                } else if (strmul != null) {
                    Intent intent = new Intent(ResultOfMCQsActivity.this, MCQsActivity.class);
                    intent.putExtra("pos", intPosition);
                    intent.putExtra("operation", "*");
                    intent.putExtra("GameType", "Mathemetics");
                    startActivity(intent);
                    finish();
                } else if (strdiv != null) {
                    Intent intent = new Intent(ResultOfMCQsActivity.this, MCQsActivity.class);
                    intent.putExtra("pos", intPosition);
                    intent.putExtra("operation", "/");
                    intent.putExtra("GameType", "Mathemetics");
                    startActivity(intent);
                    finish();
                } else if ("A".equalsIgnoreCase(alphabets)) {
                    Intent intent = new Intent(ResultOfMCQsActivity.this, MCQsActivity.class);
                    intent.putExtra("operation", "A");
                    intent.putExtra("GameType", "Alphabets");
                    startActivity(intent);
                    finish();
                }
            }
        });

        // Starts the following chapter by sending intPosition + 1. Only the Addition branch checks
        // the score again; the other branches rely on the button having been made invisible in
        // onCreate.
        nextchapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (strAdd != null && Integer.parseInt(score1)!=0) {

                    Intent intent = new Intent(ResultOfMCQsActivity.this, MCQsActivity.class);
                    intent.putExtra("pos", intPosition + 1);
                    intent.putExtra("operation", "+");
                    intent.putExtra("GameType", "Mathemetics");
                    startActivity(intent);
                    finish();
                } else if (strSub != null) {
                    Intent intent = new Intent(ResultOfMCQsActivity.this, MCQsActivity.class);
                    intent.putExtra("pos", intPosition + 1);
                    intent.putExtra("operation", "-");
                    intent.putExtra("GameType", "Mathemetics");
                    startActivity(intent);
                    finish();
                } else if (strmul != null) {
                    Intent intent = new Intent(ResultOfMCQsActivity.this, MCQsActivity.class);
                    intent.putExtra("pos", intPosition + 1);
                    intent.putExtra("operation", "*");
                    intent.putExtra("GameType", "Mathemetics");
                    startActivity(intent);
                    finish();
                } else if (strdiv != null) {

                    Intent intent = new Intent(ResultOfMCQsActivity.this, MCQsActivity.class);
                    intent.putExtra("pos", intPosition + 1);
                    intent.putExtra("operation", "/");
                    intent.putExtra("GameType", "Mathemetics");
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Keeps the higher of the stored and current score for this chapter and displays it. If the
     * stored best is 7 and the score is 9, 9 is written and shown. If the score is 5, nothing is
     * written and 7 is shown. An equal score causes no write.
     */
    public void dbscore(int gametype, int chapterid) {
        Bean_ChapterList bcl = new Bean_ChapterList();
        int hscore = dcl.SelectScore(gametype, chapterid);
        // Parsing score1 here throws if it is not a number, before any database write.
        if (hscore < Integer.parseInt(score1)) {
            hscore = Integer.parseInt(score1);
            bcl.setChapterListScore(hscore);
            dcl.insertchapterList(bcl, gametype, chapterid);
        }
        highscore.setText("" + hscore);
    }

    /**
     * Same keep-the-best rule as dbscore, applied to stars, but nothing is displayed. For example,
     * a stored 1 with image 3 writes 3, while a stored 3 with image 2 leaves the row unchanged.
     */
    public void dbstar(int gametype, int chapterid) {
        Bean_ChapterList bcl = new Bean_ChapterList();
        int hstar = dcl.SelectStar(gametype, chapterid);
        if (hstar < image) {
            bcl.setChapterStars(image);
            dcl.insertchapterStar(bcl, gametype, chapterid);
        }
    }

    /**
     * Shows the total from SelectTotalScore; called after dbscore so a new best from this round is
     * counted.
     */
    public void totalscre() {
        int tscore = dcl.SelectTotalScore();
        totalscore.setText("" + tscore);
    }

    public void totalsta() {
        int tstar = dcl.SelectTotalStars();
        // The denominator 360 is fixed text and is not read from the database.
        totalstar.setText(tstar + "/360");
    }

    /**
     * Returns to LevelListActivity for the four arithmetic types, passing "add" as the zero-based
     * index 0 to 3 (game type minus one). Every other type goes to the dashboard.
     */
    @Override
    public void onBackPressed() {
        if (strAdd != null) {
            Intent ss = new Intent(ResultOfMCQsActivity.this, LevelListActivity.class);
            ss.putExtra("add", 0);
            ss.putExtra("btnName", "Game");
            startActivity(ss);
        } else if (strSub != null) {
            Intent ss = new Intent(ResultOfMCQsActivity.this, LevelListActivity.class);
            ss.putExtra("add", 1);
            ss.putExtra("btnName", "Game");
            startActivity(ss);
        } else if (strmul != null) {
            Intent ss = new Intent(ResultOfMCQsActivity.this, LevelListActivity.class);
            ss.putExtra("add", 2);
            ss.putExtra("btnName", "Game");
            startActivity(ss);
        } else if (strdiv != null) {
            Intent ss = new Intent(ResultOfMCQsActivity.this, LevelListActivity.class);
            ss.putExtra("add", 3);
            ss.putExtra("btnName", "Game");
            startActivity(ss);
        } else {
            Intent ss = new Intent(ResultOfMCQsActivity.this, DashboardActivity.class);
            startActivity(ss);
        }
        // Called on every path, so this result screen never stays on the back stack.
        finish();

    }
}
