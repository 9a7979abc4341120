/*
 * Adapts a list of partners to rows. A DiffUtil callback decides which rows change on an update,
 * createBinding inflates a row and attaches its click listener, and bindItem fills the row with a
 * partner and loads its image. A click on a row goes through PartnerClickListener to this
 * adapter's itemCallback.
 */
package app.login;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Partner;

import app.ui.base.BaseListAdapter;
import app.ui.binding2.PartnerItemBinding;

public final class PartnersAdapter extends BaseListAdapter {

  public PartnersAdapter() {
    super(new androidx.recyclerview.widget.DiffUtil.ItemCallback() {
      @Override
      public boolean areItemsTheSame(Object oldObject, Object newObject) {
        Partner oldItem = (Partner) oldObject;
        Partner newItem = (Partner) newObject;
        // Two partners are the same item when their ids match, and Intrinsics.areEqual also treats
        // two null ids as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getId(), newItem.getId());
      }

      @Override
      public boolean areContentsTheSame(Object oldObject, Object newObject) {
        Partner oldItem = (Partner) oldObject;
        Partner newItem = (Partner) newObject;
        // Contents count as unchanged when the names are equal and the loginMethod is the same
        // reference. Other fields, such as the image URL, are not compared, so a change to only
        // those does not rebind the row.
        Boolean sameContents = kotlin.jvm.internal.Intrinsics.areEqual(oldItem.getName(), newItem.getName())
            && oldItem.getLoginMethod() == newItem.getLoginMethod();
        return sameContents.booleanValue();
      }
    });
  }

  @Override
  public void bindItem(ViewDataBinding binding, Object itemObject) {
    PartnerItemBinding b = (PartnerItemBinding) binding;
    Partner item = (Partner) itemObject;
    b.setPartner(item);
    // Picasso loads the image into avatarImage in the background, and the null argument means no
    // completion callback is used.
    com.squareup.picasso.Picasso.get().load(item.getImageUrl()).into(b.avatarImage, null);
  }

  @Override
  public ViewDataBinding createBinding(ViewGroup parent) {
    // Passing false inflates the row with the parent's layout params but does not attach it,
    // leaving attachment to the list.
    PartnerItemBinding binding = (PartnerItemBinding) androidx.databinding.DataBindingUtil.inflate(
        LayoutInflater.from(parent.getContext()), R.layout.partners_list_item, parent, false);
    // One listener is created per row binding, and it looks up the bound partner on each click, so
    // it stays correct after the row is rebound.
    binding.getRoot().setOnClickListener(new PartnerClickListener(this, binding));
    return binding;
  }
}
