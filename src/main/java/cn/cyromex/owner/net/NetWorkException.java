/*
 * Checked exception that LoadsirObserver treats as a network failure and answers with its
 * network-error screen.
 */
package cn.cyromex.owner.net;

public class NetWorkException extends Exception {

    public NetWorkException(String message) {
        super(message);
    }
}
