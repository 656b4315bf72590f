/*
 * Final BaseModel subtype describing the dimensions of a rewarded ad.
 */
package ads.bridge;

import com.dalratra.darkmode.base.model.data.local.BaseModel;

public final class RewardedAdSize extends BaseModel {
  public RewardedAdSize(boolean isFullWidth, int width, int height) {}
}
