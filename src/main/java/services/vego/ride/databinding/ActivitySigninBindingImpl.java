/*
 * Binds the sign-in screen's views to a SigninSingupVM. The country code, phone and password
 * fields show the view model's observable strings, and user edits are written back through inverse
 * listeners. The login button calls onClickLogin, and isLoading shows or hides the included
 * progress dialog. Setters and change callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes a snapshot of the bits, clears them and refreshes only the views
 * whose bits are set. The included progress dialog binding is tracked as local field 0, and
 * invalidation, pending checks, the lifecycle owner and rebinds are forwarded to it.
 */
package services.vego.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySigninBindingImpl extends ActivitySigninBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 21 matches the 21 view slots given to mapBindings; root slot 0 holds one
        // include, progress_dialog, whose binding lands in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"progress_dialog"},
            new int[] {5},
            new int[] {services.vego.ride.R.layout.progress_dialog});
        // Each id is mapped to its slot in the bindings array; the constructor casts slots 6 to 20
        // to the matching typed fields of the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(services.vego.ride.R.id.logoImageView, 6);
        sViewsWithIds.put(services.vego.ride.R.id.titleTextView, 7);
        sViewsWithIds.put(services.vego.ride.R.id.constraintLayout16, 8);
        sViewsWithIds.put(services.vego.ride.R.id.flagImageView, 9);
        sViewsWithIds.put(services.vego.ride.R.id.textView, 10);
        sViewsWithIds.put(services.vego.ride.R.id.view10, 11);
        sViewsWithIds.put(services.vego.ride.R.id.view11, 12);
        sViewsWithIds.put(services.vego.ride.R.id.constraintLayout17, 13);
        sViewsWithIds.put(services.vego.ride.R.id.hiddenEyeImageView, 14);
        sViewsWithIds.put(services.vego.ride.R.id.passwordTextView, 15);
        sViewsWithIds.put(services.vego.ride.R.id.view12, 16);
        sViewsWithIds.put(services.vego.ride.R.id.forgetPasswordTextView, 17);
        sViewsWithIds.put(services.vego.ride.R.id.signupButton, 18);
        sViewsWithIds.put(services.vego.ride.R.id.linearLayout12, 19);
        sViewsWithIds.put(services.vego.ride.R.id.signupTextView, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The login button is held here because it is not among the base class fields; executeBindings
     * sets its click listener.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickLoginAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener countryCodeTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.countryCode
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryCodeTextView);
            // If no view model is set, or its countryCode field is null, the edit is dropped.
            // Otherwise set() fires onChangeViewModelCountryCode, which marks bit 0x4 so the text
            // is applied back on the next rebind.
            services.vego.ride.viewModels.SigninSingupVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCountryCode = viewModel.getCountryCode();
                if (viewModelCountryCode != null) {
                    viewModelCountryCode.set(textValue);
                }
            }
        }
    };
    /**
     * Same write-back as for the country code, for the password field; a successful set marks bit
     * 0x10.
     */
    private androidx.databinding.InverseBindingListener passwordEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.password
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            services.vego.ride.viewModels.SigninSingupVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.set(textValue);
                }
            }
        }
    };
    /**
     * Same write-back for the phone number; a successful set marks bit 0x8, so only the 0x68
     * sections of executeBindings run.
     */
    private androidx.databinding.InverseBindingListener phoneNumberEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into viewModel.mobileNumber
            java.lang.String textValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumberEditText);
            services.vego.ride.viewModels.SigninSingupVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMobileNumber = viewModel.getMobileNumber();
                if (viewModelMobileNumber != null) {
                    viewModelMobileNumber.set(textValue);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 21-slot array, using sIncludes and
     * sViewsWithIds to put each view or included binding in its slot.
     */
    public ActivitySigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange:
        // progressBar, isLoading, countryCode, mobileNumber and password.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[2]
            , (services.vego.ride.databinding.ProgressDialogBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.countryCodeTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.passwordEditText.setTag(null);
        this.phoneNumberEditText.setTag(null);
        // Registers the included progress dialog binding as local field 0, so its changes reach
        // onChangeProgressBar.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        // The first pass must apply every value and install the text watchers, so all bindings are
        // marked dirty before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x40, "all bindings". Every mask tested in executeBindings includes 0x40,
        // so every section runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means this binding has dirty bits or the included progress dialog binding
            // has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is cast to SigninSingupVM. Any other id returns false
     * and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((services.vego.ride.viewModels.SigninSingupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed: on the next pass the texts are set to null, the loading view
     * is hidden and the button's click listener is removed.
     */
    @Override
    public void setViewModel(@Nullable services.vego.ride.viewModels.SigninSingupVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except the watcher-only 0x40, so replacing the model
            // re-reads every value and re-registers every observer.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding needs the same lifecycle owner to observe lifecycle-aware sources.
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration (1 to 4) or to
        // setContainedBinding (0). Returning true tells the framework that a rebind is needed;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((services.vego.ride.databinding.ProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMobileNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(services.vego.ride.databinding.ProgressDialogBinding ProgressBar, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the bit. Any other property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * isLoading maps to bit 0x2, country code to 0x4, mobile number to 0x8 and password to 0x10,
     * as listed in the flag mapping.
     */
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileNumberGet = null;
        services.vego.ride.viewModels.SigninSingupVM viewModel = mViewModel;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String viewModelCountryCodeGet = null;
        java.lang.String viewModelPasswordGet = null;
        android.view.View.OnClickListener viewModelOnClickLoginAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobileNumber = null;
        boolean viewModelIsLoadingGet = false;

        // Bits 1 to 6 (0x7e) mean some view model value must be read. Bit 0 alone, a progressBar
        // change, skips straight to executeBindingsOn.
        if ((dirtyFlags & 0x7eL) != 0) {

            // The value is re-read when isLoading changed (0x2), the model was replaced (0x20) or
            // everything is dirty (0x40). updateRegistration moves the observer to the current
            // ObservableBoolean; with a null model the value becomes false, so the dialog is GONE.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                    updateRegistration(1, viewModelIsLoading);

                    // read ViewModel.isLoading.get()
                    viewModelIsLoadingGet = (viewModelIsLoading != null) ? viewModelIsLoading.get() : false;
                // The 0x80 and 0x100 bits are set only in the local copy; mDirtyFlags is not
                // affected.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsLoadingGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each field is re-read and its observer re-registered whenever its own bit or the
            // model bits are set. A null model or field yields null text.
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.countryCode
                    viewModelCountryCode = (viewModel != null) ? viewModel.getCountryCode() : null;
                    updateRegistration(2, viewModelCountryCode);
                    viewModelCountryCodeGet = (viewModelCountryCode != null) ? viewModelCountryCode.get() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.mobileNumber
                    viewModelMobileNumber = (viewModel != null) ? viewModel.getMobileNumber() : null;
                    updateRegistration(3, viewModelMobileNumber);
                    viewModelMobileNumberGet = (viewModelMobileNumber != null) ? viewModelMobileNumber.get() : null;
            }
            // The listener depends only on which model is set, so it is rebuilt only for 0x20 or
            // 0x40. One OnClickListenerImpl is created and reused, and its target is updated
            // through setValue.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel::onClickLogin
                    viewModelOnClickLoginAndroidViewViewOnClickListener = (((mViewModelOnClickLoginAndroidViewViewOnClickListener == null) ? (mViewModelOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickLoginAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.password
                    viewModelPassword = (viewModel != null) ? viewModel.getPassword() : null;
                    updateRegistration(4, viewModelPassword);
                    viewModelPasswordGet = (viewModelPassword != null) ? viewModelPassword.get() : null;
            }
        }
        // Example: typing in the phone field sets bit 0x8, so only the phone number setText at
        // mask 0x68 runs here; the other fields are untouched.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeTextView, viewModelCountryCodeGet);
        }
        // Text watchers are installed only on a full invalidation (from the constructor or
        // invalidateAll); replacing the view model does not add them again.
        if ((dirtyFlags & 0x40L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryCodeTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryCodeTextViewandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumberEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberEditTextandroidTextAttrChanged);
        }
        // A null listener, which happens when there is no model, clears any earlier click handler
        // on the button.
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView4.setOnClickListener(viewModelOnClickLoginAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberEditText, viewModelMobileNumberGet);
        }
        // Example: isLoading.set(true) marks 0x2; the pass computes View.VISIBLE and shows the
        // dialog root; false gives View.GONE.
        if ((dirtyFlags & 0x62L) != 0) {
            this.progressBar.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work after this binding's own updates.
        executeBindingsOn(progressBar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that onClick forwards to; it is replaced through setValue on each rebind
         * that touches the listener.
         */
        private services.vego.ride.viewModels.SigninSingupVM value;
        public OnClickListenerImpl setValue(services.vego.ride.viewModels.SigninSingupVM value) {
            this.value = value;
            // Returns null for a null model, so the button gets no listener instead of one that
            // would call through a null reference.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's onClickLogin.
            this.value.onClickLogin(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.countryCode
        flag 3 (0x8L): viewModel.mobileNumber
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): all bindings
        flag 7 (0x80L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
