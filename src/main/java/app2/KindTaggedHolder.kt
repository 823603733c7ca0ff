package app2

import android.animation.Animator
import android.content.ClipDescription
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.d1_2
import androidx.fragment.app.w1_2
import androidx.lifecycle.a1_2
import androidx.lifecycle.c1_2
import androidx.lifecycle.e1_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.g1_2
import androidx.lifecycle.x0_2
import androidx.lifecycle.y0_2

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.n_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

import bitmap.BitmapResource
import bitmap.RecyclableBufferedInputStream
import cache.ArrayPool
import cache.BitmapPool
import compat.ContextCompat
import constraints.Widget
import constraints.WidgetContainer
import crash.CommonUtils
import crash.CrashController
import crash.ExceptionHandlerTask
import cursor.CursorUtils
import database.DatabaseUtils
import engine.ResetterImpl
import executor.SerialExecutor
import factorypool.Factory
import factorypool.Poolable
import gif.GifDrawable
import header.HeaderParserUtils
import inject.Provider
import inputmethod.ContentInfoImpl
import load.FileDescriptorTypeReader
import load.Options
import manager.ContextProvider
import manager.ServiceClient
import manager.ServiceDependency
import manager.ServiceManager
import mask.Mask
import animation.ShapeAnimation
import measure.Measure
import measure.Measurer
import model.PropertyValue
import platform.PlatformProvider
import pools.Pool
import queue.ElementInputStream
import queue.ElementReader
import reader.TypeReaderImpl
import registry.Registry
import report.BuildIdMapping
import report.Signal
import res.TypedValueCache
import resource.Resource
import room.AppDatabase2
import room.InsertionAdapter
import room.SqlQuery
import runtime.TransportContext
import scheduling.ConfigValue
import settings.AppSettings
import signal.CancelListener
import solver.PriorityGoalRow
import solver.SolverVariable
import sqlite.SharedStatement
import taskexecutor.MainThreadExecutor
import taskexecutor.TaskExecutor
import transcode.ResourceTranscoder
import transport.Priority
import util.ByteBufferStream
import util.ByteBufferUtil
import util.SourceInputStream
import value.FrameInfo
import viewcompat.ViewCallback
import viewmodel.CreationExtras
import viewmodel.EmptyCreationExtras
import viewmodel.MutableCreationExtras
import widget.DrawableManager
import widget.FontCallback
import work.InsertAdapter
import work.QueryStatement
import work.SystemIdInfo

/**
 * Holds up to three values whose meaning depends on [kind]; each kind backs a different role.
 */
