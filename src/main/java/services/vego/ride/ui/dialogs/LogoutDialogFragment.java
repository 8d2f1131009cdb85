/*
 * Shows a logout confirmation dialog whose two buttons report a choice to the hosting context and
 * then close it. onAttach casts the context to CloseMessageDialogListener, so the host must
 * implement it. Both click handlers and onDestroy read that listener. OK reports LOGOUT and Cancel
 * reports DISMISS. onDestroy reports DISMISS on every destroy, so the host also hears DISMISS
 * after either button. The shared preference helper is held for injection; the dialog itself does
 * not read it.
 */
package services.vego.ride.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import services.vego.ride.R;
import services.vego.ride.databinding.FragmentDialogLogoutBinding;
import services.vego.ride.models.enums.MessageDialogEnum;
import services.vego.ride.utils.Listener.CloseMessageDialogListener;
import services.vego.ride.utils.SharedPreferenceHelper;

public final class LogoutDialogFragment extends DialogFragment {

    /**
     * Entry point for creating the dialog through newInstance; no arguments bundle is involved.
     */
    public static final Companion Companion = new Companion(null);

    private CloseMessageDialogListener listener;

    /**
     * Public and also settable through the setter below; reading it through the getter before it
     * is set throws UninitializedPropertyAccessException instead of returning null.
     */
    public SharedPreferenceHelper sharedPreferenceHelper;

    public final SharedPreferenceHelper getSharedPreferenceHelper() {
        SharedPreferenceHelper helper = this.sharedPreferenceHelper;
        if (helper != null) {
            return helper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceHelper");
        throw null;
    }

    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement CloseMessageDialogListener.
        // Setting it here, before any view exists, lets the click handlers and onDestroy rely on
        // it.
        this.listener = (CloseMessageDialogListener) context;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        // Inflated from the fragment's context with no parent, so the container's layout params do
        // not apply to the root; onStart sizes the window instead.
        ViewDataBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_dialog_logout, null, false);
        Intrinsics.checkExpressionValueIsNotNull(viewBinding, "inflate(LayoutInflater.from(context), R.layout.fragment_dialog_logout, null, false)");
        FragmentDialogLogoutBinding binding = (FragmentDialogLogoutBinding) viewBinding;
        // The listener is notified before dismiss, so the host receives LOGOUT while the dialog is
        // still showing.
        binding.okButton.setOnClickListener(view -> {
            CloseMessageDialogListener listener = this.listener;
            if (listener != null) {
                listener.onDismissMessageDialog(MessageDialogEnum.LOGOUT);
                dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        });
        binding.cancelButton.setOnClickListener(view -> {
            CloseMessageDialogListener listener = this.listener;
            if (listener != null) {
                listener.onDismissMessageDialog(MessageDialogEnum.DISMISS);
                dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        });

        View root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
        return root;
    }

    /**
     * Runs on every destruction, including after a button has already reported a choice, and
     * always reports DISMISS; it throws if onAttach never set the listener.
     */
    public void onDestroy() {
        super.onDestroy();
        CloseMessageDialogListener listener = this.listener;
        if (listener != null) {
            listener.onDismissMessageDialog(MessageDialogEnum.DISMISS);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
    }

    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            // Throws if the dialog has no window, instead of silently skipping the sizing.
            Intrinsics.checkNotNull(window);
            // Full width, height wrapping the content; the window exists only once the dialog is
            // started, hence onStart.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A fully transparent window lets the layout's own background and corners show
            // instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    /**
     * Rejects null, so the getter's uninitialized check only fires when the setter was never
     * called.
     */
    public final void setSharedPreferenceHelper(SharedPreferenceHelper sharedPreferenceHelper) {
        Intrinsics.checkParameterIsNotNull(sharedPreferenceHelper, "<set-?>");
        this.sharedPreferenceHelper = sharedPreferenceHelper;
    }

    public static final class Companion {

        /**
         * Builds a bare instance with no arguments; all state arrives later through onAttach.
         */
        public final LogoutDialogFragment newInstance() {
            return new LogoutDialogFragment();
        }

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
