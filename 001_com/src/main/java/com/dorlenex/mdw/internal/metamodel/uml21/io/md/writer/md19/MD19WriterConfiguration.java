/*
 * Writer configuration for MagicDrawVersion.V19. It reports that version and names the standard
 * profile file. It declares every ProjectUsage for mounting except those whose profile name starts
 * with "UAF".
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md19;

import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.MDWriterConfiguration;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.ProjectUsage;
import com.dorlenex.mdw.metamodel.uml21.io.md.utils.MagicDrawVersion;

import java.util.ArrayList;
import java.util.List;

public class MD19WriterConfiguration extends MDWriterConfiguration {

    private static final MagicDrawVersion MD_VERSION = MagicDrawVersion.V19;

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
        // Each call builds a new ArrayList, so a caller can change the returned list without
        // affecting later calls.
        List<ProjectUsage> usages = new ArrayList<ProjectUsage>();
        for (ProjectUsage projectUsage : ProjectUsage.values()) {
            // The prefix test is case-sensitive, so only names starting with exactly "UAF" are
            // dropped; kept entries stay in ProjectUsage declaration order.
            if (!projectUsage.getProfileName().startsWith("UAF")) {
                usages.add(projectUsage);
            }
        }
        return usages;
    }
}
