/*
 * Shows a PDF whose address is read from the Firebase Realtime Database entry "profeng". Each
 * value delivered to the listener is written to a TextView, read back as the URL and handed to
 * RetrivePdfStream. That task downloads in the background and feeds the stream to the PDFView on
 * the main thread. The listener stays registered until onDestroy removes it.
 */
package com.zalnotia.aktulite.Expandable_subject;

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

public class Prof_Eng extends AppCompatActivity {
    /**
     * Both fields are set when the activity object is created, before onCreate, so the reference
     * is ready when the listener is attached.
     */
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    protected DatabaseReference mref = database.getReference("profeng");
    ValueEventListener listener;

    TextView textView;
    PDFView pdfView;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prof__eng);

        pdfView = findViewById(R.id.pdfview);
        textView = findViewById(R.id.text1);
        progressBar = findViewById(R.id.progress);
        Toast.makeText(Prof_Eng.this,"Loading...",Toast.LENGTH_LONG).show();
        // The listener fires once with the current value and again on every later change, and each
        // call starts a new download.
        listener = mref.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String value = dataSnapshot.getValue(String.class);
                textView.setText(value);

                // If the stored value is missing, the text is empty, so new URL throws
                // MalformedURLException, an IOException, and the task yields null.
                String uri = textView.getText().toString();
                new RetrivePdfStream().execute(uri);
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                Toast.makeText(Prof_Eng.this,"fail to load",Toast.LENGTH_SHORT).show();
            }
        });


    }

    @Override
    protected void onDestroy() {
        // Detaching here stops callbacks from touching this activity's views after it is
        // destroyed.
        mref.removeEventListener(listener);
        super.onDestroy();
    }

    class RetrivePdfStream extends AsyncTask<String, Void, InputStream> {
        @Override
        protected InputStream doInBackground(String... strings) {
            // Returns an open buffered stream only for HTTP 200. Any other status disconnects and
            // returns null, and any IOException also returns null.
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                return null;
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            // Runs on the main thread. The progress bar is hidden whether or not a stream arrived,
            // and a null stream is reported with a toast.
            pdfView.fromStream(inputStream).load();
            progressBar.setVisibility(View.GONE);
            if (inputStream == null)
                Toast.makeText(Prof_Eng.this, "fail to load", Toast.LENGTH_SHORT).show();
        }
    }


}
