package Interfaces;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Panel libre con color de fondo, grilla opcional e imagen de fondo.
 * Tipos de grilla: "0" sin grilla, "1" lineas, "2" puntos.
 * Los datos son filas {texto, x, y} que se escriben sobre el panel.
 */
public class GuiPanelLibre extends JPanel {

	private String tipoGrilla;
	private int distGrilla;
	private Color colorGrilla;
	private Object[][] datos;
	private ImageIcon imagen = null;

	public GuiPanelLibre(int ancho, int alto, Color fondo, String tipoGrilla, int distGrilla, Color colorGrilla, Object[][] datos) {
		super(null);
		setPreferredSize(new Dimension(ancho, alto));
		setBackground(fondo);
		this.tipoGrilla = tipoGrilla == null ? "0" : tipoGrilla;
		this.distGrilla = distGrilla;
		this.colorGrilla = colorGrilla;
		this.datos = datos;
	}

	// imagen de fondo del panel
	public void setIcon(ImageIcon imagen) {
		this.imagen = imagen;
		repaint();
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		if (imagen != null && imagen.getIconWidth() > 0)
			g.drawImage(imagen.getImage(), 0, 0, getWidth(), getHeight(), this);
		if (distGrilla > 0 && !tipoGrilla.equals("0")) {
			g.setColor(colorGrilla);
			for (int x = 0; x < getWidth(); x += distGrilla) {
				if (tipoGrilla.equals("1"))
					g.drawLine(x, 0, x, getHeight());
				else
					for (int y = 0; y < getHeight(); y += distGrilla)
						g.drawLine(x, y, x, y);
			}
			if (tipoGrilla.equals("1"))
				for (int y = 0; y < getHeight(); y += distGrilla)
					g.drawLine(0, y, getWidth(), y);
		}
		g.setColor(getForeground());
		for (int i = 0; datos != null && i < datos.length; i++) {
			try {
				g.drawString(datos[i][0].toString(), Integer.parseInt(datos[i][1].toString()), Integer.parseInt(datos[i][2].toString()));
			} catch (Exception e) {}
		}
	}
}
