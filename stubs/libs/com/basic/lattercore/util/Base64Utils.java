// Stand-in for the maker's "lattercore" library (not served by any registry): Base64Utils, standard Base64 in
// one line (no line breaks), as the request encryption cuts and sends it.
package com.basic.lattercore.util;

import android.util.Base64;

public final class Base64Utils {

    private Base64Utils() {
    }

    public static String encrypt(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
