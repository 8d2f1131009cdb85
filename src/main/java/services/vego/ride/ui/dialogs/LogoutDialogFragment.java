package services.vego.ride.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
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

/**
 * Dialog that reports the user's choice to the host activity through CloseMessageDialogListener;
 * the host must implement that interface or onAttach throws ClassCastException.
 */
public final class LogoutDialogFragment extends DialogFragment {

    public static final Companion Companion = new Companion(null);

    private CloseMessageDialogListener listener;

    public SharedPreferenceHelper sharedPreferenceHelper;

    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Throws if read before the setter has assigned a helper; nothing in this class assigns it.
     */
    public final SharedPreferenceHelper getSharedPreferenceHelper() {
        SharedPreferenceHelper sharedPreferenceHelper2 = this.sharedPreferenceHelper;
        if (sharedPreferenceHelper2 != null) {
            return sharedPreferenceHelper2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceHelper");
        throw null;
    }

    public void onAttach(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        super.onAttach(context);
        Object obj = context;
        // Unchecked cast: attaching to a context that is not a CloseMessageDialogListener fails
        // here, before any view exists.
        this.listener = (CloseMessageDialogListener) obj;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        ViewDataBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_dialog_logout, null, false);
        Intrinsics.checkExpressionValueIsNotNull(viewBinding, "inflate(LayoutInflater.from(context), R.layout.fragment_dialog_logout, null, false)");
        FragmentDialogLogoutBinding binding = (FragmentDialogLogoutBinding) viewBinding;
        // OK reports LOGOUT before dismissing, so the listener sees LOGOUT first and then DISMISS
        // again from onDestroy.
        binding.okButton.setOnClickListener(view -> {
            Intrinsics.checkParameterIsNotNull(this, "this$0");
            CloseMessageDialogListener listener2 = this.listener;
            if (listener2 != null) {
                listener2.onDismissMessageDialog(MessageDialogEnum.LOGOUT);
                dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        });
        // Cancel also reports DISMISS, and onDestroy reports it a second time, so the listener
        // must tolerate duplicate DISMISS calls.
        binding.cancelButton.setOnClickListener(view -> {
            Intrinsics.checkParameterIsNotNull(this, "this$0");
            CloseMessageDialogListener listener2 = this.listener;
            if (listener2 != null) {
                listener2.onDismissMessageDialog(MessageDialogEnum.DISMISS);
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
     * Reports DISMISS on every teardown, including back press, configuration change and after a
     * button already reported a result.
     */
    public void onDestroy() {
        super.onDestroy();
        CloseMessageDialogListener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onDismissMessageDialog(MessageDialogEnum.DISMISS);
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
            Intrinsics.checkNotNull(window);
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; the window exists only
            // once the dialog is started, hence onStart.
            window.setLayout(-1, -2);
            Window window2 = dialog.getWindow();
            Intrinsics.checkNotNull(window2);
            // Colour 0 is fully transparent, letting the layout's own background and corners show
            // instead of the default dialog frame.
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
    }


    public final void setSharedPreferenceHelper(SharedPreferenceHelper sharedPreferenceHelper2) {
        Intrinsics.checkParameterIsNotNull(sharedPreferenceHelper2, "<set-?>");
        this.sharedPreferenceHelper = sharedPreferenceHelper2;
    }

    public static final class Companion {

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
