/*
 * Callback contract that hands a picked date to its implementer as a plain string.
 */
package services.vego.ride.utils.Listener;

public interface DatePickerListener {
    void onDatePick(String date);
}
