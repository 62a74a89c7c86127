/*
 * Checked exception that carries only a message string and adds no fields or behaviour of its own.
 */
package cn.cyromex.owner.net;

public class ApiExcepiton extends Exception {
    public ApiExcepiton(String message) {
        super(message);
    }
}
