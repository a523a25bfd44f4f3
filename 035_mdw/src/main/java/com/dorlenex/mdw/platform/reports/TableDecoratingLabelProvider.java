package com.dorlenex.mdw.platform.reports;

import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * A table label provider whose cell images and texts go through the workbench label decorator.
 */
public class TableDecoratingLabelProvider extends DecoratingLabelProvider implements ITableLabelProvider {

	private final ITableLabelProvider provider;

	public TableDecoratingLabelProvider(ITableLabelProvider provider, ILabelDecorator decorator) {
		super(new ColumnZeroLabelProvider(provider), decorator);
		this.provider = provider;
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		Image image = provider.getColumnImage(element, columnIndex);
		ILabelDecorator decorator = getLabelDecorator();
		if (decorator != null && image != null) {
			Image decorated = decorator.decorateImage(image, element);
			if (decorated != null) {
				return decorated;
			}
		}
		return image;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		String text = provider.getColumnText(element, columnIndex);
		ILabelDecorator decorator = getLabelDecorator();
		if (decorator != null && text != null) {
			String decorated = decorator.decorateText(text, element);
			if (decorated != null) {
				return decorated;
			}
		}
		return text;
	}

	/**
	 * The label of an element as a whole is that of its first column.
	 */
	private static class ColumnZeroLabelProvider extends org.eclipse.jface.viewers.LabelProvider {

		private final ITableLabelProvider provider;

		ColumnZeroLabelProvider(ITableLabelProvider provider) {
			this.provider = provider;
		}

		@Override
		public Image getImage(Object element) {
			return provider.getColumnImage(element, 0);
		}

		@Override
		public String getText(Object element) {
			return provider.getColumnText(element, 0);
		}

		@Override
		public void dispose() {
			provider.dispose();
		}
	}
}
