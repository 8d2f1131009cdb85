/*
 * Callback contract that reports a dismissed message dialog, identified by one MessageDialogEnum
 * value.
 */
package services.vego.ride.utils.Listener;

import services.vego.ride.models.enums.MessageDialogEnum;

public interface CloseMessageDialogListener {
    void onDismissMessageDialog(MessageDialogEnum dialogEnum);
}
