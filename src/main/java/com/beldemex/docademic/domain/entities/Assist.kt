package com.beldemex.docademic.domain.entities

/**
 * The patient's current assist. Only the state is always known; with no assist running it is
 * NORMAL and every other field is null.
 */
data class Assist(
    val state: State,
    val id: String?,
    val service: AssistService?,
    val queuePlace: Int?,
    val tokbox: Tokbox?,
    val doc: Doc?
) {
    /**
     * Declaration order matters: screens pick their destination by ordinal.
     */
    enum class State {
        NORMAL,
        QUEUE,
        READY,
        CALL,
        RATING,
        FINISHED
    }

    companion object {
        /**
         * The same assist moved to another state.
         */
        fun withState(assist: Assist, state: State): Assist = assist.copy(state = state)
    }
}
