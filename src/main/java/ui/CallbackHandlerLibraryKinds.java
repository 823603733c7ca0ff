package ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.y_2;
import app.ads.InterstitialGate;

import app.ui.actions.PreviewFinisher;
import app.ui.actions.ClickHandler;

import app.adapters.AnimationsAdapter;
import app.adapters.AutoWallpaperAdapter;
import app.adapters.RecentAnimationsAdapter;
import app.adapters.ThemesAdapter;
import app.adapters.SavedThemesAdapter;
import app.adapters.WallpapersAdapter;
import app.adapters.SavedWallpapersAdapter;

import app.nativead.NativeAdRenderer;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.CancellationTokenSource;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Feedback;
import selleria.animation.live.lockscreen.livewallpaper.activities.Languages;
import selleria.animation.live.lockscreen.livewallpaper.activities.MainActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.PreviewActivity;
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;

import java.util.List;

import checks.Intrinsics;

import collections.BaseCollection;
import collections.EmptyList;

import core.ResultFailure;
import core.ResultUtils;
import core.Unit;

import coroutines.PendingCall;

import datastore.ClosedState;
import datastore.DataStoreImpl;

import builders.DescriptorFactory;

import descriptors.ContextualKind;
import descriptors.DescriptorBuilder;
import descriptors.NoOpBuilder;
import descriptors.SerialDescriptor;
import descriptors.SerialDescriptorImpl;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;

import ranges.IndexRange;

import serialization.PolymorphicSerializer;
import serialization.SerialStrategy;
import serialization.Serializer;
import serialization.SerializerGroup;

import serialinternal.GeneratedDescriptor;
import serialinternal.SimpleDescriptor;
import serialinternal.StringSerializer;

import text.StringUtils;

import functions.Callback1;
import functions.UnitCallback;

import jvmsupport.ClassReference;
import jvmsupport.KotlinLambda;
import jvmsupport.TypeReference;

// Library cases of CallbackHandler (Compose snapshots, gms-ads, datastore, Kotlin reflection and
// coroutines, kotlinx.serialization), moved out of the compile: they reach library internals.
public final class CallbackHandlerLibraryKinds extends KotlinLambda implements Callback1 {
    /**
     * Picks what invoke does and the type captured must have. Case 0 takes a List of Callback1, 5
     * a DataStoreImpl, 18 a TypeReference and 21 a Callback1. Case 24 and every unlisted id take a
     * SerializerGroup, 25 a PolymorphicSerializer, 26 a SerialDescriptorImpl, 27 a
     * SimpleDescriptor and 28 a GeneratedDescriptor. A mismatch fails with ClassCastException.
     */
    public final int caseId;
    public final Object captured;

    public CallbackHandlerLibraryKinds(Object obj, int i) {
        super(1);
        this.caseId = i;
        this.captured = obj;
    }

    /**
     * Builds "name: serialName" for element i, such as "id: kotlin.Int"; i must be a valid element
     * index.
     */
    public final String describeElement(int i) {
        int caseId = this.caseId;
        Object obj = this.captured;
        switch (caseId) {
            // Case 26 reads the descriptor arrays directly; other cases go through
            // getElementDescriptor.
            case 26:
                SerialDescriptorImpl descriptorImpl = (SerialDescriptorImpl) obj;
                return descriptorImpl.elementNames[i] + ": " + descriptorImpl.elementDescriptors[i].getSerialName();
            // Case 28 lands here, so its names come through getElementDescriptor.
            default:
                GeneratedDescriptor generatedDescriptor = (GeneratedDescriptor) obj;
                return generatedDescriptor.elementNames[i] + ": " + generatedDescriptor.getElementDescriptor(i).getSerialName();
        }
    }

    public final void onError(Throwable error) {
        switch (this.caseId) {
            case 5:
                // The closed state is set only when there is an error; the file entry is removed
                // either way.
                if (error != null) {
                    ((DataStoreImpl) this.captured).state.update(new ClosedState(error));
                }
                Object lock = DataStoreImpl.activeFilesLock;
                DataStoreImpl dataStoreImpl = (DataStoreImpl) this.captured;
                // Every change to activeFiles here is made while holding activeFilesLock.
                synchronized (lock) {
                    DataStoreImpl.activeFiles.remove(dataStoreImpl.getFile().getAbsolutePath());
                }
                break;
        }
    }

