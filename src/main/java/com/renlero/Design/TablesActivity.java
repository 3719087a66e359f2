/*
 * Shows multiplication tables from 1 to 15 and speaks a line for the table on screen. The field
 * count holds the current table. The Next and Previous buttons, the number strip and initArrow all
 * change count and then call multipleTable, which rebuilds ten rows in the TableLayout and sets
 * strSpeak from a string resource array. Each speak call uses QUEUE_FLUSH, so a new line replaces
 * anything still queued. Speech stops in onPause, replays strSpeak in onResume, and the engine is
 * shut down in onDestroy.
 */
package com.renlero.Design;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlero.Adapter.HorizontalAdapter;
import com.renlero.BackgroundSoundService;
import com.renlero.R;
import com.renlero.Utils.PrefManager;

import java.util.Locale;

public class TablesActivity extends BaseActivity {
    Button btnpause,btnNext,btnPrevious,btnPlay,btnTracType;
    /**
     * Current table number, starting at 1. Next hides itself when count reaches 15 and Previous
     * hides itself when it reaches 1, so the arrows keep it in that range.
     */
    int count = 1;
    TextToSpeech ts1;
    /**
     * Text spoken for the current table. multipleTable clears it and then sets it to the resource
     * entry at index count - 1; onResume and the buttons speak it.
     */
    String strSpeak = "";
    /**
     * Holds the labels 15 down to 1 only while initRecyclerview builds the adapter. onCreate then
     * points it at the R.array.tableString entries, which supply the spoken text and the length
     * used to map strip taps.
     */
    String[] numericArray;
    int position = 0;
    int numarray,tablearray;
    RecyclerView recyclerView;
    Animation animhome;
    ImageButton imgHome;

    int arraytypedArrayType = 0;
    TypedArray typednumerictables;
    TextView tvTableHeader;

