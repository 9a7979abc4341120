/*
 * Fills a service card from a DocService and a StringResolver. It sets the texts of the book
 * button, status line and tag line, the visibility of the book button, divider, status line and
 * premium corner images, and a visits line in nameText. setDoctor and setDoctorDetails set dirty
 * bits 0x1 and 0x2, invalidateAll sets 0x4, and executeBindings takes and clears them. Within one
 * pass, executeBindings ORs higher bits into its local copy to record which way each condition
 * went, and later blocks test those bits to pick the messages. No observable fields are tracked,
 * so only the two setters or invalidateAll start a rebind.
 */
package app.ui.binding2;

import android.view.View;

import app.util.StringResolver;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.BusinessRules;
import com.beldemex.docademic.domain.entities.DocService;
import com.beldemex.docademic.domain.entities.Membership;
import com.beldemex.docademic.domain.entities.ServiceViewConfig;

public class ServiceItemBinding extends DoctorDetailBinding {

    /**
     * Places four views looked up by id into slots 8 to 11 of the 12-slot array; slots 0 to 7 come
     * from binding tags and are unpacked by index in the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBackground, 8);
        sViewsWithIds.put(R.id.ivService, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.bottomBackground, 11);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    public final androidx.appcompat.widget.AppCompatImageView ivCardEnd;
    public final androidx.appcompat.widget.AppCompatImageView ivCardStart;

    public ServiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ServiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observer slots, which matches onFieldChange returning false for every
        // change.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.Space) bindings[10]
            , (android.view.View) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // The bound views have their tags cleared after mapping, and the root stores this binding
        // under R.id.dataBinding.
        this.bookButton.setTag(null);
        this.headerDivider.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.ivCardStart = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.ivCardStart.setTag(null);
        this.ivCardEnd = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.ivCardEnd.setTag(null);
        this.nameText.setTag(null);
        this.specialtyText.setTag(null);
        this.ratingText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set until the constructor's call here replaces
                // them with 0x4. That bit alone suffices, because both masks that write views (0x7
                // and 0x5) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDoctor(DocService Doctor) {
        // Bit 0x1 is in both 0x7 and 0x5, so a new doctor refreshes the texts and the
        // visibilities; 6 is also the id that setVariable matches.
        this.doctor = Doctor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setDoctorDetails(StringResolver DoctorDetails) {
        // Bit 0x2 is only in 0x7, so a new resolver affects the three texts but not the
        // visibilities or nameText.
        this.doctorDetails = DoctorDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringResolver doctorDetails = this.doctorDetails;
        DocService doctor = this.doctor;
        String doctorDetailsGetStringTagText = null;
        String doctorDetailsGetStringServiceName = null;
        ServiceViewConfig viewConfig = null;
        String tagText = null;
        String serviceName = null;
        Membership membership = null;
        BusinessRules businessRules = null;
        boolean doctorIsAvailable = false;
        boolean doctorIsBookable = false;
        boolean notBookable = false;
        boolean isPremiumPlan = false;
        boolean isUnlimited = false;
        int bookButtonVisibility = 0;
        int notBookableVisibility = 0;
        int premiumPlanVisibility = 0;
        int availableVisits = 0;
        String visitsMessage = null;
        boolean doctorIsIncludedInMembership = false;
        String spentMessage = null;
        String doctorMessage = null;
        String statusText = null;

        // Dirty bits above 0x4 mark which conditional branches have to be evaluated below.
        if ((dirtyFlags & 0x7L) != 0) {
            // A null doctor leaves doctorIsAvailable false, which records bit 0x800 and later
            // makes the status line show the unavailable text.
            if (doctor != null) {
                doctorIsAvailable = doctor.isAvailable();
                viewConfig = doctor.getViewConfig();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (doctorIsAvailable) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // The service title and action are resolved through doctorDetails for the tag and
            // button texts; with no resolver, both texts stay null and the views are cleared.
            if (viewConfig != null) {
                tagText = viewConfig.getServiceTitle();
                serviceName = viewConfig.getServiceAction();
            }
            if (doctorDetails != null) {
                doctorDetailsGetStringTagText = doctorDetails.getString(tagText);
                doctorDetailsGetStringServiceName = doctorDetails.getString(serviceName);
            }
            // Mask 0x5 runs only when the doctor changed or on a full rebind; a resolver-only
            // change skips it, so the visibilities and nameText keep their previous values.
            if ((dirtyFlags & 0x5L) != 0) {
                if (doctor != null) {
                    doctorIsBookable = doctor.isAvailable();
                    membership = doctor.getMembership();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (doctorIsBookable) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // Bookable is the same isAvailable() result. An available doctor shows the book
                // button and hides the divider and status line; an unavailable one gets the
                // reverse.
                bookButtonVisibility = doctorIsBookable ? View.VISIBLE : View.GONE;
                notBookable = !doctorIsBookable;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (notBookable) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // A null membership leaves isPremiumPlan and isUnlimited false, so the corner
                // images are hidden and the limited-visits branch (bit 0x8000) is chosen.
                if (membership != null) {
                    isPremiumPlan = membership.isPremiumPlan();
                    businessRules = membership.getBusinessRules();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (isPremiumPlan) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                notBookableVisibility = notBookable ? View.VISIBLE : View.GONE;
                premiumPlanVisibility = isPremiumPlan ? View.VISIBLE : View.GONE;
                if (businessRules != null) {
                    isUnlimited = businessRules.isUnlimited();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (isUnlimited) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            }
        }
        // 0x9000 covers 0x8000 (the plan is not unlimited) and 0x1000 (the doctor is available).
        if ((dirtyFlags & 0x9000L) != 0) {
            if ((dirtyFlags & 0x8000L) != 0) {
                if (doctor != null) {
                    membership = doctor.getMembership();
                }
                if (membership != null) {
                    availableVisits = membership.getAvailableVisits();
                }
                // Worked example: a non-unlimited membership with 3 available visits formats
                // home1_assists with 3, and a null membership formats it with 0.
                visitsMessage = nameText.getResources().getString(R.string.home1_assists, availableVisits);
            }
            // For an available doctor, whether the membership is a premium plan decides between
            // the remaining-visits check (0x4000) and the description text (0x2000).
            if ((dirtyFlags & 0x1000L) != 0) {
                if (doctor != null) {
                    doctorIsIncludedInMembership = doctor.getMembership().isPremiumPlan();
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    if (doctorIsIncludedInMembership) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // An unlimited plan replaces the visits text with home1_unlimited_service_message. Without
        // 0x5, visitsMessage is cleared, and nameText is not written in that pass because it is
        // set only under 0x5.
        if ((dirtyFlags & 0x5L) != 0) {
            if (isUnlimited) {
                visitsMessage = nameText.getResources().getString(R.string.home1_unlimited_service_message);
            }
        } else {
            visitsMessage = null;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (doctor != null) {
                membership = doctor.getMembership();
            }
            // Worked example: a premium plan with 0 visits left sets spentMessage to home3_spent,
            // while 2 visits left keeps spentMessage null.
            int remainingVisits = membership != null ? membership.getAvailableVisits() : availableVisits;
            boolean noVisitsLeft = remainingVisits == 0;
            if ((dirtyFlags & 0x4000L) != 0) {
                if (noVisitsLeft) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if (noVisitsLeft) {
                spentMessage = specialtyText.getResources().getString(R.string.home3_spent);
            }
        }
        // For an available doctor without a premium plan, the description goes through
        // doctorDetails; with no resolver, doctorMessage stays null.
        if ((dirtyFlags & 0x2000L) != 0) {
            String message = doctor != null ? doctor.getDescription() : null;
            if (doctorDetails != null) {
                doctorMessage = doctorDetails.getString(message);
            }
        }
        // Without 0x1000 (doctor unavailable), spentMessage is cleared; a premium doctor keeps the
        // value chosen in the 0x4000 block.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (!doctorIsIncludedInMembership) {
                spentMessage = doctorMessage;
            }
        } else {
            spentMessage = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // An unavailable doctor gets home3_unavailable whatever the membership; otherwise the
            // status line shows the spent or description text chosen above.
            statusText = !doctorIsAvailable ? specialtyText.getResources().getString(R.string.home3_unavailable) : spentMessage;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookButton, doctorDetailsGetStringServiceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specialtyText, statusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, doctorDetailsGetStringTagText);
        }
        // Visibilities and nameText are written only under 0x5, matching the block in which they
        // were computed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.bookButton.setVisibility(bookButtonVisibility);
            this.headerDivider.setVisibility(notBookableVisibility);
            this.ivCardStart.setVisibility(premiumPlanVisibility);
            this.ivCardEnd.setVisibility(premiumPlanVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, visitsMessage);
            this.specialtyText.setVisibility(notBookableVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 6 and 13 match the ids the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (6 == variableId) {
            setDoctor((DocService) variable);
            return true;
        }
        if (13 == variableId) {
            setDoctorDetails((StringResolver) variable);
            return true;
        }
        return false;
    }
}
