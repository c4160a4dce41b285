/*
 * Displays a PDF whose web address is stored as a string under the "applied1" key in Firebase
 * Realtime Database. onCreate shows a loading toast and registers a value listener. Each delivered
 * value is written to a TextView, read back, and handed to a new RetrivePdfStream task. That task
 * fetches the address off the main thread and returns a buffered body only on HTTP 200, or null
 * otherwise. onPostExecute passes the result to the PDF view and hides the progress bar, and
 * onDestroy detaches the listener.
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

public class ap1 extends AppCompatActivity {

    PDFView pdfView ;
    TextView textView ;
    ProgressBar progressBar ;
    /**
     * Resolved when the activity object is constructed, before onCreate, from the default database
     * instance.
     */
    private FirebaseDatabase database = FirebaseDatabase.getInstance() ;
    DatabaseReference mref = database.getReference("applied1") ;
    ValueEventListener listener ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ap1);

        pdfView = findViewById(R.id.pdfview) ;
        textView = findViewById(R.id.text1) ;
        progressBar = findViewById(R.id.progress) ;

        Toast.makeText(ap1.this , "Loading..." , Toast.LENGTH_LONG).show();

        // The returned listener is kept so onDestroy can detach it. It fires with the current
        // value and again on every later change, starting a new download each time.
        listener = mref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String link = dataSnapshot.getValue(String.class) ;
                textView.setText(link);

                // The address passed on is the TextView's text. A null stored value shows as empty
                // text, so the task gets "", which new URL rejects with a MalformedURLException,
                // ending in a null result.
                String link2 = textView.getText().toString() ;

                new RetrivePdfStream().execute(link2) ;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                Toast.makeText(ap1.this , "fail to load" , Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Detaching before super stops further callbacks, and the downloads they start, once the
        // activity ends.
        mref.removeEventListener(listener) ;
        super.onDestroy();
    }

    class RetrivePdfStream extends AsyncTask<String,Void, InputStream>{

        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null ;

            try {
                // A malformed address throws MalformedURLException, a subclass of IOException, so
                // it is caught below.
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection() ;

                // getResponseCode sends the request; any code other than 200 disconnects and
                // leaves the result null.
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
            // Runs on the main thread. The progress bar is hidden whether or not a stream arrived,
            // and a null result also shows the failure toast.
            pdfView.fromStream(inputStream).load() ;
            progressBar.setVisibility(View.GONE);
            if (inputStream == null)
                Toast.makeText(ap1.this , "fail to load" , Toast.LENGTH_SHORT).show();
            super.onPostExecute(inputStream);
        }
    }
}
