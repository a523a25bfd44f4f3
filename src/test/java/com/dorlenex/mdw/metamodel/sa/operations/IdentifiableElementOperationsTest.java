package com.dorlenex.mdw.metamodel.sa.operations;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.sa.Definition;
import com.dorlenex.mdw.metamodel.sa.Relation;
import com.dorlenex.mdw.metamodel.sa.RelationKind;
import com.dorlenex.mdw.metamodel.sa.SaPackage;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Relation operations of SA elements. An SA XML import leaves a relation whose link ID it cannot
 * resolve with no target.
 */
class IdentifiableElementOperationsTest {

	@Test
	void addsARelationBesideOneWithNoTarget() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "sa", SaPackage.class.getName()));
			Definition order = model.create(SaPackage.Literals.DEFINITION);
			Definition line = model.create(SaPackage.Literals.DEFINITION);
			Relation unresolved = model.create(SaPackage.Literals.RELATION);
			unresolved.setRelTypeName(RelationKind.EMBEDS.getName());
			unresolved.setRelTypeNum(Integer.toString(RelationKind.EMBEDS.getValue()));
			order.getRelations().add(unresolved);

			order.addRelation(RelationKind.EMBEDS, line);
			assertEquals(List.of(line), new ArrayList<>(order.getRelations(RelationKind.EMBEDS)));
		} finally {
			workbench.shutdown();
		}
	}
}
