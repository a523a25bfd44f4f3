/*
 * Supplies the settings a writer needs for this project format: the exporter version written into
 * files, the standard profile's file name, and the modules to mount. The version and profile name
 * are constants, and the mount list is built from them, with the standard profile as its first
 * entry, followed by named profile and customization modules.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.md1701;

import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.MDWriterConfiguration;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer.MountModuleDeclaration;

import java.util.Arrays;
import java.util.List;

public class MD1701WriterConfiguration extends MDWriterConfiguration {

    private static final String MD_VERSION = "17.0"; // this is the exporter version as can be found in MagicDraw project files

    private static final String UML_STANDARD_PROFILE_MDZIP = "UML_Standard_Profile.mdzip";

    @Override
    public String getExporterVersion() {
        return MD1701WriterConfiguration.MD_VERSION;
    }

    @Override
    public String getStandardProfileFilename() {
        return UML_STANDARD_PROFILE_MDZIP;
    }

    @Override
    public List<MountModuleDeclaration> getMountModuleDeclarations() {
        // A new list is built on each call, and Arrays.asList makes it fixed-size, so a caller
        // that tries to add or remove entries gets an UnsupportedOperationException. The first
        // entry reads getStandardProfileFilename(), so a subclass overriding that method also
        // changes this entry. Neither names nor files are unique here: "SysML" and "RHPSysML"
        // share one file, and "UPDM Customization" and "BPMN2 Customization" each cover three
        // files.
        List<MountModuleDeclaration> modules = Arrays.asList(
                new MountModuleDeclaration(getStandardProfileFilename(), false, -1),
                new MountModuleDeclaration("SysML", "MD_customization_for_SysML.mdzip", true, -1),
                new MountModuleDeclaration("RHPSysML", "MD_customization_for_SysML.mdzip", true, -1),
                new MountModuleDeclaration("UseCase_Description_Profile", "UseCase_Profile.mdzip", true, -1),
                new MountModuleDeclaration("Entity_Relationship", "ER_profile.mdzip", true, -1),
                new MountModuleDeclaration("UPDM Customization", "UPDM%20Constraints.mdzip", true),
                new MountModuleDeclaration("UPDM Customization", "UPDM_Customization.mdzip", true),
                new MountModuleDeclaration("UPDM Customization", "UPDM%20Profile.mdzip", true),
                new MountModuleDeclaration("UPDM Customization", "UPDM%20views%20profile.mdzip", true),
                new MountModuleDeclaration("BPMN2 Customization", "BPMN2%20Constraints.mdzip", true),
                new MountModuleDeclaration("BPMN2 Customization", "BPMN2%20Customization.mdzip", true),
                new MountModuleDeclaration("BPMN2 Customization", "BPMN2%20Profile.mdzip", true),
                new MountModuleDeclaration("Ecore_Profile", "Ecore_Profile.mdzip", true)
        );
        return modules;
    }

}
