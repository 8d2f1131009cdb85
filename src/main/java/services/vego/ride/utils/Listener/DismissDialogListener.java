/*
 * Callback contract that delivers an ArrayList of SpinnerModel items when a dialog is dismissed.
 */
package services.vego.ride.utils.Listener;

import java.util.ArrayList;

import services.vego.ride.models.SpinnerModel;

public interface DismissDialogListener {
    void onDismissDialogWithList(ArrayList<SpinnerModel> list);
}
