package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.doors.io.commands.FolderRef;

import java.net.URL;

import org.eclipse.core.runtime.CoreException;

/**
 * This class provides an implementation that restores an archived project into a parent folder.
 */
public class RestoreProjectCommandImpl extends AbstractRestoreCommandImpl {
    
    private final String projectName;
    private final String projectDescription;

    /**
     * Creates a builder that can restore an archived project into a parent folder 
     * @param archiveLocation the location of the project archive file to restore
     * @param folder the parent folder where the project must be restored
     * @param projectName the new name of the project or {@code null} to retain the original name.
     * @param projectDescription the new description of the project, may be {@code null}.
     */
    public RestoreProjectCommandImpl(URL archiveLocation, FolderRef folder, String projectName, String projectDescription) {
        super(archiveLocation, folder);
        this.projectName = projectName;
        this.projectDescription = projectDescription;
    }
    
    @Override
    String getCommandDescription() {
        return getCommandDescription("Restoring project archive in", getFolder());
    }
    
    @Override
    String getArchiveFileExtension() {
        // Project archives use the "dpa" extension.
        return "dpa";
    }
    
    @Override
    void append(DXLBuilderFragment buffer) throws CoreException {
        buffer.append("dorlenex_restoreProject(");
        ((FolderRefImpl) getFolder()).appendGetItem(buffer);
        buffer.append(", ");
        // Backslashes become forward slashes. For example, "C:\tmp\p.dpa" gives "C:/tmp/p.dpa".
        buffer.quote(getArchiveFile().getPath().replace('\\', '/'));
        buffer.append(", ");
        // A null or empty name emits the DXL literal null, which keeps the original project name.
        if (StringUtils.isEmpty(projectName)) {
            buffer.append("null");
        } else {
            buffer.escape(projectName);
        }
        buffer.append(", ");
        // Unlike the name, a missing description is passed as an empty string literal rather than
        // null.
        if (StringUtils.isEmpty(projectDescription)) {
            buffer.append("\"\"");
        } else {
            buffer.escape(projectDescription);
        }
        buffer.appendLine(");");
        // Set only after dorlenex_restoreProject returns in the script.
        buffer.append("dorlenex_setResult(").quote("SUCCESS").appendLine(");");
    }

}
