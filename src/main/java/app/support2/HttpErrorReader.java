package app.support2;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

/**
 * Owns the connection: close() disconnects it, so the reader should be closed after the body has
 * been read.
 */
public final class HttpErrorReader implements Closeable {
    public final HttpURLConnection connection;

    public HttpErrorReader(
            HttpURLConnection connection
    ) {
        this.connection = connection;
    }

    /**
     * @return {@code null} if there's no error,
     * or human readable error message otherwise.
     */

    public final String readErrorBody() {
        try {
            final var rcode = connection.getResponseCode();
            // Any 2xx status counts as success. For example, 204 returns null.
            if (rcode / 100 == 2) {
                return null;
            }
        } catch (IOException e) {
            // Will try to get message below
        }
        // If the first status read failed, this second read can throw again. The catch below then
        // returns the exception's message.
        try {
            final var sb = new StringBuilder()
                    .append("Unable to fetch ")
                    .append(connection.getURL())
                    .append(". Failed with ")
                    .append(connection.getResponseCode())
                    .append("\n");
            final var errorStream = connection.getErrorStream();
            // No body came with the error, or the connection failed: only the status line is
            // returned.
            if (errorStream == null) {
                return sb.toString();
            }
            final var in = new BufferedReader(
                    new InputStreamReader(errorStream)
            );
            final var esb = new StringBuilder();
            try {
                String line;
                while ((line = in.readLine()) != null) {
                    // Every line keeps a trailing newline, so the body ends with '\n'.
                    esb.append(line).append('\n');
                }
            } finally {
                try {
                    // Close failures are swallowed so a read exception is not replaced.
                    in.close();
                } catch (Exception ignored) {
                }
            }
            return sb.append(esb.toString()).toString();
        } catch (IOException e) {
            Logger.warning("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public final void close() {
        connection.disconnect();
    }
}
