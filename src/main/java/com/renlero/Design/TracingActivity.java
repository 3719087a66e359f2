/*
 * Lets the user trace letters or digits over a guide image and save the result to the Gallery.
 * typedTracingArray holds the guide drawables for the current set, TracingArray holds the strip
 * labels in reverse order, and position holds the index on screen. The arrows, the strip and the
 * set button all change position and call initArrow, which swaps the guide and clears the canvas
 * through drawView.startNew. Background music follows the mute preference in onCreate and onResume
 * and is released in stop. The erase, home and save buttons each run their action only when the
 * shared press animation ends.
 */
package com.renlero.Design;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlero.Adapter.HorizontalAdapter;
import com.renlero.R;
import com.renlero.Utils.PrefManager;

import java.util.UUID;

public class TracingActivity extends BaseActivity
{
    /**
     * Current brush colour as a hex string. initArrow and the eraser clear the canvas with it, and
     * paintClicked replaces it with the tapped swatch's tag.
     */
    String color = "#FAFAFA";
    private DrawingView drawView;
    Button btnright,btnleft;
    ImageView ivAplaphabet;
    LinearLayout llCanvas;
    RecyclerView recyclerView;

    String[] TracingArray;
    Button btnTracType;
    /**
     * Index into typedTracingArray of the guide on screen, from 0 to sizeOfArray - 1.
     */
    int position = 0;
    Button leftArrow,rightArrow;
    /**
     * Selects the set shown: 0 upper case, 1 lower case, 2 digits, matching the branches in
     * initTtypedArray.
     */
    int typedArrayType = 0;
    ImageButton Btn_erase,imgHome,imgSave;

    private ImageButton currPaint;
    MediaPlayer player;
    TypedArray typedTracingArray;

    /**
     * One press animation shared by the erase, home and save buttons. Each click sets its listener
     * again, so the action that runs is the one for the button tapped most recently.
     */
    Animation animhome;
    /**
     * Entry count of typedTracingArray. initArrow uses it to detect the last index.
     */
    int sizeOfArray;

    public PrefManager pref;

    AlertDialog.Builder saveDialog;

    @Override
    protected void onPause()
    {
        super.onPause();
        // The player is null while muted or after stop, so it is paused only when one exists.
        if (player != null)
            player.pause();
    }

