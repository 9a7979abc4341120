/*
 * Turns stored credentials into domain Credentials, passing the token first and the refresh token
 * second. Swapping the two arguments would swap the tokens, and a null row throws.
 */
package app.patient;

import com.beldemex.docademic.domain.entities.Credentials;

import app.db.entity.DBCredentials;
import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;

public final class CredentialsMapper implements Transformer<DBCredentials, Credentials> {

    @Override
    public Credentials transform(DBCredentials credentialsEntity) {
        Intrinsics.checkNotNullParameter(credentialsEntity, "input");
        return new Credentials(credentialsEntity.token, credentialsEntity.refreshToken);
    }
}
