/*
 * Rebuilds a domain Company from a stored company row by copying id, name and logo in constructor
 * order. A null row throws at once.
 */
package app.patient;

import com.beldemex.docademic.domain.entities.Company;

import app.db.entity.DBCompany;
import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyMapper implements Transformer<DBCompany, Company> {

    @Override
    public Company transform(DBCompany companyEntity) {
        Intrinsics.checkNotNullParameter(companyEntity, "input");
        return new Company(companyEntity.id, companyEntity.name, companyEntity.logo);
    }
}
