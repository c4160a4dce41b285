/*
 * Checks the screens that each show one paper: a screen reads its node from the database and
 * downloads the PDF whose address it finds there. Before each test a local HTTP server on a free
 * port answers /paper.pdf with a small PDF and any other path with 404, and a temporary JSON file,
 * named by DatabaseReference.FILE_PROPERTY, holds the node values that each test writes. The tests
 * check the address shown, the bytes the PDFView received, the hidden progress bar, the toasts,
 * and that a screen destroyed before its value arrives starts no download.
 */
package com.zalnotia.aktulite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.database.DatabaseReference;
import com.sun.net.httpserver.HttpServer;
import com.zalnotia.aktulite.Expandable_subject.First_yr_expandable;
import com.zalnotia.aktulite.Expandable_subject.Prof_Eng;
import com.zalnotia.aktulite.cs.web.wt1;
import com.zalnotia.aktulite.cs.web.wt2;
import com.zalnotia.aktulite.cs.web.wt3;
import com.zalnotia.aktulite.cs.web.wt4;
import com.zalnotia.aktulite.mech.appliedthermo.ap1;
import com.zalnotia.aktulite.mech.appliedthermo.ap2;
import com.zalnotia.aktulite.mech.appliedthermo.ap3;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PaperScreensTest {

    /**
     * A PDF header line and end-of-file marker; the shown document is compared with these bytes
     * one by one.
     */
    private static final byte[] PDF = "%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);

    private HttpServer server;
    private File data;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, which address reads back from the server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the path is checked, so every node's address downloads the same bytes while its
            // text stays its own.
            boolean found = exchange.getRequestURI().getPath().equals("/paper.pdf");
            exchange.sendResponseHeaders(
                    found ? HttpURLConnection.HTTP_OK : HttpURLConnection.HTTP_NOT_FOUND,
                    found ? PDF.length : -1);
            if (found) {
                exchange.getResponseBody().write(PDF);
            }
            exchange.close();
        });
        server.start();
        data = File.createTempFile("database", ".json");
        // Points every database read in the test at this file; stop clears the property so the
        // next test's file is not mixed up with this one.
        System.setProperty(DatabaseReference.FILE_PROPERTY, data.getPath());
    }

    @After
    public void stop() {
        server.stop(0);
        data.delete();
        System.clearProperty(DatabaseReference.FILE_PROPERTY);
    }

    /** The address of the paper served for a node: each node's is its own. */
    private String address(String node) {
        // The node name goes in the query, which the server ignores, so the addresses differ only
        // after the question mark.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/paper.pdf?" + node;
    }

    private void store(JSONObject nodes) throws Exception {
        Files.write(data.toPath(), nodes.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void assertShows(Activity screen, String address, byte[] document) {
        assertEquals(address, ((TextView) screen.findViewById(R.id.text1)).getText().toString());
        assertArrayEquals(document, ((PDFView) screen.findViewById(R.id.pdfview)).getDocument());
        assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
    }

    /**
     * Pairs each screen class with the node it reads; Prof_Eng reads profeng and the ap screens
     * read appliedN, not their class names.
     */
    private static final Object[][] SCREENS = {{Prof_Eng.class, "profeng"}, {wt1.class, "wt1"},
            {wt2.class, "wt2"}, {wt3.class, "wt3"}, {wt4.class, "wt4"},
            {ap1.class, "applied1"}, {ap2.class, "applied2"}, {ap3.class, "applied3"}};

    private void storeEachScreensPaper() throws Exception {
        JSONObject nodes = new JSONObject();
        for (Object[] screen : SCREENS) {
            nodes.put((String) screen[1], address((String) screen[1]));
        }
        store(nodes);
    }

    @Test
    public void eachScreenShowsThePaperAtItsNode() throws Exception {
        storeEachScreensPaper();
        for (Object[] screen : SCREENS) {
            @SuppressWarnings("unchecked")
            Activity shown = PaperListsTest.open((Class<? extends Activity>) screen[0]);
            // The last toast after the screen settles is the loading notice.
            assertEquals("Loading...", ShadowToast.getTextOfLatestToast());
            assertShows(shown, address((String) screen[1]), PDF);
        }
    }

    @Test
    public void aScreenLeftBeforeItsAddressArrivesStartsNoDownload() throws Exception {
        storeEachScreensPaper();
        PausedExecutorService background = new PausedExecutorService();
        // The paused executor keeps AsyncTasks queued until runAll, which returns how many it ran.
        ShadowPausedAsyncTask.overrideExecutor(background);
        for (Object[] screen : SCREENS) {
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> left =
                    Robolectric.buildActivity((Class<? extends Activity>) screen[0]).create();
            left.destroy();
            // The database's answer is posted to the main looper and runs only here, after
            // destroy, so the test shows that a screen gone before its value arrives neither sets
            // the address text nor queues a download.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, background.runAll());
            assertEquals("", ((TextView) left.get().findViewById(R.id.text1)).getText().toString());
        }
    }

    @Test
    public void tappedFirstYearPaperShowsThePaperAtItsOwnNode() throws Exception {
        // Only profeng and math24 are stored, so any other node read would find null.
        store(new JSONObject().put("profeng", address("profeng")).put("math24", address("math24")));
        Activity list = PaperListsTest.open(First_yr_expandable.class);
        // Group 4, child 2 of the first-year list starts the math24 screen.
        PaperListsTest.tap(list, 4, 2);
        Activity paper = Start.launch(shadowOf(list).getNextStartedActivity());
        assertShows(paper, address("math24"), PDF);
    }

    @Test
    public void missingPaperOrAddressShowsNoDocumentAndHidesTheBar() throws Exception {
        // The same server answers this path with 404.
        String missing = address("wt1").replace("paper.pdf", "missing.pdf");
        // The wt2 value is a string that is not a URL at all.
        store(new JSONObject().put("wt1", missing).put("wt2", "not an address"));
        // In both cases the text still shows the stored value, no document is shown and the
        // progress bar is hidden.
        assertShows(PaperListsTest.open(wt1.class), missing, null);
        assertShows(PaperListsTest.open(wt2.class), "not an address", null);
    }

    @Test
    public void unreadableDataFailsToLoad() throws Exception {
        // Truncated JSON makes the read fail, so the screen gets onCancelled instead of a value
        // and toasts its failure.
        Files.write(data.toPath(), "{\"wt1\": ".getBytes(StandardCharsets.UTF_8));
        Activity screen = PaperListsTest.open(wt1.class);
        assertEquals("fail to load", ShadowToast.getTextOfLatestToast());
        assertNull(((PDFView) screen.findViewById(R.id.pdfview)).getDocument());
    }
}
