package json;

import java.util.List;

import builtins.TaskLogger;
import checks.Intrinsics;
import collections.EmptyList;
import descriptors.SerialDescriptor;
import descriptors.SerialKind;
import descriptors.StructureKinds;
import serialinternal.MapDescriptor;
import serialinternal.StringSerializer;

/**
 * Presents a JSON object as a map with string keys. Count, index lookup and element descriptors
 * come from the map descriptor; the other answers are fixed here.
 */
public final class JsonObjectDescriptor implements SerialDescriptor {
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";
    public final MapDescriptor descriptor;

    @Override // SerialDescriptor
    public final String getSerialName() {
        return SERIAL_NAME;
    }

    @Override // SerialDescriptor
    public final boolean isNullable() {
        // The field is still dereferenced, but the answer is always false.
        descriptor.getClass();
        return false;
    }

    @Override // SerialDescriptor
    public final int getElementIndex(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return descriptor.getElementIndex(str);
    }

    @Override // SerialDescriptor
    public final List getAnnotations() {
        descriptor.getClass();
        return EmptyList.INSTANCE;
    }

    @Override // SerialDescriptor
    public final int getElementsCount() {
        return descriptor.elementsCount;
    }

    @Override // SerialDescriptor
    public final String getElementName(int i) {
        descriptor.getClass();
        // Map elements are named by position, so index 3 is named "3".
        return String.valueOf(i);
    }

    @Override // SerialDescriptor
    public final SerialKind getKind() {
        descriptor.getClass();
        // Always reported as a map, so encoders treat it as key/value pairs.
        return StructureKinds.MAP;
    }

    @Override // SerialDescriptor
    public final boolean isInline() {
        descriptor.getClass();
        return false;
    }

    @Override // SerialDescriptor
    public final List getElementAnnotations(int i) {
        descriptor.getElementAnnotations(i);
        return EmptyList.INSTANCE;
    }

    @Override // SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        // Element descriptors for keys and values come from the map descriptor.
        return descriptor.getElementDescriptor(i);
    }

    @Override // SerialDescriptor
    public final boolean isElementOptional(int i) {
        descriptor.isElementOptional(i);
        return false;
    }

    public JsonObjectDescriptor() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Built once per instance; the singleton INSTANCE shares this descriptor.
        this.descriptor = TaskLogger.mapSerializer(JsonElementSerializer.INSTANCE).descriptor;
    }
}
