package com.dorlenex.mdw.platform.doors.samples.diagrams;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.doors.DoorsPackage;
import com.dorlenex.mdw.metamodel.doors.FormalModule;
import com.dorlenex.mdw.metamodel.doors.Link;
import com.dorlenex.mdw.metamodel.doors.LinkModule;
import com.dorlenex.mdw.metamodel.doors.LinkSet;

import org.junit.jupiter.api.Test;

/**
 * The DOORS "Topology" diagram content: the in and out links of an object, and the link sets
 * between formal modules. The model is built behind the DOORS metamodel's licence check.
 */
class TopologyContentProviderTest {

    private Model model;

    private FormalModule module(String name) {
        FormalModule module = this.model.create(DoorsPackage.Literals.FORMAL_MODULE);
        module.setName(name);
        return module;
    }

    private com.dorlenex.mdw.metamodel.doors.Object object(FormalModule module) {
        com.dorlenex.mdw.metamodel.doors.Object object = this.model.create(DoorsPackage.Literals.OBJECT);
        module.getObjects().add(object);
        return object;
    }

    private LinkSet linkSet(String linkModuleName, FormalModule source, FormalModule target) {
        LinkModule linkModule = this.model.create(DoorsPackage.Literals.LINK_MODULE);
        linkModule.setName(linkModuleName);
        LinkSet linkSet = this.model.create(DoorsPackage.Literals.LINK_SET);
        linkSet.setSourceModule(source);
        linkSet.setTargetModule(target);
        linkModule.getLinkSets().add(linkSet);
        return linkSet;
    }

    private void link(LinkSet linkSet, com.dorlenex.mdw.metamodel.doors.Object source, com.dorlenex.mdw.metamodel.doors.Object target) {
        Link link = this.model.create(DoorsPackage.Literals.LINK);
        link.setSource(source);
        link.setTarget(target);
        linkSet.getLinks().add(link);
    }

    @Test
    void givesTheLinksOfAnObjectAndOfAModule() throws Exception {
        MDWorkbench workbench = MDWorkbenchFactory.create();
        try {
            this.model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "doors", DoorsPackage.class.getName()));
            FormalModule requirements = module("Requirements");
            FormalModule design = module("Design");
            FormalModule tests = module("Tests");
            com.dorlenex.mdw.metamodel.doors.Object req = object(requirements);
            com.dorlenex.mdw.metamodel.doors.Object part = object(design);
            com.dorlenex.mdw.metamodel.doors.Object check = object(tests);
            LinkSet satisfies = linkSet("satisfies", design, requirements);
            LinkSet verifies = linkSet("verifies", tests, requirements);
            LinkSet refines = linkSet("refines", requirements, design);
            link(satisfies, part, req);
            link(verifies, check, req);
            link(refines, req, part);

            TopologyContentProvider provider = new TopologyContentProvider();

            // an object: outgoing links first, then incoming ones, each group by name
            Object[] objectRelations = provider.getChildren(req);
            assertEquals(3, objectRelations.length);
            assertRelation(objectRelations[0], req, part, "refines", true);
            assertRelation(objectRelations[1], req, part, "satisfies", false);
            assertRelation(objectRelations[2], req, check, "verifies", false);

            // a module: the link sets to and from other modules, named after their link module
            Object[] moduleRelations = provider.getChildren(requirements);
            assertEquals(3, moduleRelations.length);
            assertRelation(moduleRelations[0], requirements, design, "refines", true);
            assertRelation(moduleRelations[1], requirements, design, "satisfies", false);
            assertRelation(moduleRelations[2], requirements, tests, "verifies", false);

            assertTrue(provider.hasChildren(tests));
            assertFalse(provider.hasChildren(module("Unlinked")));
            assertEquals(0, provider.getChildren("not a DOORS item").length);
        } finally {
            workbench.shutdown();
        }
    }

    private static void assertRelation(Object element, Object source, Object target, String name, boolean out) {
        DirectedGraphRelation relation = (DirectedGraphRelation) element;
        assertEquals(source, relation.getSource());
        assertEquals(target, relation.getTarget());
        assertEquals(name, relation.getRelation());
        assertEquals(out, relation.getDirection().isOut());
        assertEquals(!out, relation.getDirection().isIn());
    }
}
