// Plain stand-in for a scrambled library name that app.util.Helpers refers to (only the members
// Helpers uses), so that Helpers compiles.
package arraymaps;

public class IndexMap extends java.util.HashMap<String, Integer> {
}
