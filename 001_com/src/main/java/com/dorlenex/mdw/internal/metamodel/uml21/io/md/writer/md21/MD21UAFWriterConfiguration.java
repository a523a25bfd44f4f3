/*
 * Keeps the version and profile file inherited from MD21WriterConfiguration but mounts every
 * ProjectUsage except those whose profile name starts with "UPDM". The result is a new, modifiable
 * list in declaration order.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md21;

import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.ProjectUsage;

import java.util.ArrayList;
import java.util.List;

public class MD21UAFWriterConfiguration extends MD21WriterConfiguration {

    @Override
    public List<ProjectUsage> getMountModuleDeclarations() {
        List<ProjectUsage> usages = new ArrayList<ProjectUsage>();
        for (ProjectUsage projectUsage : ProjectUsage.values()) {
            if (!projectUsage.getProfileName().startsWith("UPDM")) { // remove UPDM module from rest of profiles in UAF version
                usages.add(projectUsage);
            }
        }
        return usages;
    }
}
