package services.vego.ride;

/**
 * Ids of the bindable properties; the binding classes use 0 for all properties and 1 for the
 * viewModel variable.
 */
public class BR {
  public static final int _all = 0;

  /**
   * Must equal the 1 that each binding's setVariable compares against.
   */
  public static final int viewModel = 1;
}
