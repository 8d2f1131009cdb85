/*
 * Shows a titled message dialog whose single OK button only closes it. newInstance packs the title
 * and message into the arguments bundle under TITLE and MESSAGE. onCreate copies them into fields,
 * and onCreateView writes them into the two text views, so arguments must be set before the
 * fragment is created. onStart stretches the window to full width and makes its background
 * transparent so the layout's own background shows.
 */
package services.vego.ride.ui.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import services.vego.ride.R;
import services.vego.ride.databinding.FragmentDialogMessageBinding;

public final class MessageDialogFragment extends DialogFragment {

    public static final Companion Companion = new Companion(null);
    /**
     * Keys shared by newInstance when writing the bundle and onCreate when reading it back.
     */
    public static final String MESSAGE = "message";
    public static final String TITLE = "title";

    private String messageText;

    private String titleText;


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // String.valueOf turns a missing key into the text "null" rather than a null
            // reference, so both fields are non-null whenever any arguments exist.
            this.titleText = String.valueOf(arguments.getString(TITLE));
            this.messageText = String.valueOf(arguments.getString(MESSAGE));
        }
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        ViewDataBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_dialog_message, null, false);
        Intrinsics.checkExpressionValueIsNotNull(viewBinding, "inflate(LayoutInflater.from(context), R.layout.fragment_dialog_message, null, false)");
        FragmentDialogMessageBinding binding = (FragmentDialogMessageBinding) viewBinding;
        TextView messageTextView = binding.messageTextView;
        String message = this.messageText;
        // Without arguments the fields stay null and building the view throws
        // UninitializedPropertyAccessException; the message is checked before the title.
        if (message == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageText");
            throw null;
        } else {
            messageTextView.setText(message);
            TextView titleTextView = binding.titleTextView;
            String title = this.titleText;
            if (title == null) {
                Intrinsics.throwUninitializedPropertyAccessException("titleText");
                throw null;
            }
            titleTextView.setText(title);
            // OK only dismisses; no result is passed back to the host.
            binding.okButton.setOnClickListener(view -> {
                dismiss();
            });

            View root = binding.getRoot();
            Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
            return root;
        }
    }

    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static final class Companion {

        /**
         * Both values must be non-null and are checked before the bundle is built; the fragment
         * receives them only through its arguments.
         */
        public final MessageDialogFragment newInstance(String title, String message) {
            Intrinsics.checkParameterIsNotNull(title, TITLE);
            Intrinsics.checkParameterIsNotNull(message, MESSAGE);
            Bundle bundle = new Bundle();
            bundle.putString(TITLE, title);
            bundle.putSerializable(MESSAGE, message);
            MessageDialogFragment fragment = new MessageDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
