/*
 * Converts assist data between three shapes: the network payload, the stored database record and
 * the domain Assist. It also turns a doctor's DocService into an AssistService. AssistMappers
 * exposes one instance of each nested mapper as a property, so callers pick the direction they
 * need. Each mapper keeps no state and builds new objects field by field. Network and stored
 * assists reach the domain model through networkToAssist and recordToAssist, and a domain Assist
 * is written back through assistToRecord.
 */
package app.assist.mapping

import app.analytics.Gender
import app.db.entity.DBAssist as AssistEntity
import app.db.entity.DBAssistService as AssistServiceEntity
import app.db.entity.DBDoc as Doctor
import app.db.entity.DBServiceViewConfig as ServiceViewConfigEntity
import app.db.entity.DBTokbox as TokboxEntity
import app.domain.core.Transformer
import com.google.gson.Gson
import com.beldemex.docademic.commons.exception.InvalidAssistStateStringException
import com.beldemex.docademic.data.network.entities.NetworkAssist
import com.beldemex.docademic.data.network.entities.NetworkAssistService
import com.beldemex.docademic.data.network.entities.NetworkDoc
import com.beldemex.docademic.data.network.entities.NetworkTokbox
import com.beldemex.docademic.domain.entities.Assist
import com.beldemex.docademic.domain.entities.AssistService
import com.beldemex.docademic.domain.entities.Doc
import com.beldemex.docademic.domain.entities.DocService
import com.beldemex.docademic.domain.entities.ServiceViewConfig
import com.beldemex.docademic.domain.entities.Tokbox
import java.util.Locale

class AssistMappers {
    val recordToAssist: Transformer<AssistEntity?, Assist> =
        RecordToAssistMapper()
    /**
     * Used for incoming payloads; it throws InvalidAssistStateStringException when the payload's
     * state text is not one it recognises.
     */
    val networkToAssist: Transformer<NetworkAssist?, Assist> =
        NetworkAssistToAssistMapper()
    /**
     * The only direction that writes back to storage; none of these mappers goes from the domain
     * model to the network shape.
     */
    val assistToRecord: Transformer<Assist, AssistEntity> =
        AssistToRecordMapper()
    val docServiceToAssistService: Transformer<DocService, AssistService> =
        DocServiceToAssistServiceMapper()

    class NetworkAssistToAssistMapper : Transformer<NetworkAssist?, Assist> {
        // Every field is read through input?., so a null payload gives state NORMAL and null for
        // id, service, queuePlace, tokbox and doc.
        override fun transform(input: NetworkAssist?): Assist {
            // Network view-config names differ from the domain ones: listTitle becomes
            // serviceTitle, listAction becomes serviceAction and listImage becomes
            // serviceImageUrl. Once a service is present, its viewConfig is read without a null
            // check.
            return Assist(
                state = input?.state?.let {
                    // State text is trimmed and uppercased before matching, so " queue " and
                    // "Queue" both map to QUEUE, and a null state falls back to NORMAL through the
                    // elvis below. RATING has no branch here, so a payload reporting "rating"
                    // reaches the throw.
                    when (it.trim().uppercase(Locale.getDefault())) {
                        "NORMAL" -> Assist.State.NORMAL
                        "CALL" -> Assist.State.CALL
                        "QUEUE" -> Assist.State.QUEUE
                        "READY" -> Assist.State.READY
                        "FINISHED" -> Assist.State.FINISHED
                        else -> {
                            // Passes the original, untrimmed text to the exception rather than
                            // falling back to a default state.
                            throw InvalidAssistStateStringException(
                                it
                            )
                        }
                    }
                } ?: Assist.State.NORMAL,
                id = input?.id,
                service = input?.service?.let { service: NetworkAssistService ->
                    AssistService(
                        service.serviceId,
                        service.name,
                        ServiceViewConfig(
                            color = service.viewConfig.color,
                            serviceTitle = service.viewConfig.listTitle,
                            serviceAction = service.viewConfig.listAction,
                            waitTitle = service.viewConfig.waitTitle,
                            readyTitle = service.viewConfig.readyTitle,
                            serviceImageUrl = service.viewConfig.listImage
                        )
                    )
                },
                queuePlace = input?.queuePlace,
                tokbox = input?.tokbox?.let { tokbox: NetworkTokbox ->
                    Tokbox(
                        apiKey = tokbox.apiKey,
                        token = tokbox.token,
                        sessionId = tokbox.sessionId
                    )
                },
                doc = input?.doc?.let { doc: NetworkDoc ->
                    // Instance is created but never used.
                    Gson()
                    // The doctor's title comes from the license type, and the license field comes
                    // from the license number. Gender text is trimmed and lowercased, so "M" maps
                    // to MALE and "f" to FEMALE, while null or any other value also maps to
                    // FEMALE.
                    Doc(
                        name = doc.name,
                        title = doc.license.type,
                        license = doc.license.number,
                        gender = when (doc.gender?.trim()?.lowercase(Locale.getDefault())) {
                            "m" -> Gender.MALE
                            "f" -> Gender.FEMALE
                            else -> Gender.FEMALE
                        }
                    )
                }
            )
        }
    }

