/*
 * Converts network partner records into domain Partner objects, one at a time through
 * partnerMapper or in bulk through partnerListMapper, which calls partnerMapper for each element.
 * The single mapper copies id, name and logo unchanged and turns the login method string into a
 * LoginMethod value. Both mappers check for a null input before they read anything.
 */
package app.partner;

import com.beldemex.docademic.data.network.entities.NetworkPartner;
import com.beldemex.docademic.domain.entities.LoginMethod;
import com.beldemex.docademic.domain.entities.Partner;

import app.domain.core.ListTransformer;
import app.domain.core.Transformer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PartnerMapper {
    public final Transformer<NetworkPartner, Partner> partnerMapper = new Transformer<NetworkPartner, Partner>() {
        @Override
        public Partner transform(NetworkPartner networkPartner) {
            Intrinsics.checkNotNullParameter(networkPartner, "input");
            String id = networkPartner.getId();
            String name = networkPartner.getName();
            String loginMethodName = networkPartner.getLoginMethod();
            // A null login method string throws here, so a partner without one makes the whole
            // mapping fail instead of getting a default.
            Intrinsics.checkNotNullParameter(loginMethodName, "input");
            // Anything other than "email" falls back to phone login
            int hashCode = loginMethodName.hashCode();
            LoginMethod loginMethodFromString;
            // The hash comparison only picks which equals test runs, and equals decides the
            // result. Only the exact, case-sensitive string "email" gives WITH_EMAIL, so "Email"
            // or "EMAIL" both end up as WITH_PHONE.
            if (hashCode != 96619420) {
                if (hashCode == 106642798 && loginMethodName.equals("phone")) {
                    loginMethodFromString = LoginMethod.WITH_PHONE;
                } else {
                    loginMethodFromString = LoginMethod.WITH_PHONE;
                }
            } else if (loginMethodName.equals("email")) {
                loginMethodFromString = LoginMethod.WITH_EMAIL;
            } else {
                loginMethodFromString = LoginMethod.WITH_PHONE;
            }
            String logo = networkPartner.getLogo();
            return new Partner(id, name, loginMethodFromString, logo);
        }
    };
    public final ListTransformer<NetworkPartner, Partner> partnerListMapper = new ListTransformer<NetworkPartner, Partner>() {
        @Override
        public List<Partner> transform(List<? extends NetworkPartner> list) {
            Intrinsics.checkNotNullParameter(list, "input");
            // The capacity is the input size, because collectionSizeOrDefault returns the size for
            // any Collection, so the list never has to grow. The output keeps the input order with
            // one Partner per element, and an empty input gives an empty list.
            ArrayList<Partner> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (NetworkPartner networkPartner : list) {
                arrayList.add(PartnerMapper.this.partnerMapper.transform(networkPartner));
            }
            return arrayList;
        }
    };
}
