package ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.y_2;
import androidx.work.o_2;

import app.ui.actions.ActivityFinisher;
import app.ui.actions.ClickHandler;

import app.adapters.AnimationsAdapter;
import app.adapters.AutoWallpaperAdapter;
import app.adapters.RecentAnimationsAdapter;
import app.adapters.ThemesAdapter;
import app.adapters.ThemesAdapter2;
import app.adapters.WallpapersAdapter;
import app.adapters.WallpapersAdapter2;

import app.nativead.NativeAdRenderer;
import app.pagination.Analytics;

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

// One lambda class shared by many call sites; caseId selects the behaviour and captured holds its receiver.
public final class CallbackHandler extends KotlinLambda implements Callback1 {
    /**
     * Selects the branch in every method below. The captured object must have the type that case
     * casts to, or a ClassCastException follows.
     */
    public final int caseId;
    public final Object captured;

    public CallbackHandler(Object obj, int i) {
        // Arity one: every use takes a single argument through invoke.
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
            default:
                GeneratedDescriptor generatedDescriptor = (GeneratedDescriptor) obj;
                return generatedDescriptor.elementNames[i] + ": " + generatedDescriptor.getElementDescriptor(i).getSerialName();
        }
    }

    public final void handleBack(OnBackPressedCallback callback) {
        int i = this.caseId;
        Object obj = this.captured;
        switch (i) {
            case 6:
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                Feedback feedback = (Feedback) obj;
                Analytics.of(feedback).logEvent("Feedback.kt", "feedback_back_clicked");
                feedback.finish();
                break;
            case 7:
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                Languages languages = (Languages) obj;
                int defaultCode = Languages.DEFAULT_CODE;
                // Back is ignored while the screen was opened from splash, so it stays open.
                if (!Intrinsics.areEqual((String) languages.adSource.getValue(), "splash")) {
                    Analytics.of(languages).logEvent("Languages.kt", "languages_back_clicked");
                    languages.finish();
                }
                break;
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                MainActivity mainActivity = (MainActivity) obj;
                Analytics.of(mainActivity).logEvent("MainActivity.kt", "main_back_clicked");
                NativeAd nativeAd = MainActivity.exitNativeAd;
                // Inflated with no parent; the root then becomes the sheet content.
                View view = mainActivity.getLayoutInflater().inflate(R.layout.exit_dialog, (ViewGroup) null, false);
                // missingId follows each lookup, so the exception names the first view that is
                // absent.
                int missingId = R.id.adContainerBottom;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adContainerBottom);
                if (frameLayout != null) {
                    missingId = R.id.adContainerTop;
                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adContainerTop);
                    if (frameLayout2 != null) {
                        missingId = R.id.btnExit;
                        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnExit);
                        if (appCompatButton != null) {
                            LinearLayout linearLayout = (LinearLayout) view;
                            BottomSheetDialog appBottomSheetDialog = new BottomSheetDialog(mainActivity);
                            appBottomSheetDialog.setContentView(linearLayout);
                            appCompatButton.setOnClickListener(new ClickHandler(0, mainActivity, appBottomSheetDialog));
                            // Both ad slots are hidden when no exit ad is loaded, the user is
                            // premium, or the device is offline; 8 is View.GONE.
                            if (MainActivity.exitNativeAd == null || Analytics.purchases(mainActivity).isPremium() || !Analytics.isOnline(mainActivity)) {
                                frameLayout2.setVisibility(8);
                                frameLayout.setVisibility(8);
                            } else if (Intrinsics.areEqual((String) mainActivity.exitAdPosition.getValue(), "top")) {
                                frameLayout.setVisibility(8);
                                String str = (String) mainActivity.nativeExitDesign.getValue();
                                Intrinsics.checkNotNullExpressionValue(str, "nativeExitDesign");
                                NativeAd nativeAd2 = MainActivity.exitNativeAd;
                                // The static field is read again here, so it is checked again.
                                Intrinsics.checkNotNull(nativeAd2);
                                NativeAdRenderer.bindNativeAd(str, nativeAd2, frameLayout2, (String) mainActivity.exitAdButtonColor.getValue(), (String) mainActivity.exitAdTextColor.getValue(), (Boolean) mainActivity.exitAdShowMedia.getValue());
                            } else {
                                frameLayout2.setVisibility(8);
                                String str2 = (String) mainActivity.nativeExitDesign.getValue();
                                Intrinsics.checkNotNullExpressionValue(str2, "nativeExitDesign");
                                NativeAd nativeAd3 = MainActivity.exitNativeAd;
                                Intrinsics.checkNotNull(nativeAd3);
                                NativeAdRenderer.bindNativeAd(str2, nativeAd3, frameLayout, (String) mainActivity.exitAdButtonColor.getValue(), (String) mainActivity.exitAdTextColor.getValue(), (Boolean) mainActivity.exitAdShowMedia.getValue());
                            }
                            // The break here is the only way past the exception below.
                            appBottomSheetDialog.show();
                            break;
                        }
                    }
                }
                // Reached only when one of the three required views was not found.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                PreviewActivity previewActivity = (PreviewActivity) obj;
                Analytics.of(previewActivity).logEvent("PreviewActivity.kt", "preview_back_clicked");
                // A pending review request takes the first back press instead of the default path.
                if (previewActivity.reviewRequested) {
                    previewActivity.reviewRequested = false;
                    previewActivity.requestInAppReview();
                } else {
                    int activityCount = ApplicationClass.activityCount;
                    o_2.l(previewActivity, new ActivityFinisher(previewActivity, 1));
                }
                break;
        }
    }

    /**
     * A null ad leaves the adapter's current ad in place.
     */
    public final void assignAd(NativeAd nativeAd) {
        int i = this.caseId;
        Object obj = this.captured;
        switch (i) {
            case 10:
                if (nativeAd != null) {
                    ((AnimationsAdapter) obj).setNativeAd(nativeAd);
                    break;
                }
                break;
            case 11:
                if (nativeAd != null) {
                    ((AutoWallpaperAdapter) obj).setNativeAd(nativeAd);
                    break;
                }
                break;
            case 12:
                if (nativeAd != null) {
                    ((RecentAnimationsAdapter) obj).setNativeAd(nativeAd);
                    break;
                }
                break;
            case 13:
                if (nativeAd != null) {
                    ((ThemesAdapter2) obj).setNativeAd(nativeAd);
                    break;
                }
                break;
            case 14:
                if (nativeAd != null) {
                    ((WallpapersAdapter2) obj).setNativeAd(nativeAd);
                    break;
                }
                break;
            case 15:
                if (nativeAd != null) {
                    ((ThemesAdapter) obj).setNativeAd(nativeAd);
                    break;
                }
                break;
            default:
                if (nativeAd != null) {
                    ((WallpapersAdapter) obj).setNativeAd(nativeAd);
                    break;
                }
                break;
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
            case 22:
                ((PendingCall) this.captured).cancel();
                break;
            default:
                ((CancellationTokenSource) this.captured).cancel();
                break;
        }
    }

    public final void buildDescriptor(DescriptorBuilder builder) {
        int i = this.caseId;
        Object obj = this.captured;
        switch (i) {
            case 24:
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

    @Override // Callback1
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
            case 6:
                handleBack((OnBackPressedCallback) obj);
                return unit;
            case 7:
                handleBack((OnBackPressedCallback) obj);
                return unit;
            case 8:
                handleBack((OnBackPressedCallback) obj);
                return unit;
            case 9:
                handleBack((OnBackPressedCallback) obj);
                return unit;
            case 10:
                assignAd((NativeAd) obj);
                return unit;
            case 11:
                assignAd((NativeAd) obj);
                return unit;
            case 12:
                assignAd((NativeAd) obj);
                return unit;
            case 13:
                assignAd((NativeAd) obj);
                return unit;
            case 14:
                assignAd((NativeAd) obj);
                return unit;
            case 15:
                assignAd((NativeAd) obj);
                return unit;
            case 16:
                assignAd((NativeAd) obj);
                return unit;
            case 17:
                // A collection that contains itself prints "(this Collection)" instead of
                // recursing.
                return obj == ((BaseCollection) obj2) ? "(this Collection)" : String.valueOf(obj);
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
            case 19:
                Intrinsics.checkNotNullParameter(obj, "it");
                // The argument is checked for null, then ignored.
                return ((UnitCallback) obj2).invoke();
            case 20:
                IndexRange range = (IndexRange) obj;
                Intrinsics.checkNotNullParameter(range, "it");
                // Cuts the captured text over the given range.
                return StringUtils.substring((CharSequence) obj2, range);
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
                    if (!Intrinsics.areEqual(error.getMessage(), mapped.getMessage()) && !Intrinsics.areEqual(mapped.getMessage(), error.toString())) {
                        result = null;
                    }
                } catch (Throwable failure) {
                    // If the mapper throws, the result is a failure and null is returned.
                    result = ResultUtils.createFailure(failure);
                }
                return (Throwable) (result instanceof ResultFailure ? reference : result);
            case 22:
                onError((Throwable) obj);
                return unit;
            case 23:
                onError((Throwable) obj);
                return unit;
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
                return describeElement(((Number) obj).intValue());
            default:
                buildDescriptor((DescriptorBuilder) obj);
                return unit;
        }
    }
}
