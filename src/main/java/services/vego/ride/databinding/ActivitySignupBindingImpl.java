/*
 * Binds the sign-up screen's views to a SigninSingupVM in both directions. From model to view,
 * setViewModel and the observable-field callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads only the affected view-model fields,
 * re-registers observers on them and pushes the values into the widgets. From view to model, the
 * inverse listeners are attached when the invalidate-all bit is set, and they copy widget text and
 * checkbox state back into the view model's observable fields. The included progress dialog
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * alongside this one.
 */
package services.vego.ride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import services.vego.ride.R;
import services.vego.ride.viewModels.SigninSingupVM;

public class ActivitySignupBindingImpl extends ActivitySignupBinding {

    /**
     * Describes the one included layout, which the static block fills in; mapBindings uses it to
     * place the inflated progress_dialog binding into its slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 31 slots. Slot 0 is the root, slots 1 to 6 are the views with bound
        // expressions, slot 7 is the included progress dialog and slots 8 to 30 hold the id-only
        // views below. The constructor passes the same count of 31 to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(
                31);
        sIncludes.setIncludes(0, 
            new String[] {"progress_dialog"},
            new int[] {7},
            new int[] {R.layout.progress_dialog});
        // These views are only looked up by id. Each value is the slot the view's reference lands
        // in, so it must match the index the private constructor reads: for example, logoImageView
        // goes to slot 8 and is cast from bindings[8].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoImageView, 8);
        sViewsWithIds.put(R.id.titleTextView, 9);
        sViewsWithIds.put(R.id.constraintLayout18, 10);
        sViewsWithIds.put(R.id.nameTextView, 11);
        sViewsWithIds.put(R.id.view13, 12);
        sViewsWithIds.put(R.id.constraintLayout16, 13);
        sViewsWithIds.put(R.id.flagImageView, 14);
        sViewsWithIds.put(R.id.textView, 15);
        sViewsWithIds.put(R.id.view10, 16);
        sViewsWithIds.put(R.id.view11, 17);
        sViewsWithIds.put(R.id.constraintLayout17, 18);
        sViewsWithIds.put(R.id.hiddenEyeImageView, 19);
        sViewsWithIds.put(R.id.passwordTextView, 20);
        sViewsWithIds.put(R.id.view12, 21);
        sViewsWithIds.put(R.id.countryLayout, 22);
        sViewsWithIds.put(R.id.arrowImageView, 23);
        sViewsWithIds.put(R.id.countryTextView, 24);
        sViewsWithIds.put(R.id.countryTitleTextView, 25);
        sViewsWithIds.put(R.id.view14, 26);
        sViewsWithIds.put(R.id.termsConditionTextView, 27);
        sViewsWithIds.put(R.id.signupButton, 28);
        sViewsWithIds.put(R.id.linearLayout12, 29);
        sViewsWithIds.put(R.id.signinTextView, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The button inside the root that has no id; executeBindings sets its click listener from the
     * view model.
     */
    @NonNull
    private final Button mboundView6;
    // listeners
    private OnClickListenerImpl mViewModelOnClickConfirmAndroidViewViewOnClickListener;
    /**
     * Runs when the checkbox's checked state changes. It copies isChecked() into
     * viewModel.getChecked() and does nothing if the view model or that field is null. The set()
     * notifies case 0 of onFieldChange, which marks 0x1, so the next pass writes the same value
     * back into the checkbox.
     */
    private InverseBindingListener agreeCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // new value from agreeCheckbox
            boolean mViewModelChecked = false;
            mViewModelChecked = agreeCheckbox.isChecked();
            SigninSingupVM mViewModel = ActivitySignupBindingImpl.this.mViewModel;
            // if mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.getChecked()
            androidx.databinding.ObservableField<java.lang.Boolean> mViewModelChecked1 = null;
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                mViewModelChecked1 = mViewModel.getChecked();
                mViewModelJavaLangObjectNull = (mViewModelChecked1) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModelChecked1.set(((boolean) (mViewModelChecked)));
                }
            }
        }
    };
    /**
     * Reads the country code view's current text and stores it in viewModel.getCountryCode(). It
     * skips the write when the view model or the field is null, so typed text is then kept only in
     * the view.
     */
    private InverseBindingListener countryCodeTextViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // new value from countryCodeTextView
            java.lang.String mViewModelCountryCode = null;
            mViewModelCountryCode = TextViewBindingAdapter.getTextString(countryCodeTextView);
            SigninSingupVM mViewModel = ActivitySignupBindingImpl.this.mViewModel;
            // if mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.getCountryCode()
            androidx.databinding.ObservableField<java.lang.String> mViewModelCountryCode1 = null;
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                mViewModelCountryCode1 = mViewModel.getCountryCode();
                mViewModelJavaLangObjectNull = (mViewModelCountryCode1) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModelCountryCode1.set(((java.lang.String) (mViewModelCountryCode)));
                }
            }
        }
    };
    /**
     * Does the same as the country code listener, for the name field; the write marks 0x40 through
     * onChangeViewModelName.
     */
    private InverseBindingListener nameEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // new value from nameEditText
            java.lang.String mViewModelName = null;
            mViewModelName = TextViewBindingAdapter.getTextString(nameEditText);
            SigninSingupVM mViewModel = ActivitySignupBindingImpl.this.mViewModel;
            // if mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.getName()
            androidx.databinding.ObservableField<java.lang.String> mViewModelName1 = null;
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                mViewModelName1 = mViewModel.getName();
                mViewModelJavaLangObjectNull = (mViewModelName1) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModelName1.set(((java.lang.String) (mViewModelName)));
                }
            }
        }
    };
    /**
     * Does the same for the password field; the write marks 0x20.
     */
    private InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // new value from passwordEditText
            java.lang.String mViewModelPassword = null;
            mViewModelPassword = TextViewBindingAdapter.getTextString(passwordEditText);
            SigninSingupVM mViewModel = ActivitySignupBindingImpl.this.mViewModel;
            // if mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.getPassword()
            androidx.databinding.ObservableField<java.lang.String> mViewModelPassword1 = null;
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                mViewModelPassword1 = mViewModel.getPassword();
                mViewModelJavaLangObjectNull = (mViewModelPassword1) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModelPassword1.set(((java.lang.String) (mViewModelPassword)));
                }
            }
        }
    };
    /**
     * Does the same for the phone number field, which writes into getMobileNumber(); the write
     * marks 0x10.
     */
    private InverseBindingListener phoneNumberEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // new value from phoneNumberEditText
            java.lang.String mViewModelMobileNumber = null;
            mViewModelMobileNumber = TextViewBindingAdapter.getTextString(phoneNumberEditText);
            SigninSingupVM mViewModel = ActivitySignupBindingImpl.this.mViewModel;
            // if mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;
            // mViewModel.getMobileNumber()
            androidx.databinding.ObservableField<java.lang.String> mViewModelMobileNumber1 = null;
            mViewModelJavaLangObjectNull = (mViewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                mViewModelMobileNumber1 = mViewModel.getMobileNumber();
                mViewModelJavaLangObjectNull = (mViewModelMobileNumber1) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mViewModelMobileNumber1.set(((java.lang.String) (mViewModelMobileNumber)));
                }
            }
        }
    };
    /**
     * mapBindings walks the root view and fills a 31-element array using sIncludes and
     * sViewsWithIds, and the private constructor then unpacks that array.
     */
    public ActivitySignupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields and matches ids 0 to 6 in onFieldChange. Each
        // element is cast to the type the base class expects, so a layout change that alters a
        // view's type fails with ClassCastException here.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[3]
            , (services.vego.ride.databinding.ProgressDialogBinding) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[26]
            );
        // Clears the tags on the bound views once their references are held.
        this.agreeCheckbox.setTag(null);
        this.countryCodeTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.nameEditText.setTag(null);
        this.passwordEditText.setTag(null);
        this.phoneNumberEditText.setTag(null);
        // Registers the included progress dialog as a child binding so that it is rebound together
        // with this one.
        setContainedBinding(this.progressBar);

        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with 0x100. The first
        // executeBindings therefore reads every field and attaches the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x100 alone is enough because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        // Forwards the invalidation to the included binding, which keeps its own dirty flags.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if any local bit is set or if the included progress dialog
            // still has its own pending work.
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
     * Returns false for any id it does not handle. A value of the wrong type for id 1 throws
     * ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is viewModel
        if (1 == variableId) {
            setViewModel((SigninSingupVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SigninSingupVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every read mask (0x181, 0x184, 0x188, 0x190, 0x1a0, 0x180 and
            // 0x1c0). Replacing the view model therefore re-reads all of its fields and moves the
            // observers to the new instance. With null, every read stays null: texts are set to
            // null, the checkbox is unchecked, the progress view becomes GONE and the button's
            // listener is removed.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 1 changed, before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included binding runs under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration (0 and 2 to 6 in executeBindings), or
        // 1 for the included binding. Any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeProgressBar((services.vego.ride.databinding.ProgressDialogBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMobileNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that an ObservableField or ObservableBoolean reports
     * when its value is set. Other property ids return false and leave no dirty bit. The handlers
     * below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is not among the bits that executeBindings tests. The included binding's own work is
     * done by executeBindingsOn at the end of the pass.
     */
    private boolean onChangeProgressBar(services.vego.ride.databinding.ProgressDialogBinding ProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are copied and zeroed under the lock. A change that arrives during the
        // rest of the pass sets fresh bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        boolean safeUnboxViewModelCheckedGet = false;
        java.lang.Boolean ViewModelCheckedGet = null;
        boolean viewModelIsLoading = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelCountryCode = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMobileNumber = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPassword = null;
        services.vego.ride.viewModels.SigninSingupVM viewModel = mViewModel;
        androidx.databinding.ObservableBoolean ViewModelIsLoading = null;
        java.lang.String ViewModelMobileNumberGet = null;
        java.lang.String ViewModelCountryCodeGet = null;
        java.lang.String ViewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelChecked = null;
        java.lang.String ViewModelPasswordGet = null;
        OnClickListenerImpl viewModelOnClickConfirmAndroidViewViewOnClickListener = null;

        // 0x1fd covers every bit from 0x1 to 0x100 except 0x2. A change to the progress dialog
        // alone therefore skips all view-model reads.
        if ((dirtyFlags & 0x1fdL) != 0) {


            // 0x181 combines the checked field (0x1), the view model (0x80) and invalidate-all
            // (0x100). updateRegistration(0, ...) observes the current field, and when given null
            // it drops the old observation. safeUnbox then turns a null Boolean into false.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.checked
                        ViewModelChecked = viewModel.getChecked();
                    }
                    updateRegistration(0, ViewModelChecked);


                    if (ViewModelChecked != null) {
                        // read ViewModel.checked.get()
                        ViewModelCheckedGet = ViewModelChecked.get();
                    }
                // read safeUnbox(ViewModel.checked.get())
                safeUnboxViewModelCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCheckedGet);
            }
            // If the view model or its isLoading field is null, viewModelIsLoading stays false.
            // The progress dialog then resolves to GONE, as it does when not loading.
            if ((dirtyFlags & 0x184L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.isLoading
                        ViewModelIsLoading = viewModel.isLoading();
                    }
                    updateRegistration(2, ViewModelIsLoading);


                    if (ViewModelIsLoading != null) {
                        // read ViewModel.isLoading.get()
                        viewModelIsLoading = ViewModelIsLoading.get();
                    }
                // Records in the local copy of the flags which side of the visibility choice was
                // taken.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.isLoading.get() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The country code follows the same pattern: it is registered as local field 3, and a
            // null field leaves the text null.
            if ((dirtyFlags & 0x188L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.countryCode
                        ViewModelCountryCode = viewModel.getCountryCode();
                    }
                    updateRegistration(3, ViewModelCountryCode);


                    if (ViewModelCountryCode != null) {
                        // read ViewModel.countryCode.get()
                        ViewModelCountryCodeGet = ViewModelCountryCode.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.mobileNumber
                        ViewModelMobileNumber = viewModel.getMobileNumber();
                    }
                    updateRegistration(4, ViewModelMobileNumber);


                    if (ViewModelMobileNumber != null) {
                        // read ViewModel.mobileNumber.get()
                        ViewModelMobileNumberGet = ViewModelMobileNumber.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.password
                        ViewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(5, ViewModelPassword);


                    if (ViewModelPassword != null) {
                        // read ViewModel.password.get()
                        ViewModelPasswordGet = ViewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x180L) != 0) {

                    // The listener object is created once and reused, and setValue points it at
                    // the current view model. When there is no view model, the local stays null,
                    // and the 0x180 block below clears the button's listener.
                    if (viewModel != null) {
                        // read (ViewModel::onClickConfirm)::setValue(((view) -> viewModel.onClickConfirm(view)))
                        viewModelOnClickConfirmAndroidViewViewOnClickListener = (((mViewModelOnClickConfirmAndroidViewViewOnClickListener == null) ? (mViewModelOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickConfirmAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Example: when a name is typed, the inverse listener sets viewModel.name and
            // onChangeViewModelName ORs in 0x40. Of the read masks, only 0x1c0 matches, so just
            // nameEditText receives setText.
            if ((dirtyFlags & 0x1c0L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.name
                        ViewModelName = viewModel.getName();
                    }
                    updateRegistration(6, ViewModelName);


                    if (ViewModelName != null) {
                        // read ViewModel.name.get()
                        ViewModelNameGet = ViewModelName.get();
                    }
            }
        }
        // The widget writes come after all reads. Each is guarded by the mask used for its read,
        // so a view is touched only when its source changed.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckbox, safeUnboxViewModelCheckedGet);
        }
        // Only invalidateAll sets 0x100. The checkbox and text-watcher listeners are therefore
        // attached on the first pass and after a full invalidation, not on each field change.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckbox, (null), agreeCheckboxandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(countryCodeTextView, (null), (null), (null), countryCodeTextViewandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(nameEditText, (null), (null), (null), nameEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(passwordEditText, (null), (null), (null), passwordEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(phoneNumberEditText, (null), (null), (null), phoneNumberEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.countryCodeTextView, ViewModelCountryCodeGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView6.setOnClickListener(viewModelOnClickConfirmAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.nameEditText, ViewModelNameGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.passwordEditText, ViewModelPasswordGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.phoneNumberEditText, ViewModelMobileNumberGet);
        }
        // progressBar.getRoot() is the root view of the included layout, so the whole dialog is
        // shown or hidden.
        if ((dirtyFlags & 0x184L) != 0) {

            this.progressBar.getRoot().setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending bindings after this binding's own writes.
        executeBindingsOn(progressBar);
    }
    /**
     * A click adapter that holds the view model. A single instance is kept in a field and
     * re-pointed by setValue on each rebind that touches the view model.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private services.vego.ride.viewModels.SigninSingupVM value;
        public OnClickListenerImpl setValue(services.vego.ride.viewModels.SigninSingupVM value) {
            this.value = value;
            // Returns null instead of this when value is null, so the caller installs no listener
            // at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the view model's onClickConfirm.
            this.value.onClickConfirm(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): progressBar
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.countryCode
        flag 4 (0x10L): viewModel.mobileNumber
        flag 5 (0x20L): viewModel.password
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isLoading ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
