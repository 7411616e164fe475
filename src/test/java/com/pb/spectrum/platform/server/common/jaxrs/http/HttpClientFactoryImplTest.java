/*
 * Runs the factory from Example against a JDK HttpServer on a free localhost port, whose handler
 * echoes the request body followed by the X-Name and Authorization header values. One assertion
 * can then check payload, custom header and token together. The other tests check the default
 * protocol name, and that posting where nothing listens throws HttpClientException.
 */
package com.pb.spectrum.platform.server.common.jaxrs.http;

import static org.junit.Assert.assertEquals;

import com.g1.dcg.server.security.SecurityHelper;
import com.pb.spectrum.api.http.HttpClientException;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;

/** Tests the factory and the client it creates against a server on localhost. */
public class HttpClientFactoryImplTest {

    private final SecurityHelper securityHelper = new SecurityHelper();
    /**
     * Built from the same helper the assertion reads, so the expected token matches the one the
     * factory was given.
     */
    private final HttpClientFactoryImpl factory = Example.factory(securityHelper);

    @Test
    public void postSendsPayloadHeadersAndTokenAndReturnsTheAnswer() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            // getRequestHeaders().get returns a List, whose toString adds the brackets seen in the
            // expected string.
            byte[] answer = (Example.read(exchange.getRequestBody()) + exchange.getRequestHeaders().get("X-Name")
                    + exchange.getRequestHeaders().get("Authorization")).getBytes("UTF-8");
            // Length is the UTF-8 byte count: "payload€" has 8 characters but 10 bytes, since '€'
            // takes 3.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        String url = "http://localhost:" + server.getAddress().getPort() + "/";
        try {
            assertEquals("payload€[value][Bearer " + securityHelper.getSystemToken() + "]", Example.read(
                    factory.create().post(Example.request(url, "payload€", "X-Name=value")).getEntity().getContent()));
        } finally {
            // Stopping in finally releases the port even when the assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void defaultProtocolIsTheNameOfTheOneSet() {
        assertEquals("HTTP", factory.getDefaultProtocol());
    }

    @Test(expected = HttpClientException.class)
    public void postWhereNothingListensThrows() throws Exception {
        int port;
        // Binding port 0 and closing the socket leaves a port that was free and now has no
        // listener, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        factory.create().post(Example.request("http://localhost:" + port + "/", "payload"));
    }
}
