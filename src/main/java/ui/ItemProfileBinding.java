/*
 * Binds a profile header whose only visible effect is to load a fixed user drawable into the logo
 * view. The constructor maps five slots and passes the logo and three text views to the base.
 * invalidateAll sets flag 0x2, and executeBindings copies and clears the flags under the lock,
 * then acts only when one of the two low bits was set.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import checks.NullChecks;
import com.google.android.gms.internal.ads.me;
import com.dalratra.darkmode.R;
import resources.DrawableResources;

public final class ItemProfileBinding extends HeaderBindingBase {
  public long dirtyFlags = -1L;

  public ItemProfileBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ItemProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Text slots 3, 2 and 4 are passed in the order of the base constructor's parameters, not in
    // slot order.
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4]);
    this.ivLogo.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvTitle.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvFooter.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    final long dirtyFlags;
    // The flags are copied and cleared under the lock, so a flag raised during the pass stays set
    // for the next one.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    long dirtyFlagsOrZ = dirtyFlags & 0x3L;
    if (dirtyFlagsOrZ != 0) {
      String footerString = me.b(new StringBuilder().append((String) null).append(' ').toString(), null) + " ";
      new StringBuilder().append(footerString).append((String) null);
    }
    // When both low bits are clear nothing is owed, so the logo is left untouched.
    if (dirtyFlagsOrZ == 0) {
      return;
    }
    View logoView = this.ivLogo;
    // no image URL is bound, so the logo shows its placeholder
    NullChecks.checkParameterNotNull(logoView, "imageView");
    // The drawable is resolved through the logo view's own context.
    this.ivLogo.setImageDrawable(DrawableResources.getDrawable(logoView.getContext(), R.drawable.ic_user));
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
}
