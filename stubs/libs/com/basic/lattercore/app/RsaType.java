// Stand-in for the maker's "lattercore" library (not served by any registry): RsaType, the names under which the
// session id and the server's public key are stored.
package com.basic.lattercore.app;

public enum RsaType {
    RSA_SESSIONID,
    RSA_KEY
}
