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
        StringBuilder total = new StringBuilder();

        // Obtenemos el html de la web
        ConnectionClient cc = new ConnectionClient();
        // The stream is decoded with the given charset name. The no-argument variant uses the
        // platform default instead. The reader, and with it the connection's stream, is closed.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(cc.getInputStreamFromURL(mUrl), encoding))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators, so each line gets its break back.
                total.append(line).append('\n');
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // A page that cannot be fetched or read whole reads as empty.
            total.setLength(0);
        }

        return total.toString();
    }

    protected String getHtmlInString() {
        StringBuilder total = new StringBuilder();

        // Obtenemos el html de la web
        // This variant keeps the client in mConnectionClient so that cancel() in a subclass
        // can reach it. The encoding variant uses a local client.
        mConnectionClient = new ConnectionClient();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(mConnectionClient.getInputStreamFromURL(mUrl)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                total.append(line).append('\n');
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            total.setLength(0);
        }

        return total.toString();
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

            conexion =
                    cm.getActiveNetworkInfo().isConnectedOrConnecting();
        } catch (Exception ex) {
            conexion = false;
        }
        return conexion;
    }

}
