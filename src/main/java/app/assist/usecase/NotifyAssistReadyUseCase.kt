/*
 * Reconciles the stored assist with the state returned by checkAssistStatus, stores the outcome,
 * and then posts or clears the ready notification. The early branches return without touching the
 * notification, so only the fall-through path reaches it. That path posts the alert when the
 * remote state is READY and cancels it otherwise, both under notification id 100.
 */
package app.assist.usecase

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import app.assist.mapping.AssistRepository
import app.domain.core.AsyncUseCase
import app.util.NotificationHelper
import com.beldemex.docademic.MainActivity
import com.beldemex.docademic.R
import com.beldemex.docademic.domain.entities.Assist
import javax.inject.Inject

class NotifyAssistReadyUseCase @Inject constructor(
    private val assistRepository: AssistRepository,
    private val notificationUtil: NotificationHelper
) : AsyncUseCase<Unit, Assist>() {

    override suspend fun execute(params: Unit): Assist = notifyAssistReadyFlow()

    suspend fun notifyAssistReadyFlow(): Assist {
        val activeAssist = assistRepository.getActiveAssist()
        // A stored RATING wins over the server. There is no status check, no store and no
        // notification change.
        if (activeAssist.state == Assist.State.RATING) {
            return activeAssist
        }
        val assist = assistRepository.checkAssistStatus()
        when {
            // The server still reports CALL but the local assist is already FINISHED, so the local
            // copy is returned and not overwritten.
            assist.state == Assist.State.CALL && activeAssist.state == Assist.State.FINISHED -> {
                return activeAssist
            }
            // The server back to NORMAL while the local assist is in CALL means the call ended.
            // The local assist moves to RATING instead of taking the remote state.
            assist.state == Assist.State.NORMAL && activeAssist.state == Assist.State.CALL -> {
                val ratingAssist = Assist.withState(activeAssist, Assist.State.RATING)
                assistRepository.updateAssist(ratingAssist)
                return ratingAssist
            }
            else -> {
                // Every other combination replaces the stored assist with the remote one, then
                // continues to the notification step.
                assistRepository.updateAssist(assist)
            }
        }

        val context = notificationUtil.applicationContext
        // Raw resource id of the notification sound
        val soundUri = Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + context.packageName + "/" + 2131820544
        )

        if (assist.state == Assist.State.READY) {
            val notificationManager = NotificationManagerCompat.from(context)

            val appIntent = Intent(context, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val appPendingIntent = NavDeepLinkBuilder(context)
                .setComponentName(MainActivity::class.java)
                .setGraph(R.navigation.main)
                .setDestination(R.id.homeFragment)
                .createPendingIntent()

            // The channel is created before the builder refers to the same channel id, and it gets
            // the same sound URI.
            notificationUtil.createNotificationChannel(context, "assist_channel", soundUri)
            val notificationBuilder = NotificationCompat.Builder(context, "assist_channel").apply {
                setOnlyAlertOnce(true)
                setContentTitle(context.getText(R.string.ready_notification_title))
                setContentText(context.getText(R.string.ready_notification_message))
                setPriority(NotificationCompat.PRIORITY_MAX)
                setSmallIcon(R.drawable.ic_notification)
                setContentIntent(appPendingIntent)
                setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                setAutoCancel(true)
                setSound(soundUri)
            }

            notificationManager.notify(
                100, notificationBuilder.build()
            )
        } else {
            // This uses the same id 100 as the post above, so any non-READY state removes a ready
            // notification that is still showing.
            NotificationManagerCompat.from(context).apply { cancel(null, 100) }

        }

        return assist
    }
}