    private GestureDetector gestureDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);//to go full screen
        setContentView(R.layout.activity_tracing);

        loadAdView(getString(R.string.banner_KidsSlateTracing));

        pref = new PrefManager(getApplicationContext());
        // Music plays only when sound is not muted. Otherwise stop() leaves player null for
        // onResume to check.
        if (!pref.isMute())
        {
            player = MediaPlayer.create(getApplicationContext(), R.raw.background_music);
            player.start();
        }
        else
        {
            stop();
        }


        animhome=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.mainbtn);

        Btn_erase = findViewById(R.id.tracing_main_eraser);
        imgHome = findViewById(R.id.tracing__home);
        imgSave = findViewById(R.id.tracing_main_save);

        Btn_erase.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Btn_erase.startAnimation(animhome);
                animhome.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        // The canvas is cleared when the animation ends, using the current colour.
                        drawView.startNew(color);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }
        });

        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Intent ind = new Intent(TracingActivity.this,DashboardActivity.class);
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

        imgSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imgSave.startAnimation(animhome);
                animhome.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        saveDialog.show();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                // The dialog is built in this same click, after the animation starts but before it
                // can end, so saveDialog is already set when onAnimationEnd shows it.
                saveDialog = new AlertDialog.Builder(TracingActivity.this);
                saveDialog.setTitle("Save drawing");
                saveDialog.setMessage("Your drawing is saved to device Gallery?");
                saveDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        if (ContextCompat.checkSelfPermission(TracingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                            // The whole trace layout, guide and drawing together, is captured
                            // through its drawing cache and inserted into MediaStore under a
                            // random UUID file name. insertImage returns null when the insert
                            // fails, which selects the error toast.
                            ViewGroup vg = findViewById(R.id.layout_trace);
                            vg.setDrawingCacheEnabled(true);
                            String imgSaved = MediaStore.Images.Media.insertImage(
                                    getContentResolver(), vg.getDrawingCache(),
                                    UUID.randomUUID().toString() + ".png", "drawing");
                            if (imgSaved != null) {
                                Toast savedToast = Toast.makeText(getApplicationContext(),
                                        "Current drawing is saved to Gallery!", Toast.LENGTH_SHORT);
                                savedToast.show();
                            } else {
                                Toast unsavedToast = Toast.makeText(getApplicationContext(),
                                        "Oops! Image could not be saved.", Toast.LENGTH_SHORT);
                                unsavedToast.show();
                            }
                            drawView.destroyDrawingCache();

                        } else {
                            // Without permission this tap only requests it, with request code 0,
                            // and saves nothing.
                            ActivityCompat.requestPermissions(TracingActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                        }

                    }
                });


                saveDialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });


            }
        });

        // btnTracType must be found before initTtypedArray(0), which sets its text.
        // initTtypedArray already builds the strip, and the next call builds it again with the
        // same labels.
        btnTracType = findViewById(R.id.at_btn_traceType);

        initTtypedArray(0);
        initRecyclerview();
        leftArrow = findViewById(R.id.leftarrow);
        rightArrow = findViewById(R.id.rightarrow);

        LinearLayout paintLayout = findViewById(R.id.part1colors);
        llCanvas = findViewById(R.id.areatodraw);
        // The fifth swatch starts selected and shows the pressed drawable. paintClicked uses
        // currPaint to restore the previously selected swatch.
        currPaint = (ImageButton)paintLayout.getChildAt(4);
        currPaint.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));
        drawView = findViewById(R.id.drawing);
        ivAplaphabet = findViewById(R.id.Aplaphabetabc);
        btnleft = findViewById(R.id.leftarrow);
        btnright = findViewById(R.id.rightarrow);

        drawView.setBrushSize(35);
        // initArrow(0) needs drawView, the guide view and both arrows to be found above, because
        // it sets their state and clears the canvas.
        initArrow(0);


        btnTracType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cycles the set from 0 to 1 to 2 and back to 0. The new set restarts at index 0.
                if (typedArrayType == 0) {
                    typedArrayType = 1;
                } else if (typedArrayType ==  1) {
                    typedArrayType = 2;
                } else if (typedArrayType ==  2) {
                    typedArrayType = 0;
                }

                initTtypedArray(typedArrayType);
                position = 0;
                initArrow(position);
            }
        });


        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1) {
                // Labels are stored last to first, so tap index i maps to position length - 1 - i.
                // In the 26-letter sets, index 0 (label Z) gives 25 and index 25 (label A) gives
                // 0. In the digit set, index 0 (label 0) gives 9.
                position = TracingArray.length - (position1) - 1;
                initArrow(position);
            }
            }));

            btnright.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 26 is the size of the letter sets. In the ten-entry digit set, the right
                    // arrow already hides at index 9.
                    position++;

                    // The right arrow is hidden at the last index, sizeOfArray - 1, which keeps
                    // position in range.
                    if (position == 26) {

                        position = 0;

                    }

                    initArrow(position);

                }
            });

            btnleft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The left arrow is hidden at index 0, so this path keeps position at 0 or
                    // above.
                    position--;
                    initArrow(position);
                }
            });
        }

        /**
         * Builds a new adapter over the current TracingArray in a reversed horizontal list and
         * scrolls to the last label index, which brings A, a or 1 into view. initTtypedArray runs
         * it on every set change so the strip matches the loaded guides.
         */
        private void initRecyclerview()
        {
            recyclerView = findViewById(R.id.alphabetsPalets);
            recyclerView.setHasFixedSize(true);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, true);
            recyclerView.setLayoutManager(layoutManager);
            HorizontalAdapter horizontalAdapter = new HorizontalAdapter(getApplicationContext(), TracingArray, "TracingArray");
            recyclerView.setAdapter(horizontalAdapter);
            recyclerView.scrollToPosition(TracingArray.length - 1);


        }

        /**
         * Loads the guide drawables and strip labels for arrayType. It sets the button text to
         * name the set the next tap switches to, records the entry count in sizeOfArray and
         * rebuilds the strip.
         */
        private void initTtypedArray(int arrayType)
        {
            // The set shown so far is recycled before the next one is obtained.
            if (typedTracingArray != null)
            {
                typedTracingArray.recycle();
            }
            if (arrayType == 0)
            {
                typedTracingArray = getResources().obtainTypedArray(R.array.UpperLetter);
                TracingArray = new String[]{"Z", "Y", "X","W", "V", "U","T", "S", "R","Q", "P", "O","N", "M", "L","K", "J", "I","H", "G", "F","E", "D", "C","B","A"};
                btnTracType.setText("Lower Case");
            }
            else if (arrayType == 1)
            {
                typedTracingArray = getResources().obtainTypedArray(R.array.LowerLetter);
                TracingArray =new String[]{"z", "y", "x","w", "v", "u","t", "s", "r","q", "p", "o","n", "m", "l","k", "j", "i","h", "g", "f","e", "d", "c","b","a"};
                btnTracType.setText("Numeric");
            }
            else if (arrayType == 2)
            {
                typedTracingArray = getResources().obtainTypedArray(R.array.Numeric);
                TracingArray = new String[]{"0", "9", "8","7", "6", "5","4", "3", "2","1"};
                btnTracType.setText("Upper Case");
            }
            sizeOfArray = typedTracingArray.length();
            initRecyclerview();
        }

        /**
         * The brush alpha is set to 100 on every tap. When a different swatch is tapped, its tag
         * becomes the hex colour, it gets the pressed drawable and the old swatch reverts. The
         * view must be an ImageButton with a tag.
         */
        public void paintClicked(View view)
        {
            drawView.setPaintAlpha(100);
            if (view != currPaint)
            {
                ImageButton imgView = (ImageButton) view;
                color = view.getTag().toString();
                drawView.setColor(color);

                imgView.setImageDrawable(getResources().getDrawable(R.drawable.paint_pressed));
                currPaint.setImageDrawable(getResources().getDrawable(R.drawable.paint));
                currPaint = (ImageButton) view;
            }

        }



        /**
         * Shows the guide at position from typedTracingArray, using -1 as the default id, and
         * clears the canvas with the current colour. Only the arrow states differ between
         * branches. At index 0 the left arrow is INVISIBLE and keeps its space; at the last index
         * the right arrow is GONE, so the layout closes its space.
         */
        public void initArrow(int position)
        {
        if (position == 0)
        {
            leftArrow.setVisibility(View.INVISIBLE);
            rightArrow.setVisibility(View.VISIBLE);
            ivAplaphabet.setBackgroundResource(typedTracingArray.getResourceId(position, -1));
            drawView.startNew(color);
        }
        else if (position == sizeOfArray-1)
        {
            rightArrow.setVisibility(View.GONE);
            leftArrow.setVisibility(View.VISIBLE);
            ivAplaphabet.setBackgroundResource(typedTracingArray.getResourceId(position, -1));
            drawView.startNew(color);
        }
        else
        {
            leftArrow.setVisibility(View.VISIBLE);
            rightArrow.setVisibility(View.VISIBLE);
            ivAplaphabet.setBackgroundResource(typedTracingArray.getResourceId(position, -1));
            drawView.startNew(color);
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back opens the dashboard and finishes this screen.
        startActivity(new Intent(TracingActivity.this, DashboardActivity.class));
        finish();
    }

    @Override
    protected void onResume()
    {
        super.onResume();


        if (!pref.isMute())
        {
            // A screen opened while muted has no player yet; it creates one once sound is on.
            if (player == null)
            {
                player = MediaPlayer.create(getApplicationContext(), R.raw.background_music);
            }
            player.start();
        }
        else
        {
            // When muted, any existing player is stopped and released rather than paused.
            stop();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Releases the player when the screen is destroyed.
        stop();
    }

    protected void stop()
    {
        if (player != null)
        {
            player.stop();
            player.release();
            // Setting player to null after release lets onPause and onResume tell a released
            // player from a live one.
            player = null;
        }
    }

    /**
     * Registers the same tap-to-position mapping as onCreate. Every registered listener runs on
     * each tap, so calling this after onCreate makes each tap call initArrow twice.
     */
    public void rv()
    {
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position1) {
                position = TracingArray.length - (position1) - 1;
                initArrow(position);
            }
        }));
    }
}
