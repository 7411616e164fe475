package com.pb.spectrum.api.http;

import java.io.InputStream;

/** The body of a {@link Response}. */
public interface Entity {

    /**
     * Reading the body may fail; such failures are thrown as HttpClientException.
     */
    InputStream getContent() throws HttpClientException;
}
