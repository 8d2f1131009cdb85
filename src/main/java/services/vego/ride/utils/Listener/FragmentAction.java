/*
 * Contract with two methods: one passes a data string together with a type string, and the other
 * toggles a loading flag.
 */
package services.vego.ride.utils.Listener;

public interface FragmentAction {
    void setData(String data, String type);

    void setShowLoader(boolean isLoading);
}
