/*
 * Builds a domain Company from a network company by copying id, name and logo by position.
 * PatientMapper uses it for companies nested in network patients, and a null input throws.
 */
package app.patient;

import com.beldemex.docademic.data.network.entities.NetworkCompany;
import com.beldemex.docademic.domain.entities.Company;

import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyFromNetworkMapper implements Transformer<NetworkCompany, Company> {

    @Override
    public Company transform(NetworkCompany networkCompany) {
        Intrinsics.checkNotNullParameter(networkCompany, "input");
        return new Company(networkCompany.getId(), networkCompany.getName(), networkCompany.getLogo());
    }
}
