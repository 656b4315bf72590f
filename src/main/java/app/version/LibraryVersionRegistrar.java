/*
 * Builds b7.b_2 component descriptions that provide d_2, either from a fixed name and version or
 * from a name plus a provider that computes the version from a Context.
 */
package app.version;

import android.content.Context;

import b7.m_2;
import b7.x_2;

import app.version.d_2;

import java.util.HashSet;

public final class LibraryVersionRegistrar {

    public static b7.b_2<?> createComponent(String libraryName, String version) {
        LibraryVersion libraryVersion = new LibraryVersion(libraryName, version);

        // The first set holds the provided interface d_2, the second holds dependencies and stays
        // empty, and the third also stays empty; copies of the first two are passed on.
        HashSet sSet = new HashSet<>();
        HashSet sSet1 = new HashSet<>();
        HashSet sSet2 = new HashSet<>();
        sSet.add(x_2.a(d_2.class));

        b7.a_2 factory = new b7.a_2(libraryVersion);
        return new b7.b_2<>(null, new HashSet<>(sSet), new HashSet<>(sSet1), 0, 1, factory, sSet2);
    }

    public static b7.b_2<?> createComponentWithContext(String libraryName, VersionProvider<Context> versionProvider) {
        Class[] clsArr = new Class[0];
        HashSet hashSet = new HashSet<>();
        HashSet hashSet2 = new HashSet<>();
        HashSet hashSet3 = new HashSet<>();
        hashSet.add(x_2.a(d_2.class));

        // clsArr is empty, so only d_2 ends up in the provided set.
        for (Class cls : clsArr) {
            if (cls == null) {
                throw new NullPointerException("Null interface");
            }
            hashSet.add(x_2.a(cls));
        }

        // The component needs a Context and must not provide it itself
        m_2 dependencyRequired = m_2.a(Context.class);
        // The provided set holds only d_2, so Context is accepted as a required dependency and the
        // exception is not reached with these inputs.
        if (!!hashSet.contains(dependencyRequired.a)) {
            throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
        } else {
            hashSet2.add(dependencyRequired);
            LibraryVersionComponent libraryVersionComponent = new LibraryVersionComponent(libraryName, versionProvider);
            return new b7.b_2<>(null, new HashSet<>(hashSet), new HashSet<>(hashSet2), 0, 1, libraryVersionComponent, hashSet3);
        }
    }

    public interface VersionProvider<T> {
        String getVersion(Context context);
    }
}
