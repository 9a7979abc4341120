/*
 * Checks and requests Android runtime permissions for a fragment. requestPermissions first keeps
 * only the ungranted permissions. If any of them needs a rationale, it shows a PermissionRequest
 * overlay with text from buildRationale. Otherwise it asks the system directly.
 */
package app.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.permission.dialog.PermissionRequest
import app.ui.base.BaseFragment
import com.beldemex.docademic.R
import logging.Logger

class PermissionHelper {

    companion object PermissionHelperCompanion {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)

        /**
         * Both location permissions map to the same string, so asking for both adds that
         * explanation twice.
         */
        val permissionExplanations = mapOf(Manifest.permission.ACCESS_COARSE_LOCATION to R.string.location_permission_explanation, Manifest.permission.ACCESS_FINE_LOCATION to R.string.location_permission_explanation, Manifest.permission.CAMERA to R.string.camera_permission_explanation, Manifest.permission.RECORD_AUDIO to R.string.microphone_permission_explanation, Manifest.permission.WRITE_EXTERNAL_STORAGE to R.string.storage_permission_explanation)
        /**
         * Appends each known permission's explanation after a newline, in argument order;
         * permissions missing from the map add nothing.
         */
        fun buildRationale(caller: BaseFragment, vararg permissions: String): String {
            var rationale: String = ""
            for (permission in permissions) {
                permissionExplanations[permission]?.let { permissionExplanation ->
                    rationale += "\n" + caller.getString(permissionExplanation)
                }
            }

            return rationale
        }

        /**
         * Keeps, in input order, the permissions the fragment's context does not hold.
         * requireContext throws if the fragment is not attached.
         */
        fun filterUngrantedPermissions(caller: BaseFragment, vararg permissions: String): Array<String> {
            val ungrantedPermissionList = ArrayList<String>()
            for (permission in permissions) {
                if (ContextCompat.checkSelfPermission(caller.requireContext(),permission) !=
                        PackageManager.PERMISSION_GRANTED) ungrantedPermissionList.add(permission)
            }

            return ungrantedPermissionList.toTypedArray()
        }

        /**
         * Returns true only when every permission is already granted. False means an overlay or
         * system request was started instead.
         */
        fun requestPermissions(caller: BaseFragment, vararg permissions: String): Boolean {
            Logger.verbose("PERMISSIONS "+permissions)
            val ungrantedPermissions = filterUngrantedPermissions(caller, *permissions)
            if (ungrantedPermissions.isEmpty()) return true
            val permissionsToAskRationale = ArrayList<String>()
            for (permission in ungrantedPermissions) {
                if (caller.shouldShowRequestPermissionRationale(permission)) permissionsToAskRationale.add(permission)
            }
            // One permission needing a rationale is enough to send all ungranted permissions
            // through the overlay. Otherwise they go to the system with request code 100.
            if (permissionsToAskRationale.isNotEmpty()) {
                PermissionRequest(caller, ungrantedPermissions, buildRationale(caller, *ungrantedPermissions)).createOverlay()
            } else caller.requestPermissions(ungrantedPermissions, 100)

            return false
        }
    }
}
