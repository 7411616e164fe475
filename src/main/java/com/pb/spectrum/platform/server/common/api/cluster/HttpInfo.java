package com.pb.spectrum.platform.server.common.api.cluster;

/** HTTP settings of the Spectrum server. */
public class HttpInfo {

    /** The protocols the server speaks. */
    public enum Protocol { HTTP, HTTPS }
}
