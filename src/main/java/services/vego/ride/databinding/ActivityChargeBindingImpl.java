/*
 * Concrete binding for activity_charge: it resolves nine layout nodes, wraps an included
 * progress_dialog binding, and shows that included view only while the MenuVM's isLoading
 * observable is true. Pending work is tracked in mDirtyFlags: setViewModel sets 0x2, an isLoading
 * change reported through onFieldChange sets 0x1, and invalidateAll sets 0x4. A later pass of
 * executeBindings takes and clears those flags under the lock, re-reads isLoading, re-registers it
 * in observable slot 0, sets the included root's visibility and then rebinds the included binding.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import services.vego.ride.R;
import services.vego.ride.viewModels.MenuVM;

public class ActivityChargeBindingImpl extends ActivityChargeBinding {
  /**
   * Node 0, the root, includes progress_dialog, which is placed at index 1 of the bindings array.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to their slots in the bindings array; slots 2 to 8 become the superclass
   * constructor arguments.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the first executeBindings applies every expression even before
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ProgressDialogBinding mboundView0;

  @Nullable
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;

  static {
    // Nine slots: the root, the include and seven views with ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"progress_dialog"},
        new int[] {1},
        new int[] {R.layout.progress_dialog});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout12, 2);
    sViewsWithIds.put(R.id.titleTextView, 3);
    sViewsWithIds.put(R.id.backImageView, 4);
    sViewsWithIds.put(R.id.userIdEditText, 5);
    sViewsWithIds.put(R.id.passwordEditText, 6);
    sViewsWithIds.put(R.id.amountEditText, 7);
    sViewsWithIds.put(R.id.sendButton, 8);
  }

  public ActivityChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills the nine-slot array using sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 gives one observable slot, used for isLoading; casts follow
    // sViewsWithIds, so bindings[7] is amountEditText and bindings[8] is sendButton.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.EditText) bindings[6]
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[5]
        );
    this.mboundView0 = (services.vego.ride.databinding.ProgressDialogBinding) bindings[1];
    // Registers the included binding as a child so it is rebound along with this one.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView01.setTag(null);
    // Stores this binding on the root view so a later bind call on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x4, which executeBindings still treats as dirty through
        // its 0x7 mask.
        mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated as well, since its content is rebound through
    // executeBindingsOn.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Bindings are pending when this object has dirty bits or the included binding reports
        // pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the viewModel variable; any other id leaves the binding unchanged and
    // returns false.
    if (1 == variableId) {
      setViewModel((MenuVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MenuVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells observers of this binding that variable 1 changed, then schedules the rebind that
    // consumes bit 0x2.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down keeps the included binding under the same lifecycle.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observable registered here, the isLoading field read in
        // executeBindings.
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    // Field id 0 is the id an ObservableBoolean reports when its value is set; returning true asks
    // the framework for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and zeroed under the lock, so a change arriving during this pass sets
      // new bits and causes another rebind.
      mDirtyFlags = 0;
    }
    MenuVM viewModel = mViewModel;
    int viewModelIsLoadingViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    boolean viewModelIsLoadingGet = false;

    // Any of bits 0x1, 0x2 or 0x4 forces a re-read; after only setViewModel, for example, 0x2 &
    // 0x7 = 0x2, which is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.isLoading
            viewModelIsLoading = viewModel.isLoading();
        }
        // Re-registering slot 0 moves the listener to the current observable, or drops it when the
        // model or its isLoading is null.
        updateRegistration(0, viewModelIsLoading);


        if (viewModelIsLoading != null) {
            // read viewModel.isLoading.get()
            viewModelIsLoadingGet = viewModelIsLoading.get();
        }
        // Bit 0x10 marks the true branch and 0x8 the false branch, in the local copy only.
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelIsLoadingGet) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With no model or a null isLoading the value stays false and the progress view is GONE;
        // with isLoading true it becomes VISIBLE.
        this.mboundView0.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
    }
    // Runs the included progress_dialog binding after its visibility has been set.
    executeBindingsOn(mboundView0);
  }
}
