/*
 * Checks JodiDigitAdapter in a two-column grid of the 100 numbers "00" to "99". The tests type
 * points into the rows' boxes, scroll so that rows are recycled, and read back getValue. The
 * points must be kept for rows no longer on screen and listed in list order, and a box emptied
 * again must drop its number. clearEdtList must empty both the stored points and the boxes shown.
 */
package com.dalnetec.gurugame.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalnetec.gurugame.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class JodiDigitAdapterTest {
    /**
     * This list is shared with the adapter and filled only after setAdapter.
     */
    private final List<String> numbers = new ArrayList<>();
    private RecyclerView rv;
    private JodiDigitAdapter adapter;

    // As the grid games do: a two-column grid whose list is filled in place after setAdapter.
    @Before
    public void showGrid() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        rv = new RecyclerView(activity);
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new JodiDigitAdapter(activity, numbers);
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        // Locale.US keeps the format to two ASCII digits, for example 3 becomes "03".
        for (int i = 0; i < 100; i++) {
            numbers.add(String.format(Locale.US, "%02d", i));
        }
        // The list was changed in place after it was handed to the adapter, so the grid must be
        // told to rebind.
        adapter.notifyDataSetChanged();
        idle();
    }

    @Test
    public void getValueListsTypedPointsEvenOfRowsScrolledAway() {
        type(3, "25");
        type(0, "10");
        type(1, "7");
        // Emptying row 1's box after typing "7" must remove number 01 from getValue.
        type(1, "");
        scrollTo(99);
        type(99, "50");
        // A null holder at position 0 shows that row's view was recycled, so getValue must be
        // reading points kept outside the views.
        assertNull("row 0 recycled", rv.findViewHolderForAdapterPosition(0));

        // The order follows the list, not the typing: 03 was typed before 00, yet 00 comes first.
        assertEquals("[{\"number\":\"00\",\"point\":\"10\"},{\"number\":\"03\",\"point\":\"25\"},"
                + "{\"number\":\"99\",\"point\":\"50\"}]", adapter.getValue().toString());

        scrollTo(0);
        // Scrolling back rebinds the rows, which must refill each box from the stored points and
        // leave row 1 blank.
        assertEquals("10", box(0).getText().toString());
        assertEquals("", box(1).getText().toString());
        assertEquals("25", box(3).getText().toString());
        assertEquals("03", ((TextView) row(3).findViewById(R.id.title)).getText().toString());
        assertEquals(3, adapter.getValue().length());
    }

    @Test
    public void clearEdtListEmptiesPointsAndBoxes() {
        type(0, "10");
        type(2, "20");
        scrollTo(99);
        type(99, "50");
        scrollTo(0);

        adapter.clearEdtList();

        assertEquals(0, adapter.getValue().length());
        assertEquals("", box(0).getText().toString());
        assertEquals("", box(2).getText().toString());
        scrollTo(99);
        // Row 99 was rebound after the clear, so its box must also be empty.
        assertEquals("", box(99).getText().toString());
        type(98, "30");
        // Points typed after a clear are recorded again, and only those appear.
        assertEquals("[{\"number\":\"98\",\"point\":\"30\"}]", adapter.getValue().toString());
    }

    private void type(int position, String text) {
        EditText box = box(position);
        box.requestFocus();
        box.setText(text);
    }

    private EditText box(int position) {
        return row(position).findViewById(R.id.value);
    }

    private android.view.View row(int position) {
        // The holder is null for any position not laid out, so the assertion names the row that
        // was expected on screen.
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " on screen", holder);
        return holder.itemView;
    }

    private void scrollTo(int position) {
        // scrollToPosition only asks for the scroll; idling the main looper runs the layout that
        // moves the rows.
        rv.scrollToPosition(position);
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
