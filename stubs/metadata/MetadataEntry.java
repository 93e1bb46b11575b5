// Plain stand-in for a scrambled media3 / androidx name that app.dispatch.MultiHandler's other kinds use
// (a metadata entry); no screen of the app reaches it.
package metadata;

public class MetadataEntry {
}
