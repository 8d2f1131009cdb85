/*
 * Callback contract that reports a clicked list position as an integer index.
 */
package services.vego.ride.utils.Listener;

public interface RecyclerViewPositionListener {
    void onClickItem(int position);
}
