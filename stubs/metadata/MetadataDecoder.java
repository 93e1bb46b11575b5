// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a metadata decoder); no screen of the app reaches it.
package metadata;

public class MetadataDecoder {
}
