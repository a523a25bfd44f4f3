package com.dorlenex.mdw.metamodel.reqif;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorlenex.mdw.core.MDWorkbench;
import com.dorlenex.mdw.core.MDWorkbenchFactory;
import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.internal.core.model.BehindLicenseCheck;
import com.dorlenex.mdw.metamodel.reqif.rif.AccessMode;
import com.dorlenex.mdw.metamodel.reqif.rif.AccessPolicyInfo;
import com.dorlenex.mdw.metamodel.reqif.rif.RIFCompatibility;
import com.dorlenex.mdw.metamodel.reqif.rif.SpecGroupInfo;
import com.dorlenex.mdw.metamodel.reqif.xhtml.Attachment;
import com.dorlenex.mdw.metamodel.reqif.xhtml.XHTMLUtils;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * RIF 1.x concepts with no ReqIF class are kept as annotations of the model objects; XHTML
 * values are tidied into ReqIF form and their attachments are listed.
 */
class RIFCompatibilityAndXHTMLTest {

	@Test
	void keepsRIFConceptsAsAnnotations() throws Exception {
		MDWorkbench workbench = MDWorkbenchFactory.create();
		try {
			Model model = BehindLicenseCheck.writableModel(BehindLicenseCheck.metamodel(workbench, "reqif", ReqifPackage.class.getName()));
			ReqIF rif = model.create(ReqifPackage.Literals.REQ_IF);
			ReqIFContent content = rif.getCoreContent(true);
			Specification specification = content.createSpecification(content.<SpecificationType>createSpecType("Document", ReqifPackage.Literals.SPECIFICATION_TYPE));

			RIFCompatibility.setAuthor(rif.getTheHeader(true), "Ann");
			assertEquals("Ann", RIFCompatibility.getAuthor(rif.getTheHeader()));
			SpecGroupInfo group = RIFCompatibility.getSpecGroup(specification, true);
			group.setLongName("Chapter 1");
			assertEquals("Chapter 1", RIFCompatibility.getSpecGroup(specification, false).getLongName());

			AccessPolicyInfo policy = RIFCompatibility.createAccessPolicy(rif, AccessMode.EDIT_LITERAL);
			policy.addControlledElements(List.of("o1", "o2"));
			policy.setAccessMode(AccessMode.getByName("READ"));
			AccessPolicyInfo read = RIFCompatibility.getAccessPolicies(rif).iterator().next();
			assertSame(AccessMode.READ_LITERAL, read.getAccessMode());
			assertEquals(List.of("o1", "o2"), List.copyOf(read.getControlledElements()));
			RIFCompatibility.removeAccessPolicy(read);
			assertTrue(RIFCompatibility.getAccessPolicies(rif).isEmpty());
		} finally {
			workbench.shutdown();
		}
	}

	@Test
	void tidiesXHTMLAndListsItsAttachments() {
		assertEquals("<xhtml:p>plain text</xhtml:p>", XHTMLUtils.tidy("plain text"));
		String xhtml = "<xhtml:div>See <xhtml:object data=\"files/plan.pdf\" type=\"application/pdf\"/> and <xhtml:img src=\"files/plan.PNG\"/></xhtml:div>";
		List<String> paths = XHTMLUtils.getAttachments(xhtml).stream().map(Attachment::getPath).toList();
		assertEquals(List.of("files/plan.pdf", "files/plan.PNG"), paths);
		assertEquals("image/png", XHTMLUtils.getMimeType("files/plan.PNG", "application/octet-stream"));
		assertEquals("application/octet-stream", XHTMLUtils.getMimeType("files/plan.xyz", "application/octet-stream"));
	}

	@Test
	void surroundsARootListWithAttributesWithADiv() {
		String list = "<xhtml:ul class=\"steps\"><xhtml:li>one</xhtml:li></xhtml:ul>";
		assertEquals("<xhtml:div>" + list + "</xhtml:div>", XHTMLUtils.tidy(list));
	}

}
