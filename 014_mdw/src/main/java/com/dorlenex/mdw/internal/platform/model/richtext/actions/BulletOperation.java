/*
 * Undoable step that applies or removes one bullet type on the lines covered by the selection.
 * doExecute takes one of three paths. If every line already has this type, it clears the bullets.
 * If every line has some bullet, it converts those bullets, wherever they occur in the text, to
 * this type. Otherwise it continues the bullet from the line above when that bullet has the same
 * type, or starts a new one. The static isBulletSelected lets BulletAction set its checked state
 * with the same test.
 */
package com.dorlenex.mdw.internal.platform.model.richtext.actions;

import com.dorlenex.mdw.internal.platform.model.richtext.BulletType;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextPart;
import com.dorlenex.mdw.internal.platform.model.richtext.StyledTextUtils;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.swt.custom.Bullet;
import org.eclipse.swt.custom.StyledText;

/**
 * StyleOperation to handle bulletted lists.
 */
class BulletOperation extends StyleOperation {

	private final BulletType type;

	BulletOperation(StyledTextPart part, BulletType type) {
		super(part);
		this.type = type;
	}

	private void setLineBullet(int startLine, int endLine, Bullet bullet) {
		StyledTextUtils.setLineBullet(getStyledText(), startLine, endLine - startLine + 1, bullet);
	}

	private Bullet getBullet(int line) {
		if (line >= 0) {
			return getStyledText().getLineBullet(line);
		}
		return null;
	}

	@Override
	void doExecute() {
		// The start and end offsets of the selection are mapped to lines, so a partly selected
		// line counts as selected.
		int startLine = getStyledText().getLineAtOffset(getStyledText().getSelection().x);
		int endLine = getStyledText().getLineAtOffset(getStyledText().getSelection().y);
		if (isBulletSelected(getStyledText(), this.type, startLine, endLine)) {
			setLineBullet(startLine, endLine, null);
		} else if (!convertBullets(startLine, endLine)) {
			// Reusing the bullet object from the line above joins these lines to that list instead
			// of starting a separate one.
			Bullet previousBullet = getBullet(startLine - 1);
			if (previousBullet != null && this.type.isInstance(previousBullet)) {
				setLineBullet(startLine, endLine, previousBullet);
			} else {
				setLineBullet(startLine, endLine, this.type.create(1));
				getStyledText().setLineIndent(startLine, endLine - startLine + 1, 0);
			}
		}
	}

	/*
	 * Try to replace all the bullets in the lines between startLine and endLine
	 * with the selected BulletType.
	 */
	private boolean convertBullets(int startLine, int endLine) {
		Set<Bullet> selectedBullets = new HashSet<Bullet>();
		for (int i = startLine; i <= endLine; i++) {
			Bullet bullet = getStyledText().getLineBullet(i);
			if (bullet == null) {
				// One line without a bullet stops the conversion before anything changes, so
				// doExecute falls back to adding bullets.
				return false;
			}
			selectedBullets.add(bullet);
		}
		BulletCopier copier = new BulletCopier(this.type);
		int count = getStyledText().getLineCount();
		// The whole text is scanned, so lines outside the selection that share a selected bullet
		// object also change type.
		for (int i = 0; i <= count; i++) {
			Bullet bullet = getStyledText().getLineBullet(i);
			if (bullet != null && selectedBullets.contains(bullet)) {
				// The copier returns one copy for each original bullet, so each list stays grouped
				// under a single new bullet.
				StyledTextUtils.setLineBullet(getStyledText(), i, copier.copy(bullet));
			}
		}
		return true;
	}

	static boolean isBulletSelected(StyledText styledText, BulletType type) {
		int startLine = styledText.getLineAtOffset(styledText.getSelection().x);
		int endLine = styledText.getLineAtOffset(styledText.getSelection().y);
		return isBulletSelected(styledText, type, startLine, endLine);
	}

	private static boolean isBulletSelected(StyledText styledText, BulletType type, int startLine, int endLine) {
		for (int i = startLine; i <= endLine; i++) {
			Bullet bullet = styledText.getLineBullet(i);
			if (bullet == null || !type.isInstance(bullet)) {
				return false;
			}
		}
		return true;
	}
}
