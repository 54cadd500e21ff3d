/*
 * Creates a message whose colour is set to orange at construction.
 */
package Interfaces;

import java.awt.Color;

public class MensajeAdvertencia extends Mensaje {
	public MensajeAdvertencia(String mensaje) {
		super(mensaje);
		setearColor(new Color(232,154,38));
	}
}
