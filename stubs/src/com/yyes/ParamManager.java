// Stand-in for the maker's remote ad config: there is no config server here, so every lookup
// answers null and the setup calls do nothing.
package com.yyes;

import android.content.Context;

public class ParamManager {
    private static final ParamManager INSTANCE = new ParamManager();

    private ParamManager() {
    }

    public static ParamManager getInstance() {
        return INSTANCE;
    }

    public String getChannelIsOpen() {
        return null;
    }

    public String getAdType(String id) {
        return null;
    }

    public void getSetAd(Context context, int type) {
    }

    public void init(Context context, String type, String channel, int appType) {
    }
}
