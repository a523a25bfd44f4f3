package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md17;

import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.MDWriterConfiguration;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.MountModuleDeclaration;

import java.util.Arrays;
import java.util.List;

/**
 * Writer settings for MagicDraw 17.0 project files. These files record exporter version 16.6 and
 * reference the standard profile as a plain XML file.
 */
public class MD17WriterConfiguration extends MDWriterConfiguration {

    @Override
    public String getExporterVersion() {
        return "16.6"; // this is the exporter version as can be found in MagicDraw project files (important: this is not the actual MagicDraw version that uses this exporter version: for instance, exporter version is 16.6 in MagicDraw 17.0 files)
    }

    @Override
    public String getStandardProfileFilename() {
        return "UML_Standard_Profile.xml";
    }

    @Override
    public List<MountModuleDeclaration> getMountModuleDeclarations() {
        // The first entry takes its file from getStandardProfileFilename, so an override changes
        // both. Arrays.asList returns a fixed-size list, so callers cannot add or remove entries.
        List<MountModuleDeclaration> modules = Arrays.asList(
                new MountModuleDeclaration(getStandardProfileFilename(), false, -1),
                new MountModuleDeclaration("SysML", "MD_customization_for_SysML.mdzip", true, -1),
                new MountModuleDeclaration("RHPSysML", "MD_customization_for_SysML.mdzip", true, -1),
                new MountModuleDeclaration("UseCase_Description_Profile", "UseCase_Profile.xml", true, -1),
                new MountModuleDeclaration("Entity_Relationship", "ER_profile.mdzip", true, -1),
                new MountModuleDeclaration("UPDM Customization", "UPDM%20Constraints.mdzip", true),
                new MountModuleDeclaration("UPDM Customization", "UPDM_Customization.mdzip", true),
                new MountModuleDeclaration("UPDM Customization", "UPDM%20Profile.mdzip", true)
        );
        return modules;
    }

}
