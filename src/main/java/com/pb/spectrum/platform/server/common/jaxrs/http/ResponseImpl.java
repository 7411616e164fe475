package com.pb.spectrum.platform.server.common.jaxrs.http;

import com.pb.spectrum.api.http.Entity;
import com.pb.spectrum.api.http.Response;

import org.apache.http.HttpResponse;

/**
 * Implementation of the {@link Response}
 */
public class ResponseImpl implements Response {

    /**
     * underlying response
     */
    private HttpResponse httpResponse;

    /**
     * constructor
     * @param httpResponse the underlying response
     */
    ResponseImpl(HttpResponse httpResponse) {
        // Package-private, so only code in this package creates responses.
        this.httpResponse = httpResponse;
    }

    @Override
    public Entity getEntity() {
        // Builds a new wrapper on each call; Apache's entity is null when the answer has none.
        return new EntityImpl(httpResponse.getEntity());
    }
}
