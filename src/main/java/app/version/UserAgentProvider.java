/*
 * Produces a string of "name/version" entries: the fixed part is built once from the set given to
 * the constructor, and a() appends whatever the shared VersionRegistry holds at call time.
 */
package app.version;

import app.version.d_2;
import app.version.g_2;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public final class UserAgentProvider implements g_2 {

    public final String versionList;
    public final VersionRegistry registry;

    @Override
    public final String a() {
        VersionRegistry sVersionRegistry = this.registry;
        Set value;
        synchronized (sVersionRegistry.versions) {
            value = Collections.unmodifiableSet(sVersionRegistry.versions);
        }

        boolean b = value.isEmpty();
        String sVersionList = this.versionList;
        // With an empty registry the fixed part is returned unchanged, so no trailing space is
        // added.
        if (b) {
            return sVersionList;
        }

        return sVersionList + " " + buildVersionString(sVersionRegistry.getVersions());
    }

    public UserAgentProvider(Set<d_2> set, VersionRegistry registry) {
        this.versionList = buildVersionString(set);
        this.registry = registry;
    }

    public static String buildVersionString(Set<d_2> versions) {
        // For example, entries (a, 1) and (b, 2) give "a/1 b/2", in the set's iteration order; an
        // empty set gives an empty string.
        StringBuilder sb = new StringBuilder();
        Iterator<d_2> i1 = versions.iterator();
        while (i1.hasNext()) {
            d_2 sO = i1.next();
            sb.append(sO.a());
            sb.append('/');
            sb.append(sO.b());
            if (i1.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
}
