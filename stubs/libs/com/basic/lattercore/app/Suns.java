// Stand-in for the maker's "lattercore" library (not served by any registry): Suns, its global configuration
// holder. The Application calls init(app, apiHost); the rest of the app reads the Application and the mutable
// configuration map from here.
package com.basic.lattercore.app;

import android.app.Application;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Suns {

    /** Configuration key of the API base URL (always ending in "/"); RestCreator reads it. */
    public static final String API_HOST = "API_HOST";

    private static final Map<String, Object> CONFIGURATIONS = Collections.synchronizedMap(new HashMap<>());
    private static Application sApplication;

    private Suns() {
    }

    public static void init(Application application, String apiHost) {
        sApplication = application;
        if (apiHost != null && !apiHost.endsWith("/")) {
            apiHost = apiHost + "/";
        }
        CONFIGURATIONS.put(API_HOST, apiHost);
    }

    public static Application getApplication() {
        if (sApplication == null) {
            throw new IllegalStateException("Suns.init(Application, String) has not been called");
        }
        return sApplication;
    }

    public static Map<String, Object> getConfigurations() {
        return CONFIGURATIONS;
    }
}
