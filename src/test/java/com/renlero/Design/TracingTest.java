/*
 * Exercises the tracing screen under Robolectric: strokes on its DrawingView, moving through
 * letters by arrows, palette and type button, saving the drawing, and binding the tile adapters.
 * Drawing is checked by rendering the view onto a shadowed Canvas and reading what was drawn. The
 * current letter is checked by the resource id its background drawable was created from. Save is
 * confirmed through its dialog twice, first without and then with the storage permission. The
 * helpers drawn, letter, askToSave and bind each turn one of these readings into a single call.
 */
package com.renlero.Design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.renlero.Adapter.BigImageAdapter;
import com.renlero.Adapter.HorizontalAdapter;
import com.renlero.Adapter.ImageAdapter;
import com.renlero.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TracingTest {
    Application app;

    @Before
    public void setUp() {
        Device.prepare();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Renders the view onto a fresh Canvas and returns Robolectric's text description of the draw
     * calls, so tests look for drawn points by substring, such as "Point(70.0,90.0".
     */
    static String drawn(DrawingView drawing) {
        Canvas canvas = new Canvas();
        drawing.draw(canvas);
        return shadowOf(canvas).getDescription();
    }

    /**
     * Returns the drawable resource the letter view's background was created from, so a letter is
     * compared by an id such as R.drawable.cap_0 rather than by pixels.
     */
    static int letter(TracingActivity tracing) {
        return shadowOf(tracing.findViewById(R.id.Aplaphabetabc).getBackground()).getCreatedFromResId();
    }

    @Test
    public void strokesDrawInTheChosenColourOverTheLetter() {
        TracingActivity tracing = Device.launch(new Intent(app, TracingActivity.class));
        // The screen opens on capital index 0.
        assertEquals(R.drawable.cap_0, letter(tracing));
        ViewGroup swatches = tracing.findViewById(R.id.part1colors);
        // Tapping swatch child 1 gives it the pressed drawable while child 4 keeps plain paint.
        // Strokes are then expected in 0xFFFF0000.
        View red = swatches.getChildAt(1);
        Device.tap(red);
        assertEquals(R.drawable.paint_pressed, shadowOf(((ImageButton) red).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.paint, shadowOf(((ImageButton) swatches.getChildAt(4)).getDrawable()).getCreatedFromResId());

        DrawingView drawing = tracing.findViewById(R.id.drawing);
        // Down at (10,10) and a move to (40,60) build a path that is already drawn while the
        // finger is down, using the chosen colour's paint.
        Device.touch(drawing, MotionEvent.ACTION_DOWN, 10, 10);
        Device.touch(drawing, MotionEvent.ACTION_MOVE, 40, 60);
        Canvas canvas = new Canvas();
        drawing.draw(canvas);
        assertEquals(0xFFFF0000, shadowOf(canvas).getDrawnPathPaint(0).getColor());
        assertFalse(shadowOf(canvas).getDrawnPath(0).isEmpty());
        // After the up event at (70,90), the drawn output must include that point.
        Device.touch(drawing, MotionEvent.ACTION_UP, 70, 90);
        assertTrue(drawn(drawing).contains("Point(70.0,90.0"));

        // The eraser clears the strokes, so no point is drawn afterwards.
        Device.tap(tracing.findViewById(R.id.tracing_main_eraser));
        assertFalse(drawn(drawing).contains("Point("));
    }

    @Test
    public void arrowsPaletteAndTypeMoveThroughTheSets() {
        TracingActivity tracing = Device.launch(new Intent(app, TracingActivity.class));
        View left = tracing.findViewById(R.id.leftarrow);
        View right = tracing.findViewById(R.id.rightarrow);
        // On letter 0 the left arrow is hidden. One right tap gives cap_1 and shows it.
        assertEquals(View.INVISIBLE, left.getVisibility());
        Device.tap(right);
        assertEquals(R.drawable.cap_1, letter(tracing));
        assertEquals(View.VISIBLE, left.getVisibility());

        // A palette tile shows its letter and is marked.
        RecyclerView palette = tracing.findViewById(R.id.alphabetsPalets);
        // Takes the third laid-out tile. Its label letter minus 'A' indexes UpperLetter, so a tile
        // reading "C" must show the drawable at index 2.
        View tile = palette.getChildAt(2);
        String name = Device.text(tile, R.id.rectangeTextView);
        Device.tapItem(palette, tile);
        TypedArray upper = app.getResources().obtainTypedArray(R.array.UpperLetter);
        assertEquals(upper.getResourceId(name.charAt(0) - 'A', -1), letter(tracing));
        // Only the tapped tile gets the pressed background; every other laid-out tile has plain
        // paint.
        for (View each : Device.children(palette)) {
            boolean tapped = Device.text(each, R.id.rectangeTextView).equals(name);
            assertEquals(tapped ? R.drawable.paint_pressed : R.drawable.paint, shadowOf(each.getBackground()).getCreatedFromResId());
        }

        // Each tap moves one letter from index name - 'A' up to 25. For "C" that is 23 taps from 2
        // to 25, where the right arrow is gone rather than just invisible.
        for (int i = name.charAt(0) - 'A'; i < 25; i++) {
            Device.tap(right);
        }
        assertEquals(R.drawable.cap_25, letter(tracing));
        assertEquals(View.GONE, right.getVisibility());
        Device.tap(left);
        assertEquals(R.drawable.cap_24, letter(tracing));

        View type = tracing.findViewById(R.id.at_btn_traceType);
        // The type button's text names the set it switches to next: capitals go to lower case,
        // lower case to numbers, and numbers back to capitals.
        assertEquals("Lower Case", Device.text(tracing, R.id.at_btn_traceType));
        Device.tap(type);
        assertEquals(R.drawable.small_0, letter(tracing));
        assertEquals("Numeric", Device.text(tracing, R.id.at_btn_traceType));
        Device.tap(type);
        // The numeric set starts on num_1, and nine right taps end on num_0, its last image.
        assertEquals(R.drawable.num_1, letter(tracing));
        for (int i = 0; i < 9; i++) {
            Device.tap(right);
        }
        assertEquals(R.drawable.num_0, letter(tracing));
        assertEquals(View.GONE, right.getVisibility());
        Device.tap(type);
        assertEquals(R.drawable.cap_0, letter(tracing));
        assertEquals("Lower Case", Device.text(tracing, R.id.at_btn_traceType));
    }

    /**
     * Taps save, checks that the confirmation dialog is showing and returns it, so the caller
     * picks which button to press.
     */
    AlertDialog askToSave(TracingActivity tracing) {
        Device.tap(tracing.findViewById(R.id.tracing_main_save));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void saveAsksForThePermissionThenSavesToTheGallery() {
        TracingActivity tracing = Device.launch(new Intent(app, TracingActivity.class));
        askToSave(tracing).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.idle(100);
        // Without the storage permission, confirming only asks for WRITE_EXTERNAL_STORAGE.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(tracing).getLastRequestedPermission().requestedPermissions[0]);

        // Once the permission is granted, the same confirmation saves. A toast appears and a row
        // is inserted under the external images content URI.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        askToSave(tracing).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.idle(100);
        assertEquals("Current drawing is saved to Gallery!", ShadowToast.getTextOfLatestToast());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadowOf(app.getContentResolver()).getInsertStatements().get(0).getUri());

        Device.tap(tracing.findViewById(R.id.tracing__home));
        // Each getNextStartedActivity call removes one intent, so the back key's intent is checked
        // on its own.
        assertEquals(DashboardActivity.class.getName(), shadowOf(tracing).getNextStartedActivity().getComponent().getClassName());
        tracing.onBackPressed();
        assertEquals(DashboardActivity.class.getName(), shadowOf(tracing).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Creates one holder with a throwaway FrameLayout parent and view type 0, binds the given
     * position and returns its item view. This lets an adapter be checked without a laid-out
     * RecyclerView.
     */
    static <H extends RecyclerView.ViewHolder> View bind(RecyclerView.Adapter<H> adapter, int position) {
        H holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void tileAdaptersBindOneTilePerEntry() {
        TypedArray upper = app.getResources().obtainTypedArray(R.array.UpperLetter);
        RecyclerView.Adapter<?>[] pictures = {new ImageAdapter(app, upper, "colorPalate"),
                new BigImageAdapter(app, upper, "ColorPalate"), new HorizontalAdapter(app, upper, "colorPalate")};
        // In picture mode each adapter holds all 26 UpperLetter images. Position 3 shows cap_3,
        // hides the text label and writes "3" into rectangleViewID.
        for (RecyclerView.Adapter<?> adapter : pictures) {
            assertEquals(26, adapter.getItemCount());
            View tile = bind(adapter, 3);
            assertEquals(R.drawable.cap_3, Device.image(tile, R.id.rectangeView));
            assertEquals(View.GONE, tile.findViewById(R.id.rectangeTextView).getVisibility());
            assertEquals("3", Device.text(tile, R.id.rectangleViewID));
        }
        // In text mode with {"3", "2", "1"}, position 1 shows "2" and hides the image view.
        String[] digits = {"3", "2", "1"};
        RecyclerView.Adapter<?>[] texts = {new ImageAdapter(app, digits, "TracingArray"), new HorizontalAdapter(app, digits, "tablearray")};
        for (RecyclerView.Adapter<?> adapter : texts) {
            assertEquals(3, adapter.getItemCount());
            View tile = bind(adapter, 1);
            assertEquals("2", Device.text(tile, R.id.rectangeTextView));
            assertEquals(View.GONE, tile.findViewById(R.id.rectangeView).getVisibility());
        }
    }
}
