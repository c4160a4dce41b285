/*
 * Launches the activity the manifest marks as the launcher and checks its RecyclerView grid: four
 * tiles with set names in order, laid two to a row, each starting an ACTION_VIEW intent for its
 * own web page when clicked.
 */
package com.zalnotia.aktulite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeGridTest {

    @Test
    public void launcherShowsFourTilesTwoToARowThatOpenTheirPages() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Start.launch returns only after the main looper and background tasks are idle, so the
        // grid has laid out its children.
        Activity home = Start.launch(
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        RecyclerView list = home.findViewById(R.id.list);
        String[] names = {"Result", "Dashboard", "ERP Login", "Syllabus"};
        String[] pages = {"https://erp.aktu.ac.in/webpages/oneview/oneview.aspx",
                "https://aktu.ac.in", "https://erp.aktu.ac.in/Login.aspx",
                "https://aktu.ac.in/syllabus.html"};
        assertEquals(4, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View tile = list.getChildAt(i);
            assertEquals(names[i], ((TextView) tile.findViewById(R.id.name)).getText().toString());
            // Integer division gives the row: tiles 0 and 1 sit at top 0, tiles 2 and 3 one tile
            // height lower, assuming tiles of equal height.
            assertEquals(i / 2 * tile.getHeight(), tile.getTop());
            tile.performClick();
            // Each call takes the next recorded intent, so every click's intent is checked exactly
            // once.
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(pages[i], opened.getDataString());
        }
        // The second tile starts right of the first, so the first row holds two columns.
        assertTrue(list.getChildAt(1).getLeft() > 0);
    }
}
