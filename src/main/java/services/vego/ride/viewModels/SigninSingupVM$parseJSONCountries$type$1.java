package services.vego.ride.viewModels;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import services.vego.ride.models.CountriesModel;

/**
 * TypeToken subclass that captures ArrayList<CountriesModel> for Gson parsing.
 */
public final class SigninSingupVM$parseJSONCountries$type$1
extends TypeToken<ArrayList<CountriesModel>> {
    SigninSingupVM$parseJSONCountries$type$1() {}
}
