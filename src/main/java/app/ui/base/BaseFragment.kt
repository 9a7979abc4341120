/*
 * Gives screen fragments shared behavior: it inflates layoutId, logs the screen to analytics,
 * binds the view model's snackbar and location-settings state to the view lifecycle, and routes
 * permission and location-settings results back into the view model. On every resume it also
 * resets the activity's status bar and drawer lock, since both belong to the activity and are
 * shared by every fragment it hosts.
 */
package app.ui.base

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.analytics.AnalyticsListener
import app.auth.state.AuthState
import app.domain.core.EventObserver
import app.permission.PermissionHelper
import app.permission.dialog.PermissionPrompt
import com.google.android.material.snackbar.Snackbar
import com.beldemex.docademic.R
import com.beldemex.docademic.commons.exception.SnackDisplayException
import logging.Logger

/**
 * Each subclass passes in the analytics listener; it receives the screen name and class name only
 * when shouldRecordScreen is true.
 */
abstract class BaseFragment(private val analyticsHelper: AnalyticsListener) : Fragment() {

    /**
     * Nullable: with no view model, the snackbar, attach and permission steps below are skipped.
     */
    abstract val viewModel: BaseViewModel?

    abstract val layoutId: Int

    abstract val analyticsScreenName: String

    open val unlockDrawer = false

    /**
     * A color resource id; 0 selects a transparent status bar drawn over the content.
     */
    open val statusBarColorInt: Int = R.color.dark_blue

    open val shouldRecordScreen = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (shouldRecordScreen) {
            analyticsHelper.logTwoValues(analyticsScreenName, this::class.java.simpleName)
        }
        try {
            val coordinatorLayout =
                requireActivity().findViewById<CoordinatorLayout>(R.id.coordinator)
            // Snackbars need the activity's coordinator view; if it is absent, messages are not
            // observed at all.
            coordinatorLayout?.let {
                // Observed with the view lifecycle owner, so the observer goes away with the view
                // and a new one is bound when the view is recreated.
                viewModel?.snackbarMessage?.observe(viewLifecycleOwner, EventObserver<String> { message ->
                    Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()
                })
            }
        } catch (e: Exception) {
            // Any failure while wiring snackbars is logged, so the rest of view setup still runs.
            Logger.error(SnackDisplayException(this::class.java.name, e))
        }
        viewModel?.attachFragment(this)

        if (viewModel is LocationViewModel) {
            (viewModel as LocationViewModel).locationSettingsStatus.observe(
                viewLifecycleOwner,
                Observer {
                    // Only the Disabled state carries a resolution; its intent sender opens the
                    // system dialog, whose outcome returns through onActivityResult with code 102.
                    if (it is AuthState.Disabled) {
                        // 102: location settings resolution request
                        startIntentSenderForResult(
                            it.error.resolution.intentSender,
                            102,
                            null,
                            0,
                            0,
                            0,
                            null
                        )
                    }
                })
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // permission request
            100 -> {
                // On cancel, the grant state is recomputed from the view model's permissions: true
                // only when none of them remains ungranted.
                if (resultCode == RESULT_CANCELED) {
                    (viewModel)?.run {
                        permissionResult.value =
                            PermissionHelper.filterUngrantedPermissions(
                                this@BaseFragment,
                                *permissions
                            ).isEmpty()
                    }
                }
            }
            // location settings resolution
            102 -> {
                // After the user enables location settings, the settings error is hidden and
                // updates are requested again; a declined dialog changes nothing.
                if (viewModel is LocationViewModel && resultCode == RESULT_OK) {
                    viewModel?.hideError(LocationErrorType.LOCATION_SETTINGS_ERROR)
                    (viewModel as LocationViewModel).requestLocationUpdates()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // permission request
            100 -> (viewModel)?.run {
                // Collects denied permissions by index, relying on grantResults matching
                // permissions in length and order. Example: [CAMERA, LOCATION] with [GRANTED,
                // DENIED] gives [LOCATION].
                val filteredPermissions = ArrayList<String>()
                for (i in permissions.indices) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        filteredPermissions.add(permissions[i])
                    }
                }
                // An empty permissions array, as when the request is interrupted, counts as
                // not granted.
                val granted = if (permissions.isNotEmpty() && filteredPermissions.isEmpty()) {
                    true
                } else {
                    // Maps each denied permission to whether the system suggests a rationale. If
                    // any maps to false, the app's own prompt lists all denied permissions; the
                    // result is false either way.
                    val perms = filteredPermissions.map {
                        it to shouldShowRequestPermissionRationale(it)
                    }.toMap()
                    if (perms.containsValue(false)) {
                        PermissionPrompt(
                            this@BaseFragment,
                            PermissionHelper.buildRationale(
                                this@BaseFragment,
                                *filteredPermissions.toTypedArray()
                            )
                        ).showDialog()
                    }
                    false
                }
                // Observers of permissionResult get true only when every requested permission was
                // granted.
                permissionResult.value = granted
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        val window = requireActivity().window
        if (statusBarColorInt == 0) {
            // transparent status bar drawn over the content
            requireActivity().window.statusBarColor = 0
            requireActivity().window.addFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        } else {
            // The window is shared across fragments, so translucent flags left by a transparent
            // screen are cleared before a solid color is applied.
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                        WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            window.addFlags(
                WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            )
            window.statusBarColor = ContextCompat.getColor(requireActivity(), statusBarColorInt)
        }

        Logger.verbose("LOCK DRAWER CALLED")
        // Applied on every resume because the drawer belongs to the activity; an activity without
        // a drawer is skipped.
        val drawerLayout = requireActivity().findViewById<DrawerLayout>(R.id.drawerLayout)

        drawerLayout?.run {
            val lockMode = if (unlockDrawer) {
                DrawerLayout.LOCK_MODE_UNLOCKED
            } else {
                DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            }
            Logger.verbose("SETTING DRAWER LOCK TO $unlockDrawer")
            setDrawerLockMode(lockMode)
        }

        super.onResume()
    }

    /**
     * Hides the soft keyboard for the window identified by the given token, such as a view's
     * windowToken; nothing happens if the service is unavailable.
     */
    fun hideKeyboard(windowToken: IBinder) {
        val imm: InputMethodManager? =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }
}
