/*
 * Builds and posts the high-priority notification that opens a recommendation's detail screen.
 * showRecommendationNotification first makes sure the channel exists on Android O and above, with
 * a custom sound. It then builds a deep-link PendingIntent into the main navigation graph and
 * posts the notification under a fixed ID. The patient repository supplies the current token for
 * the launch intent.
 */
package app.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkBuilder
import app.patient.PatientRepository
import com.beldemex.docademic.MainActivity
import com.beldemex.docademic.R
import javax.inject.Inject

class NotificationHelper @Inject constructor(
    val applicationContext: Context,
    private val patientRepository: PatientRepository
) {
    fun createNotificationChannel(
        context: Context,
        NOTIFICATION_CHANNEL_ID: String,
        soundUri: Uri
    ) {
        // Channels exist only from API 26 (O); on older versions, sound and priority come from the
        // notification builder itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            val name = context.getString(R.string.notification_channel_name)
            val descriptionText = context.getString(R.string.notification_channel_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance).apply {
                description = descriptionText
                // A channel's sound is fixed once the channel exists, so creating it again with
                // the same ID does not change the sound.
                setSound(soundUri, audioAttributes)
            }
            // Register the channel with the system.
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun showRecommendationNotification(recommendationId: String) {
        // The URI points at a raw resource of this package by its resource ID.
        val customSoundUri = "android.resource://${applicationContext.packageName}/${R.raw.alerta_cuidado}".toUri()
        with(NotificationManagerCompat.from(applicationContext)) {
            val intent = Intent(applicationContext, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("should_update_token", true)
                val token = patientRepository.getCurrentPatient()?.credentials?.token
                putExtra("token", token)
                putExtra("show_recommendation", true)
                putExtra("recommendationId", recommendationId)
            }.also {
                val NOTIFICATION_CHANNEL_ID = "assist_channel"

                // The bundle becomes the destination's arguments, so the detail fragment receives
                // recommendationId.
                val bundle = Bundle().apply { putString("recommendationId", recommendationId) }
                val pendingIntent: PendingIntent = NavDeepLinkBuilder(applicationContext)
                    .setComponentName(MainActivity::class.java)
                    .setGraph(R.navigation.main) // This is the NavGraph ID
                    .setDestination(R.id.recommendationDetailFragment) // This is the Fragment ID
                    .setArguments(bundle)
                    .createPendingIntent()
                // The channel is created before the notification is built, so the channel ID
                // exists when the notification is posted on O and above.
                createNotificationChannel(
                    applicationContext,
                    NOTIFICATION_CHANNEL_ID,
                    customSoundUri)
                val notification =
                    NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID).apply {
                        setSmallIcon(R.drawable.ic_notification)
                        setContentTitle(applicationContext.getText(R.string.notification_treatment_title))
                        setContentText(applicationContext.getText(R.string.notification_treatment_content))
                        // PRIORITY_MAX and the builder's sound apply below O; from O on, the
                        // channel's importance and sound take effect.
                        priority = NotificationCompat.PRIORITY_MAX
                        setContentIntent(pendingIntent)
                        setDefaults(NotificationCompat.DEFAULT_VIBRATE)
                        setSound(customSoundUri)
                        setAutoCancel(true)
                    }.build()
                // Every recommendation uses this same ID, so a new notification replaces the
                // previous one instead of stacking.
                val recommendationNotificationId = 101 // Or a unique ID for recommendations
                this.notify(recommendationNotificationId, notification)
                return
            }
        }
    }
}
