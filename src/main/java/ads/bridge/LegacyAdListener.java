/*
 * Deprecated interface that adds nothing beyond the AdEventListener contract it extends.
 */
package ads.bridge;

@Deprecated
public interface LegacyAdListener extends AdEventListener {}
