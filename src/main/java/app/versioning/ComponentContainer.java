package app.versioning;

import support.BillingListResult;
import app.support.BillingResult;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.WindowInsetsController;
import android.webkit.WebView;

import androidx.datastore.preferences.protobuf.h1_2;
import androidx.datastore.preferences.protobuf.h_2;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButtonToggleGroup;

import imaging.ImageTypeParser;
import imaging.ImageTypeReader;

import setup.ContextHolder;
import setup.ModuleProvider;

import viewcompat.InsetsController;
import viewcompat.InsetsListener;
import viewcompat.InsetsSnapshot;
import viewcompat.ModernInsetsController;

import deferred.CompletableResult;
import deferred.ResultJob;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import common.ComponentHolder;
import common.WebViewBoundary;
import common.WebViewProviderSource;

import loaders.ByteConverter;
import loaders.EmptyLoaderFactory;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ResourceLoader;
import loaders.UriFetcherFactory;
import loaders.UriModelLoader;

import headers.ByteReader;
import headers.EndOfDataException;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import roles.ContainerRole;

import capabilities.ContainerCapability;

import provision.CachingProvider;
import provision.ValueProvider;

import config.ContextModule;

import state.ContainerState;

import boundary.BoundaryProxies;

import checks.Intrinsics;

import sheets.DismissTarget;

import dismissal.DismissListener;

import app2.KindTaggedHolder;

import binding.PairedProvider;

import sources.SingleProvider;

import adapters.AppOpenAdLoader;

import buffers.BufferUtils;

/**
 * One class serves many roles. The constructor sets kind, and delegate holds the object that role
 * works on. Each method casts delegate to the type its role needs, so calling a method of another
 * role throws ClassCastException.
 */
