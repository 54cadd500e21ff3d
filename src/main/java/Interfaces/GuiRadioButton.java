/*
 * Panel of mutually exclusive radio options stacked in one column. The shared ButtonGroup keeps at
 * most one option selected, and the list keeps the options in insertion order, which gives the
 * indices used to read and set the selection. Font, colours, enabled state and key listeners set
 * on the panel are copied to each option already added and to each one added later.
 */
package Interfaces;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Panel de opciones (radio buttons) de un mismo grupo.
 */
public class GuiRadioButton extends JPanel {

	private ButtonGroup grupo = new ButtonGroup();
	private ArrayList<JRadioButton> opciones = new ArrayList<JRadioButton>();

	public GuiRadioButton() {
		// Zero rows in GridLayout means any number of rows, with one column.
		super(new GridLayout(0, 1));
	}

	/**
	 * @param gui interfaz que contiene las opciones
	 * @param opciones filas {texto, toolTip}
	 * @param seleccion indice de la opcion seleccionada
	 */
	public GuiRadioButton(GuiGenerica gui, Object[][] opciones, int seleccion) {
		this();
		for (int i = 0; opciones != null && i < opciones.length; i++) {
			// The index i still counts skipped rows, so seleccion refers to the position in the
			// input array: with rows {null, {"A"}, {"B"}} and seleccion 2, "B" is selected.
			if (opciones[i] == null || opciones[i][0] == null)
				continue;
			String toolTip = (opciones[i].length > 1 && opciones[i][1] != null) ? opciones[i][1].toString() : "";
			agregarOpcion(opciones[i][0].toString(), toolTip, i == seleccion);
		}
	}

	public void agregarOpcion(String texto, String toolTipText, boolean seleccionada) {
		JRadioButton opcion = new JRadioButton(texto, seleccionada);
		if (toolTipText != null && toolTipText.length() > 0)
			opcion.setToolTipText(toolTipText);
		opcion.setFont(getFont());
		opcion.setForeground(getForeground());
		opcion.setBackground(getBackground());
		opcion.setEnabled(isEnabled());
		// Copies listeners added to the panel earlier, so options added later react to the same
		// keys.
		for (KeyListener k : getKeyListeners())
			opcion.addKeyListener(k);
		grupo.add(opcion);
		opciones.add(opcion);
		add(opcion);
	}

	// indice de la opcion seleccionada, -1 si no hay ninguna
	public int obtenerOpcionSeleccionada() {
		for (int i = 0; i < opciones.size(); i++)
			if (opciones.get(i).isSelected())
				return i;
		return -1;
	}

	public void seleccionarOpcion(int indice) {
		// An index outside 0 to size-1 throws IndexOutOfBoundsException. The ButtonGroup deselects
		// the option that was selected before.
		opciones.get(indice).setSelected(true);
	}

	public void cambiarColorFondo(Color color) {
		setBackground(color);
		for (JRadioButton opcion : opciones)
			opcion.setBackground(color);
	}

	public void setFont(Font fuente) {
		super.setFont(fuente);
		// The JPanel constructor can call this override before the field initializer runs, while
		// opciones is still null.
		for (int i = 0; opciones != null && i < opciones.size(); i++)
			opciones.get(i).setFont(fuente);
	}

	public void setForeground(Color color) {
		super.setForeground(color);
		for (int i = 0; opciones != null && i < opciones.size(); i++)
			opciones.get(i).setForeground(color);
	}

	public void setEnabled(boolean estado) {
		super.setEnabled(estado);
		for (JRadioButton opcion : opciones)
			opcion.setEnabled(estado);
	}

	public synchronized void addKeyListener(KeyListener k) {
		super.addKeyListener(k);
		for (JRadioButton opcion : opciones)
			opcion.addKeyListener(k);
	}
}
