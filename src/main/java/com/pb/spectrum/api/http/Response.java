package com.pb.spectrum.api.http;

/** The answer to a {@link Request}. */
public interface Response {

    /**
     * Only the body is exposed; status and headers cannot be reached here.
     */
    Entity getEntity();
}
