/*
 * Passes lists of files from a rebuild request to the builder run that reads them: create stores a
 * list under a new numeric string id, and remove returns that list and forgets it.
 */
package com.dorlenex.mdw.internal.platform.doors.dxl.builder;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;

class ExtraFileSet {

    static String create(List<IFile> files) {
        String id = String.valueOf(++setId);
        sets.put(id, files);
        return id;
    }

    static List<IFile> remove(String id) {
        return sets.remove(id);
    }

    private static int setId;
    private static Map<String, List<IFile>> sets = Collections.synchronizedMap(new HashMap<String, List<IFile>>());

}
