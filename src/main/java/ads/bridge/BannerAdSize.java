/*
 * Final BaseModel subtype describing the dimensions of a banner ad.
 */
package ads.bridge;

import com.dalratra.darkmode.base.model.data.local.BaseModel;

public final class BannerAdSize extends BaseModel {
  public BannerAdSize(boolean isFullWidth, int width, int height) {}
}
