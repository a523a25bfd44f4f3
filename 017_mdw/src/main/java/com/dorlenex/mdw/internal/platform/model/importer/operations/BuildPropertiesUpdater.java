/*
 * Removes model/ entries from build.properties text, as the updateContents step of a
 * FileModifyOperation.
 */
package com.dorlenex.mdw.internal.platform.model.importer.operations;

import com.dorlenex.mdw.platform.model.importer.operations.FileModifyOperation;
import com.dorlenex.mdw.platform.model.importer.operations.ImportConfiguration;

import java.util.regex.Pattern;

public class BuildPropertiesUpdater extends FileModifyOperation {

    public BuildPropertiesUpdater(ImportConfiguration configuration) {
        super(configuration);
    }

    @Override
    protected String updateContents(String contents) {
        // Matches optional leading whitespace, then model/, a comma and a continuation backslash,
        // so the line break and indent before each such entry are removed with it.
        Pattern pattern = Pattern.compile("\\s*model/,\\\\"); //$NON-NLS-1$
        return pattern.matcher(contents).replaceAll(""); //$NON-NLS-1$
    }
}
