/*
 * Writer configuration for MagicDrawVersion.V2021X. It names the standard profile file and mounts
 * every ProjectUsage. Its UAF and UPDM subclasses narrow that set by profile-name prefix.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md21;

import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.MDWriterConfiguration;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.ProjectUsage;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawVersion;

import java.util.Arrays;
import java.util.List;

public class MD21WriterConfiguration extends MDWriterConfiguration {

    private static final MagicDrawVersion MD_VERSION = MagicDrawVersion.V2021X;

    @Override
    public MagicDrawVersion getExporterVersion() {
        return MD_VERSION;
    }

    @Override
    public String getStandardProfileFilename() {
        return "UML_Standard_Profile.mdzip";
    }
    
    @Override
    public List<ProjectUsage> getMountModuleDeclarations() {
        // Arrays.asList gives a fixed-size view over the values() array, so callers cannot add or
        // remove entries. No prefix filtering is applied here.
        return Arrays.asList(ProjectUsage.values());
    }
}
