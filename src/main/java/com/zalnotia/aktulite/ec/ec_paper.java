/*
 * Shows an expandable list of subjects, each opening onto its numbered question-paper entries,
 * with a banner ad on the same screen. onCreate starts the Mobile Ads SDK and requests a banner,
 * then finds the list view and calls initData. initData builds 27 subject headers and 27 child
 * lists, pairs them by position in a map, and attaches a child-click listener. Only after that
 * does onCreate build the ExpandablelistAdapter from the header list and the map, since both are
 * null until initData creates them.
 */
package com.zalnotia.aktulite.ec;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.zalnotia.aktulite.ExpandablelistAdapter;
import com.zalnotia.aktulite.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ec_paper extends AppCompatActivity {

    private ExpandableListView listView;
    private ExpandablelistAdapter listAdapter;

    /**
     * Group order on screen follows the order of this list, and each string also serves as that
     * group's key in listHash.
     */
    private List<String> listDataHeader;
    /**
     * Keyed by header text, so two identical headers would share one entry and the later put would
     * replace the earlier list; the 27 headers given are all distinct.
     */
    private HashMap<String, List<String>> listHash;


    //ads
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ec_paper);
        //loading ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Requires a view with id adView in activity_ec_paper; if findViewById returns null,
        // loadAd on the next lines throws.
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //loading listview
        listView = findViewById(R.id.exp);
        //method for loading data
        initData();

        // This must come after initData, because before it runs listDataHeader and listHash are
        // null and the adapter would be handed nulls.
        listAdapter = new ExpandablelistAdapter(this, listDataHeader, listHash);
        listView.setAdapter(listAdapter);




    }

    /**
     * Depends on listView already being assigned, since it ends by attaching the child-click
     * listener; onCreate calls it after findViewById for that reason. Each call replaces both
     * collections with new, empty ones before filling them.
     */
    private void initData() {

        listDataHeader = new ArrayList<String>();
        listHash = new HashMap<String, List<String>>();

        // Each header's index here decides its child list: header i is later paired with list
        // ss(i+1), so the subject at index 2 gets ss3.
        listDataHeader.add("Mathematics-IV");
        listDataHeader.add("Technical Communication");
        listDataHeader.add("Microprocessors & Microcontrollers");
        listDataHeader.add("Electromagnetic Field Theory");
        listDataHeader.add("Electronic Measurement & Instrumentation");
        listDataHeader.add("Laser System and Application");
        listDataHeader.add("Environment & Ecology");
        listDataHeader.add("Digital Logic Design");
        listDataHeader.add("Networks Analysis & Synthesis");
        listDataHeader.add("Electronic Devices and Circuits");
        listDataHeader.add("Signals & Systems");
        listDataHeader.add("Managerial Economics");
        listDataHeader.add("Integrated Circuits");
        listDataHeader.add("Principles of Communication");
        listDataHeader.add("Digital Signal Processing");
        listDataHeader.add("Antenna & wave propagation");
        listDataHeader.add("Cyber Security");
        listDataHeader.add("Sociology");
        listDataHeader.add("Industrial Managment");
        listDataHeader.add("Control System I");
        listDataHeader.add("Microwave Engineering");
        listDataHeader.add("Digital Communication");
        listDataHeader.add("RADAR Engineering");
        listDataHeader.add("Information Theory & Coding");
        listDataHeader.add("Optical Communication");
        listDataHeader.add("Data Communication Networks");
        listDataHeader.add("VLSI Design");


        // Child lists hold the entry labels for one subject each. Four subjects get one entry
        // (ss1, ss2, ss6, ss11), and the other 23 get four entries apiece.
        List<String> ss1 = new ArrayList<>();
        ss1.add("1.   Question Paper (2019-2020)");


        List<String> ss2 = new ArrayList<>();
        ss2.add("1.   Question Paper (2019-2020)");

        // Microprocessors & Microcontrollers, at index 2, is the first subject that gets all four
        // entries.
        List<String> ss3 = new ArrayList<>();
        ss3.add("1.   Question Paper (2019-2020)");
        ss3.add("2.   Question Paper (2018-2019)");
        ss3.add("3.   Question Paper (2017-2018)");
        ss3.add("4.   Question Paper (2016-2017)");

        List<String> ss4 = new ArrayList<>();
        ss4.add("1.   Question Paper (2019-2020)");
        ss4.add("2.   Question Paper (2018-2019)");
        ss4.add("3.   Question Paper (2017-2018)");
        ss4.add("4.   Question Paper (2016-2017)");

        List<String> ss5 = new ArrayList<>();
        ss5.add("1.   Question Paper (2019-2020)");
        ss5.add("2.   Question Paper (2018-2019)");
        ss5.add("3.   Question Paper (2017-2018)");
        ss5.add("4.   Question Paper (2016-2017)");

        // Paired with Laser System and Application at index 5, which shows a single entry when
        // expanded.
        List<String> ss6 = new ArrayList<>();
        ss6.add("1.   Question Paper (2019-2020)");

        List<String> ss7 = new ArrayList<>();
        ss7.add("1.   Question Paper (2019-2020)");
        ss7.add("2.   Question Paper (2018-2019)");
        ss7.add("3.   Question Paper (2017-2018)");
        ss7.add("4.   Question Paper (2016-2017)");

        List<String> ss8 = new ArrayList<>();
        ss8.add("1.   Question Paper (2019-2020)");
        ss8.add("2.   Question Paper (2018-2019)");
        ss8.add("3.   Question Paper (2017-2018)");
        ss8.add("4.   Question Paper (2016-2017)");

        List<String> ss9 = new ArrayList<>();
        ss9.add("1.   Question Paper (2019-2020)");
        ss9.add("2.   Question Paper (2018-2019)");
        ss9.add("3.   Question Paper (2017-2018)");
        ss9.add("4.   Question Paper (2016-2017)");

        List<String> ss10 = new ArrayList<>();
        ss10.add("1.   Question Paper (2019-2020)");
        ss10.add("2.   Question Paper (2018-2019)");
        ss10.add("3.   Question Paper (2017-2018)");
        ss10.add("4.   Question Paper (2016-2017)");

        // Paired with Signals & Systems at index 10, the last of the four subjects with only one
        // entry.
        List<String> ss11 = new ArrayList<>();
        ss11.add("1.   Question Paper (2019-2020)");


        List<String> ss12 = new ArrayList<>();
        ss12.add("1.   Question Paper (2019-2020)");
        ss12.add("2.   Question Paper (2018-2019)");
        ss12.add("3.   Question Paper (2017-2018)");
        ss12.add("4.   Question Paper (2016-2017)");

        List<String> ss13 = new ArrayList<>();
        ss13.add("1.   Question Paper (2019-2020)");
        ss13.add("2.   Question Paper (2018-2019)");
        ss13.add("3.   Question Paper (2017-2018)");
        ss13.add("4.   Question Paper (2016-2017)");

        List<String> ss14 = new ArrayList<>();
        ss14.add("1.   Question Paper (2019-2020)");
        ss14.add("2.   Question Paper (2018-2019)");
        ss14.add("3.   Question Paper (2017-2018)");
        ss14.add("4.   Question Paper (2016-2017)");

        List<String> ss15 = new ArrayList<>();
        ss15.add("1.   Question Paper (2019-2020)");
        ss15.add("2.   Question Paper (2018-2019)");
        ss15.add("3.   Question Paper (2017-2018)");
        ss15.add("4.   Question Paper (2016-2017)");

        List<String> ss16 = new ArrayList<>();
        ss16.add("1.   Question Paper (2019-2020)");
        ss16.add("2.   Question Paper (2018-2019)");
        ss16.add("3.   Question Paper (2017-2018)");
        ss16.add("4.   Question Paper (2016-2017)");

        List<String> ss17 = new ArrayList<>();
        ss17.add("1.   Question Paper (2019-2020)");
        ss17.add("2.   Question Paper (2018-2019)");
        ss17.add("3.   Question Paper (2017-2018)");
        ss17.add("4.   Question Paper (2016-2017)");

        List<String> ss18 = new ArrayList<>();
        ss18.add("1.   Question Paper (2019-2020)");
        ss18.add("2.   Question Paper (2018-2019)");
        ss18.add("3.   Question Paper (2017-2018)");
        ss18.add("4.   Question Paper (2016-2017)");


        List<String> ss19 = new ArrayList<>();
        ss19.add("1.   Question Paper (2019-2020)");
        ss19.add("2.   Question Paper (2018-2019)");
        ss19.add("3.   Question Paper (2017-2018)");
        ss19.add("4.   Question Paper (2016-2017)");

        List<String> ss20 = new ArrayList<>();
        ss20.add("1.   Question Paper (2019-2020)");
        ss20.add("2.   Question Paper (2018-2019)");
        ss20.add("3.   Question Paper (2017-2018)");
        ss20.add("4.   Question Paper (2016-2017)");

        List<String> ss21 = new ArrayList<>();
        ss21.add("1.   Question Paper (2019-2020)");
        ss21.add("2.   Question Paper (2018-2019)");
        ss21.add("3.   Question Paper (2017-2018)");
        ss21.add("4.   Question Paper (2016-2017)");

        List<String> ss22 = new ArrayList<>();
        ss22.add("1.   Question Paper (2019-2020)");
        ss22.add("2.   Question Paper (2018-2019)");
        ss22.add("3.   Question Paper (2017-2018)");
        ss22.add("4.   Question Paper (2016-2017)");

        List<String> ss23 = new ArrayList<>();
        ss23.add("1.   Question Paper (2019-2020)");
        ss23.add("2.   Question Paper (2018-2019)");
        ss23.add("3.   Question Paper (2017-2018)");
        ss23.add("4.   Question Paper (2016-2017)");

        List<String> ss24 = new ArrayList<>();
        ss24.add("1.   Question Paper (2019-2020)");
        ss24.add("2.   Question Paper (2018-2019)");
        ss24.add("3.   Question Paper (2017-2018)");
        ss24.add("4.   Question Paper (2016-2017)");

        List<String> ss25 = new ArrayList<>();
        ss25.add("1.   Question Paper (2019-2020)");
        ss25.add("2.   Question Paper (2018-2019)");
        ss25.add("3.   Question Paper (2017-2018)");
        ss25.add("4.   Question Paper (2016-2017)");

        List<String> ss26 = new ArrayList<>();
        ss26.add("1.   Question Paper (2019-2020)");
        ss26.add("2.   Question Paper (2018-2019)");
        ss26.add("3.   Question Paper (2017-2018)");
        ss26.add("4.   Question Paper (2016-2017)");

        List<String> ss27 = new ArrayList<>();
        ss27.add("1.   Question Paper (2019-2020)");
        ss27.add("2.   Question Paper (2018-2019)");
        ss27.add("3.   Question Paper (2017-2018)");
        ss27.add("4.   Question Paper (2016-2017)");


        // The pairing is purely positional, with get(i) paired with ss(i+1). Inserting or removing
        // a header shifts every later subject onto the wrong list, so headers, lists and these
        // puts must be edited together.
        listHash.put(listDataHeader.get(0), ss1);
        listHash.put(listDataHeader.get(1), ss2);
        listHash.put(listDataHeader.get(2), ss3);
        listHash.put(listDataHeader.get(3), ss4);
        listHash.put(listDataHeader.get(4), ss5);
        listHash.put(listDataHeader.get(5), ss6);
        listHash.put(listDataHeader.get(6), ss7);
        listHash.put(listDataHeader.get(7), ss8);
        listHash.put(listDataHeader.get(8), ss9);
        listHash.put(listDataHeader.get(9), ss10);
        listHash.put(listDataHeader.get(10), ss11);
        listHash.put(listDataHeader.get(11), ss12);
        listHash.put(listDataHeader.get(12), ss13);
        listHash.put(listDataHeader.get(13), ss14);
        listHash.put(listDataHeader.get(14), ss15);
        listHash.put(listDataHeader.get(15), ss16);
        listHash.put(listDataHeader.get(16), ss17);
        listHash.put(listDataHeader.get(17), ss18);
        listHash.put(listDataHeader.get(18), ss19);
        listHash.put(listDataHeader.get(19), ss20);
        listHash.put(listDataHeader.get(20), ss21);
        listHash.put(listDataHeader.get(21), ss22);
        listHash.put(listDataHeader.get(22), ss23);
        listHash.put(listDataHeader.get(23), ss24);
        listHash.put(listDataHeader.get(24), ss25);
        listHash.put(listDataHeader.get(25), ss26);
        // Index 26 is the last valid one for 27 headers. With fewer headers, get would throw
        // IndexOutOfBoundsException.
        listHash.put(listDataHeader.get(26), ss27);



        // The listener is attached here, inside initData, which works only because onCreate
        // assigned listView before calling it.
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Only the first child of the first group, the single entry under Mathematics-IV,
                // reacts with a toast. A click on any other entry does nothing visible.
                if(groupPosition == 0 && childPosition == 0){
                    Toast.makeText(ec_paper.this, "Sample " , Toast.LENGTH_SHORT).show();

                }

                // Returning true reports the click as handled for every child, including those
                // that trigger no action.
                return true;
            }
        });




    }
}
