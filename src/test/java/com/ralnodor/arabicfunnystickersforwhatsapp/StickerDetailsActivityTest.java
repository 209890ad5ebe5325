/*
 * Launches StickerDetailsActivity with the extras the pack list sends. It checks the title, the
 * background colour picked by "bg", and that each file of assets/2 is bound to the grid position
 * of the same index.
 */
package com.ralnodor.arabicfunnystickersforwhatsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StickerDetailsActivityTest {
    @Test
    public void showsEveryStickerOfThePackUnderItsNameOnTheChosenColour() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerDetailsActivity.class)
                .putExtra("pageno", "2").putExtra("pagename", "Funny Cats").putExtra("bg", 3);
        StickerDetailsActivity activity = Robolectric.buildActivity(StickerDetailsActivity.class, intent).setup().get();
        RecyclerView grid = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Funny Cats", activity.getTitle().toString());
        // bg 3 picks index 2 of the colour table.
        assertEquals(0xFFBBDEFB, ((ColorDrawable) grid.getBackground()).getColor());
        String[] files = activity.getAssets().list("2");
        assertEquals(3, files.length);
        assertEquals(files.length, grid.getChildCount());
        for (int i = 0; i < files.length; i++) {
            StickerViewHolder row = (StickerViewHolder) grid.findViewHolderForAdapterPosition(i);
            // Relies on the Fresco controller's toString() showing the URI it loads.
            assertTrue(row.preview.getController().toString().contains("uri=asset:///2/" + files[i]));
        }
    }
}
