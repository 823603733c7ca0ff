package app.dispatch;

import android.content.Context;

import checks.Checks;

import functions.UnitCallback;

import java.io.File;

import lambdas.KotlinLambda;

import prefs.StoreSpec;

import serial.Descriptor;
import serial.DescriptorKind;

import serialbuild.DescriptorBuilders;

import serialimpl.EnumCodec;
import serialimpl.EnumTypeDescriptor;

import ui.CallbackHandler;

/**
 * Lazily produces a value chosen by kind. Kind 1 gives a preferences file, and other kinds give a
 * serial descriptor.
 */
public final class FileFactory extends KotlinLambda implements UnitCallback {
    public final int kind;

    public final Object owner;
    public final Object source;

    public FileFactory(int kind, Object source1, Object source2) {
        super(0);
        this.kind = kind;
        this.owner = source1;
        this.source = source2;
    }

    /**
     * The roles of owner and source swap between the branches. In kind 2 the owner is the codec,
     * while otherwise the owner is the serial name.
     */
    public final Descriptor createValue() {
        int kind = this.kind;
        Object source = this.source;
        Object owner = this.owner;

        switch (kind) {
            case 2:
                EnumCodec serializer = (EnumCodec) owner;
                Descriptor descriptor = (Descriptor) serializer.descriptorOverride;

                // Without an explicit descriptor, build one from the enum constants.
                if (descriptor == null) {
                    // The generated descriptor uses source as its name and holds one element per
                    // constant, named by name(). A new one is built on every call, never cached
                    // here.
                    String serialName = (String) source;

                    EnumTypeDescriptor enumDescriptor = new EnumTypeDescriptor(serialName, ((Enum[]) serializer.values).length);
                    descriptor = enumDescriptor;
                    Enum[] values = (Enum[]) serializer.values;

                    for (Enum anEnum : values) {
                        enumDescriptor.addElement(anEnum.name(), false);
                    }
                }

                return descriptor;
            default:
                String serialName1 = (String) owner;

                // Builds an ENUM descriptor with no type-parameter descriptors. Its elements are
                // supplied through the callback.
                return DescriptorBuilders.build(serialName1, DescriptorKind.ENUM, new Descriptor[0], new CallbackHandler((EnumCodec) source, 27));
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                Context context = (Context) owner;

                // Checked before the application context is taken from it, so a null context fails
                // here with its own message.
                Checks.checkNotNullValue(context, "applicationContext");

                String name = ((StoreSpec) source).name;

                Checks.checkNotNullArgument(name, "name");
                String fileName = Checks.prepend(".preferences_pb", name);
                Checks.checkNotNullArgument(fileName, "fileName");

                Context applicationContext = context.getApplicationContext();

                // The file is placed under a "datastore/" prefix in the application files
                // directory.
                return new File(applicationContext.getFilesDir(), Checks.prepend(fileName, "datastore/"));
            case 2:
                return this.createValue();
            default:
                return this.createValue();
        }
    }
}
