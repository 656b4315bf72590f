package ads.bridge;

import video.VideoControllerHandle;

/**
 * Provides access to a video controller.
 */
public interface VideoControllerProvider {
  /**
   * Returns the handle used to control video playback.
   */
  VideoControllerHandle getVideoController();
}
