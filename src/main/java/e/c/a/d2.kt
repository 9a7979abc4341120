/*
 * Declares three constants, ALWAYS, UNHANDLED_ONLY and NEVER, plus an empty companion object.
 */
package e.c.a

enum class d2 { ALWAYS, UNHANDLED_ONLY, NEVER; companion object }
