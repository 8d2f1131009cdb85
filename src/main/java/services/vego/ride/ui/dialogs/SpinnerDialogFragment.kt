/*
 * newInstance packs the title, the list and the flag into the arguments. onCreateView reads them
 * back and hands the list to SpinnerAdapter, with this fragment as the position listener. A tap
 * rewrites every item's selected flag, and onDismiss passes the list in that state to the host
 * captured in onAttach.
 */
package services.vego.ride.ui.dialogs

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import services.vego.ride.R
import services.vego.ride.databinding.FragmentDialogSpinnerBinding
import services.vego.ride.models.SpinnerModel
import services.vego.ride.ui.adapters.SpinnerAdapter
import services.vego.ride.utils.Listener.DismissDialogListener
import services.vego.ride.utils.Listener.RecyclerViewPositionListener

/**
 * A titled single-choice list. The tapped entry is marked selected (the others not) and, with
 * dismissOnSelect, the dialog closes; on closing, the host (a DismissDialogListener) gets the list.
 */
class SpinnerDialogFragment : DialogFragment(), RecyclerViewPositionListener {
    private lateinit var binding: FragmentDialogSpinnerBinding
    private lateinit var list: ArrayList<SpinnerModel>
    private var listener: DismissDialogListener? = null

    companion object {
        fun newInstance(title: String, list: ArrayList<SpinnerModel>, dismissOnSelect: Boolean): SpinnerDialogFragment {
            val fragment = SpinnerDialogFragment()
            fragment.arguments = Bundle().apply {
                putString("title", title)
                putSerializable("list", list)
                putBoolean("dismissOnSelect", dismissOnSelect)
            }
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Because of this cast, attaching to a host that is not a DismissDialogListener throws
        // ClassCastException.
        listener = context as DismissDialogListener
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_spinner, container, false)
        list = requireArguments().getSerializable("list") as ArrayList<SpinnerModel>
        binding.mainTitleTextView.text = requireArguments().getString("title")
        binding.spinnerRecyclerView.adapter = SpinnerAdapter(context, list, this)
        binding.closeDialogImageView.setOnClickListener { dismiss() }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.root
    }

    override fun onClickItem(position: Int) {
        // Example: tapping position 2 of four items leaves only item 2 selected. For a position
        // inside the list, exactly one entry ends up marked.
        list.forEachIndexed { index, item -> item.selected = index == position }
        // Without dismissOnSelect the dialog stays open. The host learns of the choice only when
        // the dialog closes, for example through the close icon.
        if (requireArguments().getBoolean("dismissOnSelect")) dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every close, so the host gets the list even when no entry was tapped.
        listener?.onDismissDialogWithList(list)
    }
}
