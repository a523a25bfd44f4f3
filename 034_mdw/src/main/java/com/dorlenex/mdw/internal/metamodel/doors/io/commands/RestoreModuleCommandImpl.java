package com.dorlenex.mdw.internal.metamodel.doors.io.commands;

import com.dorlenex.mdw.core.util.StringUtils;
import com.dorlenex.mdw.metamodel.doors.io.commands.FolderRef;

import java.net.URL;

import org.eclipse.core.runtime.CoreException;

/**
 * This class provides an implementation that restores an archived module into a project or folder.
 */
public class RestoreModuleCommandImpl extends AbstractRestoreCommandImpl {
    
    private final String moduleName;

    /**
     * Creates a builder that can restore an archived module into a folder or project 
     * @param archiveLocation the location of the module archive file to restore
     * @param folder the folder or project where the archive file must be restored
     * @param moduleName the new name of the module or {@code null} to retain the original name.
     */
    public RestoreModuleCommandImpl(URL archiveLocation, FolderRef folder, String moduleName) {
        super(archiveLocation, folder);
        this.moduleName = moduleName;
    }

    @Override
    String getCommandDescription() {
        return getCommandDescription("Restoring module archive in", getFolder());
    }
    
    @Override
    String getArchiveFileExtension() {
        // Module archives use the "dma" extension.
        return "dma";
    }
    
    @Override
    void append(DXLBuilderFragment buffer) throws CoreException {
        buffer.append("dorlenex_restoreModule(");
        ((FolderRefImpl) getFolder()).appendGetItem(buffer);
        buffer.append(", ");
        // Backslashes become forward slashes. For example, "C:\tmp\a.dma" gives "C:/tmp/a.dma".
        buffer.quote(getArchiveFile().getPath().replace('\\', '/'));
        buffer.append(", ");
        // A null or empty name emits the DXL literal null, which keeps the archived module's
        // original name.
        if (StringUtils.isEmpty(moduleName)) {
            buffer.append("null");
        } else {
            buffer.quote(moduleName);
        }
        buffer.appendLine(");");
        // Set only after dorlenex_restoreModule returns in the script.
        buffer.append("dorlenex_setResult(").quote("SUCCESS").appendLine(");");
    }

}
