/*
 * Shows a two-column grid of four link tiles and a banner ad. PersonAdapter draws the tiles and
 * calls back into onItemClicked with the tapped tile's list position. This activity maps that
 * position to a web page and opens it through an ACTION_VIEW intent. The order in which tiles are
 * added in onCreate must match the case numbers in onItemClicked.
 */
package com.zalnotia.aktulite;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public class AktuService extends AppCompatActivity implements PersonAdapter.ItemClicked {



    ArrayList<Person> people;
    RecyclerView.Adapter myadapter;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aktu_service);


        // The ad SDK is started with an empty completion callback, and the banner request is sent
        // straight after without waiting for that callback.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        recyclerView = findViewById(R.id.list);
        recyclerView.setHasFixedSize(true);
        // Two columns, scrolling vertically and not reversed, so the four tiles fill two rows.
        layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        people = new ArrayList<>();
        people.add(new Person("Result", R.drawable.res));
        people.add(new Person("Dashboard", R.drawable.dash));
        people.add(new Person("ERP Login", R.drawable.erp));
        people.add(new Person("Syllabus", R.drawable.syll));
        // This activity is passed as the ItemClicked callback, so tile taps come back to
        // onItemClicked.
        myadapter = new PersonAdapter(people, this);
        recyclerView.setAdapter(myadapter);



    }

    @Override
    public void onItemClicked(int index) {
        // The index equals the position in people: 0 is Result, 1 Dashboard, 2 ERP Login and 3
        // Syllabus. Any other value, such as -1 from an unmatched tag, opens nothing.
        switch (index) {
            case 0:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://erp.aktu.ac.in/webpages/oneview/oneview.aspx")));
                break;

            case 1:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://aktu.ac.in")));
                break;

            case 2:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://erp.aktu.ac.in/Login.aspx")));
                break;

            case 3:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://aktu.ac.in/syllabus.html")));
                break;


        }
    }
}
