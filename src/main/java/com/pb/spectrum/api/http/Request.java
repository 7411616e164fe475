package com.pb.spectrum.api.http;

import java.util.Collection;
import java.util.Map;

/** A request to send: its URL, payload and headers. */
public interface Request {

    String getUrl();

    Object getPayload();

    /**
     * Entries rather than a Map, so one header name may repeat.
     */
    Collection<Map.Entry<String, String>> getHeaders();
}
