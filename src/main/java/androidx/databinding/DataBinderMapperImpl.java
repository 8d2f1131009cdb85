package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: it hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so code outside androidx.databinding cannot create this mapper directly.
   */
  DataBinderMapperImpl() {
    // Only one mapper is added, so every layout id resolves through the app's own mapper.
    addMapper(new services.vego.ride.DataBinderMapperImpl());
  }
}
