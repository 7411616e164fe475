package com.pb.spectrum.api.http;

/** Thrown when a request cannot be sent or its answer read. */
public class HttpClientException extends Exception {

    /**
     * The message becomes the cause's toString, or null when the cause is null.
     */
    public HttpClientException(Throwable cause) {
        super(cause);
    }
}
