// Stand-in for the app's HTTP server (not the real one): the one place where endpoints are registered.
package com.quarovan.stub.server;

/**
 * Each part of the app has its own endpoint class; add new ones here.
 */
public class Endpoints {

    static void registerAll(StubServer server) {
        State state = server.state();
        new IdaStartEndpoints(state).register(server);
        new IdaLoginEndpoints(state).register(server);
        new InstoryStartEndpoints(state, server).register(server);
        new InstoryLoginEndpoints(state).register(server);
        new PartF2Endpoints(state).register(server);
        new PartKEndpoints(state).register(server);
        new PartBCIdaEndpoints(state).register(server);
        new PartBInstoryEndpoints(state, server).register(server);
        new PartIJEndpoints(state, server).register(server);
        new PartEEndpoints(state, server).register(server);
        new PartHEndpoints(state, server).register(server);
        new PartDFGEndpoints(state).register(server);
        new PartCEndpoints(state).register(server);
    }
}
