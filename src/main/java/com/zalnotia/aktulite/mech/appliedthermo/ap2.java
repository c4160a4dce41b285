/*
 * Loads a PDF from the web address stored as a string under the "applied2" key in Firebase
 * Realtime Database. A value listener registered in onCreate copies each delivered address into a
 * TextView and starts a RetrivePdfStream task with that text. The task downloads on a background
 * thread and yields a buffered stream only for an HTTP 200 reply, otherwise null. On completion
 * the stream goes to the PDF view and the progress bar is hidden, and onDestroy removes the
 * listener.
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

public class ap2 extends AppCompatActivity {

    PDFView pdfView ;
    TextView textView ;
    ProgressBar progressBar ;
    /**
     * Both the instance and the "applied2" reference are obtained during object construction,
     * ahead of onCreate.
     */
    private FirebaseDatabase database = FirebaseDatabase.getInstance() ;
    DatabaseReference mref = database.getReference("applied2") ;
    ValueEventListener listener ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ap2);

        pdfView = findViewById(R.id.pdfview) ;
        textView = findViewById(R.id.text1) ;
        progressBar = findViewById(R.id.progress) ;

        Toast.makeText(ap2.this , "Loading..." , Toast.LENGTH_LONG).show();

        // Kept in listener for removal later. Firebase calls it with the current value and then on
        // each change, so every update triggers another download.
        listener = mref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String link = dataSnapshot.getValue(String.class) ;
                textView.setText(link);

                // Reading the text back means a null value becomes "", which the task's new URL
                // call rejects as malformed, giving a null stream.
                String link2 = textView.getText().toString() ;

                new RetrivePdfStream().execute(link2) ;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                Toast.makeText(ap2.this , "fail to load" , Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Removing the listener first prevents callbacks from reaching this activity after it is
        // destroyed.
        mref.removeEventListener(listener) ;
        super.onDestroy();
    }

    class RetrivePdfStream extends AsyncTask<String,Void, InputStream>{

        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null ;

            try {
                // MalformedURLException extends IOException, so a bad address goes to the catch
                // and returns null.
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection() ;

                // Only HTTP 200 produces a stream; other codes disconnect and return null.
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
            // On the main thread, the progress bar is hidden in every case, and the toast is added
            // only when no stream was obtained.
            pdfView.fromStream(inputStream).load() ;
            progressBar.setVisibility(View.GONE);
            if (inputStream == null)
                Toast.makeText(ap2.this , "fail to load" , Toast.LENGTH_SHORT).show();
            super.onPostExecute(inputStream);
        }
    }
}
