/*
 * Lists first-year subjects as expandable groups of question-paper entries and opens a separate
 * activity for the tapped paper. onCreate looks up the ExpandableListView, then initData fills the
 * group titles and a title-to-entries map and registers the child click handler. Only after that
 * is ExpandablelistAdapter built from those two structures and attached. The click handler picks
 * the target activity from the group index and the child index, so the order of titles and of
 * entries in each list must stay in step with its branches. A banner ad is loaded last.
 */
package com.zalnotia.aktulite.Expandable_subject;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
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
import com.zalnotia.aktulite.ExpandablelistAdapter;
import com.zalnotia.aktulite.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class First_yr_expandable extends AppCompatActivity {
    private ExpandableListView listView;
    private List<String> listDataHeader;
    private HashMap<String, List<String>> listHash;
    private ExpandablelistAdapter listAdapter;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_yr_expandable);

        // The view must be found before initData runs, because initData registers the click
        // listener on it; swapping the two steps would call a method on null.
        listView = findViewById(R.id.exp);
        // Fills listDataHeader and listHash before the adapter below is constructed from them.
        initData();
        listAdapter = new ExpandablelistAdapter(this, listDataHeader, listHash);
        listView.setAdapter(listAdapter);
    }

    /**
     * Builds seven groups: the header list fixes the display order, and the map links each title
     * to its entries. The entry strings are labels only; their positions, not their text, decide
     * what a tap opens.
     */
    private void initData() {
        listDataHeader = new ArrayList<>();
        listHash = new HashMap<>();

        listDataHeader.add("Physics");
        listDataHeader.add("Mathematics I");
        listDataHeader.add("Basic Electrical Engineering");
        listDataHeader.add("Chemistry");
        listDataHeader.add("Mathematics II");
        listDataHeader.add("Programming for Problem Solving");
        listDataHeader.add("Professional English");

        // Group sizes are 2, 4, 4, 4, 3, 2 and 1, and each size must equal the number of child
        // branches for that group in the click handler.
        List<String> physics = new ArrayList<>();
        physics.add("1.   Question Paper (2019-2020)");
        physics.add("2.   Question Paper (2018-2019)");

        List<String> math1 = new ArrayList<>();
        math1.add("1.   Question Paper (2019-2020)");
        math1.add("2.   Question Paper (2018-2019)");
        math1.add("3.   Question Paper (2017-2018)");
        math1.add("4.   Question Paper (2016-2017)");
        List<String> ee = new ArrayList<>();
        ee.add("1.   Question Paper (2019-2020)");
        ee.add("2.   Question Paper (2018-2019)");
        ee.add("3.   Question Paper (2017-2018)");
        ee.add("4.   Question Paper (2016-2017)");
        List<String> che = new ArrayList<>();
        che.add("1.   Question Paper (2019-2020)");
        che.add("2.   Question Paper (2018-2019)");
        che.add("3.   Question Paper (2017-2018)");
        che.add("4.   Question Paper (2016-2017)");
        List<String> math2 = new ArrayList<>();
        math2.add("1.   Question Paper (2018-2019)");
        math2.add("2.   Question Paper (2017-2018)");
        math2.add("3.   Question Paper (2016-2017)");
        List<String> pp = new ArrayList<>();
        pp.add("1.   Question Paper (2019-2020)");
        pp.add("2.   Question Paper (2018-2019)");
        List<String> peng = new ArrayList<>();
        peng.add("1.   Question Paper (2018-2019)");

        // Keys are taken from listDataHeader by index, so list k here must hold the entries for
        // the k-th added title. The titles are distinct, so no entry replaces another.
        listHash.put(listDataHeader.get(0), physics);
        listHash.put(listDataHeader.get(1), math1);
        listHash.put(listDataHeader.get(2), ee);
        listHash.put(listDataHeader.get(3), che);
        listHash.put(listDataHeader.get(4), math2);
        listHash.put(listDataHeader.get(5), pp);
        listHash.put(listDataHeader.get(6), peng);

        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int i, int i1, long id) {

                // The ifs are independent, not chained with else, but each (i, i1) pair matches at
                // most one of them, so a tap starts at most one activity; every entry added above
                // has a branch.
                if (i == 0 && i1 == 0) {
                    startActivity(new Intent(First_yr_expandable.this, phy1.class));

                }
                if (i == 0 && i1 == 1) {
                    startActivity(new Intent(First_yr_expandable.this, phy2.class));
                }
                if (i == 1 && i1 == 0) {
                    startActivity(new Intent(First_yr_expandable.this, math1.class));


                }
                if (i == 1 && i1 == 1) {
                    startActivity(new Intent(First_yr_expandable.this, math2.class));
                }
                if (i == 1 && i1 == 2) {
                    startActivity(new Intent(First_yr_expandable.this, math3.class));
                }
                if (i == 1 && i1 == 3) {
                    startActivity(new Intent(First_yr_expandable.this, math4.class));
                }
                if (i == 2 && i1 == 0) {
                    startActivity(new Intent(First_yr_expandable.this, ee1.class));


                }
                if (i == 2 && i1 == 1) {
                    startActivity(new Intent(First_yr_expandable.this, ee2.class));
                }
                if (i == 2 && i1 == 2) {
                    startActivity(new Intent(First_yr_expandable.this, ee3.class));
                }
                if (i == 2 && i1 == 3) {
                    startActivity(new Intent(First_yr_expandable.this, ee4.class));
                }
                if (i == 3 && i1 == 0) {
                    startActivity(new Intent(First_yr_expandable.this, che1.class));


                }
                if (i == 3 && i1 == 1) {
                    startActivity(new Intent(First_yr_expandable.this, che2.class));
                }
                if (i == 3 && i1 == 2) {
                    startActivity(new Intent(First_yr_expandable.this, che3.class));
                }
                if (i == 3 && i1 == 3) {
                    startActivity(new Intent(First_yr_expandable.this, che4.class));
                }
                if (i == 4 && i1 == 0) {
                    startActivity(new Intent(First_yr_expandable.this, math22.class));


                }
                if (i == 4 && i1 == 1) {
                    startActivity(new Intent(First_yr_expandable.this, math23.class));
                }
                if (i == 4 && i1 == 2) {
                    startActivity(new Intent(First_yr_expandable.this, math24.class));
                }
                if (i == 5 && i1 == 0) {
                    startActivity(new Intent(First_yr_expandable.this, pp1.class));


                }
                if (i == 5 && i1 == 1) {
                    startActivity(new Intent(First_yr_expandable.this, pp2.class));
                }
                // Professional English has a single entry, and its activity class sits in this
                // package rather than in a subject subpackage.
                if (i == 6 && i1 == 0) {
                    startActivity(new Intent(First_yr_expandable.this, Prof_Eng.class));
                }


                // Returning true marks the click as handled, including for any pair that matched
                // no branch.
                return true;
            }


        });


        // The ad SDK is started with an empty completion callback, and the banner request is sent
        // immediately after.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }
}
