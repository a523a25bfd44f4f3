/*
 * Writes the project metamodel as a standalone XML document for an MDZIP export. It makes the same
 * writerProjectMetamodel call as the MDXML variant, but frames it with startDocument and
 * endDocument instead of an extension element. A SAXException is logged through the context's
 * logger and then rethrown. The nested AddProjectUsages visitor adds namespace declarations and
 * projectUsages entries to a project:Project node.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.writer;

import com.dorlenex.mdw.core.model.Model;
import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.core.util.io.IOUtils;
import com.dorlenex.mdw.core.util.io.XMLWriter;
import com.dorlenex.mdw.metamodel.uml21.Profile;
import com.dorlenex.mdw.metamodel.uml21.UMLPackage;

import java.io.File;
import java.io.InputStream;

import org.xml.sax.SAXException;

class ProjectMetamodel4Mdzip implements WriterRunnable {

	private final MDWriterConfiguration configuration;
	private static final String PATH = "file:/./";

	private final Model model;
	private final File resFile = null;
	private final ConnectorContext context;

	public ProjectMetamodel4Mdzip(MDWriterConfiguration configuration, Model model, ConnectorContext context) {
		this.context = context;
		this.configuration = configuration;
		this.model = model;
	}

	@Override
	public void run(XMLWriter writer) throws SAXException {
		InputStream is = ProjectMetamodel4Mdzip.class.getResourceAsStream("com.nomagic.ci.metamodel.project");
		try {
			writer.startDocument();
			MagicDrawWriterUtils.writerProjectMetamodel(writer, configuration, model);
			writer.endDocument();
		} catch (SAXException e) {
			context.getLogger().error("Can not parse com.nomagic.ci.metamodel.project file", e);
			// Rethrowing passes the failure on to the caller after it has been logged, rather than
			// letting run return as if the document were complete.
			throw e;
		} finally {
			IOUtils.closeQuietly(is);
		}
	}

	private static class AddProjectUsages implements XMLNodeVisitor {

		private final MDWriterConfiguration configuration;
		private final Model model;

		public AddProjectUsages(MDWriterConfiguration configuration, Model model) {
			this.configuration = configuration;
			this.model = model;
		}

		@Override
		public boolean accept(XMLNode node) {
			// Only project:Project nodes are changed, and accept returns true for every node
			// whether it matched or not.
			if (node.getName().equals("project:Project")) {
				if (node.getAttribute("xmlns:xmi") == null) {
					node.setAttribute("xmlns:xmi", "http://www.omg.org/XMI");
				}
				if (node.getAttribute("xmlns:project") == null) {
					node.setAttribute("xmlns:project", "http://www.nomagic.com/ns/cameo/client/project/1.0");
				}
				// A projectUsages child is added for each declaration whose profile name matches a
				// Profile in the model, or that is always mounted. usedProjectURI takes the module
				// zip name as written, with any %20 kept.
				for (ProjectUsage moduleDeclaration : configuration.getMountModuleDeclarations()) {
					Profile profile = (Profile) model.getInstances(UMLPackage.Literals.PROFILE).detect(UMLPackage.eINSTANCE.getNamedElement_Name(), moduleDeclaration.getProfileName());
					if (profile != null || moduleDeclaration.isAlwaysMounted()) {
						XMLNode projectNode = node.addNode("projectUsages");
						projectNode.setAttribute("usedProjectURI", moduleDeclaration.getModuleZipName());
						projectNode.setAttribute("loadedAutomatically", String.valueOf(moduleDeclaration.isloadAUtomatically()));
					}
				}
				return true;
			} // end if 'project:Project'
			return true;
		}

	}

}
