package ads.bridge;

import adsdk.AdFailure;

/**
 * Callback that receives the outcome of loading a mediation ad.
 */
public interface MediationLoadCallback<MediationAdT, MediationAdCallbackT> {

  /**
   * Receives the load outcome as an AdFailure; the two type parameters are never used by this
   * method.
   */
  void onResult(AdFailure result);
}
