/*
 * Drives the paper-list screens as a user would. open starts a screen through Start.launch; tap
 * expands a group, scrolls its row into view, sends a finger's down and up at the row's centre and
 * lets the main looper run so the click is handled. The tests check that each first-year paper
 * starts its own screen, and the group counts, titles, child counts and toasts of the ec and ele
 * lists.
 */
package com.zalnotia.aktulite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.zalnotia.aktulite.Expandable_subject.First_yr_expandable;
import com.zalnotia.aktulite.Expandable_subject.Prof_Eng;
import com.zalnotia.aktulite.Expandable_subject.che.che1;
import com.zalnotia.aktulite.Expandable_subject.che.che2;
import com.zalnotia.aktulite.Expandable_subject.che.che3;
import com.zalnotia.aktulite.Expandable_subject.che.che4;
import com.zalnotia.aktulite.Expandable_subject.ee.ee1;
import com.zalnotia.aktulite.Expandable_subject.ee.ee2;
import com.zalnotia.aktulite.Expandable_subject.ee.ee3;
import com.zalnotia.aktulite.Expandable_subject.ee.ee4;
import com.zalnotia.aktulite.Expandable_subject.math.math1;
import com.zalnotia.aktulite.Expandable_subject.math.math2;
import com.zalnotia.aktulite.Expandable_subject.math.math3;
import com.zalnotia.aktulite.Expandable_subject.math.math4;
import com.zalnotia.aktulite.Expandable_subject.math2.math22;
import com.zalnotia.aktulite.Expandable_subject.math2.math23;
import com.zalnotia.aktulite.Expandable_subject.math2.math24;
import com.zalnotia.aktulite.Expandable_subject.phy.phy1;
import com.zalnotia.aktulite.Expandable_subject.phy.phy2;
import com.zalnotia.aktulite.Expandable_subject.pp.pp1;
import com.zalnotia.aktulite.Expandable_subject.pp.pp2;
import com.zalnotia.aktulite.ec.ec_paper;
import com.zalnotia.aktulite.ele.ele_paper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PaperListsTest {

    /**
     * An explicit intent names the class, which Start.launch reads back from its component.
     */
    static Activity open(Class<? extends Activity> screen) throws Exception {
        return Start.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Expands the group and taps the paper as a finger would: down and up on its row. */
    static void tap(Activity screen, int group, int child) {
        ExpandableListView list = screen.findViewById(R.id.exp);
        // Expanding first puts the child's row into the flat list, so it gets a flat position.
        list.expandGroup(group);
        // The flat position counts every group row and expanded child above the target; with no
        // other group open, group 1 child 0 is position 2, after the rows of groups 0 and 1.
        int position = list.getFlatListPosition(
                ExpandableListView.getPackedPositionForChild(group, child));
        list.setSelection(position);
        // The pause lets the layout pass after setSelection run, so the target row exists as a
        // child view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // getChildAt counts only the rows on screen, so the first visible position is subtracted:
        // position 12 with position 9 at the top is child 3.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        float x = row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point 10 ms apart make a tap, not a long press or a scroll.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // The list performs the click from posted messages, so the looper is run after the up
        // event before anything is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void eachFirstYearPaperOpensItsOwnScreen() throws Exception {
        Activity list = open(First_yr_expandable.class);
        // One row per group, in the adapter's order; each entry is the activity class its child
        // must start, and the last group holds a single paper.
        Class<?>[][] papers = {{phy1.class, phy2.class},
                {math1.class, math2.class, math3.class, math4.class},
                {ee1.class, ee2.class, ee3.class, ee4.class},
                {che1.class, che2.class, che3.class, che4.class},
                {math22.class, math23.class, math24.class}, {pp1.class, pp2.class},
                {Prof_Eng.class}};
        ExpandableListAdapter adapter = ((ExpandableListView) list.findViewById(R.id.exp))
                .getExpandableListAdapter();
        // Checking the counts first keeps a longer table from tapping rows that do not exist.
        assertEquals(papers.length, adapter.getGroupCount());
        for (int group = 0; group < papers.length; group++) {
            assertEquals(papers[group].length, adapter.getChildrenCount(group));
            for (int child = 0; child < papers[group].length; child++) {
                tap(list, group, child);
                assertEquals(papers[group][child].getName(),
                        shadowOf(list).getNextStartedActivity().getComponent().getClassName());
            }
        }
    }

    @Test
    public void ecPaperShowsItsSubjectsAndOnlyMathematicsIvPaperToasts() throws Exception {
        Activity ec = open(ec_paper.class);
        ExpandableListAdapter adapter = ((ExpandableListView) ec.findViewById(R.id.exp))
                .getExpandableListAdapter();
        // Besides the count, the first and last titles pin the order of the groups.
        assertEquals(27, adapter.getGroupCount());
        assertEquals("Mathematics-IV", adapter.getGroup(0));
        assertEquals("VLSI Design", adapter.getGroup(26));
        assertEquals(1, adapter.getChildrenCount(0));
        // A paper outside group 0 is tapped first; no toast at all must follow it.
        tap(ec, 2, 0);
        assertNull(ShadowToast.getLatestToast());
        tap(ec, 0, 0);
        // The expected text ends in a space and must match exactly.
        assertEquals("Sample ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void elePaperShowsItsSubjectsAndTheirPapers() throws Exception {
        Activity ele = open(ele_paper.class);
        ExpandableListView list = ele.findViewById(R.id.exp);
        assertEquals(28, list.getExpandableListAdapter().getGroupCount());
        // Only group 2 is open, so flat rows 0 to 2 are the first three group headers and row 3 is
        // group 2's first paper, with the list scrolled to the top.
        list.expandGroup(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Electromagnetic Field Theory",
                ((TextView) list.getChildAt(2)).getText().toString());
        // Groups 2 and 10 list four papers each, group 23 only one.
        assertEquals(4, list.getExpandableListAdapter().getChildrenCount(2));
        assertEquals(4, list.getExpandableListAdapter().getChildrenCount(10));
        assertEquals(1, list.getExpandableListAdapter().getChildrenCount(23));
        assertEquals("1.   Question Paper (2019-2020)",
                ((TextView) list.getChildAt(3)).getText().toString());
    }
}
