package com.dorlenex.mdw.internal.metamodel.integrity.io.command;

import com.mks.api.Command;
import com.mks.api.Option;
import com.mks.api.SelectionList;
import com.mks.api.response.APIConnectionException;
import com.mks.api.response.APIException;
import com.mks.api.response.ApplicationConnectionException;
import com.dorlenex.mdw.core.CoreException;
import com.dorlenex.mdw.internal.metamodel.integrity.io.OnDemandResourceImpl;
import com.dorlenex.mdw.metamodel.integrity.Element;
import com.dorlenex.mdw.metamodel.integrity.Field;
import com.dorlenex.mdw.metamodel.integrity.IdentifiedElement;
import com.dorlenex.mdw.metamodel.integrity.Item;
import com.dorlenex.mdw.metamodel.integrity.TypeClassKind;
import com.dorlenex.mdw.metamodel.integrity.io.DatabaseConfiguration;
import com.dorlenex.mdw.metamodel.integrity.io.IntegrationPointKind;
import com.dorlenex.mdw.metamodel.integrity.util.StandardField;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.resource.Resource;

/**
 * Utility methods to process commands.
 */
public class CommandUtils {

	/**
	 * Return the parent of a node item.
	 */
	public static IdentifiedElement getParent(Item item) {
		// Only items whose type class is NODE can have a parent, read from CONTAINED_BY. Items
		// with no type, other type classes, or a value that is not an IdentifiedElement give null.
		if (item.getType() != null && item.getType().getTypeClass() == TypeClassKind.NODE) {
			Element parent = item.getValueElement(StandardField.CONTAINED_BY);
			if (parent instanceof IdentifiedElement) {
				return (IdentifiedElement) parent;
			}
		}
		return null;
	}

	/**
	 * Check if an element is an ancestor (parent or parent of a parent) of an item.
	 */
	public static boolean isAncestor(IdentifiedElement ancestor, Item item) {
		return isAncestor(ancestor, (IdentifiedElement) item);
	}

	/**
	 * Walks up through getParent until it reaches the ancestor, something that is not an Item, or
	 * an item without parent (no match). A null ancestor never matches.
	 */
	private static boolean isAncestor(IdentifiedElement ancestor, IdentifiedElement item) {
		if (ancestor == null) {
			return false;
		}
		if (ancestor == item) {
			return true;
		}
		if (item instanceof Item) {
			return isAncestor(ancestor, getParent((Item) item));
		} else {
			return item != null; // a Root: always accept it as an ancestor; no parent: not found
		}
	}

	/**
	 * Parses an integration point kind.
	 * 
	 * @param value instance of IntegrationPointKind, or a String containing IntegrationPointKind name. If null or an empty String, the default value is IntegrationPointKind#LOCAL.
	 * @return the IntegrationPointKind value
	 */
	public static IntegrationPointKind getIntegrationPointKind(Object value) {
		// Non-String values and "" fall back to LOCAL. A String that is not a constant name makes
		// Enum.valueOf throw IllegalArgumentException.
		if (value instanceof IntegrationPointKind) {
			return (IntegrationPointKind) value;
		} else if (value instanceof String == false || ((String) value).length() == 0) {
			return IntegrationPointKind.LOCAL;
		} else {
			return IntegrationPointKind.valueOf((String) value);
		}
	}

