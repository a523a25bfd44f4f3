/*
 * Check-box action that toggles one bullet type on the selected lines. update checks the box only
 * when BulletOperation.isBulletSelected finds that every selected line already has a bullet of
 * this type. createOperation passes the actual change to a new BulletOperation for the same part
 * and type.
 */
package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.BulletType;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;

import org.eclipse.core.commands.operations.IUndoableOperation;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * StyleAction to handle bulletted/numbered lists.
 */
@SuppressWarnings("restriction")
class BulletAction extends StyleAction {

	private final BulletType type;

	BulletAction(StyledTextPart part, BulletType type, ImageDescriptor image) {
		super(part, AS_CHECK_BOX);
		setImageDescriptor(image);
		this.type = type;
	}

	@Override
	boolean shouldRun() {
		return true;
	}

	@Override
	public void update() {
		setChecked(BulletOperation.isBulletSelected(getStyledText(), this.type));
	}

	@Override
	IUndoableOperation createOperation() {
		return new BulletOperation(getStyledTextPart(), this.type);
	}
}
