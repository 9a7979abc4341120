/*
 * Six required strings that configure how a service is displayed: a color, four title or action
 * texts and an image URL, stored as plain strings with no format check. Instances are nested
 * inside DBAssistService, and like that class this one does not extend BaseEntity, so it has no
 * timestamps. All fields are final and every constructor argument is null-checked, so no field
 * built through this constructor can be null.
 */
package app.db.entity;

import kotlin.jvm.internal.Intrinsics;

public final class DBServiceViewConfig {
    
    /**
     * Argument order matches field declaration order, so positional calls line up with the order
     * of the toString output.
     */
    public DBServiceViewConfig(String color, String serviceTitle, String serviceAction, String waitTitle,
                              String readyTitle, String serviceImageUrl) {
        // The checks run in parameter order, so when several arguments are null the error names
        // the first one, for example color before serviceTitle.
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter(serviceTitle, "serviceTitle");
        Intrinsics.checkNotNullParameter(serviceAction, "serviceAction");
        Intrinsics.checkNotNullParameter(waitTitle, "waitTitle");
        Intrinsics.checkNotNullParameter(readyTitle, "readyTitle");
        Intrinsics.checkNotNullParameter(serviceImageUrl, "serviceImageUrl");
        
        this.color = color;
        this.serviceTitle = serviceTitle;
        this.serviceAction = serviceAction;
        this.waitTitle = waitTitle;
        this.readyTitle = readyTitle;
        this.serviceImageUrl = serviceImageUrl;
    }
    
    public final String color;
    public final String serviceTitle;
    public final String serviceAction;
    public final String waitTitle;
    public final String readyTitle;
    public final String serviceImageUrl;
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        DBServiceViewConfig config = (DBServiceViewConfig)other;
        // DBAssistService.equals delegates here, so two services with the same id and name still
        // differ if any of these six strings differ.
        return Intrinsics.areEqual(color, config.color) && Intrinsics.areEqual(serviceTitle, config.serviceTitle)
            && Intrinsics.areEqual(serviceAction, config.serviceAction) && Intrinsics.areEqual(
            waitTitle, config.waitTitle) && Intrinsics.areEqual(readyTitle, config.readyTitle)
            && Intrinsics.areEqual(serviceImageUrl, config.serviceImageUrl);
    }
    
    @Override
    public int hashCode() {
        int result = color != null ? color.hashCode() : 0;
        result = 31 * result + (serviceTitle != null ? serviceTitle.hashCode() : 0);
        result = 31 * result + (serviceAction != null ? serviceAction.hashCode() : 0);
        result = 31 * result + (waitTitle != null ? waitTitle.hashCode() : 0);
        result = 31 * result + (readyTitle != null ? readyTitle.hashCode() : 0);
        result = 31 * result + (serviceImageUrl != null ? serviceImageUrl.hashCode() : 0);
        return result;
    }
    
    @Override
    public String toString() {
        return "DBServiceViewConfig(color=" + color + ", serviceTitle=" + serviceTitle
            + ", serviceAction=" + serviceAction + ", waitTitle=" + waitTitle + ", readyTitle="
            + readyTitle + ", serviceImageUrl=" + serviceImageUrl + ')';
    }
}
