package com.renlero.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The sound setting, kept in SharedPreferences so it lasts between runs. Sound is on until the
 * dashboard mutes it.
 */
public class PrefManager {
    private static final String PREF_NAME = "settings";
    private static final String KEY_MUTE = "isMute";
    SharedPreferences pref;

    public PrefManager(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public boolean isMute() {
        return pref.getBoolean(KEY_MUTE, false);
    }

    public void setMute(boolean mute) {
        pref.edit().putBoolean(KEY_MUTE, mute).apply();
    }
}
