/*
 * Converts a network company into a DBCompany row for local storage by copying id, name and logo
 * by position. PatientMapper's summary mapper uses it for nested companies.
 */
package app.patient;

import com.beldemex.docademic.data.network.entities.NetworkCompany;

import app.db.entity.DBCompany;
import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;

public final class LocalCompanyMapper implements Transformer<NetworkCompany, DBCompany> {

    @Override
    public DBCompany transform(NetworkCompany networkCompany) {
        Intrinsics.checkNotNullParameter(networkCompany, "input");
        return new DBCompany(networkCompany.getId(), networkCompany.getName(), networkCompany.getLogo());
    }
}
