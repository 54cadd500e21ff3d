/*
 * Password field that starts with the given text and column count, and sets a tooltip only when
 * one is given.
 */
package Interfaces;

import javax.swing.JPasswordField;

/**
 * Caja de texto de password.
 */
public class GuiPasswordField extends JPasswordField {

	public GuiPasswordField(String textoPorDefecto, String toolTipText, int longitud) {
		super(textoPorDefecto, longitud);
		if (toolTipText != null && toolTipText.length() > 0) { setToolTipText(toolTipText); }
	}
}
