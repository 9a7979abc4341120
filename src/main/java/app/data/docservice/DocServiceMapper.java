package app.data.docservice;

import com.beldemex.docademic.data.network.entities.NetworkBusinessRules;
import com.beldemex.docademic.data.network.entities.NetworkDocService;
import com.beldemex.docademic.domain.entities.BusinessRules;
import com.beldemex.docademic.domain.entities.DocService;
import com.beldemex.docademic.domain.entities.Membership;
import com.beldemex.docademic.domain.entities.ServiceViewConfig;

import app.domain.core.ListTransformer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import q.a.g1.s2;

/**
 * Maps each NetworkDocService to one DocService, keeping input order; an empty input gives an
 * empty list.
 */
public final class DocServiceMapper implements ListTransformer {

    @Override
    public Object transform(Object obj) {
        List<NetworkDocService> input = (List<NetworkDocService>) obj;
        Intrinsics.checkNotNullParameter(input, "input");

        ArrayList<DocService> output = new ArrayList<>(s2.C(input, 10));
        for (NetworkDocService item : input) {
            String id = item.d();
            String name = item.g();
            boolean isAvailable = item.e();
            // A null description becomes an empty string, so the entity never receives null here.
            String description = item.b() == null ? "" : item.b();
            boolean isVirtual = item.a();
            String type = item.c();

            // Tier, active flag and business rules all come from the same nested f() value.
            int tier = item.f().a();
            boolean isActive = item.f().c();

            NetworkBusinessRules netRules = item.f().b();
            // Arguments go in c, a, b order to match BusinessRules' positions; reordering would
            // swap fields silently.
            BusinessRules businessRules = new BusinessRules(
                    netRules.c(),
                    netRules.a(),
                    netRules.b()
            );

            Membership membership = new Membership(tier, businessRules, isActive);

            ServiceViewConfig viewConfig = new ServiceViewConfig(
                    item.h().a(),
                    item.h().d(),
                    item.h().b(),
                    item.h().f(),
                    item.h().e(),
                    item.h().c()
            );

            // Positional arguments; membership sits between description and isVirtual.
            DocService entity = new DocService(id, name, isAvailable, description, membership, isVirtual, type, viewConfig);
            output.add(entity);
        }
        return output;
    }
}
