/*
 * Creates a new ChatMessageAdapter bound to the injected Android Context on each get() call, with
 * the module held only for its null check.
 */
package app.di.messaging;

import android.content.Context;

import app.ui.call.chat.ChatMessageAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import javax.inject.Provider;

public final class ChatStorageFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final ChatModule module;

    public ChatStorageFactory(ChatModule module2, Provider<Context> provider) {
        this.module = module2;
        this.contextProvider = provider;
    }

    @Override
    public Object get() {
        ChatModule chatModule = this.module;
        Context context = this.contextProvider.get();
        Objects.requireNonNull(chatModule);
        // This check runs after the provider call, so a null Context fails here under the name
        // "context" before the adapter is built.
        Intrinsics.checkNotNullParameter(context, "context");
        return new ChatMessageAdapter(context);
    }
}
