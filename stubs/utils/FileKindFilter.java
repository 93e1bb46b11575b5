// Plain stand-in for a library's file filter chosen by kind (kind 0: plain files) that app.dispatch.KindRunnable kind 13 lists a directory with.
package utils;

import java.io.File;
import java.io.FileFilter;

public final class FileKindFilter implements FileFilter {
    public final int kind;

    public FileKindFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
