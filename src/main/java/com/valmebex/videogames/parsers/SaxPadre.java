package com.valmebex.videogames.parsers;

import android.content.Context;
import android.net.ConnectivityManager;

import com.valmebex.videogames.io.ConnectionClient;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public abstract class SaxPadre {

    protected interface CAMPOS_GENERALES {
        String RSS = "rss";
        String CHANNEL = "channel";
        String ITEM = "item";
        String TITLE = "title";
        String DESCRIPTION = "description";
        String LINK = "link";
    }

    protected Context mContext;
    protected String mUrl;
    /**
     * A raw list of parsed results. Subclasses may replace it with a new list when parsing starts.
     */
    protected ArrayList mLista;
    protected ConnectionClient mConnectionClient;

    public SaxPadre(Context ctx, String url) {
        mContext = ctx;
        mUrl = url;
        mLista = new ArrayList();
    }

    public abstract void parse();

    public ArrayList getDatos() {
        // An empty result comes back as null, so callers must test for null rather than size.
        return (mLista.size() != 0) ? mLista : null;
    }

    protected String getHtmlInString(String encoding) {
        StringBuilder total = null;

        // Obtenemos el html de la web
        try {
            ConnectionClient cc = new ConnectionClient();
            // The stream is decoded with the given charset name. The no-argument variant uses the
            // platform default instead.
            BufferedReader reader = new BufferedReader(new InputStreamReader(cc.getInputStreamFromURL(mUrl), encoding));

            String line;
            total = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators, so lines are joined with no separator: "a\nb"
                // becomes "ab".
                total.append(line);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        String nuevo;
        nuevo = total.toString();
        return nuevo;
    }

    protected String getHtmlInString() {
        StringBuilder total = null;

        // Obtenemos el html de la web
        try {
            // This variant keeps the client in mConnectionClient so that cancel() in a subclass
            // can reach it. The encoding variant uses a local client.
            mConnectionClient = new ConnectionClient();
            BufferedReader reader = new BufferedReader(new InputStreamReader(mConnectionClient.getInputStreamFromURL(mUrl)));

            String line;
            total = new StringBuilder();
            while ((line = reader.readLine()) != null) {
                total.append(line);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        String nuevo;
        nuevo = total.toString();
        return nuevo;
    }

    protected InputStream getInputStreamFromHtml() {
        ConnectionClient cc = new ConnectionClient();
        return cc.getInputStreamFromURL(mUrl);
    }

    protected boolean hayConexion() {
        boolean conexion = false;
        try {
            ConnectivityManager cm =
                    (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

            cm.getActiveNetworkInfo().isConnectedOrConnecting();

            conexion =
                    cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception ex) {
            conexion = false;
        }
        return conexion;
    }

}
