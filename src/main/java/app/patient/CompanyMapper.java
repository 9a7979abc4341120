package app.patient;

import com.beldemex.docademic.domain.entities.Company;

import app.client.main.data.db.entity.CompanyEntity;
import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies id, name and logo from the stored company unchanged.
 */
public final class CompanyMapper implements Transformer<CompanyEntity, Company> {

    @Override
    public Company transform(CompanyEntity companyEntity) {
        Intrinsics.checkNotNullParameter(companyEntity, "input");
        return new Company(companyEntity.id, companyEntity.name, companyEntity.logo);
    }
}
