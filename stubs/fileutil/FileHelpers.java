// Stand-in for Coil's internal FileSystem.createFile under the decompile's name: makes an empty
// file when it is missing, through the real okio calls.
package fileutil;

import java.io.IOException;

import okio.FileSystem;
import okio.Path;
import okio.Sink;

public final class FileHelpers {
    private FileHelpers() {
    }

    /**
     * Swallows every IOException, while Coil's createFile only ignores close errors.
     */
    public static void createIfMissing(FileSystem fileSystem, Path file) {
        try {
            if (!fileSystem.exists(file)) {
                Sink sink = fileSystem.sink(file);
                sink.close();
            }
        } catch (IOException ignored) {
        }
    }
}
