package app.partner;

import com.beldemex.docademic.domain.entities.Partner;

import j.s.d;

import java.util.List;

public interface PartnerRepository {
    Object fetchPartners(d<? super List<Partner>> continuation);
}
