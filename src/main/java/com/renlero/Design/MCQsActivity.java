/*
 * Runs a twenty-question multiple-choice quiz, either arithmetic or letter-and-picture, chosen by
 * the launching intent's extras, with background music and sound feedback. onCreate wires the
 * views and listeners, then Generate builds each question and, for arithmetic, options fills the
 * four answer slots and records the correct slot in intBtn. A tap on the right slot plays a blink
 * whose end generates the next question, while a wrong tap shakes the slot, adds to intAttempt and
 * refreshes the score through showScore. After twenty questions Generate leaves for the next
 * screen with the score and the star count held in img. stop() releases the background MediaPlayer
 * whenever a feedback sound plays, and the end of that animation creates it again, so player is
 * null in between.
 */
package com.renlero.Design;

import android.content.Intent;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlero.R;
import com.renlero.Utils.PrefManager;

import java.util.Random;

/**
 * Quiz state lives in fields shared by the listeners, because each question is built and checked
 * in callbacks rather than in one loop.
 */
public class MCQsActivity extends BaseActivity {
    ImageButton btn1, btn2, btn3, btn4,imgHint,imgHome;
    public PrefManager pref;
    /**
     * intUb and intLb bound the distractor window, img is the star count set by showScore,
     * intAttempt counts wrong taps, intI counts the questions generated and count drives the
     * on-screen counter.
     */
    int intBtn, intUb = 0, intLb = 0, img = 3, intGrater, intAttempt = 0,intI=0,count=0;
    TextView op, tv1, tv2, tv3, tv4, score, op1, op2, op3, ope, counter, Header;
    /**
     * operation picks the question kind: "+", "-", "*", "/" or "A" for letters; ActivityStatus
     * holds the GameType extra.
     */
    String operation,ActivityStatus;
    /**
     * charAnswer is the correct letter in letter mode; intAnswer plays that role for arithmetic.
     */
    char charAnswer;
    /**
     * sPlayer plays the wrong-answer sound and sPlayer2 the right-answer sound; player is the
     * background music and is null whenever stop() has released it.
     */
    MediaPlayer sPlayer, sPlayer2, player;
    TypedArray typedArrayAplphabets;
    ImageView ivAlphabets, star1, star2, star3;
    /**
     * intPosition is the level read from the pos extra: 0 Easy, 1 Medium, 2 Hard.
     */
    int intPosition, intOperand1, intOperand2, intOperand3, intAnswer;
    /**
     * animright blinks a slot both after a correct tap and for a hint, and the listener it holds
     * when the blink ends decides what happens next.
     */
    Animation animvibrate, animright, animbtn, animhome;
    CountDownTimer ct;
    Intent svc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mcqs);
        loadAdView(getString(R.string.banner_KidsSlateMcq));

        pref = new PrefManager(getApplicationContext());

        // Background music starts only when not muted; otherwise stop() leaves player null, which
        // onPause and onResume check for.
        if (!pref.isMute()) {
            player = MediaPlayer.create(getApplicationContext(), R.raw.background_music);
            player.start();
        } else {
            stop();
        }

        btn1 = findViewById(R.id.mo_ib_option1);
        btn2 = findViewById(R.id.mo_ib_option2);
        btn3 = findViewById(R.id.mo_ib_option3);
        btn4 = findViewById(R.id.mo_ib_option4);
        Header = findViewById(R.id.Header);
        tv1 = findViewById(R.id.mo_tv_option1);
        tv2 = findViewById(R.id.mo_tv_option2);
        tv3 = findViewById(R.id.mo_tv_option3);
        tv4 = findViewById(R.id.mo_tv_option4);
        op = findViewById(R.id.additon_tv_op);
        op3 = findViewById(R.id.addition_tv_op3);
        ope = findViewById(R.id.addition_tv_ope);
        op1 = findViewById(R.id.additon_tv_op1);
        op2 = findViewById(R.id.additon_tv_op2);
        ivAlphabets = findViewById(R.id.addition_iv_alphabets);
        counter = findViewById(R.id.txt_counter);
        score = findViewById(R.id.addition_tv_score);

        star1 = findViewById(R.id.addition_iv_star1);
        star2 = findViewById(R.id.addition_iv_star2);
        star3 = findViewById(R.id.addition_iv_star3);

        // Each animation is loaded once and shared, and every tap sets a new listener on the
        // shared instance, so the most recently set listener is the one that runs.
        animvibrate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.vibrate);
        animright = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blinking);
        animbtn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.dash);
        // Letter pictures are looked up in this array by index 0 to 24; it is recycled in
        // onDestroy.
        typedArrayAplphabets = getResources().obtainTypedArray(R.array.AForApple);
        sPlayer = MediaPlayer.create(this, R.raw.incorrect);
        sPlayer.setVolume(100, 100);                                  //Assign answer feedback sounds
        sPlayer2 = MediaPlayer.create(this, R.raw.jupiiiiii);
        sPlayer2.setVolume(100, 100);

        imgHint = findViewById(R.id.mcq_hint);
        // The hint first plays a press animation, then blinks the slot whose label equals the
        // answer; exactly one label matches, because options and the letter loops never use the
        // answer as a distractor.
        imgHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgHint.startAnimation(animbtn);
                animbtn.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // Letter mode compares against charAnswer and all other modes against
                        // intAnswer; both become strings the same way the labels were filled, so
                        // the text match is exact.
                        if(operation.equalsIgnoreCase("A")){

                            if(String.valueOf(charAnswer).equals(tv1.getText().toString())){
                                btn1.startAnimation(animright);
                            }

                            if(String.valueOf(charAnswer).equals(tv2.getText().toString())){
                                btn2.startAnimation(animright);
                            }

                            if(String.valueOf(charAnswer).equals(tv3.getText().toString())){
                                btn3.startAnimation(animright);
                            }

                            if(String.valueOf(charAnswer).equals(tv4.getText().toString())){
                                btn4.startAnimation(animright);
                            }
                        }
                        else {

                            if(String.valueOf(intAnswer).equals(tv1.getText().toString())){
                                btn1.startAnimation(animright);
                            }

                            if(String.valueOf(intAnswer).equals(tv2.getText().toString())){
                                btn2.startAnimation(animright);
                            }

                            if(String.valueOf(intAnswer).equals(tv3.getText().toString())){
                                btn3.startAnimation(animright);
                            }

                            if(String.valueOf(intAnswer).equals(tv4.getText().toString())){
                                btn4.startAnimation(animright);
                            }
                        }

                        // This listener does nothing, so the hint's blink ends without advancing
                        // to the next question.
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

        animhome = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.mainbtn);
        imgHome = findViewById(R.id.mcq__home);
        // The app returns to the dashboard only after the press animation ends, and finishing this
        // screen takes the quiz off the back stack.
        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent ind = new Intent(MCQsActivity.this,DashboardActivity.class);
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

        // The launching intent picks the mode: GameType "Alphabets" shows the letter picture and
        // hides the five operand views, while any other value shows them and reads the level from
        // pos.
        Intent i = getIntent();

        if (i != null) {
            ActivityStatus = i.getStringExtra("GameType");
            if(ActivityStatus.equalsIgnoreCase("Alphabets"))
            {
                op.setVisibility(View.GONE);
                ope.setVisibility(View.GONE);
                op1.setVisibility(View.GONE);
                op2.setVisibility(View.GONE);
                op3.setVisibility(View.GONE);
                ivAlphabets.setVisibility(View.VISIBLE);
                // In letter mode intPosition stays 0, and the letter branch of Generate does not
                // read it.
                operation = i.getStringExtra("operation");
            }
            else
            {
                op.setVisibility(View.VISIBLE);
                ope.setVisibility(View.VISIBLE);
                op1.setVisibility(View.VISIBLE);
                op2.setVisibility(View.VISIBLE);
                op3.setVisibility(View.VISIBLE);
                ivAlphabets.setVisibility(View.GONE);
                // getInt returns 0 when pos is absent, so a missing level is played as Easy.
                intPosition = i.getExtras().getInt("pos");
                operation = i.getStringExtra("operation");
            }
        }

       // Order matters here: showScore sets 20 points and three stars, questioncounter shows 0/20
       // and moves count to 1, Generate builds the first question while intI is 0, and intI then
       // becomes 1.
       showScore();

       questioncounter();

        Generate();

        intI++;

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // intBtn holds the 1-based slot of the correct answer set by the last Generate().
                // A wrong tap leaves the question in place, counts the attempt and lowers the score.
                if (intBtn == 1) {
                    rightbtn();
                } else {
                    wrongbtn(1);
                    intAttempt++;
                    showScore();
                }
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (intBtn == 2) {
                    rightbtn();
                } else {
                    wrongbtn(2);
                    intAttempt++;
                    showScore();
                }
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (intBtn == 3) {
                    rightbtn();
                } else {
                    wrongbtn(3);
                    intAttempt++;
                    showScore();
                }
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (intBtn == 4) {
                    rightbtn();
                } else {
                    wrongbtn(4);
                    intAttempt++;
                    showScore();
                }
            }
        });
    }

    /**
     * The score is 20 less the wrong taps, down to 0: 20 gives 3 stars, 10 to 19 give 2, 1 to 9
     * give 1. img carries the stars to the result screen.
     */
    public void showScore() {
        // With 7 wrong taps points is 13, which gives 2 stars; from the twentieth wrong tap on it
        // stays 0 with no stars.
        int points = Math.max(0, 20 - intAttempt);
        img = points == 20 ? 3 : points >= 10 ? 2 : points > 0 ? 1 : 0;
        score.setText("" + points);
        star1.setImageResource(img > 0 ? R.mipmap.ic_starorange : R.mipmap.ic_starwhite);
        star2.setImageResource(img > 1 ? R.mipmap.ic_starorange : R.mipmap.ic_starwhite);
        star3.setImageResource(img > 2 ? R.mipmap.ic_starorange : R.mipmap.ic_starwhite);
    }

    /**
     * Re-enables the hint that rightbtn disabled, along with the four slots, once the next
     * question is on screen.
     */
    public void resetbtn() {
            btn1.setEnabled(true);
            btn2.setEnabled(true);
            btn4.setEnabled(true);
            btn3.setEnabled(true);
            imgHint.setEnabled(true);
    }


    /**
     * Each branch does the same work for the slot numbered intBtn: it stops and releases the
     * background music, plays the success sound and blinks that slot.
     */
    public void rightbtn() {
        if (intBtn == 1) {

            stop();
            sPlayer2.start();
            btn1.startAnimation(animright);

        } else if (intBtn == 2) {

            stop();
            sPlayer2.start();
            btn2.startAnimation(animright);

        } else if (intBtn == 3) {

            stop();
            sPlayer2.start();
            btn3.startAnimation(animright);

        } else {

            stop();
            sPlayer2.start();
            btn4.startAnimation(animright);
        }

        // A hint ending before the blink would replace the listener below, so a hint still
        // pressing is dropped and the hint waits for the next question.
        animbtn.setAnimationListener(null);
        imgHint.setEnabled(false);
        // The end of the blink drives the next round: Generate fills new labels and intBtn,
        // questioncounter moves the counter, resetbtn re-enables the hint and intI counts the
        // question.
        animright.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // When intI has reached 20, Generate starts the next screen and calls finish(),
                // but finish() returns, so the remaining steps still run on the closing activity.
                Generate();
                questioncounter();
                resetbtn();
                intI++;

                if(!pref.isMute()){
                    // A new player is created because stop() released the previous one. A shake
                    // that ended meanwhile may have made one, so it is released first.
                    stop();
                    player = MediaPlayer.create(getApplicationContext(),R.raw.background_music);
                    player.start();
                }

                else{
                    stop();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Shakes the tapped slot and its label together, interrupts the background music to play the
     * wrong sound, and restarts the music when the shake ends; i is the tapped slot, and any value
     * other than 1 to 3 is treated as slot 4.
     */
    public void wrongbtn(int i) {

        if (i == 1) {
            btn1.startAnimation(animvibrate);
            tv1.startAnimation(animvibrate);

            stop();
            sPlayer.start();
            // The listener is set after the animation has started, and it still receives the end
            // of this run because the shared animation calls whichever listener it holds when it
            // ends.
            animvibrate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {


                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Mute is checked when the shake ends, not at the tap, so the music comes back
                    // only if sound is still on at that point.
                    if(!pref.isMute()){
                        stop();
                        player = MediaPlayer.create(getApplicationContext(),R.raw.background_music);
                        player.start();
                    }

                    else{
                        stop();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else if (i == 2) {
            // Slots 2 to 4 repeat the same steps with their own button and label.
            btn2.startAnimation(animvibrate);
            tv2.startAnimation(animvibrate);

            stop();
            sPlayer.start();
            animvibrate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {


                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if(!pref.isMute()){
                        stop();
                        player = MediaPlayer.create(getApplicationContext(),R.raw.background_music);
                        player.start();
                    }

                    else{
                        stop();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else if (i == 3) {
            btn3.startAnimation(animvibrate);
            tv3.startAnimation(animvibrate);

            stop();
            sPlayer.start();
            animvibrate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {


                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if(!pref.isMute()){
                        stop();
                        player = MediaPlayer.create(getApplicationContext(),R.raw.background_music);
                        player.start();
                    }

                    else{
                        stop();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            btn4.startAnimation(animvibrate);
            tv4.startAnimation(animvibrate);

            stop();
            sPlayer.start();
            animvibrate.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {


                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if(!pref.isMute()){
                        stop();
                        player = MediaPlayer.create(getApplicationContext(),R.raw.background_music);
                        player.start();
                    } else{
                        stop();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

        }
    }

    /**
     * Returns to the level list; arithmetic games pass btnName "Game" and "add" as the operation
     * index ("+" 0, "-" 1, "*" 2, "/" 3), and any other GameType passes "English".
     */
    @Override
    public void onBackPressed() {
        // Only GameType "Mathemetics", ignoring case, takes the arithmetic path.
        if(ActivityStatus.equalsIgnoreCase("Mathemetics")){
            Intent i = new Intent(MCQsActivity.this,LevelListActivity.class);

            // An operation other than the four signs leaves "add" unset.
            if(operation.equalsIgnoreCase("+")){
                i.putExtra("add",0);
            }

            else if(operation.equalsIgnoreCase("-")){
                i.putExtra("add",1);
            }
            else if(operation.equalsIgnoreCase("*")){
                i.putExtra("add",2);
            }
            else if(operation.equalsIgnoreCase("/")){
                i.putExtra("add",3);
            }

            i.putExtra("btnName","Game");

            startActivity(i);
        }
        else{
            Intent i = new Intent(MCQsActivity.this,LevelListActivity.class);
            i.putExtra("btnName","English");
            startActivity(i);
        }

        finish();
    }

    /**
     * Shows count before incrementing it, so the first call shows 0/20 and the call after the
     * nineteenth correct answer shows 19/20.
     */
    public void questioncounter(){

        counter.setText(count +"/"+"20");
        count++;

    }

    /**
     * Builds the question for operation and intPosition while intI is 19 or less, which gives 20
     * questions for intI 0 to 19; at 20 it leaves for the next screen instead. Each arithmetic
     * branch sets the operands, writes them and the sign into the operand views, stores intAnswer
     * and then calls options, which needs that answer.
     */
    public void Generate() {

        if (operation.equalsIgnoreCase("+")) {

            if(intI <= 19){
                    if (intPosition == 0) {
                        Header.setText("Easy");

                        // Easy addition uses two operands from 0 to 9, so answers run 0 to 18.
                        intOperand1 = (int) (Math.random() * 10);
                        intOperand2 = (int) (Math.random() * 10);
                        op.setText(intOperand1 + "");
                        ope.setText(intOperand2 + "");
                        op2.setText("+");
                        intAnswer = intOperand1 + intOperand2;

                        options();

                    } else if (intPosition == 1) {
                        Header.setText("Medium");

                        // Adding 10 to a value from 0 to 30 gives operands from 10 to 40, so
                        // answers run 20 to 80.
                        intOperand1 = (int) ((Math.random() * 31) + 10);
                        intOperand2 = ((int) (Math.random() * 31)) + 10;
                        op.setText(intOperand1 + "");
                        ope.setText(intOperand2 + "");
                        op2.setText("+");
                        intAnswer = intOperand1 + intOperand2;

                        options();

                    } else if (intPosition == 2) {
                        Header.setText("Hard");

                        // Hard addition uses three operands, 60 to 100, 60 to 100 and 30 to 50, so
                        // answers run 150 to 250. The numbers move to op1, op2 and op3 and both op
                        // and ope show the sign, a different layout from Easy and Medium.
                        intOperand1 = (int) ((Math.random() * 41) + 60);
                        intOperand2 = ((int) (Math.random() * 41)) + 60;
                        intOperand3 = ((int) (Math.random() * 21)) + 30;
                        op1.setText(intOperand1 + "");
                        op2.setText(intOperand2 + "");
                        ope.setText("+");
                        op.setText("+");
                        op3.setText(intOperand3 + "");
                        intAnswer = intOperand1 + intOperand2 + intOperand3;

                        options();

                    }
            }
                else{

                // The result screen gets the score text as displayed, the level name under an
                // operation key, the star count img and pos for the level.
                Intent ia = new Intent(MCQsActivity.this,ResultOfMCQsActivity.class);
                ia.putExtra("score",score.getText().toString().trim());

                if(intPosition == 0){

                    ia.putExtra("Addition","Easy");
                }

                if(intPosition == 1){
                    ia.putExtra("Addition","Medium");
                }

                if(intPosition == 2){
                    ia.putExtra("Addition","Hard");
                }

                ia.putExtra("star",img);
                ia.putExtra("pos",intPosition);
                ia.putExtra("Alphabets","+");

                startActivity(ia);
                finish();
                }
        }

        else if (operation.equalsIgnoreCase("-")) {

                if(intI <= 19){
                    if (intPosition == 0) {
                        Header.setText("Easy");

                        // Easy subtraction draws both operands from 0 to 9 with no ordering, so
                        // the answer can be negative, from -9 to 9.
                        intOperand1 = (int) (Math.random() * 10);
                        intOperand2 = (int) (Math.random() * 10);
                        op.setText(intOperand1 + "");
                        ope.setText(intOperand2 + "");
                        op2.setText("-");
                        intAnswer = intOperand1 - intOperand2;

                        options();

                    } else if (intPosition == 1) {
                        Header.setText("Medium");

                        // Here the cast comes after subtracting 30 and truncates toward zero, so
                        // this operand runs -29 to 40 (a draw of 0.5 gives -29.5, then -29), while
                        // the next one, cast before subtracting, runs -30 to 40.
                        intOperand1 = (int) ((Math.random() * 71) - 30);
                        intOperand2 = ((int) (Math.random() * 71)) - 30;
                        op.setText(intOperand1 + "");
                        ope.setText(intOperand2 + "");
                        op2.setText("-");
                        intAnswer = intOperand1 - intOperand2;

                        options();

                    } else if (intPosition == 2) {
                        Header.setText("Hard");

                        // The same pattern over 161 values gives a first operand of -59 to 100 and
                        // a second of -60 to 100, so answers span -159 to 160.
                        intOperand1 = (int) ((Math.random() * 161) - 60);
                        intOperand2 = ((int) (Math.random() * 161)) - 60;
                        op.setText(intOperand1 + "");
                        ope.setText(intOperand2 + "");
                        op2.setText("-");
                        intAnswer = intOperand1 - intOperand2;

                        options();
                    }
                }
                else{

                    Intent ia = new Intent(MCQsActivity.this,ResultOfMCQsActivity.class);
                    ia.putExtra("score",score.getText().toString().trim());

                    if(intPosition == 0){

                        ia.putExtra("Substration","Easy");
                    }

                    if(intPosition == 1){
                        ia.putExtra("Substration","Medium");
                    }

                    if(intPosition == 2){
                        ia.putExtra("Substration","Hard");
                    }

                    ia.putExtra("star",img);
                    ia.putExtra("pos",intPosition);
                    ia.putExtra("Alphabets","-");

                    startActivity(ia);
                    finish();

                }
            }

        else if (operation.equalsIgnoreCase("*")) {

            if(intI <= 19 ){
                    if (intPosition == 0) {
                        Header.setText("Easy");

                        // Easy multiplication uses factors from 0 to 9, so products run 0 to 81.
                        intOperand1 = (int) (Math.random() * 10);
                        intOperand1 = (int) (Math.random() * 10);
                        intOperand2 = (int) (Math.random() * 10);
                        op.setText(intOperand1 + "");
                        ope.setText(intOperand2 + "");
                        op2.setText("*");
                        intAnswer = intOperand1 * intOperand2;

                        options();

                    } else if (intPosition == 1) {
                        Header.setText("Medium");

                        // Medium multiplication ends with intOperand1 from 5 to 24 and intOperand2
                        // from 0 to 9, so products run 0 to 216.
                        intOperand1 = (int) ((Math.random() * 20) + 5);
                        intOperand1 = ((int) (Math.random() * 20)) + 5;
                        intOperand2 = (int) (Math.random() * 10);
                        // intGrater holds the larger of the two factors; with 12 and 7 it is 12.
                        intGrater = intOperand2 > intOperand1 ? intOperand2 : intOperand1;
                        op.setText(intOperand1 + "");
                        ope.setText(intOperand2 + "");
                        op2.setText("*");
                        intAnswer = intOperand1 * intOperand2;

                        options();

                    } else if (intPosition == 2) {
                        Header.setText("Hard");

                        // Hard multiplication uses two factors from 15 to 29 and a third from 0 to
                        // 19, so the product runs 0 to 15979 (29 times 29 times 19).
                        intOperand1 = (int) ((Math.random() * 15) + 15);
                        intOperand1 = ((int) (Math.random() * 15)) + 15;
                        intOperand2 = ((int) (Math.random() * 15)) + 15;
                        intOperand3 = (int) (Math.random() * 20);
                        intGrater = intOperand2 > intOperand1 && intOperand2 > intOperand3 ? intOperand2 : intOperand1 > intOperand2 && intOperand1 > intOperand3 ? intOperand1 : intOperand3;
                        op1.setText(intOperand1 + "");
                        op2.setText(intOperand2 + "");
                        // The layout matches hard addition: numbers in op1, op2 and op3, signs in
                        // op and ope.
                        ope.setText("*");
                        op.setText("*");
                        op3.setText(intOperand3 + "");
                        intAnswer = intOperand1 * intOperand2 * intOperand3;

                        options();
                    }
            }
                else{

                Intent ik = new Intent(MCQsActivity.this,ResultOfMCQsActivity.class);
                ik.putExtra("score",score.getText().toString().trim());

                if(intPosition == 0){

                    ik.putExtra("Multiplication","Easy");
                }

                if(intPosition == 1){
                    ik.putExtra("Multiplication","Medium");
                }

                if(intPosition == 2){
                    ik.putExtra("Multiplication","Hard");
                }

                ik.putExtra("star",img);
                ik.putExtra("pos",intPosition);
                ik.putExtra("Alphabets","*");

                startActivity(ik);
                finish();
                }



            }

            else if (operation.equalsIgnoreCase("/")) {

            if(intI <= 19){
                    if (intPosition == 0) {
                        Header.setText("Easy");

                        // Divisors start at 1, so neither the modulo nor the division sees zero.
                        intOperand1 = (int) ((Math.random() * 13) + 1);
                        intOperand2 = ((int) (Math.random() * 5)) + 1;
                        // Pairs are redrawn until the divisor divides the dividend, so intAnswer
                        // is exact: 12 and 5 leave remainder 2 and are redrawn, while 12 and 4
                        // give 3. Redraws take divisors from 1 to 4, and the first draw takes them
                        // from 1 to 5.
                        while (intOperand1 % intOperand2 != 0) {
                            intOperand1 = (int) ((Math.random() * 13) + 1);
                            intOperand2 = ((int) (Math.random() * 4)) + 1;
                        }
                        // Swaps the two values with a sum and differences instead of a temporary:
                        // with 3 and 7, intOperand1 becomes 10, intOperand2 becomes 3, then
                        // intOperand1 becomes 7.
                        if(intOperand2 > intOperand1){
                            intOperand1 = intOperand1+intOperand2;
                            intOperand2 = intOperand1-intOperand2;
                            intOperand1 = intOperand1-intOperand2;
                        }
                        op.setText(intOperand1 + "");
                        ope.setText(intOperand2 + "");
                        op2.setText("/");
                        intAnswer = intOperand1 / intOperand2;

                        options();

                    } else if (intPosition == 1) {
                        // Medium division redraws dividends from 3 to 60 and divisors from 1 to 10
                        // until the division is exact, so quotients run 1 to 60.
                        intOperand1 = (int) ((Math.random() * 58) + 3);
                        Header.setText("Medium");

                        intOperand2 = ((int) (Math.random() * 10)) + 1;
                        while (intOperand1 % intOperand2 != 0) {
                            intOperand1 = (int) ((Math.random() * 58) + 3);
                            intOperand2 = ((int) (Math.random() * 10)) + 1;
                        }

                        if(intOperand2 > intOperand1){
                            intOperand1 = intOperand1+intOperand2;
                            intOperand2 = intOperand1-intOperand2;
                            intOperand1 = intOperand1-intOperand2;
                        }

                        op.setText(intOperand1 + "");
                        ope.setText(intOperand2 + "");
                        op2.setText("/");
                        intAnswer = intOperand1 / intOperand2;

                        options();

                    } else if (intPosition == 2) {
                        // Hard division uses dividends from 30 to 300 and divisors from 5 to 30;
                        // the quotient is at least 1 and reaches 60 with 300 and 5.
                        intOperand1 = (int) ((Math.random() * 271) + 30);
                        Header.setText("Hard");

                        intOperand2 = ((int) (Math.random() * 26)) + 5;
                        while (intOperand1 % intOperand2 != 0) {
                            intOperand1 = (int) ((Math.random() * 271) + 30);
                            intOperand2 = ((int) (Math.random() * 26)) + 5;
                        }
                        if(intOperand2 > intOperand1){
                            intOperand1 = intOperand1+intOperand2;
                            intOperand2 = intOperand1-intOperand2;
                            intOperand1 = intOperand1-intOperand2;
                        }
                        op.setText(intOperand1 + "");
                        ope.setText(intOperand2 + "");
                        op2.setText("/");
                        intAnswer = intOperand1 / intOperand2;

                        options();
                    }
            }
            else{
                    Intent il = new Intent(MCQsActivity.this,ResultOfMCQsActivity.class);
                    il.putExtra("score",score.getText().toString().trim());

                    if(intPosition == 0){

                        il.putExtra("Division","Easy");
                    }

                    if(intPosition == 1){
                        il.putExtra("Division","Medium");
                    }

                    if(intPosition == 2){
                        il.putExtra("Division","Hard");
                    }

                    il.putExtra("star",img);
                    il.putExtra("pos",intPosition);
                    il.putExtra("Alphabets","/");

                    startActivity(il);
                    finish();
                }
        }

            else if (operation.equalsIgnoreCase("A")) {

                if(intI <= 19){
                    Header.setText("Alphabets");
                    Random generator = new Random();
                    // nextInt(25) gives 0 to 24, so the codes run 65 to 89, the letters A to Y;
                    // subtracting 65 indexes the picture array, with A at 0.
                    int GeneratedChar = generator.nextInt(25) + 65;

                    op.setText(((char)GeneratedChar)+"");

                    // getResourceId returns -1 when the entry holds no resource.
                    ivAlphabets.setImageResource(typedArrayAplphabets.getResourceId(GeneratedChar - 65,-1));
                    charAnswer = (char)(GeneratedChar);
                    // The null char marks a letter not yet drawn, which the loops reject; each
                    // loop redraws until its letter differs from the answer and from the letters
                    // before it, which gives three distinct distractors.
                    char b1='\0', b2='\0', b3='\0';
                    while(b1 == charAnswer || b1 == '\0')
                    {
                        b1 = (char)(generator.nextInt(25)+65);
                    }



                    while( b2 == charAnswer || b1 == b2 || b2 == '\0')
                    {
                        b2 = (char)(generator.nextInt(25)+65);
                    }
                    while(b3 == charAnswer || b1 == b3|| b3 == b2 || b3 == '\0')
                    {
                        b3 = (char)(generator.nextInt(25)+65);
                    }

                    // Math.random()*5 truncates to 0 to 4 and 0 is turned into 1, so two of the
                    // five values give slot 1 and one value gives each other slot.
                    intBtn = (int) (Math.random() * 5);
                    intBtn = intBtn == 0? intBtn+1:intBtn;

                    // The answer goes into slot intBtn and the distractors fill the other three in
                    // order.
                    if (intBtn == 1) {
                        tv1.setText(charAnswer + "");
                        tv2.setText(b1 + "");
                        tv3.setText(b2 + "");
                        tv4.setText(b3 + "");

                    } else if (intBtn == 2) {
                        tv2.setText(charAnswer + "");
                        tv1.setText(b1 + "");
                        tv3.setText(b2 + "");
                        tv4.setText(b3 + "");

                    } else if (intBtn == 3) {
                        tv3.setText(charAnswer + "");
                        tv1.setText(b1 + "");
                        tv2.setText(b2 + "");
                        tv4.setText(b3 + "");

                    } else if (intBtn == 4) {
                        tv4.setText(charAnswer + "");
                        tv1.setText(b1 + "");
                        tv2.setText(b2 + "");
                        tv3.setText(b3 + "");
                    }
                    btn1.setAlpha(500);
                    btn2.setAlpha(500);
                    btn3.setAlpha(500);
                    btn4.setAlpha(500);
                }
                else{

                    // After 20 letters the quiz returns to the level list with btnName "English"
                    // and the star count, not to a result screen.
                    Intent ip = new Intent(MCQsActivity.this,LevelListActivity.class);
                    ip.putExtra("btnName","English");
                    ip.putExtra("star",img);
                    startActivity(ip);
                    finish();
                }
            }
        }

    /**
     * Fills the four slots for an arithmetic question: three distractors come from a window around
     * intAnswer whose width depends on operation, and the answer goes into a random slot recorded
     * in intBtn.
     */
    public void options() {

        if (operation.equalsIgnoreCase("+")) {
            intUb = intAnswer + 10;
            intLb = intAnswer - 10;
        } else if (operation.equalsIgnoreCase("-")) {
            intUb = intAnswer + 5;
            intLb = intAnswer - 5;
        } else if (operation.equalsIgnoreCase("*")) {
            intUb = intAnswer + 10;
            intLb = intAnswer - 20;
        } else if (operation.equalsIgnoreCase("/")) {
            intUb = intAnswer + 20;
            intLb = intAnswer - 5;
        }

        // Zero doubles as "not drawn yet", so a distractor is never 0; each window holds at least
        // 10 values, which leaves room for three distinct ones besides the answer and 0.
        int Option1 = 0, Option2 = 0, Option3 = 0;

        while (Option1 == 0 || Option1 == intAnswer) {
            // The draw covers intLb to intUb minus 1; with intAnswer 7 for addition, the window is
            // -3 to 16.
            Option1 = (int) (Math.random() * (intUb - intLb)) + intLb;
        }
        while (Option2 == 0 || Option2 == intAnswer || Option1 == Option2) {
            Option2 = (int) (Math.random() * (intUb - intLb)) + intLb;
        }
        while (Option3 == 0 || Option3 == intAnswer || Option1 == Option3 || Option2 == Option3) {
            Option3 = (int) (Math.random() * (intUb - intLb)) + intLb;
        }

        // The slot is drawn the same way as in the letter branch, so slot 1 gets two chances in
        // five.
        intBtn = (int) (Math.random() * 5);
        intBtn = intBtn == 0? intBtn+1:intBtn;

        if (intBtn == 1) {
            tv1.setText(intAnswer + "");
            tv2.setText(Option1 + "");
            tv3.setText(Option2 + "");
            tv4.setText(Option3 + "");
        } else if (intBtn == 2) {
            tv2.setText(intAnswer + "");
            tv1.setText(Option1 + "");
            tv3.setText(Option2 + "");
            tv4.setText(Option3 + "");
        } else if (intBtn == 3) {
            tv3.setText(intAnswer + "");
            tv1.setText(Option1 + "");
            tv2.setText(Option2 + "");
            tv4.setText(Option3 + "");
        } else if (intBtn == 4) {
            tv4.setText(intAnswer + "");
            tv1.setText(Option1 + "");
            tv2.setText(Option2 + "");
            tv3.setText(Option3 + "");
        }
        btn1.setAlpha(500);
        btn2.setAlpha(500);
        btn3.setAlpha(500);
        btn4.setAlpha(500);

    }


    @Override
    protected void onPause() {
        super.onPause();
        // player is null after stop(), for example when sound is muted or while a feedback sound
        // plays.
        if (player != null)
            player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!pref.isMute()){
            // player is null while a feedback sound plays; the animation end recreates it
            if (player != null)
                player.start();
        }

        else{
            stop();
        }
    }

    @Override
    protected void onDestroy() {
        // stop() releases the background music, and the two feedback players and the typed array
        // are released here because onCreate creates them without conditions.
        super.onDestroy();
        stop();
        sPlayer.release();
        sPlayer2.release();
        typedArrayAplphabets.recycle();
    }

    /**
     * Stops and releases the background player, then sets it to null, so a repeated call does
     * nothing and the code that restarts the music knows to create a new player.
     */
    protected void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
