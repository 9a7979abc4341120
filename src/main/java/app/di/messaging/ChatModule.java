/*
 * Empty module object; chat factories receive it and only null-check it.
 */
package app.di.messaging;

public final class ChatModule {
}