open class KindTaggedHolder : ContentInfoImpl,
    ViewCallback, CancelListener, TaskExecutor, ResourceTranscoder, Pool, Provider,
    SuccessContinuation<AppSettings, Void>, ElementReader {
    @JvmField
    var kind: Int = 0
    @JvmField
    var primary: Any? = null
    @JvmField
    var secondary: Any? = null
    @JvmField
    var tertiary: Any? = null

    companion object {
        @JvmField
        var sharedInstance: KindTaggedHolder? = null

        @JvmStatic
        fun obtainStyled(
            context: Context,
            attrs: AttributeSet?,
            attrsArray: IntArray,
            defStyleAttr: Int
        ): KindTaggedHolder {
            return KindTaggedHolder(
                context,
                context.obtainStyledAttributes(attrs, attrsArray, defStyleAttr, 0)
            )
        }
    }

    fun getLastKnownLocation(provider: String): Location? {
        try {
            if ((secondary as LocationManager).isProviderEnabled(provider)) {
                return (secondary as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    fun getResourceId(index: Int, defValue: Int): Int {
        return (secondary as TypedArray).getResourceId(index, defValue)
    }

    fun getString(index: Int): String? {
        return (secondary as TypedArray).getString(index)
    }

    fun getSystemIdInfo(workSpecId: String?): SystemIdInfo? {
        val statement = SqlQuery.acquire(
            1,
            "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
        )
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        (primary as AppDatabase2).assertNotSuspendingTransaction()
        val cursor: Cursor = DatabaseUtils.query(primary as AppDatabase2, statement)
        val result: SystemIdInfo? = try {
            val workSpecIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "work_spec_id")
            val systemIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "system_id")
            if (cursor.moveToFirst()) {
                val string = cursor.getString(workSpecIdIndex)
                val systemId = cursor.getInt(systemIdIndex)
                SystemIdInfo(string, systemId)
            } else {
                null
            }
        } finally {
            cursor.close()
            statement.release()
        }
        return result
    }

    fun getText(index: Int): CharSequence? {
        return (secondary as TypedArray).getText(index)
    }

    open fun getValue(frameInfo: FrameInfo?): Any? {
        return tertiary
    }

    fun getValueInternal(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearKeyframeProgress: Float,
        interpolatedKeyframeProgress: Float,
        overallProgress: Float
    ): Any? {
        val frameInfo = primary as FrameInfo
        frameInfo.startFrame = startFrame
        frameInfo.endFrame = endFrame
        frameInfo.startValue = startValue
        frameInfo.endValue = endValue
        frameInfo.linearKeyframeProgress = linearKeyframeProgress
        frameInfo.interpolatedKeyframeProgress = interpolatedKeyframeProgress
        frameInfo.overallProgress = overallProgress
        return getValue(frameInfo)
    }

    fun hasValue(index: Int): Boolean {
        return (secondary as TypedArray).hasValue(index)
    }

    fun insertSystemIdInfo(info: SystemIdInfo?) {
        (primary as AppDatabase2).assertNotSuspendingTransaction()
        (primary as AppDatabase2).beginTransaction()
        try {
            (secondary as InsertionAdapter).insert(info)
            (primary as AppDatabase2).setTransactionSuccessful()
        } finally {
            (primary as AppDatabase2).endTransaction()
        }
    }

    fun measure(
        strategy: Int,
        widget: Widget,
        measurer: Measurer
    ): Boolean {
        val c = (secondary as Measure)
        val iArr = widget.dimensionBehaviors
        c.horizontalBehavior = iArr[0]
        c.verticalBehavior = iArr[1]
        c.horizontalDimension = widget.getWidth()
        (secondary as Measure).verticalDimension =
            widget.getHeight()
        val c2 = (secondary as Measure)
        c2.measuredNeedsSolverPass = false
        c2.measureStrategy = strategy
        // 3 marks a match-constraint dimension; 4 a ratio default; 1 wrap content
        val isHorizontalWrap = c2.horizontalBehavior == 3
        val isVerticalWrap = c2.verticalBehavior == 3
        val useHorizontalRatio = isHorizontalWrap && (widget.dimensionRatio > 0.0f)
        val useVerticalRatio = isVerticalWrap && (widget.dimensionRatio > 0.0f)
        val iArray = widget.resolvedMatchConstraintDefault
        if (useHorizontalRatio && iArray[0] == 4) {
            c2.horizontalBehavior = 1
        }
        if (useVerticalRatio && iArray[1] == 4) {
            c2.verticalBehavior = 1
        }
        // Measure is one shared scratch object. Its fields are written before this call and read
        // back right after it, so the same holder must not be used to measure two widgets at once.
        measurer.measure(widget, c2)
        widget.setWidth((secondary as Measure).measuredWidth)
        widget.setHeight((secondary as Measure).measuredHeight)
        val c4 = (secondary as Measure)
        widget.hasBaseline = c4.measuredHasBaseline
        widget.setBaselineDistance(c4.measuredBaseline)
        val c5 = (secondary as Measure)
        // The strategy is reset to 0 so a stale value does not carry over to the next widget
        // measured with this scratch object.
        c5.measureStrategy = 0
        return c5.measuredNeedsSolverPass
    }

    fun postDispatchRunnable(event: androidx.lifecycle.o_2) {
        // Before posting a new dispatch, any dispatch still pending is run right away, so events
        // are delivered in order and none is dropped when a newer one replaces it.
        val last = tertiary as x0_2?
        if (last != null) {
            last.run()
        }
        val runnable = x0_2(primary as androidx.lifecycle.y_2, event)
        tertiary = runnable
        (secondary as Handler).postAtFrontOfQueue(runnable)
    }

    fun recycle() {
        (secondary as TypedArray).recycle()
    }

    fun removeSystemIdInfo(workSpecId: String?) {
        (primary as AppDatabase2).assertNotSuspendingTransaction()
        // The statement is shared. It is taken here and always handed back in the finally block,
        // even when the update throws.
        val statement = (tertiary as SharedStatement).acquire()
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        (primary as AppDatabase2).beginTransaction()
        // The transaction only commits if setTransactionSuccessful is reached. If the update
        // throws, endTransaction rolls it back.
        try {
            statement.executeUpdateDelete()
            (primary as AppDatabase2).setTransactionSuccessful()
        } finally {
            (primary as AppDatabase2).endTransaction()
            (tertiary as SharedStatement).release(statement)
        }
    }

    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        primary = backendName
    }

    fun setPriority(priority: Priority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        }
        tertiary = priority
    }

    fun solveLinearSystem(container: WidgetContainer, pass: Int, width: Int, height: Int) {
        val minWidth = container.minWidth
        val minHeight = container.minHeight
        // The minimums are zeroed before the size is set, so a stale minimum cannot clamp the new
        // width or height. They are then put back, with negative values raised to 0.
        container.minWidth = 0
        container.minHeight = 0
        container.setWidth(width)
        container.setHeight(height)
        if (minWidth < 0) {
            container.minWidth = 0
        } else {
            container.minWidth = minWidth
        }
        if (minHeight < 0) {
            container.minHeight = 0
        } else {
            container.minHeight = minHeight
        }
        // Here tertiary is the root container given at construction. The pass number is stored on
        // it before layout() reads it.
        val layout = tertiary as WidgetContainer
        layout.pass = pass
        layout.layout()
    }

    fun updateHierarchy(container: WidgetContainer) {
        (primary as ArrayList<*>).clear()
        val size: Int = container.children.size
        for (i in 0 until size) {
            val widget = container.children[i] as Widget
            val behaviors: IntArray = widget.dimensionBehaviors
            if (behaviors[0] == 3 || behaviors[1] == 3) {
                (primary as ArrayList<Any?>).add(widget)
            }
        }
        // The change in children means the dependency graph must be rebuilt before it is used
        // next.
        container.dependencyGraph.needBuildGraph = true
    }

    @Throws(IOException::class)
    final override fun readFully(i: ElementInputStream, n: Int) {
        try {
            // secondary[0] is the write offset into primary. It moves forward by n after each
            // read, so later reads append after earlier ones. The stream is closed even when the
            // read fails.
            i.read(primary as ByteArray, (secondary as IntArray)[0], n)
            val secondaryStackTrace = secondary as IntArray
            secondaryStackTrace[0] += n
        } finally {
            i.close()
        }
    }

    final override fun cancelAnimator() {
        (primary as Animator).end()
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v(
                "FragmentManager",
                "Animator from operation " + (secondary as w1_2?) + " has been canceled."
            )
        }
    }

    final override fun releaseItem(instance: Any?): Boolean {
        if (instance is Poolable) {
            instance.getVerifier()
                .isReleased = true
        }
        // For reset kind 15 the instance is kept as it is. Every other kind treats it as a list
        // and empties it before it goes back to the pool.
        when ((secondary as ResetterImpl).kind) {
            15 -> {
            }
            else -> (instance as MutableList<*>).clear()
        }
        return (tertiary as Pool).releaseItem(instance)
    }

    final override fun getPrimaryUri(): Uri? {
        return primary as Uri?
    }

    final override fun onReset() {
    }

    final override fun getSecondaryUri(): Uri? {
        return tertiary as Uri?
    }

    final override fun acquireItem(): Any? {
        // A new object is made by the factory only when the pool is empty. Either way it is marked
        // as not released before it is returned.
        val instance = (tertiary as Pool).acquireItem()
            ?: (primary as Factory).create()
                .also { obj: Any ->
                    if (Log.isLoggable("FactoryPools", 2)) {
                        Log.v("FactoryPools", "Created new " + obj.javaClass)
                    }
                }
        if (instance is Poolable) {
            instance.getVerifier().isReleased = false
        }
        return instance
    }

    final override fun getDescription(): ClipDescription? {
        return secondary as ClipDescription?
    }

    final override fun transformDrawable(
        toTransform: Resource,
        options: Options?
    ): Resource? {
        val drawable: Drawable? =
            toTransform.get() as Drawable?
        return if (drawable is BitmapDrawable) {
            (secondary as ResourceTranscoder).transformDrawable(
                BitmapResource.obtain(
                    drawable.bitmap,
                    primary as BitmapPool
                ),
                options
            )
        } else if (drawable is GifDrawable) {
            (tertiary as ResourceTranscoder).transformDrawable(
                toTransform,
                options
            )
        } else {
            null
        }
    }

    final override fun getFallback(): Any? {
        return null
    }

    fun get(): BuildIdMapping {
        val arch: String? = (primary as String?)
        val libraryName: String? = (secondary as String?)
        val buildId: String? = (tertiary as String?)
        // Each missing field adds its name to the message. For example, a null arch and a null
        // buildId give "Missing required properties: arch buildId".
        var str = ""
        if (arch == null) {
            str = "$str arch"
        }
        if (libraryName == null) {
            str = "$str libraryName"
        }
        if (buildId == null) {
            str = com.google.android.gms.internal.ads.c_2.j(str, " buildId")
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return BuildIdMapping(arch, libraryName, buildId)
    }

    fun buildSignal(): Signal {
        val name: String? = (primary as String?)
        val code: String? = (secondary as String?)
        val address: Long? = (tertiary as Long?)
        var str = ""
        if (name == null) {
            str = "$str name"
        }
        if (code == null) {
            str = "$str code"
        }
        if (address == null) {
            str = com.google.android.gms.internal.ads.c_2.j(str, " address")
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return Signal(name, code, address)
    }

    fun buildTransportContext(): TransportContext {
        val backendName: String? = (primary as String?)
        val priority: Priority? = (tertiary as Priority?)
        var str = ""
        if (backendName == null) {
            str = "$str backendName"
        }
        if (priority == null) {
            str = "$str priority"
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        // secondary (the extras bytes) is optional. Only the backend name and priority are
        // required.
        return TransportContext(backendName, secondary as ByteArray?, priority)
    }

    fun buildConfigValue(): ConfigValue {
        val delta: Long? = (primary as Long?)
        val maxAllowedDelay: Long? = (secondary as Long?)
        val flags: Set<*>? = (tertiary as Set<*>?)
        var str = ""
        if (delta == null) {
            str = "$str delta"
        }
        if (maxAllowedDelay == null) {
            str = "$str maxAllowedDelay"
        }
        if (flags == null) {
            str = com.google.android.gms.internal.ads.c_2.j(str, " flags")
        }
        if (!str.isEmpty()) {
            throw IllegalStateException("Missing required properties:$str")
        }
        return ConfigValue(delta, maxAllowedDelay, flags)
    }

    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        when (kind) {
            15 -> {
                // The buffer is rewound so decoding starts at byte 0 even after header sniffing
                // has moved it forward.
                val buffer = ByteBufferUtil.rewind(primary as ByteBuffer)
                return BitmapFactory.decodeStream(ByteBufferStream(buffer), null, options)
            }
            16 -> {
                val stream = (primary as n_2).b as RecyclableBufferedInputStream
                // The stream is reset to its mark so that bytes already read by the header check
                // are decoded again.
                stream.reset()
                return BitmapFactory.decodeStream(stream, null, options)
            }
            else -> return BitmapFactory.decodeFileDescriptor(
                (tertiary as n_2).a().fileDescriptor,
                null,
                options
            )
        }
    }

    fun executeOnBackgroundThread(runnable: Runnable) {
        (primary as SerialExecutor).execute(runnable)
    }

    fun getViewModel(modelClass: Class<*>): y0_2 {
        val canonicalName = modelClass.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The default key is the fixed prefix plus the canonical name. Each class therefore gets
        // one instance per store, and classes without a canonical name are rejected.
        return getKeyedViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName)
    }

    fun getKeyedViewModel(modelClass: Class<*>, key: String): y0_2 {
        val store = primary as f1_2
        val existing = store.a.get(key) as y0_2?
        if (modelClass.isInstance(existing)) {
            val factory = secondary as c1_2
            val requeryFactory: e1_2? = if (factory is e1_2) {
                factory
            } else {
                null
            }
            // A cached instance of the right class is reused. The factory gets a chance to update
            // it first when it supports that.
            if (requeryFactory != null) {
                requeryFactory.c(existing as y0_2)
            }
            return existing as y0_2
        }
        val extras = MutableCreationExtras(tertiary as CreationExtras)
        extras.map.put(a1_2.b, key)
        val viewModel: y0_2 = try {
            (secondary as c1_2).b(modelClass, extras)
        } catch (e: AbstractMethodError) {
            (secondary as c1_2).a(modelClass)
        }
        val targetStore = primary as f1_2
        val previous = targetStore.a.put(key, viewModel) as y0_2?
        if (previous != null) {
            previous.b()
        }
        return viewModel
    }

    fun getBoolean(index: Int, defValue: Boolean): Boolean {
        return (secondary as TypedArray).getBoolean(index, defValue)
    }

    fun getColorStateList(index: Int): ColorStateList? {
        // A resource id is tried first through the compat loader, which can resolve themed color
        // lists. The plain TypedArray lookup is the fallback.
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList = ContextCompat.getColorStateList(primary as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return (secondary as TypedArray).getColorStateList(index)
    }

    fun getDimensionPixelOffset(index: Int, defValue: Int): Int {
        return (secondary as TypedArray).getDimensionPixelOffset(index, defValue)
    }

    final override fun then(result: AppSettings?): Task<Void> {
        // With null settings, reports cannot be sent. A completed empty task is returned so the
        // continuation chain still finishes.
        if (result == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null
            )
            return Tasks.forResult<Void>(null)
        }
        return Tasks.whenAll(
            CrashController.logAnalyticsAppExceptionEvents(
                (tertiary as ExceptionHandlerTask).controller
            ),
            (tertiary as ExceptionHandlerTask).controller.reportingCoordinator.sendReports(
                if ((tertiary as ExceptionHandlerTask).isOnDemand) secondary as String? else null,
                primary as Executor
            )
        )
    }

    final override fun toString(): String {
        when (kind) {
            3 -> {
                val variable = primary as SolverVariable?
                var s = "[ "
                if (variable != null) {
                    // The loop prints all 9 goal-strength entries of the variable, followed by the
                    // variable itself.
                    for (i in 0 until 9) {
                        s = com.google.android.gms.internal.ads.c_2.k(s)
                            .append((primary as SolverVariable).goalStrengthVector[i]).append(" ")
                            .toString()
                    }
                }
                return com.google.android.gms.internal.ads.c_2.l(s, "] ").append(primary as SolverVariable?).toString()
            }
            else -> return super.toString()
        }
    }

    fun getDimensionPixelSize(index: Int, defValue: Int): Int {
        return (secondary as TypedArray).getDimensionPixelSize(index, defValue)
    }

    fun getDrawable(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                return com.bumptech.glide.c_2.D(primary as Context, resourceId)
            }
        }
        return (secondary as TypedArray).getDrawable(index)
    }

    fun getDrawableIfKnown(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = primary as Context
                // The shared drawable manager is not safe to enter from two threads at once, so
                // the lookup is done under its lock.
                val drawable: Drawable? = synchronized(manager) {
                    manager.resourceManager.getDrawable(context, resourceId, true)
                }
                return drawable
            }
        }
        return null
    }

    fun getFont(index: Int, style: Int, fontCallback: FontCallback?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        val typeface: Typeface? = null
        if (resourceId == 0) {
            return null
        }
        // A TypedValue is created on first use and kept in tertiary for later calls.
        if (tertiary as TypedValue? == null) {
            tertiary = TypedValue()
        }
        val context = primary as Context
        val typedValue = tertiary as TypedValue
        val tempValue = TypedValueCache.tempTypedValue
        // A restricted context cannot load resources, so null is returned for it.
        return if (!context.isRestricted) {
            TypedValueCache.loadFont(context, resourceId, typedValue, style, fontCallback, true, false)
        } else {
            typeface
        }
    }

    @Throws(IOException::class)
    fun getImageType(): ImageType {
        when (kind) {
            15 -> {
                val parsers = secondary as List<*>
                val buffer = ByteBufferUtil.rewind(primary as ByteBuffer)
                return if (buffer == null) {
                    ImageType.UNKNOWN
                } else {
                    // The buffer is read through a type reader. A null rewind result is reported
                    // as an unknown type instead of throwing.
                    HeaderParserUtils.getTypeInternal(parsers, TypeReaderImpl(buffer, 14))
                }
            }
            16 -> {
                val parsers = tertiary as List<*>
                val stream = (primary as n_2).b as RecyclableBufferedInputStream
                // The stream is reset before parsing so the header is read from the marked start.
                stream.reset()
                return HeaderParserUtils.getType(secondary as ArrayPool, stream, parsers)
            }
            else -> {
                val parsers = secondary as List<*>
                val rewinder = tertiary as n_2
                val pool = primary as ArrayPool
                return HeaderParserUtils.getTypeInternal(parsers, FileDescriptorTypeReader(rewinder, pool))
            }
        }
    }

    fun getInt(index: Int, defValue: Int): Int {
        return (secondary as TypedArray).getInt(index, defValue)
    }

    final override fun provide(): Any? {
        val client = (primary as Provider).provide()
        val dependency = (secondary as Provider).provide() as ServiceDependency
        val context = (tertiary as ContextProvider).module.context
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        return ServiceManager(
            client as ServiceClient,
            context
        )
    }

    constructor() : this(23)

    constructor(_tag: Int) {
        kind = _tag
        when (_tag) {
            14 -> {
                primary = FrameInfo()
                tertiary = null
            }
            // These kinds start with all three slots null. Their values are filled in later
            // through the setters.
            20, 21, 23, 28, 29 -> {
            }
            24 -> {
                primary = Registry.create()
            }
            else -> {
                // The default is empty lists, not null, so list-based kinds can iterate before
                // anything is set.
                primary = Collections.emptyList<Any>()
                secondary = Collections.emptyList<Any>()
            }
        }
    }

    constructor(context: Context, typedArray: TypedArray) {
        kind = 2
        primary = context
        secondary = typedArray
    }

    constructor(context: Context, locationManager: LocationManager) {
        kind = 1
        tertiary = TwilightState()
        primary = context
        secondary = locationManager
    }

    constructor(descriptor: ParcelFileDescriptor?, list: List<*>?, pool: ArrayPool?) {
        kind = 17
        // Both arguments are checked before being stored, so the object is never half set up with
        // a null pool or list.
        if (pool == null) {
            throw NullPointerException("Argument must not be null")
        }
        primary = pool
        if (list == null) {
            throw NullPointerException("Argument must not be null")
        }
        secondary = list
        tertiary = n_2(descriptor)
    }

    constructor(provider: androidx.lifecycle.w_2) {
        kind = 7
        primary = androidx.lifecycle.y_2(provider)
        secondary = Handler()
    }

    constructor(store: f1_2, factory: d1_2) : this(store, factory, EmptyCreationExtras.INSTANCE)

    constructor(store: f1_2, factory: d1_2, flags: Int) : this(store, factory)

    constructor(store: f1_2, factory: c1_2, defaultCreationExtras: CreationExtras) {
        kind = 8
        primary = store
        secondary = factory
        tertiary = defaultCreationExtras
    }

    constructor(owner: g1_2, factory: c1_2) : this(
        owner.viewModelStore,
        factory,
        if (owner is androidx.lifecycle.k_2) {
            (owner as androidx.lifecycle.k_2).defaultViewModelCreationExtras
        } else {
            EmptyCreationExtras.INSTANCE
        }
    )

    constructor(pool: ArrayPool?, stream: SourceInputStream?, list: List<*>?) {
        kind = 16
        if (pool == null) {
            throw NullPointerException("Argument must not be null")
        }
        secondary = pool
        if (list == null) {
            throw NullPointerException("Argument must not be null")
        }
        tertiary = list
        primary = n_2(stream, pool)
    }

    constructor(database: AppDatabase2) {
        kind = 11
        primary = database
        // The adapter and statement get this holder and the database, and are built once here for
        // reuse.
        secondary = InsertAdapter(this, database, 2)
        tertiary = QueryStatement(this, database, 2)
    }

    constructor(
        primarySecondarytertiary: Any?,
        secondaryTertiary: Any?,
        tertiaryStack: Any?,
        _tag: Int
    ) {
        // Note the rotation: the first argument goes to tertiary, the second to primary and the
        // third to secondary.
        kind = _tag
        tertiary = primarySecondarytertiary
        primary = secondaryTertiary
        secondary = tertiaryStack
    }

    constructor(
        me: Any?,
        finish: Any?,
        instrumentation: Any?,
        _tag: Int,
        activity: Int
    ) {
        kind = _tag
        primary = me
        secondary = finish
        tertiary = instrumentation
    }

    constructor(masks: List<*>) {
        kind = 13
        tertiary = masks
        primary = ArrayList<Any?>(masks.size)
        secondary = ArrayList<Any?>(masks.size)
        // primary and secondary are parallel lists. Index i in each holds the path animation and
        // the opacity animation for mask i.
        for (i in 0 until masks.size) {
            val animations = primary as MutableList<Any?>
            val path = (masks[i] as Mask).path
            animations.add(ShapeAnimation(path.keyframes as List<*>))
            val opacity = (masks[i] as Mask).opacity
            (secondary as MutableList<Any?>).add(opacity.createAnimation())
        }
    }

    constructor(service: ExecutorService?) {
        kind = 12
        secondary = Handler(Looper.getMainLooper())
        tertiary = MainThreadExecutor(this, 0)
        // Background work is passed through a serial executor, so tasks run one at a time in
        // submission order.
        primary = SerialExecutor(service)
    }

    constructor(value: PropertyValue?) {
        kind = 14
        primary = FrameInfo()
        tertiary = value
    }

    constructor(row: PriorityGoalRow?, outerRow: PriorityGoalRow?) {
        kind = 3
        tertiary = row
        secondary = outerRow
    }

    constructor(provider: PlatformProvider) {
        kind = 25
        tertiary = provider
        val resourceId = CommonUtils.getResourcesIdentifier(
            provider.context as Context,
            "com.google.firebase.crashlytics.unity_version",
            "string"
        )
        // When no Unity version resource exists, the bundled Flutter notices asset is probed. An
        // IOException on opening it means the platform is not Flutter.
        if (resourceId == 0) {
            if ((provider.context as Context).assets != null) {
                var noticesFound = true
                try {
                    val stream = (provider.context as Context).assets.open("flutter_assets/NOTICES.Z")
                    if (stream != null) {
                        stream.close()
                    }
                } catch (e: IOException) {
                    primary = null
                    secondary = null
                    noticesFound = false
                }
                if (noticesFound) {
                    primary = "Flutter"
                    secondary = null
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                    }
                }
            } else {
                primary = null
                secondary = null
            }
        } else {
            primary = "Unity"
            // For Unity, secondary holds the version string read from the resource.
            secondary = (provider.context as Context).resources.getString(resourceId)
            val message = "Unity Editor version is: " + (secondary as String?)
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        }
    }

    constructor(provider: PlatformProvider, flags: Int) : this(provider)

    constructor(container: WidgetContainer) {
        kind = 4
        primary = ArrayList<Any?>()
        secondary = Measure()
        tertiary = container
    }
}
