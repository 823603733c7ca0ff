package cd;

import java.io.IOException;
import java.net.ProtocolException;

import ld.z_2;

import yc.w_2;

/**
 * Source that counts bytes read against the expected length a, where -1 means unknown. It reports
 * the body's end to the exchange only once.
 */
public final class d_2 extends ld.l_2 {
    public long b;
    public boolean e;
    public boolean d;
    public final a4.d_2 f;
    public boolean c;
    public final long a;

    public d_2(a4.d_2 exchange, z_2 delegate, long j) {
        super(delegate);
        ia.b_2.s(delegate, "delegate");
        this.f = exchange;
        this.a = j;
        this.c = true;
        // A zero-length body is already complete, so completion is reported at construction.
        if (j == 0) {
            a(null);
        }
    }

    /**
     * Only the first call reports to the exchange, and later calls return the error unchanged. A
     * clean finish also clears c if no byte was read yet.
     */
    public final IOException a(IOException error) {
        if (!this.d) {
            this.d = true;
            a4.d_2 exchange = this.f;
            if (error == null && this.c) {
                this.c = false;
                ((w_2) exchange.b).getClass();
                i_2 call = (i_2) exchange.a;
                ia.b_2.s(call, "call");
            }
            return exchange.a(true, false, error);
        }
        return error;
    }

    @Override
    public final void close() throws IOException {
        // A second close does nothing.
        if (this.e) {
            return;
        }
        this.e = true;
        try {
            super.close();
            // Completion is reported only after the delegate closes. A close failure goes through
            // a so the exchange sees it.
            a(null);
        } catch (IOException error) {
            throw a(error);
        }
    }

    @Override
    public final long read(ld.g_2 sink, long j) {
        try {
            ia.b_2.s(sink, "sink");
            // Reading after close throws IllegalStateException.
            if (!(!this.e)) {
                throw new IllegalStateException("closed".toString());
            }
            try {
                long read = delegate().read(sink, j);
                if (this.c) {
                    this.c = false;
                    a4.d_2 exchange = this.f;
                    ((w_2) exchange.b).getClass();
                    i_2 call = (i_2) exchange.a;
                    ia.b_2.s(call, "call");
                }
                // End of stream finishes the body even when fewer than a bytes arrived.
                if (read == -1) {
                    a(null);
                    return -1L;
                }
                long j2 = this.b + read;
                long j3 = this.a;
                // For example, with a = 100 and b = 90, a read of 20 totals 110 and throws before
                // b is updated.
                if (j3 != -1 && j2 > j3) {
                    throw new ProtocolException(
                            "expected " + j3 + " bytes but received " + j2);
                }
                this.b = j2;
                // Reaching exactly a bytes finishes the body without waiting for end of stream.
                if (j2 == j3) {
                    a(null);
                }
                return read;
            } catch (IOException error) {
                throw a(error);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
