/*
 * Constants holder extending SupportBase, exposing a single VERSION value of zero.
 */
package signin.internal;

import support.SupportBase;

public final class SignInConstants extends SupportBase {

    public static final int VERSION = 0;
}
