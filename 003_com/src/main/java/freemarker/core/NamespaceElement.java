package freemarker.core;

/**
 * An element that opens a scope of variables: a method element, a unit declaration, or a block
 * such as a loop, a branch or a sequence of statements. The variables it declares are those of
 * its children, its parameters and its iterator variable.
 */
public interface NamespaceElement {
}
