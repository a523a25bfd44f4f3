/*
 * Builds a tree of debug nodes using a stack of open nodes. Each enter method creates a node whose
 * parent is the top of the stack, or the hierarchy when the stack is empty, and pushes it; each
 * matching exit pops it and marks it completed. Accept methods annotate the top node, so calls
 * must nest in strict enter/exit order and each accept must meet a node of the expected type, or a
 * cast throws. The hierarchy is kept in the shared file, which also issues IDs.
 */
package com.dorlenex.mdw.internal.core.eval.debug;

import com.dorlenex.mdw.core.eval.debug.DebugHierarchy;
import com.dorlenex.mdw.core.eval.debug.DebugNode;
import com.dorlenex.mdw.core.eval.debug.DebugValue;
import com.dorlenex.mdw.core.eval.debug.DebugVariable;
import com.dorlenex.mdw.core.eval.debug.MDWObjectValue;
import com.dorlenex.mdw.core.eval.debug.ModelValue;
import com.dorlenex.mdw.core.eval.debug.RuleNode;
import com.dorlenex.mdw.core.eval.debug.RuleReference;
import com.dorlenex.mdw.core.eval.debug.ScriptReference;
import com.dorlenex.mdw.core.eval.debug.TextTemplateReference;

import java.util.Stack;

class NodeBuilder {

	private final DebugHierarchyFile file;
	/**
	 * Package-visible so subclasses can pop nodes directly; the top of the stack is the innermost
	 * open node.
	 */
	final Stack<DebugNode> nodes;
	
	NodeBuilder(DebugHierarchyFile file) {
		this.file= file;
		nodes= new Stack<DebugNode>();
	}
	
	/**
	 * Seeds the stack with an existing proxy node, so new nodes attach beneath it instead of at
	 * the hierarchy root.
	 */
	NodeBuilder(DebugHierarchyFile file, ProxyNode parentNode) {
		this(file);
		this.nodes.push(parentNode);
	}
	
	final DebugHierarchyFile getFile() {
		return file;
	}
	
	final Object getCurrentParent() {
		 if (nodes.isEmpty()) {
			 return file.getDebugHierarchy();
		 } else {
			 return nodes.peek();
		 }
	}

	final void enterConnector(boolean isRead, String connectorName, String uri) {
		ConnectorNodeImpl node= new ConnectorNodeImpl(getCurrentParent(), isRead, connectorName, uri);
		nodes.push(node);
	}
	
	final void exitConnector(ModelValue model) {
		// Throws ClassCastException if the top node is not a connector, for example when a rule
		// opened inside it was never exited, and EmptyStackException if nothing is open.
		ConnectorNodeImpl node= (ConnectorNodeImpl)nodes.pop();
		node.setModel(model);
	}
	
	EntryRuleNodeImpl enterEntryRule(RuleReference rule, String ID) {
		EntryRuleNodeImpl node= new EntryRuleNodeImpl(getCurrentParent(), rule, ID);
		nodes.push(node);
		return node;
	}
	
	void enterInternalRule(RuleReference rule) {
		RuleNode node= new InternalRuleNodeImpl(getCurrentParent(), rule);
		nodes.push(node);
	}
	
	final RuleNode exitRule() {
		// Marks the node completed before returning it; the cast back to RuleNode relies on a rule
		// enter having pushed this node.
		DebugNodeImpl node= (DebugNodeImpl)nodes.pop();
		node.completed();
		return (RuleNode)node;
	}
	
	final TextTemplateNodeImpl enterTextTemplate(TextTemplateReference template, String id) {
		TextTemplateNodeImpl node= new TextTemplateNodeImpl(getCurrentParent(), template, id);
		nodes.push(node);
		return node;
	}

	final TextTemplateNodeImpl exitGenerationTemplate() {
		TextTemplateNodeImpl node = (TextTemplateNodeImpl) nodes.pop();
		node.completed();
		return node;
	}
	
	final void acceptGeneratedFile(String filename, String encoding) {
		// Peeks instead of popping, so the template stays open until exitGenerationTemplate closes
		// it.
		TextTemplateNodeImpl node = (TextTemplateNodeImpl) nodes.peek();
		node.setGeneratedFile(filename, encoding);
	}

	final void enterScript(ScriptReference script) {
		ScriptNodeImpl node= new ScriptNodeImpl(getCurrentParent(), script);
		nodes.push(node);
	}
	
	final void exitScript() {
		ScriptNodeImpl node= (ScriptNodeImpl)nodes.pop();
		node.completed();
	}
	
	final void acceptReceiver(MDWObjectValue value) {
		// A receiver is accepted only while a script is the innermost node.
		ScriptNodeImpl node= (ScriptNodeImpl)nodes.peek();
		node.setReceiver(value);
	}
	
	final void acceptArgument(DebugVariable variable) {
		ProjectElementNodeImpl node= (ProjectElementNodeImpl)nodes.peek();
		node.addArgument(variable);
	}

	final void acceptResult(DebugValue value) {
		ProjectElementNodeImpl node= (ProjectElementNodeImpl)nodes.peek();
		node.setResult(value);
	}
	
	final void acceptModel(ModelValue value) {
		// Models are added to the hierarchy as a whole rather than to the current node, and the
		// stack is left unchanged.
		file.getDebugHierarchy().addModelValue(value);
	}
	
	final void acceptFailure(DebugValue failure) {
		DebugNodeImpl node= (DebugNodeImpl)nodes.peek();
		node.setFailure(failure);
	}
	
	DebugHierarchy getDebugHierarchy() {
		return file.getDebugHierarchy();
	}
	
	final void setDebugHierarchy(DebugHierarchyImpl debugHierarchy) {
		file.setDebugHierarchy(debugHierarchy);
	}
}
