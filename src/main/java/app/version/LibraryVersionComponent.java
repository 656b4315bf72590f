/*
 * Builds a LibraryVersion on demand: b obtains a Context by passing Context.class to the
 * container's a, asks versionProvider for the version, and pairs it with the stored name; a null
 * version makes LibraryVersion throw NullPointerException.
 */
package app.version;

import android.content.Context;

import b7.y_2;

public final class LibraryVersionComponent implements b7.e {

    public final String libraryName;
    public final LibraryVersionRegistrar.VersionProvider versionProvider;

    public LibraryVersionComponent(String libraryName, LibraryVersionRegistrar.VersionProvider versionProvider) {
        this.libraryName = libraryName;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object b(y_2 container) {
        Context sContext = container.a(Context.class);
        String sVersion = this.versionProvider.getVersion(sContext);
        return new LibraryVersion(this.libraryName, sVersion);
    }
}
