/*
 * Holds the state of one evaluation: the project reference, the root nodes, the models seen, and a
 * map from generated file names to node paths. The getters return read-only views, so changes go
 * only through the add methods. Saving and looking up stored data go through the shared
 * DebugHierarchyFile.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.core.eval.debug.DebugNode;
import com.dorlenex.mdw.core.eval.debug.ModelValue;
import com.dorlenex.mdw.core.eval.debug.ProjectReference;
import com.dorlenex.mdw.corext.eval.debug.InternalDebugHierarchy;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The hierarchy of one evaluation: its project references, the models seen, the root nodes, and
 * the text template nodes by the name of the file they generated.
 */
class DebugHierarchyImpl implements InternalDebugHierarchy {

	private final DebugHierarchyFile file;
	private final String name;
	private final ProjectReferenceImpl project;
	private final List<DebugNode> rootNodes;
	private final List<ModelValue> modelValues;
	/**
	 * Insertion-ordered; a replaced file name keeps its original position in the order.
	 */
	private final Map<String, NodePath> textTemplateNodePaths;

	DebugHierarchyImpl(DebugHierarchyFile file, String name, String projectName) {
		this.file = file;
		this.name = name;
		this.project = new ProjectReferenceImpl(projectName);
		this.rootNodes = new ArrayList<DebugNode>();
		this.modelValues = new ArrayList<ModelValue>();
		this.textTemplateNodePaths = new LinkedHashMap<String, NodePath>();
	}

	DebugHierarchyFile getFile() {
		return file;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public ProjectReference getProject() {
		return project;
	}

	@Override
	public List<DebugNode> getRootNodes() {
		// A live read-only view, so later addRootNode calls show up in it.
		return Collections.unmodifiableList(rootNodes);
	}

	void addRootNode(DebugNode node) {
		rootNodes.add(node);
	}

	List<ModelValue> getModelValues() {
		return Collections.unmodifiableList(modelValues);
	}

	void addModelValue(ModelValue value) {
		modelValues.add(value);
	}

	Map<String, NodePath> getTextTemplateNodePaths() {
		return Collections.unmodifiableMap(textTemplateNodePaths);
	}

	/**
	 * Records the node that generated the given file. A later node for the same file replaces
	 * the earlier one.
	 */
	void addTextTemplate(String filename, NodePath path) {
		textTemplateNodePaths.put(filename, path);
	}

	@Override
	public DebugNode getTextTemplateNode(String filename) {
		// An unknown file name returns null. A known one resolves its path against this hierarchy,
		// so stored nodes may be read on the way.
		NodePath path = textTemplateNodePaths.get(filename);
		if (path == null) {
			return null;
		}
		return path.getNode(this);
	}

	@Override
	public void save(File file) throws CoreException {
		// Saves through this hierarchy's own file object; the parameter is only the target path.
		this.file.save(file);
	}

}
