// Stand-in for zxing's MinimalEncoder.VersionSize (package-private in zxing core) under the
// decompile's name: the three QR version groups unnamed.ModalHandler.versionFor maps to a version.
package encoding;

/**
 * toString gives the bare constant name here, while zxing's gives the version range.
 */
public enum VersionSize {
    SMALL, MEDIUM, LARGE
}
