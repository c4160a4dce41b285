/*
 * Shows an expandable list of electrical-engineering subjects, each opening to its numbered
 * question-paper rows, with a banner ad from the layout. onCreate loads the layout, starts the ads
 * SDK and requests a banner. It then calls initData to fill the title list and the title-to-rows
 * map, and hands both to ExpandablelistAdapter. The order of listDataHeader sets each title's
 * index, and listHash supplies that title's rows by its exact text. initData also installs the
 * child-click listener, so listView must already be found when it runs.
 */
package com.zalnotia.aktulite.ele;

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

public class ele_paper extends AppCompatActivity {

    /**
     * Banner view from the layout; it gets exactly one ad request, in onCreate.
     */
    private AdView mAdView;
    /**
     * Created once in onCreate, after initData, from the title list and map that initData filled.
     */
    private ExpandablelistAdapter listAdapter;
    private ExpandableListView listView;
    /**
     * Subject titles in the order they are added; initData reads them back by index to key
     * listHash.
     */
    private List<String> listDataHeader;
    /**
     * Maps each subject title to its paper rows; the 28 titles are all distinct, so it ends with
     * 28 entries and no put overwrites another.
     */
    private HashMap<String, List<String>> listHash;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or the lookups find nothing.
        setContentView(R.layout.activity_ele_paper);

