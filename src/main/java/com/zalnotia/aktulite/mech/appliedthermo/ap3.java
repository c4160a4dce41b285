/*
 * Fetches and shows a PDF whose address is stored as a string under the "applied3" key in Firebase
 * Realtime Database. onCreate shows a loading toast and attaches a value listener. The listener
 * writes each delivered address into a TextView and passes that text to a new RetrivePdfStream
 * task. The task opens the connection in the background and returns a buffered stream for HTTP 200
 * only, else null. onPostExecute loads the result into the PDF view and hides the progress bar,
 * and onDestroy unregisters the listener.
 */
package com.zalnotia.aktulite.mech.appliedthermo;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalnotia.aktulite.R;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ap3 extends AppCompatActivity {

    PDFView pdfView ;
    TextView textView ;
    ProgressBar progressBar ;
    /**
     * Set up at construction time, before onCreate, against the "applied3" path of the default
     * database.
     */
    private FirebaseDatabase database = FirebaseDatabase.getInstance() ;
    DatabaseReference mref = database.getReference("applied3") ;
    ValueEventListener listener ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ap3);

        pdfView = findViewById(R.id.pdfview) ;
        textView = findViewById(R.id.text1) ;
        progressBar = findViewById(R.id.progress) ;

        Toast.makeText(ap3.this , "Loading..." , Toast.LENGTH_LONG).show();

        // Stored so onDestroy can unregister it. It runs once for the current value and again
        // after every change, each run starting its own download task.
        listener = mref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String link = dataSnapshot.getValue(String.class) ;
                textView.setText(link);

                // Because the text is re-read from the view, a null stored value arrives as "",
                // which new URL throws on, so the task returns null.
                String link2 = textView.getText().toString() ;

                new RetrivePdfStream().execute(link2) ;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                Toast.makeText(ap3.this , "fail to load" , Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops new downloads from being started after the activity
        // ends.
        mref.removeEventListener(listener) ;
        super.onDestroy();
    }

    class RetrivePdfStream extends AsyncTask<String,Void, InputStream>{

        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null ;

            try {
                // A malformed address raises MalformedURLException, which is an IOException and is
                // caught below.
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection() ;

                // getResponseCode performs the request; non-200 replies disconnect and leave
                // inputStream null.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());

                } else {
                    urlConnection.disconnect() ;
                }

            }
            catch (IOException ex) {
                return null ;
            }

            return inputStream ;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            // Executed on the main thread. The progress bar is hidden regardless of outcome, and a
            // null stream also triggers the failure toast.
            pdfView.fromStream(inputStream).load() ;
            progressBar.setVisibility(View.GONE);
            if (inputStream == null)
                Toast.makeText(ap3.this , "fail to load" , Toast.LENGTH_SHORT).show();
            super.onPostExecute(inputStream);
        }
    }
}
