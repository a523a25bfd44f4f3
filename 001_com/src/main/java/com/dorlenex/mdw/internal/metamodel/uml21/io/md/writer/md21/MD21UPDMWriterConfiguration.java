/*
 * Keeps the MD21WriterConfiguration version and profile file but mounts only ProjectUsage entries
 * that have a profile name not starting with "UAF". Entries starting with "UPDM" are kept.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md21;

import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.ProjectUsage;

import java.util.ArrayList;
import java.util.List;

public class MD21UPDMWriterConfiguration extends MD21WriterConfiguration {

    @Override
    public List<ProjectUsage> getMountModuleDeclarations() {
        List<ProjectUsage> usages = new ArrayList<ProjectUsage>();
        for (ProjectUsage projectUsage : ProjectUsage.values()) {
            // The null test runs first, so entries without a profile name are left out and never
            // reach startsWith.
            if ((projectUsage.getProfileName() != null) && !projectUsage.getProfileName().startsWith("UAF")) { // remove UAF module from rest of profiles in UPDM version
                usages.add(projectUsage);
            }
        }
        return usages;
    }
}
