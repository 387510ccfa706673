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
        new InstoryIdaEndpoints(state).register(server);
        new DemoEndpoints(state).register(server);
        new IdaHomeEndpoints(state).register(server);
        new InstoryHomeEndpoints(state, server).register(server);
        new ShareWebEndpoints(state, server).register(server);
        new InstoryMediaEndpoints(state, server).register(server);
        new MineEndpoints(state, server).register(server);
        new IdaTicketMemberEndpoints(state).register(server);
        new TicketVerifyEndpoints(state).register(server);
    }
}
