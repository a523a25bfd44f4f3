/*
 * Resolves references while a project loads: it maps archive-scheme base URIs to the main project
 * URI and rewrites local and project-relative references through the ProjectDescriptor's table of
 * used projects, before the inherited resolution runs.
 */
package com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.md1701;

import com.dorlenex.mdw.core.model.io.ConnectorContext;
import com.dorlenex.mdw.internal.metamodel.uml21.io.md.reader.MagicDrawURIHandler;

import org.eclipse.emf.common.util.URI;

class MD1701URIHandler extends MagicDrawURIHandler {

	private static final String ARCHIVE = "archive";
	private static final String LOCAL = "local";

	private final URI mainURI;
	private final ProjectDescriptor project;

	MD1701URIHandler(URI mainURI, ProjectDescriptor project, ConnectorContext context) {
		super(context);
		this.mainURI = mainURI;
		this.project = project;
	}

	@Override
	public void setBaseURI(final URI uri) {
		// an archive: base URI is replaced by the main project URI
		if ((uri == null) || (!ARCHIVE.equals(uri.scheme()))) {
			super.setBaseURI(uri);
		} else {
			super.setBaseURI(mainURI);
		}
	}

	@Override
	public URI resolve(URI uri) {
		// Encoded spaces are decoded first, so project ids and paths are compared with plain
		// spaces.
		uri = URI.createURI(uri.toString().replaceAll("%20", " "));
		uri = resolveLocalURI(uri);
		uri = super.resolve(uri);
		return uri;
	}

	private URI resolveLocalURI(URI uri) {
		if (LOCAL.equals(uri.scheme())) {

			// a local: URI resolve by URI to another project
			if (uri.segmentCount() > 0 && uri.fragment() != null) {
				// A URI without a segment or a fragment is returned unchanged, and an unknown
				// project id falls back to the main project while keeping the fragment.
				final String projectId = uri.segment(0);
				final URI projectUri = project.getProjectUri(projectId);

				if (projectUri != null) {
					return projectUri.appendFragment(uri.fragment());
				} else {
					return mainURI.appendFragment(uri.fragment());
				}
			}
		} else {
			// the first segment may designate a PROJECT-[id] project
			if (uri.segmentCount() > 0 && uri.fragment() != null) {
				// Here an unknown id leaves the URI as it was; for example, a first segment "42"
				// is looked up as "PROJECT-42".
				final String projectId = "PROJECT-" + uri.segment(0);
				final URI projectUri = project.getProjectUri(projectId);

				if (projectUri != null) {
					return projectUri.appendFragment(uri.fragment());
				}
			}
		}
		return uri;
	}

}
