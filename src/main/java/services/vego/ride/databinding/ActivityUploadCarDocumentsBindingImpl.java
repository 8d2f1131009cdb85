/*
 * Concrete binding for the upload-car-documents layout whose only bound expression shows or hides
 * the included progress dialog from the view model's isLoading flag. The constructor maps the 24
 * views into an array, hands them to the base class and calls invalidateAll, so the first pass
 * binds everything. Setters and observer callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes the flags and resets them to zero under the object lock,
 * recomputes the visibility if any of bits 1 to 3 is set, then runs the nested progress binding.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import services.vego.ride.BR;
import services.vego.ride.R;

public class ActivityUploadCarDocumentsBindingImpl extends ActivityUploadCarDocumentsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The 24 slots hold the root at index 0, the included progress_dialog at index 1 and the
    // id-tagged views at 2 through 23, which are the indices the constructor casts below.
    sIncludes = new ViewDataBinding.IncludedLayouts(24);
    sIncludes.setIncludes(0, 
            new String[] {"progress_dialog"},
            new int[] {1},
            new int[] {R.layout.progress_dialog});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintLayout11, 2);
    sViewsWithIds.put(R.id.switchRiderTextView, 3);
    sViewsWithIds.put(R.id.textView7, 4);
    sViewsWithIds.put(R.id.backArrowImageView, 5);
    sViewsWithIds.put(R.id.title1TextView, 6);
    sViewsWithIds.put(R.id.view13, 7);
    sViewsWithIds.put(R.id.loaderLicenceFrontImageView, 8);
    sViewsWithIds.put(R.id.uploadLicenceFrontTextView, 9);
    sViewsWithIds.put(R.id.title2TextView, 10);
    sViewsWithIds.put(R.id.view14, 11);
    sViewsWithIds.put(R.id.loaderLicenceBackImageView, 12);
    sViewsWithIds.put(R.id.uploadLicenceBackTextView, 13);
    sViewsWithIds.put(R.id.title3TextView, 14);
    sViewsWithIds.put(R.id.view15, 15);
    sViewsWithIds.put(R.id.loaderCarFrontImageView, 16);
    sViewsWithIds.put(R.id.uploadCarFrontTextView, 17);
    sViewsWithIds.put(R.id.title4TextView, 18);
    sViewsWithIds.put(R.id.view16, 19);
    sViewsWithIds.put(R.id.loaderCarBackImageView, 20);
    sViewsWithIds.put(R.id.uploadCarBackTextView, 21);
    sViewsWithIds.put(R.id.signupButton, 22);
    sViewsWithIds.put(R.id.nextButton, 23);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  // bit 0: progressBar, bit 1: viewModel.isLoading(), bit 2: viewModel, bit 3: rebind all
  private long mDirtyFlags = -1L;

  public ActivityUploadCarDocumentsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivityUploadCarDocumentsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed local fields: slot 0 for progressBar and slot 1 for
    // viewModel.isLoading().
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.Button) bindings[23]
        , (services.vego.ride.databinding.ProgressDialogBinding) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[11]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[19]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag once the views are mapped; setRootTag below then attaches this binding
    // to the root view.
    this.mboundView0.setTag(null);
    // Links the included progress dialog binding to this one as its container.
    setContainedBinding(this.progressBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any earlier bits give way to the single rebind-all bit. The
        // nested binding is invalidated too because it keeps its own flags.
        mDirtyFlags = 0x8L;
    }
    progressBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here, since executeBindings also runs
    // that binding.
    if (progressBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the only variable id this binding accepts. Any other id returns false and changes
    // nothing, while a value of the wrong type fails the cast with a ClassCastException.
    if (1 == variableId) {
      setViewModel((services.vego.ride.viewModels.DriverRegistrationVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable services.vego.ride.viewModels.DriverRegistrationVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 2 falls inside the 0xe mask, so the next executeBindings re-reads isLoading from the
        // new view model.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the nested binding observes with the same lifecycle.
    progressBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeProgressBar((services.vego.ride.databinding.ProgressDialogBinding) object, fieldId);
      case 1 :
        return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressBar(services.vego.ride.databinding.ProgressDialogBinding ProgressBar, int fieldId) {
    // Only a notification whose fieldId matches BR._all marks the nested binding dirty; any other
    // field id returns false and schedules no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
    // Same rule for the loading flag: only BR._all sets bit 1, which makes executeBindings
    // recompute the visibility.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a change that arrives during this pass sets
      // fresh bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsLoadingGet = false;
    androidx.databinding.ObservableBoolean viewModelIsLoading = null;
    int ViewModelIsLoadingIsLoadingIntVisibleViewGONE = 0;
    services.vego.ride.viewModels.DriverRegistrationVM viewModel = mViewModel;

    // Example: setViewModel leaves 0x4, and 0x4 & 0xe is 4, so this block runs. A change only in
    // the progress binding leaves 0x1, and 0x1 & 0xe is 0, so the visibility is left as it was.
    if ((dirtyFlags & 0xeL) != 0) {

            // read viewModel != null ? viewModel.isLoading() : null
            viewModelIsLoading = ((viewModel) != null) ? viewModel.isLoading() : null;

            // Re-registers slot 1 on the current ObservableBoolean, so after a view model swap
            // only the new flag triggers onChangeViewModelIsLoading.
            updateRegistration(1, viewModelIsLoading);

            // With a null view model or a null isLoading, the value stays false and the dialog is
            // hidden.
            if (viewModelIsLoading != null) {
                // read viewModel.isLoading().get()
                viewModelIsLoadingGet = viewModelIsLoading.get();
            }
        if((dirtyFlags & 0xeL) != 0) {
            if(viewModelIsLoadingGet) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


            // read viewModel.isLoading().get() ? View.VISIBLE : View.GONE
            ViewModelIsLoadingIsLoadingIntVisibleViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // The dialog's root is VISIBLE while loading and GONE otherwise, so it takes up no layout
        // space when hidden.
        this.progressBar.getRoot().setVisibility(ViewModelIsLoadingIsLoadingIntVisibleViewGONE);
    }
    // Runs the nested binding's pending work on every pass, whether or not this binding's own mask
    // matched.
    executeBindingsOn(progressBar);
  }
}
