// Stand-in for the app's HTTP server (not the real one): one endpoint's handler.
package com.quarovan.stub.server;

/**
 * Handles one request for one path. A handler may throw {@link Refusal} to answer early
 * with an error envelope.
 */
public interface Route {
    Reply handle(Request request) throws Exception;
}
