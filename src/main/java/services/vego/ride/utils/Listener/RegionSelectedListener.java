/*
 * Callback contract that delivers one selected Country instance through its countrySelected
 * method.
 */
package services.vego.ride.utils.Listener;

import services.vego.ride.models.countries.Country;

public interface RegionSelectedListener {
    void countrySelected(Country regionModel);
}
