package com.valmebex.videogames.utils;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * The Class UtilsConnection.
 */
public class UtilsConnection {

	/**
	 * Obtenemos saber si el dispositivo tiene o no acceso a Internet.
	 *
	 * @param ctx el contexto
	 * @return true, if successful
	 */
	public static boolean hasConnection(Context ctx) {
		boolean conectado = false;
	    try {
	        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
	        // With no active network this throws; the catch then leaves the result false.
	        conectado = cm.getActiveNetworkInfo().isConnectedOrConnecting();
	    } catch (Exception e) {
	    	// VACIO
	    }
	    // Any exception also yields false.
	    return conectado;
	}
}
