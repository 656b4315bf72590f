package signin.internal;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Helper class to define and hold a descriptor for a generic IBinder.
 */
public class BinderHolder implements IInterface {

  /**
   * Returned unchanged by asBinder; the descriptor is held alongside it and not checked here.
   */
  public final IBinder binder;

  public final String descriptor;

  public BinderHolder(IBinder binder, String descriptor) {
    this.binder = binder;
    this.descriptor = descriptor;
  }

  @Override
  public final IBinder asBinder() {
    return this.binder;
  }
}
