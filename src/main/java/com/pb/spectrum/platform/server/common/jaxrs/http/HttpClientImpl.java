/*
 * Sends platform Request objects as HTTP POSTs through a shared Apache HttpClient and
 * authenticates each call with the system token from SecurityHelper. post builds the HttpPost from
 * the request's URL, string payload and headers, adds a bearer Authorization header, executes the
 * call and wraps the raw response in ResponseImpl. I/O failures surface as HttpClientException.
 */
package com.pb.spectrum.platform.server.common.jaxrs.http;

import com.g1.dcg.server.security.SecurityHelper;
import com.pb.spectrum.api.http.HttpClient;
import com.pb.spectrum.api.http.HttpClientException;
import com.pb.spectrum.api.http.Request;
import com.pb.spectrum.api.http.Response;

import java.io.IOException;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;

/**
 * Implementation of the {@link com.pb.spectrum.api.http.HttpClient}
 */
public class HttpClientImpl implements HttpClient {

    private static final String AUTHORIZATION = "Authorization";
    private static final String BEARER = "Bearer ";

    /**
     * instance of the underlying HttpClient
     */
    private org.apache.http.client.HttpClient httpClient;

    /**
     * instance of the SecurityHelper
     */
    private SecurityHelper securityHelper;

    /**
     * constructor
     *
     * @param httpClient     instance of the org.apache.http.client.HttpClient
     * @param securityHelper instance of the SecurityHelper
     */
    HttpClientImpl(org.apache.http.client.HttpClient httpClient, SecurityHelper securityHelper) {
        this.httpClient = httpClient;
        this.securityHelper = securityHelper;
    }

    @Override
    public Response post(Request request) throws HttpClientException {
        assert request != null : "request cannot be null";
        assert request.getUrl() != null : "url cannot be null";
        try {
            HttpPost post = new HttpPost(request.getUrl());
            // The payload is cast to String, so any other payload type throws ClassCastException;
            // the body is encoded as UTF-8.
            post.setEntity(new StringEntity((String) request.getPayload(), "UTF-8"));
            request.getHeaders().forEach(header -> post.addHeader(header.getKey(), header.getValue()));
            // This is added after the request's own headers, and because addHeader appends rather
            // than replaces, a caller-supplied Authorization header is sent alongside this one.
            post.addHeader(AUTHORIZATION, BEARER + securityHelper.getSystemToken());
            return new ResponseImpl(httpClient.execute(post));
        } catch (IOException e) {
            throw new HttpClientException(e);
        }
    }

}