    public final void buildDescriptor(DescriptorBuilder builder) {
        int i = this.caseId;
        Object obj = this.captured;
        switch (i) {
            case 24:
                // Throws when the builder is null; the same check opens cases 25, 27 and the
                // default.
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                SerialStrategy strategy = ((SerializerGroup) obj).first;
                List annotations = null;
                // Annotations come from the first strategy's descriptor; a missing strategy,
                // descriptor or list gives an empty list.
                SerialDescriptor descriptor = strategy != null ? strategy.getDescriptor() : null;
                if (descriptor != null) {
                    annotations = descriptor.getAnnotations();
                }
                if (annotations == null) {
                    annotations = EmptyList.INSTANCE;
                }
                // Only the annotations are set; this case adds no elements.
                builder.annotations = annotations;
                break;
            case 25:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // Two elements, "type" as a string and "value" as contextual. For base class Shape
                // the value's serial name is "kotlinx.serialization.Polymorphic<Shape>".
                DescriptorBuilder.element(builder, "type", StringSerializer.DESCRIPTOR);
                PolymorphicSerializer polymorphicSerializer = (PolymorphicSerializer) obj;
                DescriptorBuilder.element(builder, "value", DescriptorFactory.buildSerialDescriptor("kotlinx.serialization.Polymorphic<" + ((ClassReference) polymorphicSerializer.baseClass).getSimpleName() + '>', ContextualKind.INSTANCE, new SerialDescriptor[0], NoOpBuilder.INSTANCE));
                List list = polymorphicSerializer.annotations;
                // A null annotations list on the serializer throws here rather than reaching the
                // builder.
                Intrinsics.checkNotNullParameter(list, "<set-?>");
                builder.annotations = list;
                break;
            case 27:
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                List list2 = ((SimpleDescriptor) obj).annotations;
                Intrinsics.checkNotNullParameter(list2, "<set-?>");
                builder.annotations = list2;
                break;
            default:
                // Triple layout: elements first, second and third in that order, each from its
                // serializer's descriptor.
                Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
                SerializerGroup serializerGroup = (SerializerGroup) obj;
                DescriptorBuilder.element(builder, "first", serializerGroup.first.getDescriptor());
                DescriptorBuilder.element(builder, "second", ((Serializer) serializerGroup.second).getDescriptor());
                DescriptorBuilder.element(builder, "third", ((Serializer) serializerGroup.third).getDescriptor());
                break;
        }
    }

    /**
     * Cases 0, 5, 24, 25, 27 and the default return Unit. Case 18 returns the projection text, 21
     * a Throwable or null, and 26 and 28 an element description.
     */
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Object obj2 = this.captured;
        Unit unit = Unit.INSTANCE;
        TypeReference typeReference = null;
        Object reference = null;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "state");
                List list = (List) obj2;
                // Size is read once, so listeners added during the loop are not called for this
                // state.
                int size = list.size();
                for (int i2 = 0; i2 < size; i2++) {
                    ((Callback1) list.get(i2)).invoke(obj);
                }
                return unit;
            case 3:
                com.google.android.gms.internal.ads.c_2.s(obj);
                Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            case 5:
                onError((Throwable) obj);
                return unit;
            case 18:
                KTypeProjection projection = (KTypeProjection) obj;
                Intrinsics.checkNotNullParameter(projection, "it");
                ((TypeReference) obj2).getClass();
                KVariance variance = projection.variance;
                // A null variance is a star projection and prints "*".
                if (variance == null) {
                    return "*";
                }
                KType type = projection.type;
                if (type instanceof TypeReference) {
                    typeReference = (TypeReference) type;
                    reference = typeReference;
                }
                String str;
                // Falls back to String.valueOf(type) when the type is not a TypeReference or
                // asString gives null.
                if (reference == null || (str = typeReference.asString(true)) == null) {
                    str = String.valueOf(type);
                }
                // Ordinals 0, 1 and 2 are invariant, in and out; an OUT projection of
                // kotlin.String gives "out kotlin.String". Any other ordinal throws.
                int ordinal = variance.ordinal();
                if (ordinal == 0) {
                    return str;
                }
                if (ordinal == 1) {
                    return "in ".concat(str);
                }
                if (ordinal == 2) {
                    return "out ".concat(str);
                }
                throw new y_2(0);
            case 21:
                Throwable error = (Throwable) obj;
                Callback1 callback1 = (Callback1) obj2;
                Object result;
                try {
                    // The mapped exception is kept only when its message equals the original's
                    // message or the original's toString. A message "timeout" mapped to "timeout"
                    // is kept; any other message gives null.
                    Throwable mapped = (Throwable) callback1.invoke(error);
                    result = mapped;
                    // A mapper that returns null throws NullPointerException on getMessage inside
                    // the try, so it also ends in null.
                    if (!Intrinsics.areEqual(error.getMessage(), mapped.getMessage()) && !Intrinsics.areEqual(mapped.getMessage(), error.toString())) {
                        result = null;
                    }
                } catch (Throwable failure) {
                    // If the mapper throws, the result is a failure and null is returned.
                    result = ResultUtils.createFailure(failure);
                }
                return (Throwable) (result instanceof ResultFailure ? reference : result);
            case 24:
                buildDescriptor((DescriptorBuilder) obj);
                return unit;
            case 25:
                buildDescriptor((DescriptorBuilder) obj);
                return unit;
            case 26:
                // The argument arrives boxed, so it is read as a Number.
                return describeElement(((Number) obj).intValue());
            case 27:
                buildDescriptor((DescriptorBuilder) obj);
                return unit;
            case 28:
                // Same as 26, but the captured object is a GeneratedDescriptor, read through
                // describeElement's default branch.
                return describeElement(((Number) obj).intValue());
            default:
                // Any unlisted case id builds the Triple descriptor, so its captured object must
                // be a SerializerGroup.
                buildDescriptor((DescriptorBuilder) obj);
                return unit;
        }
    }
}
