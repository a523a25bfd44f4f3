/*
 * Keeps the version and profile file inherited from MD22WriterConfiguration but mounts every
 * ProjectUsage except those whose profile name starts with "UPDM". The result is returned as a new
 * list.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md22;

import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.ProjectUsage;

import java.util.ArrayList;
import java.util.List;

public class MD22UAFWriterConfiguration extends MD22WriterConfiguration {

    @Override
    public List<ProjectUsage> getMountModuleDeclarations() {
        List<ProjectUsage> usages = new ArrayList<ProjectUsage>();
        for (ProjectUsage projectUsage : ProjectUsage.values()) {
            if (!projectUsage.getProfileName().startsWith("UPDM")) {
                usages.add(projectUsage);
            }
        }
        return usages;
    }
}
