/*
 * Unchecked exception in which the client wraps I/O, parsing and serialization failures, and the
 * base of ClientWebException, so one catch covers both.
 */
package com.dorlenex.oslc.client;

/**
 * Unchecked failure of an OSLC client request.
 */
public class ClientRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ClientRuntimeException(String message) {
        super(message);
    }

    public ClientRuntimeException(Throwable cause) {
        super(cause);
    }

    public ClientRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
