/*
 * Wires a factory to a default Apache client, the given security helper and HTTP as the default
 * protocol, then prints that protocol and the body answered to a request built from the
 * command-line arguments. The test reuses factory, request and read, so the client it checks is
 * set up the same way as here.
 */
package com.pb.spectrum.platform.server.common.jaxrs.http;

import com.g1.dcg.server.security.SecurityHelper;
import com.pb.spectrum.api.http.Request;
import com.pb.spectrum.platform.server.common.api.cluster.HttpInfo;

import java.io.InputStream;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Scanner;

import org.apache.http.impl.client.HttpClients;

/** Plays the server's part: {@code URL PAYLOAD [NAME=VALUE ...]} posted through the factory. */
public class Example {

    public static void main(String[] args) throws Exception {
        HttpClientFactoryImpl factory = factory(new SecurityHelper());
        System.out.println(factory.getDefaultProtocol());
        // args[0] is the URL and args[1] the payload, and the rest are headers; with exactly two
        // arguments copyOfRange yields an empty array, so no headers are sent.
        Request request = request(args[0], args[1], Arrays.copyOfRange(args, 2, args.length));
        System.out.println(read(factory.create().post(request).getEntity().getContent()));
    }

    static HttpClientFactoryImpl factory(SecurityHelper securityHelper) {
        HttpClientFactoryImpl factory = new HttpClientFactoryImpl();
        factory.setHttpClient(HttpClients.createDefault());
        factory.setSecurityHelper(securityHelper);
        factory.setDefaultProtocol(HttpInfo.Protocol.HTTP);
        return factory;
    }

    static Request request(String url, Object payload, String... headers) {
        Collection<Map.Entry<String, String>> entries = new ArrayList<>();
        for (String header : headers) {
            // The limit of 2 splits only at the first '=', so "a=b=c" gives name "a" and value
            // "b=c"; each header must contain at least one '=' for nameValue[1] to exist.
            String[] nameValue = header.split("=", 2);
            entries.add(new SimpleEntry<>(nameValue[0], nameValue[1]));
        }
        return new Request() {
            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public Object getPayload() {
                return payload;
            }

            @Override
            public Collection<Map.Entry<String, String>> getHeaders() {
                // Every call hands back the same list built once above.
                return entries;
            }
        };
    }

    static String read(InputStream in) {
        // "\\A" matches only at the start of input, so next() returns the whole stream as a single
        // token; an empty stream has no token and makes next() throw NoSuchElementException.
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }
}