    class AssistToRecordMapper : Transformer<Assist, AssistEntity> {
        override fun transform(input: Assist): AssistEntity {
            // Arguments are positional, so their order must match the AssistEntity constructor:
            // fixed id, state, assist id, service, queue place, tokbox, then doc.
            return AssistEntity(
                // The assist record is always stored under id 1
                1,
                when (input.state) {
                    // This when has no else branch, so adding a value to Assist.State stops this
                    // from compiling until it gets a storage counterpart.
                    Assist.State.NORMAL -> AssistEntity.AssistState.NORMAL
                    Assist.State.QUEUE -> AssistEntity.AssistState.QUEUE
                    Assist.State.READY -> AssistEntity.AssistState.READY
                    Assist.State.CALL -> AssistEntity.AssistState.CALL
                    Assist.State.RATING -> AssistEntity.AssistState.RATING
                    Assist.State.FINISHED -> AssistEntity.AssistState.FINISHED
                },
                input.id,
                input.service?.let { service: AssistService ->
                    AssistServiceEntity(
                        service.serviceId,
                        service.name,
                        service.viewConfig.let {
                            ServiceViewConfigEntity(
                                it.color,
                                it.serviceTitle,
                                it.serviceAction,
                                it.waitTitle,
                                it.readyTitle,
                                it.serviceImageUrl
                            )
                        }
                    )
                },
                input.queuePlace,
                input.tokbox?.let {
                    // Passed positionally as apiKey, sessionId, token, which is not the order the
                    // network mapper names them in. The TokboxEntity constructor's order is what
                    // decides which value lands where.
                    TokboxEntity(
                        it.apiKey,
                        it.sessionId,
                        it.token
                    )
                },
                input.doc?.let {
                    // Doc fields are copied as they are; gender is already a Gender value here, so
                    // no text parsing happens on this path.
                    Doctor(
                        it.name,
                        it.title,
                        it.license,
                        it.gender
                    )
                }
            )
        }
    }

    class RecordToAssistMapper : Transformer<AssistEntity?, Assist> {
        override fun transform(input: AssistEntity?): Assist {
            // A stored record maps field by field. A null record falls through the elvis to an
            // Assist with NORMAL state and every other field null, the same result the network
            // mapper gives for a null payload.
            return input?.let {
                Assist(
                    state = when (it.state) {
                        AssistEntity.AssistState.NORMAL -> Assist.State.NORMAL
                        AssistEntity.AssistState.QUEUE -> Assist.State.QUEUE
                        AssistEntity.AssistState.READY -> Assist.State.READY
                        AssistEntity.AssistState.CALL -> Assist.State.CALL
                        AssistEntity.AssistState.RATING -> Assist.State.RATING
                        AssistEntity.AssistState.FINISHED -> Assist.State.FINISHED
                    },
                    id = it.assistId,
                    service = it.service?.let {
                        AssistService(
                            serviceId = it.serviceId,
                            name = it.name,
                            viewConfig = it.viewConfig.let {
                                ServiceViewConfig(
                                    color = it.color,
                                    serviceTitle = it.serviceTitle,
                                    serviceAction = it.serviceAction,
                                    waitTitle = it.waitTitle,
                                    readyTitle = it.readyTitle,
                                    serviceImageUrl = it.serviceImageUrl
                                )
                            }
                        )
                    },
                    queuePlace = it.queuePlace,
                    tokbox = it.tokbox?.let {
                        // Named arguments are used here, so listing sessionId before token cannot
                        // swap their values.
                        Tokbox(
                            apiKey = it.apiKey,
                            sessionId = it.sessionId,
                            token = it.token
                        )
                    },
                    doc = it.doc?.let {
                        Doc(
                            name = it.name,
                            title = it.title,
                            license = it.license,
                            gender = it.gender
                        )
                    }
                )
            } ?: Assist(
                state = Assist.State.NORMAL,
                id = null,
                service = null,
                queuePlace = null,
                tokbox = null,
                doc = null
            )
        }
    }

    class DocServiceToAssistServiceMapper : Transformer<DocService, AssistService> {
        override fun transform(input: DocService): AssistService {
            // The DocService id becomes serviceId. The view config is copied into a new
            // ServiceViewConfig with the same field names, so the result does not reuse the
            // DocService's view-config object.
            return AssistService(
                serviceId = input.id,
                name = input.name,
                viewConfig = input.viewConfig.let {
                    ServiceViewConfig(
                        color = it.color,
                        serviceTitle = it.serviceTitle,
                        serviceAction = it.serviceAction,
                        waitTitle = it.waitTitle,
                        readyTitle = it.readyTitle,
                        serviceImageUrl = it.serviceImageUrl
                    )
                }
            )
        }
    }
}
