package cd;

import java.io.IOException;

import yc.f0_2;
import yc.g0_2;
import yc.m0_2;
import yc.v0_2;
import yc.w_2;

/**
 * Stateless interceptor, shared through the single instance a.
 */
public final class a_2 implements g0_2 {

    public static final a_2 a = new a_2();

    @Override
    public final v0_2 intercept(f0_2 f0_2Var) {
        try {
            dd.f_2 chain = (dd.f_2) f0_2Var;
            i_2 call = chain.a;
            // Under the call's lock, proceeds only if o is set and n and m are both clear.
            // Otherwise it throws IllegalStateException.
            synchronized (call) {
                if (!call.o) {
                    throw new IllegalStateException("released".toString());
                }
                if (!(!call.n)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
                if (!(!call.m)) {
                    throw new IllegalStateException("Check failed.".toString());
                }
            }
            e_2 finder = call.i;
            ia.b_2.p(finder);
            m0_2 client = call.a;
            ia.b_2.s(client, "client");
            dd.d_2 codec;
            try {
                // The last argument is true for every method except GET. The comparison is exact,
                // so case matters.
                codec = finder.a(
                                chain.f,
                                chain.g,
                                chain.h,
                                client.f,
                                !ia.b_2.f(chain.e.b, "GET"))
                        .j(client, chain);
            } catch (m_2 e) {
                // Failures are reported to the finder before rethrowing. A plain IOException is
                // wrapped in m_2 so callers see one type.
                finder.c(e.b);
                throw e;
            } catch (IOException e2) {
                finder.c(e2);
                throw new m_2(e2);
            }
            w_2 eventListener = call.e;
            ia.b_2.s(eventListener, "eventListener");
            a4.d_2 exchange = new a4.d_2();
            exchange.a = call;
            exchange.b = eventListener;
            exchange.d = finder;
            exchange.e = codec;
            exchange.f = codec.b();
            // The exchange is stored on the call before the flags are set under the lock. A cancel
            // that arrived meanwhile is then caught before the request proceeds.
            call.l = exchange;
            call.q = exchange;
            synchronized (call) {
                call.m = true;
                call.n = true;
            }
            if (call.p) {
                throw new IOException("Canceled");
            }
            // Continues the chain with the new exchange attached and the original request.
            return dd.f_2.a(chain, 0, exchange, null, 61).b(chain.e);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
