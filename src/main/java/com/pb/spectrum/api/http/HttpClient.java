package com.pb.spectrum.api.http;

/** Sends a {@link Request} and returns its {@link Response}. */
public interface HttpClient {

    /**
     * The test expects a refused connection to throw, not to return a Response.
     */
    Response post(Request request) throws HttpClientException;
}
