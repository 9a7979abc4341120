package app.patient;

import com.beldemex.docademic.domain.entities.Credentials;

import app.client.main.data.db.entity.CredentialsEntity;
import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the token and refresh token from the stored credentials, with no transformation.
 */
public final class CredentialsMapper implements Transformer<CredentialsEntity, Credentials> {

    @Override
    public Credentials transform(CredentialsEntity credentialsEntity) {
        Intrinsics.checkNotNullParameter(credentialsEntity, "input");
        return new Credentials(credentialsEntity.token, credentialsEntity.refreshToken);
    }
}
