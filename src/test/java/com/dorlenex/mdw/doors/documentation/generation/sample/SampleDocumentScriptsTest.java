package com.dorlenex.mdw.doors.documentation.generation.sample;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.eval.scripts.ScriptContainer;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.RichText;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.LinkModule;
import com.dorlenex.mdw.metamodel.doors.LinkSet;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

/**
 * The scripts of the DOORS "sample" document series: a module has a topology diagram when it is
 * linked to another module, and an object's title falls back from heading to text to short text.
 * The model is built behind the DOORS metamodel's licence check; "self" is set as the Java script
 * language sets it.
 */
class SampleDocumentScriptsTest {

    private static <T extends ScriptContainer> T on(T scripts, Class<?> container, Object self) throws Exception {
        Field field = container.getDeclaredField("self");
        field.setAccessible(true);
        field.set(scripts, self);
        return scripts;
    }

    @Test
    void moduleTopologyAndObjectTitle() throws Exception {
        MDWorkbench workbench = MDWorkbenchFactory.create();
        try {
            Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "doors", DoorsPackage.class.getName()));
            FormalModule requirements = model.create(DoorsPackage.Literals.FORMAL_MODULE);
            FormalModule design = model.create(DoorsPackage.Literals.FORMAL_MODULE);
            FormalModule alone = model.create(DoorsPackage.Literals.FORMAL_MODULE);
            LinkModule linkModule = model.create(DoorsPackage.Literals.LINK_MODULE);
            linkModule.setName("satisfies");
            LinkSet linkSet = model.create(DoorsPackage.Literals.LINK_SET);
            linkSet.setSourceModule(design);
            linkSet.setTargetModule(requirements);
            linkModule.getLinkSets().add(linkSet);

            Class<?> moduleContainer = com.dorlenex.mdw.metamodel.doors.scripts.ModuleScriptContainer.class;
            assertEquals(Boolean.TRUE, on(new doors_Module(), moduleContainer, requirements).hasTopologyDiagram());
            assertEquals(Boolean.TRUE, on(new doors_Module(), moduleContainer, design).hasTopologyDiagram());
            assertEquals(Boolean.FALSE, on(new doors_Module(), moduleContainer, alone).hasTopologyDiagram());

            com.dorlenex.mdw.metamodel.doors.Object object = model.create(DoorsPackage.Literals.OBJECT);
            requirements.getObjects().add(object);
            Class<?> objectContainer = com.dorlenex.mdw.metamodel.doors.scripts.ObjectScriptContainer.class;
            doors_Object scripts = on(new doors_Object(), objectContainer, object);
            object.setObjectShortText(RichText.valueOf("short"));
            assertEquals("short", scripts.objectTitle().getValue());
            object.setObjectText(RichText.valueOf("The brake shall stop the car."));
            assertEquals("The brake shall stop the car.", scripts.objectTitle().getValue());
            object.setObjectHeading(RichText.valueOf("Braking"));
            assertEquals("Braking", scripts.objectTitle().getValue());
        } finally {
            workbench.shutdown();
        }
    }
}
