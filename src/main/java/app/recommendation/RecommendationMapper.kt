/*
 * Converts recommendations between the network, database-entity and domain shapes. Each conversion
 * is held as a Transformer or ListTransformer property that callers invoke through transform.
 * Network records become entities, either singly or as a list, or go straight to domain objects.
 * Entities become domain objects, with a variant that passes null through, and domain objects go
 * back to entities. Both network paths parse the date string and normalise the gender code the
 * same way, so a change to one should be mirrored in the other.
 */
package app.recommendation

import app.analytics.Gender
import app.db.entity.DocService2 as DocServiceEntity
import app.db.entity.DBDoc as Doctor
import app.db.entity.DBRecommendation as RecommendationEntity
import app.domain.core.ListTransformer
import app.domain.core.Transformer
import com.google.gson.Gson
import com.beldemex.docademic.data.network.entities.NetworkRecommendation
import com.beldemex.docademic.domain.entities.Doc
import com.beldemex.docademic.domain.entities.Recommendation
import com.beldemex.docademic.domain.entities.SimpleDocService
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Holds the conversions between the network, database-entity and domain recommendation shapes.
 */
class RecommendationMapper2 {

    val recommendationToEntity: Transformer<Recommendation, RecommendationEntity> =
        RecommendationToEntityMapper()
    val networkToEntity: Transformer<NetworkRecommendation, RecommendationEntity> =
        NetworkToEntityMapper()

    /**
     * Maps each element through networkToEntity and keeps the input order. An empty input gives an
     * empty list, and a single element whose date fails to parse makes the whole call throw.
     */
    val networkListToEntityList: ListTransformer<NetworkRecommendation, RecommendationEntity> =
        object : ListTransformer<NetworkRecommendation, RecommendationEntity> {
            override fun transform(input: List<NetworkRecommendation>): List<RecommendationEntity> {
                return input.map { networkToEntity.transform(it) }
            }
        }

    val networkToDomain: Transformer<NetworkRecommendation, com.beldemex.docademic.domain.entities.Recommendation> =
        NetworkToDomainMapper()

    /**
     * Copies every field straight across. Gender is taken from the entity as stored, with no
     * fallback applied here.
     */
    val entityToDomain: Transformer<RecommendationEntity, com.beldemex.docademic.domain.entities.Recommendation> =
        object : Transformer<RecommendationEntity, com.beldemex.docademic.domain.entities.Recommendation> {
            override fun transform(input: RecommendationEntity): com.beldemex.docademic.domain.entities.Recommendation {
                return com.beldemex.docademic.domain.entities.Recommendation(
                    id = input.id,
                    service = input.service.let {
                        SimpleDocService(
                            name = it.name,
                            color = it.color
                        )
                    },
                    date = input.date,
                    doc = input.doc.let {
                        Doc(
                            name = it.name,
                            title = it.title,
                            license = it.license,
                            gender = it.gender
                        )
                    },
                    recommendation = input.recommendation,
                    seen = input.seen,
                    prescription = input.prescription,
                )
            }
        }
    /**
     * Does the same field copying as entityToDomain but accepts null and returns null for it, so
     * the two bodies must be kept in step.
     */
    val entityToDomainNullable: Transformer<RecommendationEntity?, com.beldemex.docademic.domain.entities.Recommendation?> = object: Transformer<RecommendationEntity?, com.beldemex.docademic.domain.entities.Recommendation?>{
        override fun transform(input: RecommendationEntity?): com.beldemex.docademic.domain.entities.Recommendation? {
            return if (input != null) com.beldemex.docademic.domain.entities.Recommendation(
                id = input.id,
                service = input.service.let {
                    SimpleDocService(
                        name = it.name,
                        color = it.color
                    )
                },
                date = input.date,
                doc = input.doc.let {
                    Doc(
                        name = it.name,
                        title = it.title,
                        license = it.license,
                        gender = it.gender
                    )
                },
                recommendation = input.recommendation,
                seen = input.seen,
                prescription = input.prescription,
            ) else null
        }

    }

    /**
     * Builds the entity positionally, so the argument order must match the entity constructor: id,
     * service, date, doctor, recommendation, prescription, seen. Here prescription comes before
     * seen, while the domain type is built by name.
     */
    class RecommendationToEntityMapper : Transformer<Recommendation, RecommendationEntity> {
        override fun transform(input: Recommendation): RecommendationEntity {
            return RecommendationEntity(
                input.id,
                DocServiceEntity(
                    "id",
                    input.service.name,
                    input.service.color
                ),
                input.date,
                Doctor(
                    input.doc.name,
                    input.doc.title,
                    input.doc.license,
                    input.doc.gender
                ),
                input.recommendation,
                input.prescription,
                input.seen
            )
        }

    }

    class NetworkToEntityMapper : Transformer<NetworkRecommendation, RecommendationEntity> {
        /**
         * Instant.parse reads the date string as an ISO-8601 UTC instant, and the result is placed
         * in the device's default zone. The same record therefore shows a different local time on
         * devices in different zones, and an unparseable string throws DateTimeParseException.
         */
        override fun transform(input: NetworkRecommendation): RecommendationEntity {
            // Uses the same positional order as RecommendationToEntityMapper, and the service
            // keeps its network id.
            return RecommendationEntity(
                input.id,
                DocServiceEntity(
                    input.service.id,
                    input.service.name,
                    input.service.color
                ),
                input.date.value
                    .let { ZonedDateTime.ofInstant(Instant.parse(it), ZoneId.systemDefault()) },
                Doctor(
                    input.doc.name,
                    input.doc.credentials.title,
                    input.doc.credentials.license,
                    // a missing or unrecognised gender code falls back to FEMALE
                    run {
                        Gson()
                        // The code is trimmed and lowercased before matching, so " M " becomes "m"
                        // and maps to MALE, while "male" or null goes to the else branch.
                        when (input.doc.gender?.trim()?.lowercase(Locale.getDefault())) {
                            "m" -> Gender.MALE
                            "f" -> Gender.FEMALE
                            else -> Gender.FEMALE
                        }
                    }
                ),
                input.recommendation,
                input.prescription,
                input.seen
            )
        }

    }

    /**
     * Skips the entity layer and builds the domain object directly, with the same date parsing and
     * gender normalisation as NetworkToEntityMapper. The service's network id is dropped because
     * SimpleDocService takes only name and color.
     */
    class NetworkToDomainMapper :
        Transformer<NetworkRecommendation, com.beldemex.docademic.domain.entities.Recommendation> {
        override fun transform(input: NetworkRecommendation): com.beldemex.docademic.domain.entities.Recommendation {
            return com.beldemex.docademic.domain.entities.Recommendation(
                date = input.date.value
                    .let { ZonedDateTime.ofInstant(Instant.parse(it), ZoneId.systemDefault()) },
                id = input.id,
                service = SimpleDocService(
                    input.service.name,
                    input.service.color
                ),
                doc = Doc(
                    name = input.doc.name,
                    title = input.doc.credentials.title,
                    license = input.doc.credentials.license,
                    // a missing or unrecognised gender code falls back to FEMALE
                    gender = run {
                        Gson()
                        // Matches the entity path exactly: "F" and "f " both give FEMALE.
                        when (input.doc.gender?.trim()?.lowercase(Locale.getDefault())) {
                            "m" -> Gender.MALE
                            "f" -> Gender.FEMALE
                            else -> Gender.FEMALE
                        }
                    }
                ),
                recommendation = input.recommendation,
                seen = input.seen,
                prescription = input.prescription
            )
        }

    }

}
