/*
 * Implements the user-bill binding. It maps the layout's views into a 20-slot array, keeps the
 * included progress dialog as a private nested binding, and shows that dialog only while
 * BillVM.isLoading is true. setViewModel and the isLoading listener record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, re-registers
 * on the current isLoading observable, sets the dialog's visibility, then runs the nested
 * binding's pending work.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import services.vego.ride.R;
import services.vego.ride.viewModels.BillVM;

public class ActivityUserBillBindingImpl extends ActivityUserBillBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, slot 1 holds the included progress_dialog binding, and slots 2 to 19
    // hold the views with the ids listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, new String[] {"progress_dialog"}, new int[] {1}, new int[] {R.layout.progress_dialog});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout5, 2);
    sViewsWithIds.put(R.id.mainTitleTextView, 3);
    sViewsWithIds.put(R.id.textView14, 4);
    sViewsWithIds.put(R.id.totalCashTextView, 5);
    sViewsWithIds.put(R.id.timeTextView, 6);
    sViewsWithIds.put(R.id.distanceTextView, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.userRatingBar, 9);
    sViewsWithIds.put(R.id.carRatingBar, 10);
    sViewsWithIds.put(R.id.addMessageTextView, 11);
    sViewsWithIds.put(R.id.commentEditText, 12);
    sViewsWithIds.put(R.id.closeCommentImageView, 13);
    sViewsWithIds.put(R.id.userNameTextView, 14);
    sViewsWithIds.put(R.id.carTypeTextView, 15);
    sViewsWithIds.put(R.id.userImageView, 16);
    sViewsWithIds.put(R.id.textView4, 17);
    sViewsWithIds.put(R.id.textView9, 18);
    sViewsWithIds.put(R.id.rateButton, 19);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Kept here because the base type has no field for the included progress dialog.
   */
  private final ProgressDialogBinding progressBar;

  /**
   * Bits: 0x1 means isLoading changed, 0x2 means a view model was set, and 0x4 means a full
   * invalidation. Every bit is set at start, but the constructor's invalidateAll replaces that
   * with 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivityUserBillBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityUserBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed local field, id 0, for viewModel.isLoading. The views are pulled from
    // their slots in the order the base constructor expects.
    super(bindingComponent, root, 1, (TextView)bindings[11], (RatingBar)bindings[10], (TextView)bindings[15], (ImageView)bindings[13], (EditText)bindings[12], (ConstraintLayout)bindings[2], (TextView)bindings[7], (TextView)bindings[3], (Button)bindings[19], (RecyclerView)bindings[8], (TextView)bindings[4], (TextView)bindings[17], (TextView)bindings[18], (TextView)bindings[6], (TextView)bindings[5], (RoundedImageView)bindings[16], (TextView)bindings[14], (RatingBar)bindings[9]);
    this.progressBar = (ProgressDialogBinding)bindings[1];
    // Makes this binding the parent of the included one, so rebinds that the child requests go
    // through this binding.
    setContainedBinding(this.progressBar);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // 0x4 lies within the 0x7 mask of executeBindings, which forces the visibility to be
      // recomputed.
      this.mDirtyFlags = 4;
    }
    this.progressBar.invalidateAll();
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0)
        return true;
    }
    if (progressBar.hasPendingBindings())
      return true;
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 1 is accepted, and it is cast to BillVM. Any other id returns false and
    // changes nothing.
    if (1 == variableId) {
      setViewModel((BillVM) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(BillVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // Bit 0x2 makes the next pass read isLoading from the new view model. A null view model
      // leads to the dialog being hidden.
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.progressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only one this class registers, through updateRegistration in
    // executeBindings.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean)object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading,
      int fieldId) {
    // ObservableBoolean notifies under field id 0, so each set() with a new value arrives here and
    // marks bit 0x1.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so a change during this pass
      // schedules another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    boolean viewModelIsLoadingGet = false;
    BillVM viewModel = this.mViewModel;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    // 0x7 covers every bit this class sets, so any recorded change recomputes the visibility.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null)
        viewModelIsLoading = viewModel.isLoading();
      // Moves the listener for local field 0 to the current observable; a null value only drops
      // the old listener.
      updateRegistration(0, viewModelIsLoading);
      if(viewModelIsLoading != null)
        viewModelIsLoadingGet = viewModelIsLoading.get();
      if((dirtyFlags & 0x7L) != 0) {
        if(viewModelIsLoadingGet) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      viewModelIsLoadingViewVISIBLEViewGONE = (viewModelIsLoadingGet) ? View.VISIBLE : View.GONE;
    }
    // Example: isLoading true gives VISIBLE for the progress dialog's root. A false value, or a
    // missing view model, gives GONE.
    if ((dirtyFlags & 0x7L) != 0)
      this.progressBar.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    // Runs the nested binding's pending work on every pass, even when no bit here was set.
    executeBindingsOn(this.progressBar);
  }
}
