package ads.bridge;

import model.BaseModel;

/**
 * Holds no state of its own: the constructor ignores all three arguments.
 */
public final class InterstitialAdSize extends BaseModel {
  public InterstitialAdSize(boolean isFullWidth, int width, int height) {}
}
