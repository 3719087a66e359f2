/*
 * Shows a swipeable series of labels in a ViewPager, with a caption button, previous and next
 * arrows, and spoken text for each label. MonthArray and index are shared by the page listener,
 * the arrow buttons and the mode toggle. Arrow taps change index and call setCurrentItem, which
 * raises onPageSelected to update the caption, the arrows and the speech. The toggle flips mode,
 * and setMonthAndDays must run after each flip because it reloads MonthArray and installs a fresh
 * adapter. BackgroundSoundService is stopped on entry, and the speech engine is shut down in
 * onDestroy.
 */
package com.renlero.Design;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.viewpager.widget.ViewPager;

import com.renlero.Adapter.Adapter_MonthAndDay;
import com.renlero.BackgroundSoundService;
import com.renlero.R;

import java.util.Locale;

/**
 * Extends BaseActivity, whose loadAdView is called with a banner string resource right after the
 * layout is set.
 */
public class MonthAndDaysActivity extends BaseActivity {

    Button  btntextbox, btnnext, btnprevious, btnMonthDays;
    ViewPager viewPager;
    /**
     * Labels for the current mode. setMonthAndDays replaces the whole array, and every handler
     * reads it by index, so index must stay within 0 to length-1.
     */
    String[] MonthArray;
    /**
     * Position of the page shown. Both the arrow buttons and onPageSelected keep it current, and
     * each mode toggle resets it to 0.
     */
    int index = 0;
    /**
     * Caption colour used on the last page. It alternates each time that page is selected: Yellow,
     * then Magenta, then Yellow again.
     */
    String  colorName = "Yellow";
    TextToSpeech ts1;
    String[] WeekArray;
    ImageButton imgHome;
    Animation  animhome ;
    /**
     * Either "Month" or "week", compared ignoring case. It starts as "Month", which
     * setMonthAndDays maps to R.array.day.
     */
    String mode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_month_and_days);loadAdView(getString(R.string.banner_KidsSlateMonthDay));
        viewPager = findViewById(R.id.monthandday_viewPager);
        btntextbox = findViewById(R.id.btn_txt_day);
        btnnext = findViewById(R.id.btn_img_next);
        btnprevious = findViewById(R.id.btn_img_previous);
        btnMonthDays = findViewById(R.id.md_btn_month_days);
        animhome = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.mainbtn);
        imgHome = findViewById(R.id.month__home);

        mode = "Month";
        // Page 0 is shown first, so there is no page before it.
        btnprevious.setVisibility(View.INVISIBLE);
        btnnext.setVisibility(View.VISIBLE);

        // The callback speaks "Monday" whatever the status is. Only the switch to the UK locale
        // depends on init not returning ERROR.
        ts1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    ts1.setLanguage(Locale.UK);
                }
                ts1.speak("Monday", TextToSpeech.QUEUE_FLUSH, null);
            }
        });
        // Stops BackgroundSoundService when this screen opens.
        stopService(new Intent(MonthAndDaysActivity.this, BackgroundSoundService.class));

        // Fires for swipes and for setCurrentItem calls from the arrows. It keeps index, caption,
        // arrows and speech in step with the visible page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                // Pages before the last only set the caption. The last page also toggles the
                // caption colour: with a 7-entry array, reaching position 6 turns Yellow into
                // Magenta, and reaching it again turns it back.
                if (position < MonthArray.length - 1) {

                    btntextbox.setText(MonthArray[position]);
                    viewPager.setCurrentItem(position);
                } else {
                    if (colorName.equalsIgnoreCase("yellow")) {
                        colorName = "Magenta";
                        btntextbox.setTextColor(Color.MAGENTA);

                    } else {
                        colorName = "Yellow";
                        btntextbox.setTextColor(Color.YELLOW);
                    }
                    btntextbox.setText(MonthArray[position]);
                }
                // Arrow visibility follows the position. The last page hides next, the first page
                // hides previous, and any other page shows both.
                if (position == MonthArray.length - 1) {
                    btnnext.setVisibility(View.INVISIBLE);
                    btnprevious.setVisibility(View.VISIBLE);
                }
                else if (position == 0) {
                    btnprevious.setVisibility(View.INVISIBLE);
                    btnnext.setVisibility(View.VISIBLE);
                }
                else {
                    btnnext.setVisibility(View.VISIBLE);
                    btnprevious.setVisibility(View.VISIBLE);
                }
                ts1.speak(MonthArray[position], TextToSpeech.QUEUE_FLUSH, null);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Navigation waits for the press animation, so startActivity and finish run in
        // onAnimationEnd. Each tap sets a new listener on the shared animhome, replacing the one
        // before.
        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent ind = new Intent(MonthAndDaysActivity.this, DashboardActivity.class);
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

        // Must run before anything reads MonthArray, which stays null until this call loads it.
        setMonthAndDays();
        ts1.speak(MonthArray[index], TextToSpeech.QUEUE_FLUSH, null);
        btnnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This guard keeps index from moving past the last entry.
                if (index < MonthArray.length - 1) {
                    index++;
                    btntextbox.setText(MonthArray[index]);
                    viewPager.setCurrentItem(index);
                }
                if (index == MonthArray.length - 1) {

                    btnnext.setVisibility(View.INVISIBLE);
                    btnprevious.setVisibility(View.VISIBLE);
                }
                else{

                    btnnext.setVisibility(View.VISIBLE);
                    btnprevious.setVisibility(View.VISIBLE);
                }


                ts1.speak(MonthArray[index], TextToSpeech.QUEUE_FLUSH, null);
            }
        });


        btnprevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the next button: index never drops below 0, and this button hides once
                // page 0 is reached.
                if (index > 0) {
                    index--;
                    btntextbox.setText(MonthArray[index]);
                    viewPager.setCurrentItem(index);
                }
                if (index == 0) {
                    btnprevious.setVisibility(View.INVISIBLE);
                    btnnext.setVisibility(View.VISIBLE);
                }
                else{

                    btnnext.setVisibility(View.VISIBLE);
                    btnprevious.setVisibility(View.VISIBLE);
                }

                ts1.speak(MonthArray[index], TextToSpeech.QUEUE_FLUSH, null);

            }
        });

        btnMonthDays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both modes restart at the first entry of the newly loaded array.
                index=0;
                // Coming from "week", the mode switches to "Month" and the fixed word "MONDAY" is
                // spoken. Otherwise it switches to "week" and speaks the first label of the new
                // array.
                if (mode.equalsIgnoreCase("week")) {
                    mode = "Month";

                    btnMonthDays.setText("Month");
                    setMonthAndDays();
                    ts1.speak("MONDAY", TextToSpeech.QUEUE_FLUSH, null);
                } else {
                    index=0;

                    mode = "week";
                    btnMonthDays.setText("week");

                    setMonthAndDays();
                    ts1.speak(MonthArray[index], TextToSpeech.QUEUE_FLUSH, null);

                }
                // Runs after setMonthAndDays so the arrows match page 0 of the new array.
                btnprevious.setVisibility(View.INVISIBLE);
                btnnext.setVisibility(View.VISIBLE);
                btntextbox.setText(MonthArray[index]);
            }
        });
    }

    /**
     * Picks the array for the mode ("week" gives R.array.month, "Month" gives R.array.day) and
     * installs a new Adapter_MonthAndDay built from it. If mode matches neither value, the
     * previous array is reused.
     */
    private void setMonthAndDays() {
        if (mode.equalsIgnoreCase("week")) {
            MonthArray = getResources().getStringArray(R.array.month);
        } else if (mode.equalsIgnoreCase("Month")) {
            MonthArray = getResources().getStringArray(R.array.day);

        }
        Adapter_MonthAndDay monthAndDay = new Adapter_MonthAndDay(MonthAndDaysActivity.this, MonthArray, viewPager);
        viewPager.setAdapter(monthAndDay);
        btnprevious.setVisibility(View.INVISIBLE);

    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine created in onCreate.
        ts1.shutdown();
        super.onDestroy();
    }

    /**
     * Back always opens DashboardActivity and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        Intent ind = new Intent(MonthAndDaysActivity.this, DashboardActivity.class);
        startActivity(ind);
        finish();
    }
}