        // The completion callback is empty, and the banner request that follows is made at once
        // rather than from inside this callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        // A default request with no extra options.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Must be looked up before initData, because initData attaches the child-click listener to
        // this view.
        listView = findViewById(R.id.exp);
        // The collections are filled first, so the adapter built next receives them already
        // populated.
        initData();
        listAdapter = new ExpandablelistAdapter(this, listDataHeader, listHash);
        listView.setAdapter(listAdapter);
    }

    /**
     * Builds fresh collections on each call, adds 28 titles, builds one row list per subject,
     * pairs each title with a list by index, and registers the child-click handler.
     */
    private void initData() {

        listDataHeader = new ArrayList<>();
        listHash = new HashMap<>();

        // Titles are stored verbatim and become map keys, trailing spaces included, as in
        // "Electrical Machines I " at index 7. Because the keys are later read back with get(i),
        // each key always matches its stored title text.
        listDataHeader.add("Mathematics-IV");
        listDataHeader.add("Technical Communication");
        listDataHeader.add("Electromagnetic Field Theory");
        listDataHeader.add("Basic Signals & Systems");
        listDataHeader.add("Electrical Measurements & Instrumentation ");

        listDataHeader.add("Universal Human Value");
        listDataHeader.add("Digital Electronics");
        listDataHeader.add("Electrical Machines I ");
        listDataHeader.add("Networks Analysis & Synthesis");
        listDataHeader.add("Environment & Ecology");
        listDataHeader.add("Power Plant Engineering");
        listDataHeader.add("Managerial Economics");
        listDataHeader.add("Sociology");
        listDataHeader.add("Electrical Machine II");
        listDataHeader.add("Power Transmission & Distribution");
        listDataHeader.add("Control System");
        listDataHeader.add("Principles of Communication");
        listDataHeader.add("Industrial Managment");
        listDataHeader.add("Cyber Security");
        listDataHeader.add("Power Electronics");
        listDataHeader.add("Microprocessor");
        listDataHeader.add("Power System Analysis");
        listDataHeader.add("Special Electrical Machines");
        listDataHeader.add("Cloud computing");
        listDataHeader.add("Introduction to Smart Grid");
        listDataHeader.add("Energy Efficiency & Conservation");
        listDataHeader.add("Electrical Drives");
        listDataHeader.add("Power System Protection");


        // Each row list holds either one entry or four, numbered from 1 with the newest academic
        // year first. The number is part of the text, so adding or removing a row means
        // renumbering the others by hand.
        List<String> math4 = new ArrayList<>();
        math4.add("1.   Question Paper (2019-2020)");

        List<String> tech = new ArrayList<>();
        tech.add("1.   Question Paper (2019-2020)");

        List<String> elec = new ArrayList<>();
        elec.add("1.   Question Paper (2019-2020)");
        elec.add("2.   Question Paper (2018-2019)");
        elec.add("3.   Question Paper (2017-2018)");
        elec.add("4.   Question Paper (2016-2017)");

        List<String> signals = new ArrayList<>();
        signals.add("1.   Question Paper (2019-2020)");
        signals.add("2.   Question Paper (2018-2019)");
        signals.add("3.   Question Paper (2017-2018)");
        signals.add("4.   Question Paper (2016-2017)");

        List<String> instru = new ArrayList<>();
        instru.add("1.   Question Paper (2019-2020)");
        instru.add("2.   Question Paper (2018-2019)");
        instru.add("3.   Question Paper (2017-2018)");
        instru.add("4.   Question Paper (2016-2017)");

        List<String> human = new ArrayList<>();
        human.add("1.   Question Paper (2019-2020)");

        List<String> digital = new ArrayList<>();
        digital.add("1.   Question Paper (2019-2020)");
        digital.add("2.   Question Paper (2018-2019)");
        digital.add("3.   Question Paper (2017-2018)");
        digital.add("4.   Question Paper (2016-2017)");

        List<String> electrical = new ArrayList<>();
        electrical.add("1.   Question Paper (2019-2020)");
        electrical.add("2.   Question Paper (2018-2019)");
        electrical.add("3.   Question Paper (2017-2018)");
        electrical.add("4.   Question Paper (2016-2017)");

        List<String> network = new ArrayList<>();
        network.add("1.   Question Paper (2019-2020)");
        network.add("2.   Question Paper (2018-2019)");
        network.add("3.   Question Paper (2017-2018)");
        network.add("4.   Question Paper (2016-2017)");

        List<String> environment = new ArrayList<>();
        environment.add("1.   Question Paper (2019-2020)");
        environment.add("2.   Question Paper (2018-2019)");
        environment.add("3.   Question Paper (2017-2018)");
        environment.add("4.   Question Paper (2016-2017)");

        // Declared here in the sequence, but it is attached further down to index 23, "Cloud
        // computing".
        List<String> cloud = new ArrayList<>();
        cloud.add("1.   Question Paper (2019-2020)");

        List<String> machine2 = new ArrayList<>();
        machine2.add("1.   Question Paper (2019-2020)");
        machine2.add("2.   Question Paper (2018-2019)");
        machine2.add("3.   Question Paper (2017-2018)");
        machine2.add("4.   Question Paper (2016-2017)");

        List<String> power = new ArrayList<>();
        power.add("1.   Question Paper (2019-2020)");
        power.add("2.   Question Paper (2018-2019)");
        power.add("3.   Question Paper (2017-2018)");
        power.add("4.   Question Paper (2016-2017)");

        List<String> control = new ArrayList<>();
        control.add("1.   Question Paper (2019-2020)");
        control.add("2.   Question Paper (2018-2019)");
        control.add("3.   Question Paper (2017-2018)");
        control.add("4.   Question Paper (2016-2017)");

        List<String> principal = new ArrayList<>();
        principal.add("1.   Question Paper (2019-2020)");
        principal.add("2.   Question Paper (2018-2019)");
        principal.add("3.   Question Paper (2017-2018)");
        principal.add("4.   Question Paper (2016-2017)");

        List<String> ia = new ArrayList<>();
        ia.add("1.   Question Paper (2019-2020)");
        ia.add("2.   Question Paper (2018-2019)");
        ia.add("3.   Question Paper (2017-2018)");
        ia.add("4.   Question Paper (2016-2017)");

        List<String> cyber = new ArrayList<>();
        cyber.add("1.   Question Paper (2019-2020)");
        cyber.add("2.   Question Paper (2018-2019)");
        cyber.add("3.   Question Paper (2017-2018)");
        cyber.add("4.   Question Paper (2016-2017)");

        List<String> pe = new ArrayList<>();
        pe.add("1.   Question Paper (2019-2020)");
        pe.add("2.   Question Paper (2018-2019)");
        pe.add("3.   Question Paper (2017-2018)");
        pe.add("4.   Question Paper (2016-2017)");

        List<String> micro = new ArrayList<>();
        micro.add("1.   Question Paper (2019-2020)");
        micro.add("2.   Question Paper (2018-2019)");
        micro.add("3.   Question Paper (2017-2018)");
        micro.add("4.   Question Paper (2016-2017)");

        List<String> power2 = new ArrayList<>();
        power2.add("1.   Question Paper (2019-2020)");
        power2.add("2.   Question Paper (2018-2019)");
        power2.add("3.   Question Paper (2017-2018)");
        power2.add("4.   Question Paper (2016-2017)");

        List<String> special = new ArrayList<>();
        special.add("1.   Question Paper (2019-2020)");
        special.add("2.   Question Paper (2018-2019)");
        special.add("3.   Question Paper (2017-2018)");
        special.add("4.   Question Paper (2016-2017)");

        List<String> introduction = new ArrayList<>();
        introduction.add("1.   Question Paper (2019-2020)");
        introduction.add("2.   Question Paper (2018-2019)");
        introduction.add("3.   Question Paper (2017-2018)");
        introduction.add("4.   Question Paper (2016-2017)");

        List<String> drive = new ArrayList<>();
        drive.add("1.   Question Paper (2019-2020)");
        drive.add("2.   Question Paper (2018-2019)");
        drive.add("3.   Question Paper (2017-2018)");
        drive.add("4.   Question Paper (2016-2017)");

        List<String> system = new ArrayList<>();
        system.add("1.   Question Paper (2019-2020)");
        system.add("2.   Question Paper (2018-2019)");
        system.add("3.   Question Paper (2017-2018)");
        system.add("4.   Question Paper (2016-2017)");

        List<String> grid = new ArrayList<>();
        grid.add("1.   Question Paper (2019-2020)");
        grid.add("2.   Question Paper (2018-2019)");
        grid.add("3.   Question Paper (2017-2018)");
        grid.add("4.   Question Paper (2016-2017)");

        List<String> energy = new ArrayList<>();
        energy.add("1.   Question Paper (2019-2020)");
        energy.add("2.   Question Paper (2018-2019)");
        energy.add("3.   Question Paper (2017-2018)");
        energy.add("4.   Question Paper (2016-2017)");

        // Separate from the list named drive; each is attached to its own index below.
        List<String> drives = new ArrayList<>();
        drives.add("1.   Question Paper (2019-2020)");
        drives.add("2.   Question Paper (2018-2019)");
        drives.add("3.   Question Paper (2017-2018)");
        drives.add("4.   Question Paper (2016-2017)");

        List<String> protection = new ArrayList<>();
        protection.add("1.   Question Paper (2019-2020)");
        protection.add("2.   Question Paper (2018-2019)");
        protection.add("3.   Question Paper (2017-2018)");
        protection.add("4.   Question Paper (2016-2017)");


        // A title's rows are decided only by the index used in each put, not by the variable's
        // name or its declaration order. For example, index 10 ("Power Plant Engineering") gets
        // system, index 11 ("Managerial Economics") gets machine2, and index 22 ("Special
        // Electrical Machines") gets drive. To change a subject's rows, edit the list passed at
        // that subject's index.
        listHash.put(listDataHeader.get(0), math4);
        listHash.put(listDataHeader.get(1), tech);
        listHash.put(listDataHeader.get(2), elec);
        listHash.put(listDataHeader.get(3), signals);
        listHash.put(listDataHeader.get(4), instru);
        listHash.put(listDataHeader.get(5), human);
        listHash.put(listDataHeader.get(6), digital);
        listHash.put(listDataHeader.get(7), electrical);
        listHash.put(listDataHeader.get(8), network);
        listHash.put(listDataHeader.get(9), environment);
        listHash.put(listDataHeader.get(10), system);
        listHash.put(listDataHeader.get(11), machine2);
        listHash.put(listDataHeader.get(12), power);
        listHash.put(listDataHeader.get(13), control);
        listHash.put(listDataHeader.get(14), principal);
        listHash.put(listDataHeader.get(15), ia);
        listHash.put(listDataHeader.get(16), cyber);
        listHash.put(listDataHeader.get(17), pe);
        listHash.put(listDataHeader.get(18), micro);
        listHash.put(listDataHeader.get(19), power2);
        listHash.put(listDataHeader.get(20), special);
        listHash.put(listDataHeader.get(21), introduction);
        listHash.put(listDataHeader.get(22), drive);
        listHash.put(listDataHeader.get(23), cloud);
        listHash.put(listDataHeader.get(24), grid);
        listHash.put(listDataHeader.get(25), energy);
        listHash.put(listDataHeader.get(26), drives);
        listHash.put(listDataHeader.get(27), protection);

        // Registered from inside initData, so it relies on listView having been assigned first;
        // calling initData again would replace this listener.
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // Only a tap on group 0, child position 1 shows a toast; every other tap has no
                // visible effect.
                if(groupPosition==0 && childPosition==1 )
                    Toast.makeText(ele_paper.this, "doe ", Toast.LENGTH_SHORT).show();
                // Returning true marks every child click as handled, whatever its position.
                return true;
            }
        });

    }
}
