package app.dispatch

import android.database.sqlite.SQLiteOpenHelper
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.g1_2
import androidx.lifecycle.s0_2

import adapter.StoreAdapter
import arrays.ArrayUtils
import binding.ActivityFeedbackBinding
import builders.DescriptorBuilders
import connection.TlsConnection
import database.AppDatabase2
import dbref.DatabaseRef
import descriptors.ClassTypeDescriptor
import descriptors.ContextualTypeDescriptor
import descriptors.OpenPolymorphicKind
import descriptors.TypeDescriptor
import effects.EffectRunnable
import effects.EffectView
import hashing.DescriptorHashing
import lambdas.BuilderLambda
import query.SharedStatement
import serial.PolymorphicTypeSerializer
import sizing.CollectionSizes
import sqlhelper.DatabaseConfig
import sqlhelper.DatabaseOpenHelper
import store.DataStoreImpl
import store.StoreSource

import selleria.animation.live.lockscreen.livewallpaper.R
import selleria.animation.live.lockscreen.livewallpaper.activities.AppOpenActivity
import selleria.animation.live.lockscreen.livewallpaper.activities.Feedback
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass

import kotlin.jvm.internal.Lambda
import kotlin.reflect.m_2

import java.io.File
import java.security.cert.X509Certificate

/**
 * The library lambdas that shared one class with DispatchLambda (datastore, lifecycle, room, sqlite,
 * kotlinx-serialization, okhttp, a view effect), moved here from it unchanged. Out of the compile:
 * they reach library internals, and the libraries use their own.
 */
class DispatchLambdaLibraryKinds(
    val target: Any?,
    val kind: Int,
) {

    /**
     * Each branch casts target to the type it needs, so a target of the wrong type fails with
     * ClassCastException. Any kind not listed, negative ones included, takes the certificate
     * branch.
     */
    fun invoke(): Any? {
        when (kind) {
            0 -> {
                invokeVoid()
                return Unit
            }
            3 -> {
                // The file is produced before the lock is taken, so only the registry check and
                // the add run under it.
                val file = (target as DataStoreImpl).produceFile.invoke() as File
                val absolutePath = file.absolutePath
                // The absolute path is the key, so two relative or differently built File objects
                // that resolve to the same file still count as one.
                synchronized(DataStoreImpl.lock) {
                    val currentActiveDataStoreFiles = DataStoreImpl.activeFiles
                    if (currentActiveDataStoreFiles.contains(absolutePath)) {
                        val message = (
                            ("There are multiple DataStores active for the same file: " + file) +
                                ". You should either maintain your DataStore as a singleton or confirm that there is " +
                                "no two DataStore's active on the same file (by confirming that the scope is " +
                                "cancelled)."
                        ).toString()
                        throw IllegalStateException(message)
                    }
                    // Registering the path inside the lock makes the check and the add one atomic
                    // step, so two stores racing on the same file cannot both pass.
                    currentActiveDataStoreFiles.add(absolutePath)
                }
                // Returns the same File object that was registered, not one rebuilt from its path.
                return file
            }
            4 -> {
                return s0_2.e(target as g1_2)
            }
            5 -> {
                val statement = target as SharedStatement
                val sqlStatement = statement.createQuery()
                val db = statement.database as AppDatabase2
                // Compiling a statement may open the database, which is disk work, so it is
                // refused on the main thread and inside a suspending transaction.
                db.assertNotMainThread()
                db.assertNotSuspendingTransaction()
                // Getting writableDatabase opens the database if it is not open yet, so the
                // statement is always compiled against a writable connection.
                return db.getOpenHelper().writableDatabase.compileStatement(sqlStatement)
            }
            6 -> {
                val configuration = target as DatabaseConfig
                val helper: SQLiteOpenHelper
                // Both conditions must hold. With noBackupFiles set but a null name, the plain
                // branch runs and passes the null name through.
                if (configuration.name != null && configuration.noBackupFiles) {
                    val noBackupFilesDir = configuration.context.noBackupFilesDir
                    val name = configuration.name
                    // Placing the file under noBackupFilesDir keeps it out of Android backups;
                    // this only applies to a named database, since a null name means an in-memory
                    // one.
                    val file = File(noBackupFilesDir, name)
                    helper = DatabaseOpenHelper(
                        configuration.context,
                        file.absolutePath,
                        DatabaseRef(null, 10),
                        configuration.callback,
                        configuration.legacy,
                    )
                } else {
                    helper = DatabaseOpenHelper(
                        configuration.context,
                        configuration.name,
                        DatabaseRef(null, 10),
                        configuration.callback,
                        configuration.legacy,
                    )
                }
                // Applied after either constructor so the write-ahead setting holds for both the
                // no-backup path and the plain name.
                helper.setWriteAheadLoggingEnabled(configuration.writeAheadLoggingEnabled)
                return helper
            }
            7 -> {
                return StoreAdapter(target as StoreSource)
            }
            8 -> {
                // Kinds 0 and 8 both run invokeVoid and return Unit; for kind 8 that posts an
                // effect runnable, for kind 0 it throws.
                invokeVoid()
                return Unit
            }
            13 -> {
                val serializer = target as PolymorphicTypeSerializer
                // The descriptor is given the open polymorphic kind and no type parameter
                // descriptors; its elements come from the builder lambda.
                val descriptor: ClassTypeDescriptor = DescriptorBuilders.buildDescriptor(
                    "kotlinx.serialization.Polymorphic",
                    OpenPolymorphicKind.INSTANCE,
                    emptyArray<TypeDescriptor>(),
                    BuilderLambda(serializer, 25),
                )
                val baseClass = serializer.baseClass
                // Wrapping it with the base class ties the descriptor to the serializer's base
                // class.
                return ContextualTypeDescriptor(descriptor, baseClass)
            }
            14 -> {
                val descriptor = target as ClassTypeDescriptor
                // The hash covers the descriptor together with its type parameters.
                return DescriptorHashing.hashCodeOf(descriptor, descriptor.typeParameters)
            }
            else -> {
                // Fails with a NullPointerException when the connection has no handshake yet.
                val handshake = (target as TlsConnection).handshake!!
                val certificates = handshake.peerCertificates() as Iterable<*>
                // Sized up front from the certificate count, falling back to 10 when the iterable
                // gives no size.
                val list = ArrayList<X509Certificate>(CollectionSizes.sizeOrDefault(certificates, 10))
                for (certificate in certificates) {
                    // Every peer certificate must be an X509Certificate, otherwise the cast
                    // throws.
                    list.add(certificate as X509Certificate)
                }
                // The list keeps the order in which the handshake reports the peer certificates.
                return list
            }
        }
    }

    /**
     * invoke reaches this only for kinds 0 and 8. A direct call with any kind other than 0 still
     * posts the effect.
     */
    fun invokeVoid() {
        when (kind) {
            0 -> {
                // The cast still fails with ClassCastException first if the target is not an
                // ActionHost.
                target as ActionHost
                // This kind always fails.
                throw NullPointerException()
            }
            else -> {
                val view = target as EffectView
                // Posting defers the effect until the view's message queue runs it, rather than
                // running it during this call.
                view.post(EffectRunnable(view, 3))
            }
        }
    }
}
