package Interfaces;

import javax.swing.JTabbedPane;

/**
 * Contenedor de solapas.
 */
public class GuiSolapa extends JTabbedPane {

	// ubicacion de las solapas: JTabbedPane.TOP, BOTTOM, LEFT o RIGHT
	public GuiSolapa(int ubicacion) {
		super(ubicacion);
	}
}
