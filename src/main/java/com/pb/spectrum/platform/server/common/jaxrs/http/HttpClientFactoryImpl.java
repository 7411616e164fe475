/*
 * Holds a shared Apache HttpClient, a SecurityHelper and a default protocol, all injected through
 * setters, and hands out platform HttpClient wrappers built from them. Each create call builds a
 * new HttpClientImpl, but every instance reuses the same underlying client and helper. The setters
 * must therefore run before create or getDefaultProtocol is called.
 */
package com.pb.spectrum.platform.server.common.jaxrs.http;

import com.g1.dcg.server.security.SecurityHelper;
import com.pb.spectrum.api.http.HttpClientException;
import com.pb.spectrum.api.http.HttpClientFactory;
import com.pb.spectrum.platform.server.common.api.cluster.HttpInfo;

import org.apache.http.client.HttpClient;

/**
 * Implementation of the {@link HttpClientFactory}
 */
public class HttpClientFactoryImpl implements HttpClientFactory {

    /**
     * instance of the underlying HttpClient
     */
    private HttpClient httpClient;

    /**
     * instance of the SecurityHelper
     */
    private SecurityHelper securityHelper;

    /**
     * instance of the Http Client default protocol
     */
    private HttpInfo.Protocol defaultProtocol;


    public void setHttpClient(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public void setSecurityHelper(SecurityHelper securityHelper) {
        this.securityHelper = securityHelper;
    }

    public void setDefaultProtocol(HttpInfo.Protocol defaultProtocol) {
        this.defaultProtocol = defaultProtocol;
    }

    @Override
    public com.pb.spectrum.api.http.HttpClient create() throws HttpClientException {
        // No null check is done here, so unset fields pass straight into the new wrapper and fail
        // only when post runs.
        return new HttpClientImpl(httpClient, securityHelper);
    }

    @Override
    public String getDefaultProtocol() {
        // Throws NullPointerException if setDefaultProtocol was never called; otherwise it returns
        // the protocol's toString.
        return defaultProtocol.toString();
    }
}
