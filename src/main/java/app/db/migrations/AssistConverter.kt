/*
 * Room type converters that store ZonedDateTime as epoch milliseconds, Gender as a one-letter code
 * and the assist state as its name. The extra one-line functions only delegate to these
 * converters. Gender parsing falls back to FEMALE for anything unrecognised, while state parsing
 * throws for an unknown name.
 */
package app.db.migrations

import androidx.room.TypeConverter
import app.analytics.Gender
import app.db.entity.DBAssist as Assist2
import com.google.gson.Gson
import com.beldemex.docademic.commons.exception.InvalidAssistStateStringException
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.util.Locale

class AssistConverter {
    @JvmField val gson = Gson()

    /* Dates */
    @TypeConverter
    fun fromEpochMillis(millis: Long): ZonedDateTime {
        // Only the instant is kept in storage, so the zone is always the device default when read
        // back; for example, 0 becomes 1970-01-01T00:00 in a UTC zone.
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault())
    }

    @TypeConverter
    fun toEpochMillis(data: ZonedDateTime): Long {
        return data.toInstant().toEpochMilli()
    }

    // The names the generated DAOs call these date and gender conversions by.
    fun epochMillisFromInstant(data: ZonedDateTime) = toEpochMillis(data)
    fun fromDate(data: ZonedDateTime) = toEpochMillis(data)
    fun toTimestamp(data: ZonedDateTime) = toEpochMillis(data)
    fun instantFromEpochMillis(millis: Long) = fromEpochMillis(millis)
    fun fromTimestamp(millis: Long) = fromEpochMillis(millis)
    fun fromGender(gender: Gender) = genderToCode(gender)
    fun toGender(s: String?) = parseGender(s)


    /* Gender */
    @TypeConverter
    fun genderToCode(gender: Gender) = when (gender) {
        Gender.MALE -> "m"
        Gender.FEMALE -> "f"
    }

    @TypeConverter
    fun parseGender(s: String?): Gender{
        // A null column reads as FEMALE, the same result as any code other than "m".
        if(s == null){
            return Gender.FEMALE
        }
        // Input is trimmed and lowercased, so " M " gives MALE, while "male" or "x" gives FEMALE.
        return if(s.trim().lowercase(Locale.getDefault()) == "m"){
            Gender.MALE
        }else{
            Gender.FEMALE
        }
    }


    /* State */
    @TypeConverter
    fun assistStateToString(state : Assist2.AssistState) : String {
        // Each stored string is the enum name itself, which parseAssistState reads back.
        return when(state){
            Assist2.AssistState.NORMAL -> "NORMAL"
            Assist2.AssistState.QUEUE -> "QUEUE"
            Assist2.AssistState.READY -> "READY"
            Assist2.AssistState.CALL -> "CALL"
            Assist2.AssistState.RATING -> "RATING"
            Assist2.AssistState.FINISHED -> "FINISHED"
        }
    }

    @TypeConverter
    fun parseAssistState(s: String?): Assist2.AssistState{
        // A null column defaults to NORMAL, but a non-null unknown string fails.
        if(s == null){
            return Assist2.AssistState.NORMAL
        }
        // Trimming and uppercasing make " queue " parse as QUEUE.
        return when (s.trim().uppercase(Locale.getDefault())){
            "NORMAL" -> Assist2.AssistState.NORMAL
            "QUEUE" -> Assist2.AssistState.QUEUE
            "READY" -> Assist2.AssistState.READY
            "CALL" -> Assist2.AssistState.CALL
            "RATING" -> Assist2.AssistState.RATING
            "FINISHED" -> Assist2.AssistState.FINISHED
            else -> {
                // The exception carries the original, untrimmed input.
                throw InvalidAssistStateStringException(s)
            }
        }
    }
}
