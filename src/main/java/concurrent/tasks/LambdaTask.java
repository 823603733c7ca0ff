package concurrent.tasks;

import callbacks.UnitCallback;
import net.Connection;

import java.io.IOException;

/**
 * Type 0 runs a UnitCallback payload, and any other type treats the payload as a Connection.
 */
public final class LambdaTask extends Task2 {
    public final int type;
    public final Object payload;

    public LambdaTask(int type, Object payload, String name) {
        super(name, true);
        this.type = type;
        this.payload = payload;
    }

    @Override
    public long runOnce() {
        switch (this.type) {
            case 0:
                ((UnitCallback) this.payload).invoke();
                return -1L;
            default:
                // A payload of the wrong class throws ClassCastException.
                Connection connection = (Connection) this.payload;
                // A failed write fails the whole connection.
                try {
                    connection.writer.ping(false, 2, 0);
                } catch (IOException e) {
                    // Only IOException is caught; other exceptions propagate.
                    connection.failConnection(e);
                }
                // Both branches return -1.
                return -1L;
        }
    }
}
