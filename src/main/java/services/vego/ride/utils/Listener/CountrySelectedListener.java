/*
 * Callback contract that hands one selected CountriesModel instance to its implementer.
 */
package services.vego.ride.utils.Listener;

import services.vego.ride.models.CountriesModel;

public interface CountrySelectedListener {
    void countrySelected(CountriesModel countriesModel);
}
