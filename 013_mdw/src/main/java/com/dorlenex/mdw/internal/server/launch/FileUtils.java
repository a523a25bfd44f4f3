/*
 * Packs a launch's evaluation directory into a zip file, tests whether a directory tree holds any
 * regular file, and deletes trees recursively. isEmpty tells the launch code whether there is
 * anything to keep. zip walks the tree through zipFolder and zipFile, and each entry is named by
 * its path relative to the root directory. delete removes the whole tree afterwards.
 */
package com.dorlenex.mdw.internal.server.launch;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.util.io.IOUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileUtils {

    /**
     * Recursive: a directory counts as empty when it holds nothing, or only subdirectories that
     * are themselves empty. For example, a directory containing just an empty folder "a" gives
     * true, while one holding any regular file gives false. A path that is not a directory,
     * including one that does not exist, gives false.
     */
    static boolean isEmpty(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (!isEmpty(f)) {
                        return false;
                    }
                }
                return true;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * On an IOException the stream is closed and the partial zip file is deleted, and the error is
     * then rethrown as a CoreException, so callers never see a half-written archive.
     */
    static void zip(File zipFile, File directory) throws CoreException {
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new FileOutputStream(zipFile));
            // The empty prefix keeps the root directory's own name out of the entry names:
            // root/out/a.txt becomes the entry "out/a.txt".
            zipFolder(zos, directory, "");
            zos.close();
        } catch (IOException e) {
            IOUtils.closeQuietly(zos);
            IOUtils.deleteFile(zipFile);
            throw new CoreException(e);
        }
    }

    private static void zipFolder(ZipOutputStream zos, File folder, String prefix) throws IOException {
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Only files get entries. Subdirectories just extend the prefix, so an empty
                    // subdirectory leaves nothing in the zip.
                    zipFolder(zos, file, prefix + file.getName() + '/');
                } else {
                    zipFile(zos, file, prefix);
                }
            }
        }
    }

    private static void zipFile(ZipOutputStream zos, File file, String prefix) throws IOException {
        ZipEntry entry = new ZipEntry(prefix + file.getName());
        zos.putNextEntry(entry);
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            IOUtils.copy(is, zos);
        } finally {
            IOUtils.closeQuietly(is);
        }
        zos.closeEntry();
    }

    /**
     * Depth-first: children are deleted before their parent, because a directory must be empty
     * before it can be removed. listFiles returns null for a regular file, which ends the
     * recursion.
     */
    static void delete(File file) {
        if (file == null) {
            return;
        }
        File[] files = file.listFiles();
        if (files != null) {
            for (File childFile : files) {
                delete(childFile);
            }
        }
        IOUtils.deleteFile(file);
    }

    /**
     * Returns the path of a file relative to a directory, with '/' separators, as the entry is
     * named in the zip that {@link #zip} makes of that directory.
     */
    static String getZipEntryName(File directory, File file) {
        // For directory /tmp/e/ and file /tmp/e/out/a.txt, relativize yields "out/a.txt", which
        // matches the name zip gives that file.
        return directory.toURI().relativize(file.toURI()).getPath();
    }

    private FileUtils() {
    }

}
