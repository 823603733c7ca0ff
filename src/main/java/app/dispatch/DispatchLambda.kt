package app.dispatch

import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import binding.ActivityFeedbackBinding

import selleria.animation.live.lockscreen.livewallpaper.R
import selleria.animation.live.lockscreen.livewallpaper.activities.AppOpenActivity
import selleria.animation.live.lockscreen.livewallpaper.activities.Feedback
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass

import kotlin.jvm.internal.Lambda

/**
 * A no-argument function whose body is selected by [kind] and works on [target].
 */
class DispatchLambda(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            9 -> {
                val applicationContext = (target as AppOpenActivity).applicationContext
                // The app-open manager that the start flow created, shared through the application.
                return (applicationContext as ApplicationClass).appOpenManager
            }
            10 -> {
                val view = (target as Feedback).layoutInflater.inflate(R.layout.activity_feedback, null, false)
                // Remembers which child view was looked up last, for the error message.
                var id = R.id.btnSubmit
                val btnSubmit = ViewBindings.findChildViewById(view, R.id.btnSubmit) as AppCompatButton?
                if (btnSubmit != null) {
                    id = R.id.cb1
                    val cb1 = ViewBindings.findChildViewById(view, R.id.cb1) as CheckBox?
                    if (cb1 != null) {
                        id = R.id.cb2
                        val cb2 = ViewBindings.findChildViewById(view, R.id.cb2) as CheckBox?
                        if (cb2 != null) {
                            id = R.id.cb3
                            val cb3 = ViewBindings.findChildViewById(view, R.id.cb3) as CheckBox?
                            if (cb3 != null) {
                                id = R.id.cb4
                                val cb4 = ViewBindings.findChildViewById(view, R.id.cb4) as CheckBox?
                                if (cb4 != null) {
                                    id = R.id.cb5
                                    val cb5 = ViewBindings.findChildViewById(view, R.id.cb5) as CheckBox?
                                    if (cb5 != null) {
                                        id = R.id.clToolbar
                                        val clToolbar = ViewBindings.findChildViewById(view, R.id.clToolbar) as ConstraintLayout?
                                        if (clToolbar != null) {
                                            id = R.id.ivBack
                                            val ivBack = ViewBindings.findChildViewById(view, R.id.ivBack) as ImageView?
                                            if (ivBack != null) {
                                                id = R.id.texBody
                                                val texBody = ViewBindings.findChildViewById(view, R.id.texBody) as EditText?
                                                if (texBody != null) {
                                                    return ActivityFeedbackBinding(
                                                        view as ConstraintLayout,
                                                        btnSubmit,
                                                        cb1,
                                                        cb2,
                                                        cb3,
                                                        cb4,
                                                        cb5,
                                                        clToolbar,
                                                        ivBack,
                                                        texBody,
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached as soon as any one lookup returns null; the nested checks stop at the
                // first missing view, so later IDs are never looked up.
                val message = "Missing required view with ID: " + view.resources.getResourceName(id)
                throw NullPointerException(message)
            }
            11 -> {
                return (target as Array<*>).toList()
            }
            12 -> {
                // Returns the target unchanged.
                return target
            }
            else -> {
                // The other kinds were library lambdas (now in DispatchLambdaLibraryKinds, out of the
                // compile); the libraries use their own, so none of them is built with this class.
                throw UnsupportedOperationException("DispatchLambda kind $kind")
            }
        }
    }
}