	/**
	 * Returns a String representing a command. This String is appropriate to logging purpose:
	 * <ul>
	 * <li>it can be executed using the CLI client</li>
	 * <li>passwords are not visible</li>
	 * </ul>
	 * 
	 * @param command the command to describe.
	 * @return the String representing the command.
	 */
	public static String toString(Command command) {
		StringBuilder buffer = new StringBuilder();
		// Example output: "im addlabel --label=L1 --comment=c 42". Options with no value appear as
		// a bare "--name".
		buffer.append(command.getApp()).append(' ').append(command.getCommandName());
		for (@SuppressWarnings("rawtypes")
		Iterator it = command.getOptionList().getOptions(); it.hasNext();) {
			Option option = (Option) it.next();
			buffer.append(" --"); //$NON-NLS-1$
			buffer.append(option.getName());
			String value = option.getValue();
			if (value != null) {
				buffer.append("="); //$NON-NLS-1$
				if (option.getName().equals("password")) { //$NON-NLS-1$
					// Writes one '*' per character, so "abc" is logged as "***". The length stays
					// visible but the text does not.
					for (int i = value.length(); i > 0; i--) {
						buffer.append('*');
					}
				} else {
					buffer.append(value);
				}
			}
		}

		SelectionList selectionList = command.getSelectionList();
		// A command with no selection list gets no trailing selections.
		if (selectionList != null) {
			for (@SuppressWarnings("unchecked")
			Iterator<String> it = selectionList.getSelections(); it.hasNext();) {
				String selection = it.next();
				buffer.append(' ');
				buffer.append(selection);
			}
		}
		return buffer.toString();
	}
	/**
	 * Create a CoreException with a suitable message for a failing command.
	 * 
	 * @param element
	 *            the element targeted by the command.
	 * @param command
	 *            the command.
	 * @param cause
	 *            the exception cause.
	 * @return the CoreException
	 */
	public static CoreException createCommandException(Element element, Command command, Exception cause) {
		// The APIException may be nested anywhere in the cause chain. For a connection failure
		// with a non-empty message, only that message is reported, with no element or command
		// details.
		APIException apiCause = getAPIException(cause);
		if (isConnectionException(apiCause) && apiCause.getMessage() != null && apiCause.getMessage().length() != 0) {
			return new CoreException(apiCause.toString(), apiCause);
		}

		// Example: Error "msg" executing command on Item 42 '<element text>': im deleteissue
		// --noconfirm --noconfirmRQ 42. The original cause is kept, not the unwrapped
		// APIException.
		StringBuilder buffer = new StringBuilder();
		buffer.append("Error "); //$NON-NLS-1$
		if (apiCause != null) {
			String message = apiCause.getMessage();
			if (message != null && message.length() != 0) {
				buffer.append('"').append(message).append("\" ");
			}
		}
		buffer.append("executing command on "); //$NON-NLS-1$
		buffer.append(element.eClass().getName());
		if (element instanceof IdentifiedElement) {
			buffer.append(' ').append(((IdentifiedElement)element).getId());
		}
		buffer.append(" '").append(element.toString()).append("'"); //$NON-NLS-1$ //$NON-NLS-2$
		buffer.append(": ").append(toString(command)); //$NON-NLS-1$

		return new CoreException(buffer.toString(), cause);
	}

	private static boolean isConnectionException(APIException e) {
		if (e instanceof APIConnectionException || e instanceof ApplicationConnectionException) {
			return true;
		}
		return false;
	}

	/**
	 * Returns e itself or the first APIException among its causes, or null if there is none.
	 */
	public static APIException getAPIException(Throwable e) {
		if (e == null) {
			return null;
		}
		if (e instanceof APIException) {
			return (APIException) e;
		}
		return getAPIException(e.getCause());
	}

	/**
	 * Returns a query restricting items to the configured projects, or null if no project is configured.
	 */
	public static String getProjectRestrictionQuery(DatabaseConfiguration configuration) {
		// One project gives (field[Project]="A"). Two give ((field[Project]="A") or
		// (field[Project]="B")). The outer parentheses appear only when there are several terms.
		List<String> projectNames = configuration.getProjects();
		if (projectNames.isEmpty()) {
			return null;
		}
		StringBuilder buffer = new StringBuilder();
		if (projectNames.size() > 1) {
			buffer.append('(');
		}
		boolean first = true;
		for (String name : projectNames) {
			if (first) {
				first = false;
			} else {
				buffer.append(" or "); //$NON-NLS-1$
			}
			buffer.append("(field[Project]=\""); //$NON-NLS-1$
			buffer.append(name);
			buffer.append("\")"); //$NON-NLS-1$
		}
		if (projectNames.size() > 1) {
			buffer.append(')');
		}
		return buffer.toString();
	}

	/**
	 * Returns the type name for a MKS API Item.
	 */
	public static String getItemType(com.mks.api.response.Item item) {
		// falls back to the 'modelType' context when the Type field cannot be read
		try {
			// Any failure reading the Type field, including an exception from a missing field,
			// moves on to the modelType fallback below.
			String typeName = item.getField("Type").getValueAsString();
			return typeName;
		} catch (Exception e) {
			// continue
		}
		try {
			String typeName = item.getContext("modelType");
			if (typeName == null || typeName.length() == 0) {
				return null;
			}
			// Keeps the text after the first dot, so "a.b" gives "b". No dot, or a dot in first
			// position, gives null.
			int p = typeName.indexOf('.');
			if (p <= 0) {
				return null;
			}
			return typeName.substring(p + 1);
		} catch (Throwable t2) {
			return null;
		}
	}

	/**
	 * Returns the absolute or relative file path prefixed by the scheme 'remote://' if required.
	 * 
	 * @param field
	 *            the field to which the file is attached.
	 * @param path
	 *            the file path, absolute or relative (e.g. from sandbox).
	 * @return the full file path
	 */
	protected static String getAttachmentFilePath(Field field, String path) {
		StringBuilder builder = new StringBuilder();
		Resource resource = field.eResource();
		if (resource instanceof OnDemandResourceImpl && !((OnDemandResourceImpl) resource).isClientIntegrationPoint()) {
			builder.append("remote://"); //$NON-NLS-1$
		}
		builder.append(path);
		return builder.toString();
	}

}
