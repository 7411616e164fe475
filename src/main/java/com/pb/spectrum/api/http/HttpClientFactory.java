package com.pb.spectrum.api.http;

/** Creates the {@link HttpClient}s of the Spectrum server. */
public interface HttpClientFactory {

    HttpClient create() throws HttpClientException;

    /**
     * Gives the protocol's name, so HttpInfo.Protocol.HTTP gives "HTTP".
     */
    String getDefaultProtocol();
}
