/*
 * Adapts an Apache HttpComponents HttpEntity to the platform Entity interface by passing content
 * reads through to the wrapped entity.
 */
package com.pb.spectrum.platform.server.common.jaxrs.http;

import com.pb.spectrum.api.http.Entity;
import com.pb.spectrum.api.http.HttpClientException;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

/**
 * Implementation of the {@link Entity}
 */
public class EntityImpl implements Entity {

    /**
     * underlying entity
     */
    private HttpEntity httpEntity;

    /**
     * constructor
     * @param httpEntity the underlying entity
     */
    EntityImpl(HttpEntity httpEntity) {
        this.httpEntity = httpEntity;
    }

    @Override
    public InputStream getContent() throws HttpClientException {
        try {
            return httpEntity.getContent();
        } catch (IOException e) {
            // An IOException from the wrapped entity is rethrown as the platform
            // HttpClientException, so callers only see the API's own exception type.
            throw new HttpClientException(e);
        }
    }
}