public final class ComponentContainer implements WebViewProviderSource, WebViewBoundary, ContainerRole, ImageTypeReader,
                                                   ByteConverter, LoaderFactory, UriFetcherFactory, ByteReader,
                                                   PAGAppOpenAdInteractionListener, ContainerCapability, InsetsListener, ValueProvider,
                                                   Continuation, OnSuccessListener, OnFailureListener,
                                                   OnCanceledListener {
    public int kind;
    public Object delegate;

    public static volatile ComponentContainer instance;

    /**
     * Kind 17 holds a ContainerState that refers back to this container.
     */
    public ComponentContainer() {
        this.kind = 17;
        this.delegate = new ContainerState(this);
    }

    public ComponentContainer(Intrinsics intrinsics) {
        this.kind = 5;
        this.delegate = intrinsics;
    }

    /**
     * Kind 8 links output.c back to this container, so writeGroup passes this container to the
     * schema as the writer for the nested message. A null output throws after kind is set but
     * before delegate is set.
     */
    public ComponentContainer(androidx.datastore.preferences.protobuf.o_2 output) {
        this.kind = 8;

        Charset charset = androidx.datastore.preferences.protobuf.d0_2.a;
        if (output != null) {
            this.delegate = output;
            output.c = this;
        } else {
            throw new NullPointerException("output");
        }
    }

    /**
     * Kind 22 holds the toggle group.
     */
    public ComponentContainer(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this((Object) materialButtonToggleGroup, 22);
    }

    /**
     * Kind 7. API 30 and above uses ModernInsetsController bound to the view. Older releases use
     * InsetsController.
     */
    public ComponentContainer(View view) {
        this.kind = 7;
        InsetsController windowInsetsControllerCompat;
        if (Build.VERSION.SDK_INT >= 30) {
            ModernInsetsController modernController = new ModernInsetsController(view);
            windowInsetsControllerCompat = modernController;
            modernController.view = view;
        } else {
            windowInsetsControllerCompat = new InsetsController(view);
        }
        this.delegate = windowInsetsControllerCompat;
    }

    /**
     * Kind 7 built from a platform controller with no view attached.
     */
    public ComponentContainer(WindowInsetsController windowInsetsController) {
        this.kind = 7;
        ModernInsetsController modernController = new ModernInsetsController(null);
        modernController.insetsController = windowInsetsController;
        this.delegate = modernController;
    }

    /**
     * The argument is ignored. This creates kind 29 with a one-count latch.
     */
    public ComponentContainer(Object obj) {
        this(29);
    }

    public ComponentContainer(Object obj, int kind) {
        this.kind = kind;
        this.delegate = obj;
    }

    /**
     * Kind 24 leaves delegate null. The config is not stored.
     */
    public ComponentContainer(com.google.android.gms.internal.ads.c_2 adsConfig) {
        this.kind = 24;
    }

    /**
     * Kind 2 gets an ArrayDeque, 29 a CountDownLatch of count 1 and 9 a HashMap. Any other kind
     * gets a HashSet.
     */
    public ComponentContainer(int kind) {
        this.kind = kind;
        // The kind decides which backing collection or latch is created.
        switch (kind) {
            case 2:
                this.delegate = new ArrayDeque();
                break;

            case 29:
                this.delegate = new CountDownLatch(1);
                break;

            case 9:
                this.delegate = new HashMap();
                break;

            default:
                this.delegate = new HashSet();
                break;
        }
    }

    public final void writeBool(int fieldNumber, boolean value) throws IOException {
        ((androidx.datastore.preferences.protobuf.o_2) this.delegate).I(fieldNumber, value);
    }

    public final void writeBytes(int fieldNumber, h_2 value) throws IOException {
        ((androidx.datastore.preferences.protobuf.o_2) this.delegate).K(fieldNumber, value);
    }

    /**
     * Writes the raw IEEE bit pattern as a fixed 64-bit field, so NaN payloads are kept.
     */
    public final void writeDouble(int fieldNumber, double value) throws IOException {
        ((androidx.datastore.preferences.protobuf.o_2) this.delegate).O(fieldNumber, Double.doubleToRawLongBits(value));
    }

    /**
     * Enums are written the same way as int32.
     */
    public final void writeEnum(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.o_2) this.delegate).Q(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.o_2) this.delegate).M(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.o_2) this.delegate).O(fieldNumber, value);
    }

    /**
     * Writes the raw IEEE bit pattern as a fixed 32-bit field.
     */
    public final void writeFloat(int fieldNumber, float value) throws IOException {
        ((androidx.datastore.preferences.protobuf.o_2) this.delegate).M(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int fieldNumber, h1_2 schema, Object obj) throws IOException {
        androidx.datastore.preferences.protobuf.o_2 output = (androidx.datastore.preferences.protobuf.o_2) this.delegate;
        androidx.datastore.preferences.protobuf.b_2 message = (androidx.datastore.preferences.protobuf.b_2) obj;
        // Groups are framed by a start tag (wire type 3) and an end tag (wire type 4) with the
        // same field number. The body must be written between them.
        output.W(fieldNumber, 3);
        schema.b(message, output.c);
        output.W(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.o_2) this.delegate).Q(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.o_2) this.delegate).Z(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, h1_2 schema, Object obj) throws IOException {
        ((androidx.datastore.preferences.protobuf.o_2) this.delegate).S(fieldNumber, (androidx.datastore.preferences.protobuf.b_2) obj, schema);
    }

    public final void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.o_2) this.delegate).M(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.o_2) this.delegate).O(fieldNumber, value);
    }

    // ZigZag-encodes the value so that small negative numbers stay small.
    public final void writeSInt32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.o_2) this.delegate).X(fieldNumber, (value >> 31) ^ (value << 1));
    }

    // ZigZag-encodes the value so that small negative numbers stay small.
    public final void writeSInt64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.o_2) this.delegate).Z(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public final void writeUInt32(int fieldNumber, int value) throws IOException {
        ((androidx.datastore.preferences.protobuf.o_2) this.delegate).X(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) throws IOException {
        ((androidx.datastore.preferences.protobuf.o_2) this.delegate).Z(fieldNumber, value);
    }

    /**
     * Delegate must be a non-null ContextModule. Providers are wired in dependency order: each one
     * wraps providers built before it, so moving a step earlier would pass a null field.
     */
    public final ComponentHolder buildComponent() {
        ContextModule module = (ContextModule) this.delegate;
        if (module == null) {
            throw new IllegalStateException(String.valueOf(ContextModule.class.getCanonicalName()).concat(" must be set"));
        }
        ComponentHolder holder = new ComponentHolder();
        holder.self = holder;
        ModuleProvider moduleProvider = new ModuleProvider(module);
        holder.moduleProvider = moduleProvider;
        // Kind 25 around the ModuleProvider makes provide() return the module's context.
        ValueProvider baseProvider = (ValueProvider) (holder.baseProvider = CachingProvider.wrap(new ComponentContainer(moduleProvider, 25)));
        holder.pairedProvider = CachingProvider.wrap(new PairedProvider(15, (ValueProvider) holder.moduleProvider, baseProvider));
        ValueProvider sideProvider = (ValueProvider) (holder.sideProvider = CachingProvider.wrap(new DismissListener((ValueProvider) holder.moduleProvider, 24)));
        ValueProvider assembledProvider = (ValueProvider) (holder.assembledProvider = CachingProvider.wrap(
                new KindTaggedHolder((ValueProvider) holder.pairedProvider, sideProvider, (ValueProvider) holder.moduleProvider, 22, 0)));
        holder.finalProvider = CachingProvider.wrap(new SingleProvider(assembledProvider, 25));
        return holder;
    }

    @Override
    public final Object provide() {
        Context context = ((ModuleProvider) (ValueProvider) this.delegate).module.context;
        if (context != null) {
            return new ContextHolder(context);
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Ad events are forwarded only when a callback is set. Otherwise they are dropped.
     */
    @Override
    public final void onAdClicked() {
        if (((AppOpenAdLoader) this.delegate).callback != null) {
            ((AppOpenAdLoader) this.delegate).callback.reportAdClicked();
        }
    }

    @Override
    public final void onAdDismissed() {
        if (((AppOpenAdLoader) this.delegate).callback != null) {
            ((AppOpenAdLoader) this.delegate).callback.onAdClosed();
        }
    }

    @Override
    public final void onAdShowed() {
        // A shown ad reports both an open and an impression.
        if (((AppOpenAdLoader) this.delegate).callback != null) {
            ((AppOpenAdLoader) this.delegate).callback.onAdOpened();
            ((AppOpenAdLoader) this.delegate).callback.reportAdImpression();
        }
    }

    @Override
    public final Class getBufferClass() {
        return ByteBuffer.class;
    }

    @Override
    public final int readUInt16() throws IOException {
        // Big-endian: the left operand is read first and becomes the high byte. Bytes 0x12, 0x34
        // give 0x1234 = 4660. Either byte at end of stream throws.
        return readByte() << 8 | readByte();
    }

    @Override
    public final short readByte() throws IOException {
        // Returns 0 to 255. End of stream throws instead of returning -1.
        int read = ((InputStream) this.delegate).read();
        if (read != -1) {
            return (short) read;
        }
        throw new EndOfDataException();
    }

    @Override
    public final int readBytes(int length, byte[] buffer) throws IOException {
        // Loops because a single read may return fewer bytes than asked. A stream ending after
        // some bytes returns a short count. A length of 0 or less returns 0 without throwing.
        int total = 0;
        while (total < length) {
            int read = ((InputStream) this.delegate).read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        // Nothing could be read although bytes were requested: the stream has ended.
        if (total != 0 || length <= 0) {
            return total;
        }
        throw new EndOfDataException();
    }

    @Override
    public final long skip(long count) throws IOException {
        // A negative count skips nothing.
        if (count < 0) {
            return 0;
        }
        long remaining = count;
        while (remaining > 0) {
            long skip = ((InputStream) this.delegate).skip(remaining);
            // InputStream.skip may return 0 without being at the end. Reading one byte tells a
            // stall from end of stream. The result is the number actually skipped, so skipping 10
            // with 4 bytes left returns 4.
            if (skip <= 0) {
                if (((InputStream) this.delegate).read() == -1) {
                    break;
                }
                skip = 1;
            }
            remaining -= skip;
        }
        return count - remaining;
    }

    @Override
    public final Object then(Task task) {
        return null;
    }

    /**
     * Success, failure and cancellation all release the one-count latch of kind 29, so a waiter
     * wakes on any outcome.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.delegate).countDown();
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.delegate).countDown();
    }

    /**
     * Only the left, top and right insets are copied. The same insets object is returned.
     */
    @Override
    public final InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets) {
        ((DismissTarget) this.delegate).leftInset = insets.getLeftInset();
        ((DismissTarget) this.delegate).topInset = insets.getTopInset();
        ((DismissTarget) this.delegate).rightInset = insets.getRightInset();
        ((DismissTarget) this.delegate).applyInsets();
        return insets;
    }

    @Override
    public final com.bumptech.glide.load.data.e_2 createDataFetcher(Uri uri) {
        // Delegate must be a ContentResolver.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.delegate, uri, 0);
    }

    @Override
    public final Object wrap(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final Loader createSource(LoaderRegistry loaderRegistry) {
        // Kind 18 loads from Resources. Every other kind uses this container as the URI fetcher
        // factory.
        switch (this.kind) {
            case 18:
                return new ResourceLoader((Resources) this.delegate, EmptyLoaderFactory.DEFAULT);
            default:
                return new UriModelLoader(this);
        }
    }

    @Override
    public final ImageHeaderParser.ImageType parseImageType(ImageTypeParser parser) throws IOException {
        try {
            return parser.getType((ByteBuffer) this.delegate);
        } finally {
            // The buffer is reset even when the parser throws, so later readers see it from its
            // reset position.
            BufferUtils.reset((ByteBuffer) this.delegate);
        }
    }

    @Override
    public final String[] getFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // The raw object from the provider factory is wrapped into the boundary interface before
        // it is returned.
        return (WebViewProviderBoundaryInterface) BoundaryProxies.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) BoundaryProxies.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    /**
     * Delegate must be a CompletableResult that is also a ResultJob. A null result or list throws
     * before completion, leaving the deferred incomplete.
     */
    public final void dispatchResult(BillingResult billingResult, List list) {
        CompletableResult deferred = (CompletableResult) this.delegate;
        Intrinsics.checkNotNullParameter(deferred, "$deferred");
        Intrinsics.checkNotNull(billingResult);
        Intrinsics.checkNotNull(list);
        BillingListResult result = new BillingListResult(billingResult, list);
        ((ResultJob) deferred).complete(result);
    }
}
