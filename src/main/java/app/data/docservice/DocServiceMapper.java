/*
 * Converts each NetworkDocService into a DocService in input order, building the nested
 * Membership, BusinessRules and ServiceViewConfig from the network object's membership and
 * view-config values along the way. Empty input yields an empty list, and a null list is rejected
 * by the not-null check.
 */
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

import kotlin.collections.CollectionsKt;

public final class DocServiceMapper implements ListTransformer {

    @Override
    public Object transform(Object obj) {
        List<NetworkDocService> input = (List<NetworkDocService>) obj;
        Intrinsics.checkNotNullParameter(input, "input");

        ArrayList<DocService> output = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(input, 10));
        for (NetworkDocService item : input) {
            String id = item.getId();
            String name = item.getName();
            boolean isAvailable = item.isAvailable();
            // A null description is replaced by an empty string.
            String description = item.getDescription() == null ? "" : item.getDescription();
            boolean isVirtual = item.isVirtual();
            String type = item.getType();

            // Tier, active flag and business rules all come from the same nested membership value.
            int tier = item.getMembership().getAvailableVisits();
            boolean isActive = item.getMembership().isPremiumPlan();

            NetworkBusinessRules netRules = item.getMembership().getBusinessRules();
            // Arguments go in BusinessRules' positions (period, unlimited, visits); reordering would
            // swap fields silently.
            BusinessRules businessRules = new BusinessRules(
                    netRules.getPeriod(),
                    netRules.isUnlimited(),
                    netRules.getMaxVisits()
            );

            // Membership takes the tier first, the rules second and the active flag last, which
            // differs from the order in which they are read above.
            Membership membership = new Membership(tier, businessRules, isActive);

            // getViewConfig() is called once per field, and the six values fill ServiceViewConfig
            // in colour, list title, list action, wait title, ready title, list image order.
            ServiceViewConfig viewConfig = new ServiceViewConfig(
                    item.getViewConfig().getColor(),
                    item.getViewConfig().getListTitle(),
                    item.getViewConfig().getListAction(),
                    item.getViewConfig().getWaitTitle(),
                    item.getViewConfig().getReadyTitle(),
                    item.getViewConfig().getListImage()
            );

            // DocService places membership between description and isVirtual, so the argument
            // order does not follow the order of the reads above.
            DocService entity = new DocService(id, name, isAvailable, description, membership, isVirtual, type, viewConfig);
            output.add(entity);
        }
        return output;
    }
}
