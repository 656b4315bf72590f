/*
 * Holds a shared set of d_2 entries and hands out read-only views of it.
 */
package app.version;

import app.version.d_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class VersionRegistry {
    public static volatile VersionRegistry instance = null;

    public final HashSet versions = new HashSet<>();

    public final Set<d_2> getVersions() {
        Set value;
        HashSet versions = this.versions;
        synchronized (versions) {
            // unmodifiableSet returns a view, not a copy, so later additions to versions show
            // through it.
            value = Collections.unmodifiableSet(versions);
        }
        return value;
    }
}
