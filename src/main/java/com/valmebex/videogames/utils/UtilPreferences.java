package com.valmebex.videogames.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The Class UtilPreferences.
 */
public class UtilPreferences {

	/** The Constant PREF_FILE_NAME. */
	private static final String PREF_FILE_NAME = "VideoGamesNews_Preferences";
	
	/** The Constant VERSION_PARAMETROS. */
	private static final String VERSION_PARAMETROS = "version_parametros";

	/**
	 * Obtenemos las preferencias de la aplicacion.
	 *
	 * @param ctx el contexto
	 * @return the preferences
	 */
	private static SharedPreferences getPreferences(Context ctx) {
		// All keys live in this one private file; each site's visit count is stored under the site
		// string itself as key.
		return ctx.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
	}
	
	/**
	 * Actualizamos el numero de visitas al sitio.
	 *
	 * @param ctx context
	 * @param site site
	 */
	public static void addSiteVisited(Context ctx, String site) {
		SharedPreferences pref = getPreferences(ctx);
		int visitedTimes = pref.getInt(site, 0);
		SharedPreferences.Editor prefEditor = pref.edit();
	    // The stored value is the previous count plus one, so a first visit stores 1.
	    prefEditor.putInt(site, ++visitedTimes);
	    // commit() writes before returning, so a following getTimesSiteVisited sees the new count.
	    prefEditor.commit();
	}

	/**
	 * Obtenemos el numero de veces que el sitio ha sido visitado.
	 *
	 * @param ctx contxto
	 * @param site site
	 * @return times site visited
	 */
	public static int getTimesSiteVisited(Context ctx, String site) {
		// A site never visited returns 0.
		return getPreferences(ctx).getInt(site, 0);
	}
}
