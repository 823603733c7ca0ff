package json;

import java.util.Map;

import builtins.TaskLogger;
import checks.Intrinsics;
import descriptors.SerialDescriptor;
import encoding.Decoder;
import encoding.Encoder;
import serialization.Serializer;
import serialinternal.StringSerializer;

/**
 * Reads and writes JsonObject through a map serializer with JsonElement values, under a fixed
 * descriptor.
 */
public final class JsonObjectSerializer implements Serializer {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();
    public static final JsonObjectDescriptor DESCRIPTOR = JsonObjectDescriptor.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Runs before anything is read, so only a decoder accepted by checkDecoder reaches the map
        // serializer.
        TaskLogger.checkDecoder(decoder);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The decoded map is wrapped, so callers get a JsonObject, not a raw Map.
        return new JsonObject((Map) TaskLogger.mapSerializer(JsonElementSerializer.INSTANCE).deserialize(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Cast first, so a non-JsonObject value fails with ClassCastException before the null
        // checks.
        JsonObject value2 = (JsonObject) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value2, "value");
        TaskLogger.checkEncoder(encoder);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        TaskLogger.mapSerializer(JsonElementSerializer.INSTANCE).serialize(encoder, value2);
    }
}
