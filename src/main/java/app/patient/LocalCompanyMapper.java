package app.patient;

import com.beldemex.docademic.data.network.entities.NetworkCompany;

import app.client.main.data.db.entity.CompanyEntity;
import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a network company into a database row, keeping id, name and logo unchanged.
 */
public final class LocalCompanyMapper implements Transformer<NetworkCompany, CompanyEntity> {

    @Override
    public CompanyEntity transform(NetworkCompany networkCompany) {
        Intrinsics.checkNotNullParameter(networkCompany, "input");
        return new CompanyEntity(networkCompany.getId(), networkCompany.getName(), networkCompany.getLogo());
    }
}