    public PrefManager pref;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);//to go full screen
        setContentView(R.layout.activity_tables);


        loadAdView(getString(R.string.banner_KidsSlateTables));

        pref = new PrefManager(getApplicationContext());

        initRecyclerview();
        // initRecyclerview must run first, because it assigns the label array that the adapter
        // uses. This line then replaces the field with the spoken-text resource. Swapping the two
        // calls would leave the bare labels as the spoken text.
        numericArray = getResources().getStringArray(R.array.tableString);

        // The engine starts asynchronously. On success it sets English and speaks the first
        // resource entry, which matches the starting table 1, since index count - 1 is 0.
        ts1 = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    ts1.setLanguage(Locale.ENGLISH);
                    ts1.speak(numericArray[0], TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });

        btnpause = findViewById(R.id.tablepause);
        // The pause button starts hidden, and BackgroundSoundService is stopped on entry so this
        // screen runs without it.
        btnpause.setVisibility(View.GONE);
        stopService(new Intent(TablesActivity.this,BackgroundSoundService.class));

        btnNext = findViewById(R.id.tablenext);
        btnPrevious = findViewById(R.id.tableprevious);
        btnPlay = findViewById(R.id.tableplay);

        tvTableHeader = findViewById(R.id.ta_tv_table_id);
        animhome= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.mainbtn);
        imgHome = findViewById(R.id.tables__home);;


        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener()
        {
            @Override
            public void onItemClick(View view, int position1)
            {
                // The strip lists labels 15 down to 1 from adapter index 0, so the table number is
                // the array length minus the tapped index. With a 15-entry resource array, index 0
                // gives 15 and index 14 gives 1. Play is shown and the pause button hidden before
                // initArrow redraws the table and speaks.
                position = numericArray.length - (position1);
                btnPlay.setVisibility(view.VISIBLE);
                btnpause.setVisibility(view.GONE);
                initArrow(position);
            }
        }));


        // Stops speech and reveals btnpause, which is the control that replays it.
        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ts1.stop();
                btnpause.setVisibility(View.VISIBLE);
            }
        });


        btnpause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rebuilds the current table so strSpeak is fresh, replays it, and then hides
                // itself until Play is pressed again.
                multipleTable(count);
                ts1.speak(strSpeak, TextToSpeech.QUEUE_FLUSH, null);
                btnpause.setVisibility(View.GONE);
            }
        });

        imgHome.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Speech stops at once, but the move to the dashboard waits until onAnimationEnd.
                // finish() then removes this screen, so Back does not return to it.
                ts1.stop();
                final Intent ind = new Intent(TablesActivity.this,DashboardActivity.class);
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

        // Draws table 1 at start, which also sets strSpeak before the first onResume speaks it.
        tvTableHeader.setText("Table of " + count);
        multipleTable(count);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ts1.stop();
                // count is advanced before multipleTable so that the rows and strSpeak match the
                // new table. At 15, Next is hidden so the count cannot pass the last table.
                count++;
                btnpause.setVisibility(View.GONE);

                multipleTable(count);
                if (count == 15)
                {
                    btnNext.setVisibility(View.INVISIBLE);
                    btnPrevious.setVisibility(View.VISIBLE);
                    ts1.speak(strSpeak, TextToSpeech.QUEUE_FLUSH, null);
                    tvTableHeader.setText("Table of " + count);
                }

                else
                {
                    btnNext.setVisibility(View.VISIBLE);
                    btnPrevious.setVisibility(View.VISIBLE);

                    ts1.speak(strSpeak, TextToSpeech.QUEUE_FLUSH, null);
                    tvTableHeader.setText("Table of " + count);
                }
            }

        });


        btnPrevious.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                ts1.stop();
                // count is lowered before the rebuild. At 1, Previous is hidden so the count
                // cannot go below the first table.
                count--;
                multipleTable(count);
                btnpause.setVisibility(View.GONE);

                if (count == 1)
                {
                    btnPrevious.setVisibility(View.INVISIBLE);
                    btnNext.setVisibility(View.VISIBLE);
                    ts1.speak(strSpeak, TextToSpeech.QUEUE_FLUSH, null);
                    tvTableHeader.setText("Table of " + count);
                }
                else
                {
                    btnPrevious.setVisibility(View.VISIBLE);
                    btnNext.setVisibility(View.VISIBLE);

                    ts1.speak(strSpeak, TextToSpeech.QUEUE_FLUSH, null);

                    tvTableHeader.setText("Table of " + count);
                }

            }
        });


    }

    /**
     * Jumps straight to the table given by position. It sets count, rebuilds the rows and speech,
     * and then sets the arrows: only Previous at 15, only Next at 1, and both otherwise. Each
     * branch then speaks and updates the header. The GONE and VISIBLE settings at the top are
     * replaced in every branch.
     */
    public void  initArrow(int position ) {

        btnPrevious.setVisibility(View.GONE);
        btnNext.setVisibility(View.VISIBLE);
        ts1.stop();
        count = position;
        multipleTable(count);
        if (count == 15)
        {
            btnNext.setVisibility(View.INVISIBLE);
            btnPrevious.setVisibility(View.VISIBLE);
            ts1.speak(strSpeak, TextToSpeech.QUEUE_FLUSH, null);
            tvTableHeader.setText("Table of " + count);
        }
        else if(count ==1)
        {
            btnNext.setVisibility(View.VISIBLE);
            btnPrevious.setVisibility(View.INVISIBLE);
            ts1.speak(strSpeak, TextToSpeech.QUEUE_FLUSH, null);
            tvTableHeader.setText("Table of " + count);
        }
        else
        {
            btnNext.setVisibility(View.VISIBLE);
            btnPrevious.setVisibility(View.VISIBLE);
            ts1.speak(strSpeak, TextToSpeech.QUEUE_FLUSH, null);
            tvTableHeader.setText("Table of " + count);
        }

    }

    /**
     * Sets up the number strip as a reversed horizontal list. Adapter index 0, labelled 15, sits
     * at the far end, and scrolling to the last index brings label 1 into view. It must run before
     * numericArray is reloaded from resources, because the adapter is given the label array.
     */
    private void initRecyclerview()
    {
        recyclerView = findViewById(R.id.numericpalettable);
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(),LinearLayoutManager.HORIZONTAL,true);
        recyclerView.setLayoutManager(layoutManager);
        numericArray = new String[]{"15", "14", "13","12", "11", "10","9", "8", "7","6", "5", "4","3", "2", "1"};
        HorizontalAdapter horizontalAdapter = new HorizontalAdapter(getApplicationContext(),numericArray,"tablearray");
        recyclerView.setAdapter(horizontalAdapter);
        recyclerView.scrollToPosition(numericArray.length-1);

    }

    /**
     * Adds ten rows for multipliers 1 to 10, each with five equally weighted white cells: num, x,
     * i, = and num * i. For num 7 and i 3 the row reads 7 x 3 = 21. Text is size 22 in portrait
     * and 15 otherwise. Afterwards strSpeak comes from the resource array at count - 1 rather than
     * num - 1, so every caller passes count itself.
     */
    public void multipleTable(int num) {

        int orientation = getApplicationContext().getResources().getConfiguration().orientation;

        TableLayout tb = findViewById(R.id.table_multitable);
        // Every call appends ten new rows, so the old rows are cleared first to keep them from
        // piling up.
        tb.removeAllViews();

        strSpeak = "";

        for (int i = 1; i < 11; i++) {


            int total = num * i;
            TableRow tr = new TableRow(this);
            tr.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.MATCH_PARENT,
                    10f));


            TextView tv1 = new TextView(this);
            tv1.setText(num + "");
            tv1.setGravity(Gravity.CENTER);
            tv1.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.MATCH_PARENT,
                    10f));
            tv1.setTextColor(Color.WHITE);
            if(orientation==Configuration.ORIENTATION_PORTRAIT)
            {
                tv1.setTextSize(22);
            }
            else
            {
                tv1.setTextSize(15);
            }
            tr.addView(tv1);
            tr.setBackgroundResource(R.drawable.border);

            TextView tv2 = new TextView(this);
            tv2.setText("x");
            tv2.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.MATCH_PARENT,
                    10f));
            tv2.setTextColor(Color.WHITE);

            tv2.setGravity(Gravity.CENTER);
            if(orientation==Configuration.ORIENTATION_PORTRAIT)
            {
                tv2.setTextSize(22);
            }
            else
            {
                tv2.setTextSize(15);
            }

            tr.addView(tv2);


            TextView tv3 = new TextView(this);
            tv3.setText(i + "");
            tv3.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.MATCH_PARENT,
                    10f));
            tv3.setTextColor(Color.WHITE);

            tv3.setGravity(Gravity.CENTER);
            if(orientation==Configuration.ORIENTATION_PORTRAIT)
            {
                tv3.setTextSize(22);
            }
            else
            {
                tv3.setTextSize(15);
            }

            tr.addView(tv3);


            TextView tv4 = new TextView(this);
            tv4.setText("=");
            tv4.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.MATCH_PARENT,
                    10f));

            tv4.setTextColor(Color.WHITE);

            tv4.setGravity(Gravity.CENTER);
            if(orientation==Configuration.ORIENTATION_PORTRAIT)
            {
                tv4.setTextSize(22);
            }
            else
            {
                tv4.setTextSize(15);
            }

            tr.addView(tv4);

            TextView tv5 = new TextView(this);
            tv5.setText(total + "");
            tv5.setLayoutParams(new TableRow.LayoutParams(

                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.MATCH_PARENT,10f));
            tv5.setTextColor(Color.WHITE);

            tv5.setGravity(Gravity.CENTER);
            if(orientation==Configuration.ORIENTATION_PORTRAIT)
            {
                tv5.setTextSize(22);
            }
            else
            {
                tv5.setTextSize(15);
            }

            tr.addView(tv5);


            tb.addView(tr);


        }

        strSpeak = numericArray[count-1];
    }

    @Override
    public void onBackPressed() {
        // Back stops speech, opens the dashboard and finishes this screen.
        ts1.stop();
        startActivity(new Intent(TablesActivity.this,DashboardActivity.class));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ts1.stop();
    }

    @Override
    protected void onDestroy() {
        // shutdown releases the engine, and ts1 is not used after this point.
        ts1.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Replays the current table's line whenever the screen returns to the foreground,
        // including right after onCreate.
        ts1.speak(strSpeak, TextToSpeech.QUEUE_FLUSH, null);
    }

}
