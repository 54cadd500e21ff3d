/*
 * Shows a thumbnail of the file picked in a JFileChooser. The constructor registers the component
 * as a listener on the chooser, each change of selected file rebuilds the scaled icon, and
 * paintComponent centres it.
 */
package Interfaces;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;

/**
 * Vista previa de la imagen seleccionada en un JFileChooser (su accesorio).
 */
public class GuiImagenPreview extends JComponent implements PropertyChangeListener {

	private static final int TAMANO = 100;
	private ImageIcon miniatura = null;

	public GuiImagenPreview(JFileChooser fc) {
		setPreferredSize(new Dimension(TAMANO + 10, TAMANO + 10));
		fc.addPropertyChangeListener(this);
	}

	public void propertyChange(PropertyChangeEvent e) {
		if (JFileChooser.SELECTED_FILE_CHANGED_PROPERTY.equals(e.getPropertyName())) {
			File archivo = (File) e.getNewValue();
			// Cleared first so the previous thumbnail disappears when the selection is removed, is
			// a directory or is not an image.
			miniatura = null;
			if (archivo != null && archivo.isFile()) {
				ImageIcon imagen = new ImageIcon(archivo.getPath());
				// ImageIcon reports a width of -1 when the file cannot be loaded as an image, so
				// only readable images get a thumbnail.
				if (imagen.getIconWidth() > 0) {
					// The longer side is scaled to TAMANO and -1 keeps the aspect ratio, so a
					// 400x200 image becomes 100x50.
					if (imagen.getIconWidth() > imagen.getIconHeight())
						miniatura = new ImageIcon(imagen.getImage().getScaledInstance(TAMANO, -1, Image.SCALE_DEFAULT));
					else
						miniatura = new ImageIcon(imagen.getImage().getScaledInstance(-1, TAMANO, Image.SCALE_DEFAULT));
				}
			}
			repaint();
		}
	}

	protected void paintComponent(Graphics g) {
		if (miniatura != null) {
			int x = (getWidth() - miniatura.getIconWidth()) / 2;
			int y = (getHeight() - miniatura.getIconHeight()) / 2;
			// Math.max pins the icon to the top-left corner when the component is smaller than the
			// thumbnail.
			miniatura.paintIcon(this, g, Math.max(x, 0), Math.max(y, 0));
		}
	}
}
