package app.support;

import util.ArgsBuilder;

/**
 * Holds the session and token pulled out of an ArgsBuilder; both are cast, so a builder holding
 * other types fails here with a ClassCastException.
 */
public final class ServiceArgs {
    public final Session session;
    public final String token;

    public ServiceArgs(ArgsBuilder builder){
        session = (Session)builder.session;
        token = (String)builder.token;
    }
}
