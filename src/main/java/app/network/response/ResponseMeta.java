/*
 * Meta block of an API reply, carrying only an optional localized message.
 */
package app.network.response;

public class ResponseMeta
{
    private String localeMessage;

    public final String getLocaleMessage() {
        return this.localeMessage;
    }
}
