/*
 * Immutable pair of a library name and version string that serves as a d_2 value, exposing them
 * through a() and b() and refusing nulls in the constructor.
 */
package app.version;

import app.version.d_2;

public final class LibraryVersion extends d_2 {

    public final String libraryName;
    public final String version;

    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }

    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @Override
    public final String a() {
        return this.libraryName;
    }

    @Override
    public final String b() {
        return this.version;
    }

    /**
     * Equality compares against any d_2 through its a() and b(), not only LibraryVersion, so equal
     * name and version make two instances equal.
     */
    public final boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof d_2)) {
            return false;
        }

        d_2 sO = (d_2) o;
        String sLibraryName = sO.a();
        if (!libraryName.equals(sLibraryName) || !version.equals(sO.b())) {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // Multiplication binds tighter than XOR, so this is ((nameHash ^ 1000003) * 1000003) ^
        // versionHash, with int overflow wrapping silently.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }
}
