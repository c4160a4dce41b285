/*
 * Stand-in for PDFView of android-pdf-viewer, a renderer that draws through native libraries
 * built for Android, which can't load on this JVM. load() reads the whole stream and keeps its
 * bytes as the document shown, and logs how many bytes that is; it draws no page.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {

    private static final String TAG = "PDFView";

    private byte[] document;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    /** The bytes of the document shown, or null while none is. */
    public byte[] getDocument() {
        return document;
    }

    public class Configurator {

        private final InputStream stream;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        /** A null stream shows nothing. */
        public void load() {
            document = null;
            if (stream == null) {
                return;
            }
            try (InputStream in = stream) {
                document = in.readAllBytes();
                Log.i(TAG, "showing a document of " + document.length + " bytes");
            } catch (IOException e) {
                Log.e(TAG, "can't read the document", e);
            }
        }
    }
}
