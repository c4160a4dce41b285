/*
 * Shows a PDF whose URL is stored as a string under the "wt1" node of the Firebase Realtime
 * Database. onCreate binds the views and registers a value listener on that node. Each time the
 * value arrives or changes, the listener puts it in the text view and starts a RetrivePdfStream
 * task with that text. The task fetches the URL off the main thread and hands a stream, or null,
 * to onPostExecute, which loads it into the PDF view and hides the progress bar.
 */
package com.zalnotia.aktulite.cs.web;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

public class wt1 extends AppCompatActivity {

    TextView textView;

    ProgressBar progressBar;

    PDFView pdfView;

    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * Built when the activity object is constructed, before onCreate runs, from the default
     * database instance.
     */
    DatabaseReference mref = database.getReference("wt1");
    /**
     * Kept so that onDestroy can unregister the same listener instance that onCreate registered.
     */
    ValueEventListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wt1);

        pdfView = findViewById(R.id.pdfview);

        textView = findViewById(R.id.text1);

        progressBar = findViewById(R.id.progress);

        Toast.makeText(this, "Loading...", Toast.LENGTH_LONG).show();


        //reading from database
        listener = mref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String value = snapshot.getValue(String.class);
                textView.setText(value);


                //loading pdf from url
                String t = textView.getText().toString();
                // A new task starts on every value change, so a quick series of changes can run
                // several downloads at once.
                new RetrivePdfStream().execute(t);


            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

                // When a read is rejected, no task starts, so nothing hides the progress bar on
                // this path.
                Toast.makeText(wt1.this, "fail to load", Toast.LENGTH_SHORT).show();
            }

        });


    }


    @Override
    protected void onDestroy() {
        mref.removeEventListener(listener);
        super.onDestroy();
    }

    //downloads the pdf from the url read from the database
    class RetrivePdfStream extends AsyncTask<String,Void,InputStream>{
        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // Only a 200 response yields a stream. Any other code disconnects and the method
                // returns null, as it does for any IOException, including a malformed URL.
                if(urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK){
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    urlConnection.disconnect();
                }
            }
            catch (IOException e){
                return null;
            }
            return inputStream;
        }


        //loading pdf file and hiding progress bar
        @Override
        protected void onPostExecute(InputStream inputStream) {
            // Runs on the main thread. The stream goes to the viewer even when it is null, the bar
            // is hidden either way, and the toast marks the null case.
            pdfView.fromStream(inputStream).load();
            progressBar.setVisibility(View.GONE);
            if (inputStream == null)
                Toast.makeText(wt1.this, "fail to load", Toast.LENGTH_SHORT).show();
        }
    }

}
